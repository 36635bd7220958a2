package androidx.emoji2.text;

import com.db.guia.databinding.ActivityWebPlayerBinding;
import com.db.guia.ui.activity.WebPlayerActivity;

public final class l implements Runnable {

    public final int c;

    public final Object d;

    public l(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (this.c) {
            default:
                // Loading timeout after the page finished: show the page
                WebPlayerActivity webPlayerActivity = (WebPlayerActivity) this.d;
                ((ActivityWebPlayerBinding) webPlayerActivity.binding).webviewLoading.setVisibility(8);
                return;
        }
    }
}
