/*
 * A Runnable that hides the loading view in a WebPlayerActivity's binding. Every kind value takes
 * the same branch, so kind does not change the outcome, and target must be a WebPlayerActivity.
 */
package androidx.emoji2.text;

import android.view.View;

import com.db.guia.databinding.ActivityWebPlayerBinding;
import com.db.guia.ui.activity.WebPlayerActivity;

public final class WebLoadingTimeout implements Runnable {

    public final int kind;

    public final Object target;

    public WebLoadingTimeout(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                // Loading timeout after the page finished: show the page
                WebPlayerActivity webPlayerActivity = (WebPlayerActivity) this.target;
                ((ActivityWebPlayerBinding) webPlayerActivity.binding).webviewLoading.setVisibility(View.GONE);
                return;
        }
    }
}
