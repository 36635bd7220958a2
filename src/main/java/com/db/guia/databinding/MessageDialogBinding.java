/*
 * Binds the dialog layout R.layout.layout_dialog_message. inflate builds the view tree, finds the
 * action button, message and title by ID, and hands them to the constructor. If any of the three
 * is absent, no binding is returned and a NullPointerException names the missing ID.
 */
package com.db.guia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.google.android.material.button.MaterialButton;

public final class MessageDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnAction;
    public final TextView tvMessage;
    public final TextView tvTitle;

    public MessageDialogBinding(LinearLayout rootView, MaterialButton btnAction, TextView tvMessage, TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with parent for layout parameters only, then adds the root to parent when
     * attachToParent is true, which requires a non-null parent in that case.
     */
    public static MessageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Lookups run in the order button, message, title, and id is updated before each one. So
        // if tv_message is missing, the thrown message names tv_message even though btn_action was
        // found.
        missingId: {
            id = R.id.btn_action;
            MaterialButton btnAction = ViewBindings.findChildViewById(root, id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(root, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Casting root to LinearLayout requires the layout's top element to be a LinearLayout.
            return new MessageDialogBinding((LinearLayout) root, btnAction, tvMessage, tvTitle);
        }
        // Reached only after a break; the message ends with the resource name of the ID that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
