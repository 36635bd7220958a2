/*
 * Click handler whose type picks the action. 0 starts SplashActivity from the DebugActivity target
 * and finishes it. Any other value moves an ExplorerFragment back one page and reloads its videos.
 */
package com.db.guia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import com.db.guia.ui.fragment.ExplorerFragment;

public final class RetryOrPreviousPageClickListener
implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RetryOrPreviousPageClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Activity activity = (DebugActivity)this.target;
                Objects.requireNonNull(activity);
                // The intent is built on the application context, and finish follows so the debug
                // screen closes once the splash screen is launched.
                activity.startActivity(new Intent(activity.getApplicationContext(), SplashActivity.class));
                activity.finish();
                return;
            }
            default: {
                ExplorerFragment fragment = (ExplorerFragment)this.target;
                // page is lowered before the call because loadVideos takes no argument, so the new
                // page must already be in the field.
                fragment.page--;
                fragment.loadVideos();
                return;
            }
        }
    }
}
