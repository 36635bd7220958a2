/*
 * Dialog fragment that shows one Message. newInstance stores the message in the arguments bundle,
 * and setupView reads it back to fill the title, the body and the action button. The title and
 * body are parsed as HTML. Button clicks go to MessageActionClickListener, which reads
 * dismissCallback from this fragment, so a host that sets that field learns when the user acted.
 */
package com.db.guia.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.db.guia.data.model.Message;
import com.db.guia.databinding.MessageDialogBinding;
import com.db.guia.ui.base.BaseDialogFragment;

public class MessageDialogFragment extends MessageDialogFragmentBase {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Null means nobody is told when the action button closes the dialog; the button still
     * dismisses it.
     */
    public BaseDialogFragment.DismissListener dismissCallback;

    public static MessageDialogFragment newInstance(Message message) {
        Bundle parameters = new Bundle();
        // Putting the message in the arguments rather than a field lets it survive fragment
        // recreation. This key has to match the one read in setupView.
        parameters.putSerializable(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), message);
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(parameters);
        return fragment;
    }

    @Override
    public void setupView(View fragmentView, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was not built through newInstance. A missing
        // message under that key fails here on the getTitle call.
        Message message = (Message) requireArguments().getSerializable(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        ((MessageDialogBinding) binding).tvTitle.setText(Html.fromHtml(message.getTitle()));
        ((MessageDialogBinding) binding).tvMessage.setText(Html.fromHtml(message.getMessage()));
        ((MessageDialogBinding) binding).btnAction.setText(message.getActionTitle());
        ((MessageDialogBinding) binding).btnAction.setOnClickListener(new MessageActionClickListener(this, message));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        return MessageDialogBinding.inflate(inflater, container, false);
    }
}
