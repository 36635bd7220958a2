package com.db.guia.ui.fragment;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.db.guia.R;
import com.db.guia.data.repository.NetworkRepository;
import com.db.guia.data.repository.UserCallback;
import com.db.guia.databinding.FragmentAccountBinding;
import com.db.guia.ui.base.BaseFragment;
import com.db.guia.ui.tools.utils.AppUtils;

public final class FormSubmitClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Either HomeAccountFragment or HomeFragment depending on type.
     */
    public final Object owner;

    public FormSubmitClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 -> {
                HomeAccountFragment fragment = (HomeAccountFragment) owner;
                if (fragment.loginMode) {
                    EditText[] texts = new EditText[2];
                    FragmentAccountBinding binding = (FragmentAccountBinding) fragment.binding;
                    texts[0] = binding.inputEmail;
                    texts[1] = binding.inputPassword;
                    if (fragment.validateFields(fragment.requiredFields = texts)) {
                        AppUtils.hideKeyboard(fragment.i0());
                        String email = ((FragmentAccountBinding) fragment.binding).inputEmail.getText().toString();
                        String password = ((FragmentAccountBinding) fragment.binding).inputPassword.getText().toString();
                        NetworkRepository repository = fragment.viewModel.repository;
                        String appKey = new String(Base64.decode(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 0));
                        androidx.lifecycle.q result = new androidx.lifecycle.q<>();
                        repository.api.login(email, password, appKey).E(new UserCallback(repository, result));
                        result.d(fragment.I(), fragment.loginObserver);
                        fragment.progressDialog.show();
                    } else {
                        fragment.showMessage(fragment.G(R.string.complete_fields));
                    }
                } else {
                    // Switch the form back to login mode
                    fragment.loginMode = true;
                    fragment.registerMode = false;
                    fragment.updateForm();
                }
            }
            default -> {
                HomeFragment fragment = (HomeFragment) owner;
                AppUtils.startApplicationUrl(fragment.i0(), fragment.appData.getConfig().getMsg().getAction());
            }
        }
    }
}
