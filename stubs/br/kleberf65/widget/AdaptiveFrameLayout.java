package br.kleberf65.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the AdaptiveFrameLayout widget library (not served): a frame that, when started,
 * takes the parent's width or, when a divider is set, the screen width / divider, and, when a
 * height percentage is set, that percentage of the screen height (else it keeps the layout's size).
 */
public class AdaptiveFrameLayout extends FrameLayout {
    private boolean matchParent;
    private int screenDivider;
    private int heightPercentage;

    public AdaptiveFrameLayout(Context context) {
        super(context);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
    }

    public void setScreenDivider(int screenDivider) {
        this.screenDivider = screenDivider;
    }

    public void setHeightPercentage(int heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    public void a() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (matchParent) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (screenDivider > 0) {
            params.width = metrics.widthPixels / screenDivider;
        }
        if (heightPercentage > 0) {
            params.height = metrics.heightPixels * heightPercentage / 100;
        }
        setLayoutParams(params);
    }
}
