/*
 * Collapses a TextView to maxLines and lets a second view toggle between full and collapsed text.
 * start lifts the limit and measures once layout exists, either immediately or in a one-shot
 * global-layout callback; collapse then decides whether the toggle is needed.
 */
package com.db.guia.ui.tools;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.db.guia.R;

public class ReadMoreTextView implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    public final TextView textView;
    public final TextView readMoreView;
    public final int maxLines;
    public boolean expanded = false;

    public ReadMoreTextView(TextView textView, TextView readMoreView, int maxLines) {
        this.textView = textView;
        this.readMoreView = readMoreView;
        this.maxLines = maxLines;
    }

    public void start() {
        expanded = false;
        // Lifting the limit first lets getLineCount in collapse count every line of the full text.
        textView.setMaxLines(Integer.MAX_VALUE);
        readMoreView.setOnClickListener(this);
        if (textView.getLayout() != null && !textView.isLayoutRequested()) {
            collapse();
        } else {
            textView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Removed right away, so the measurement runs only on the first layout after start.
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        collapse();
    }

    // Shows the "read more" toggle only when the text is longer than maxLines
    public void collapse() {
        if (textView.getLineCount() > maxLines) {
            textView.setMaxLines(maxLines);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            readMoreView.setText(R.string.read_more);
            readMoreView.setVisibility(View.VISIBLE);
        } else {
            readMoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Each click flips between unlimited lines and maxLines; the end ellipsis set by collapse
        // stays in effect.
        expanded = !expanded;
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : maxLines);
        readMoreView.setText(expanded ? R.string.read_less : R.string.read_more);
    }
}
