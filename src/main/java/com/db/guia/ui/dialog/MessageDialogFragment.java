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

public class MessageDialogFragment extends HiltDialogBase {

    public static final int DEFAULT_FLAGS = 0;

    public BaseDialogFragment.DismissListener dismissCallback;

    public static MessageDialogFragment newInstance(Message message) {
        Bundle parameters = new Bundle();
        parameters.putSerializable(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), message);
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.p0(parameters);
        return fragment;
    }

    @Override
    public void setupView(View fragmentView, Bundle savedInstanceState) {
        Message message = (Message) j0().getSerializable(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        ((MessageDialogBinding) binding).textTitle.setText(Html.fromHtml(message.getTitle()));
        ((MessageDialogBinding) binding).textMessage.setText(Html.fromHtml(message.getMessage()));
        ((MessageDialogBinding) binding).buttonAction.setText(message.getActionTitle());
        ((MessageDialogBinding) binding).buttonAction.setOnClickListener(new MessageActionClickListener(this, message));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MessageDialogBinding.inflate(inflater, container, false);
    }
}
