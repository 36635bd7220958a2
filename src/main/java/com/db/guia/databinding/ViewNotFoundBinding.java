/*
 * Binds a not-found layout: a LinearLayout root holding a retry button and a message text. bind
 * looks up each child by id and throws if either is missing.
 */
package com.db.guia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.google.android.material.button.MaterialButton;

public final class ViewNotFoundBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final MaterialButton btnRetry;
    public final TextView textMessage;

    public ViewNotFoundBinding(LinearLayout rootView, MaterialButton btnRetry, TextView textMessage) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.textMessage = textMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewNotFoundBinding bind(View view) {
        // id records which lookup is running, so the exception names the child that was not found.
        // Example: if the button exists but the message does not, id is text_message when the
        // throw is reached.
        int id = R.id.btn_retry;
        MaterialButton btnRetry = ViewBindings.findChildViewById(view, R.id.btn_retry);
        if (btnRetry != null) {
            id = R.id.text_message;
            TextView textMessage = ViewBindings.findChildViewById(view, R.id.text_message);
            if (textMessage != null) {
                return new ViewNotFoundBinding((LinearLayout) view, btnRetry, textMessage);
            }
        }
        // The message is a helper-produced string followed by the full resource name of the
        // missing id.
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})
                .concat(view.getResources().getResourceName(id)));
    }
}
