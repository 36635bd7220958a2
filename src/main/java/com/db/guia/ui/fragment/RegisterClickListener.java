package com.db.guia.ui.fragment;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.db.guia.R;
import com.db.guia.data.repository.NetworkRepository;
import com.db.guia.data.repository.UserCallback;
import com.db.guia.databinding.FragmentAccountBinding;
import com.db.guia.ui.tools.utils.AppUtils;

import java.util.Objects;

public final class RegisterClickListener implements View.OnClickListener {
    public final HomeAccountFragment fragment;

    public RegisterClickListener(HomeAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HomeAccountFragment f = fragment;
        if (f.hasLoaded) {
            FragmentAccountBinding accountBinding = (FragmentAccountBinding) f.binding;
            f.inputs = new EditText[]{
                    accountBinding.editName,
                    accountBinding.editEmail,
                    accountBinding.editPassword,
                    accountBinding.editConfirmPassword
            };
            if (!f.areAllFilled(f.inputs)) {
                f.showToast(f.G(R.string.complete_fields));
                return;
            }
            if (!accountBinding.checkTerms.isChecked()) {
                f.showToast(f.G(R.string.term_message));
                return;
            }
            String name = accountBinding.editName.getText().toString();
            String email = accountBinding.editEmail.getText().toString();
            String pass = accountBinding.editPassword.getText().toString();
            String confirmPass = accountBinding.editConfirmPassword.getText().toString();
            if (!pass.equals(confirmPass)) {
                f.showToast(f.G(R.string.passwords_error));
                return;
            }
            AppUtils.hideKeyboard(f.i0());
            NetworkRepository repository = f.userViewModel.repository;
            Objects.requireNonNull(repository);
            String token = new String(Base64.decode(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), Base64.DEFAULT));
            androidx.lifecycle.q result = new androidx.lifecycle.q<>();
            repository.api.register(name, email, pass, token).E(new UserCallback(repository, result));
            result.d(f.I(), f.userObserver);
            f.dialog.show();
        } else {
            f.hasLoaded = true;
            f.isRegisterMode = false;
            f.updateButtonVisibility();
        }
    }
}
