/*
 * Dialog that shows an AppMessage. newInstance stores the message in the fragment arguments, and
 * setupView reads it back. It renders the title and body as HTML, sets the action button text and
 * the cancelable flag, and wires the button to AppMessageClickListener. onDismiss notifies
 * dismissCallback when one is set.
 */
package com.db.guia.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.db.guia.data.model.AppMessage;
import com.db.guia.databinding.MessageDialogBinding;
import com.db.guia.ui.base.BaseDialogFragment;

public class MessageDialog extends MessageDialogBase<MessageDialogBinding> {
    public static final int DEFAULT_RESULT = 0;

    public BaseDialogFragment.DismissListener dismissCallback;

    public static MessageDialog newInstance(AppMessage message) {
        Bundle args = new Bundle();
        // Kept in the arguments bundle rather than a field, so the message is still there when the
        // fragment is recreated.
        args.putSerializable(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), message);
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MessageDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MessageDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupView(View view, Bundle savedInstanceState) {
        // Read with the same key as in newInstance; an instance created without newInstance has no
        // arguments, and requireArguments throws.
        AppMessage message = (AppMessage) requireArguments().getSerializable(
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        binding.tvTitle.setText(Html.fromHtml(message.getTitle()));
        binding.tvMessage.setText(Html.fromHtml(message.getMessage()));
        binding.btnAction.setText(message.getActionTitle());
        setCancelable(message.isCancelable());
        // An empty action title hides the button, so its click listener can never fire for such a
        // message.
        binding.btnAction.setVisibility(TextUtils.isEmpty(message.getActionTitle()) ? View.GONE : View.VISIBLE);
        binding.btnAction.setOnClickListener(new AppMessageClickListener(this, message));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // dismissCallback is a public field that the caller assigns; when it is null, dismissal
        // only runs the default handling.
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

}
