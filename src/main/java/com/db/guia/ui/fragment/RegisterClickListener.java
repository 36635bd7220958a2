/*
 * Handles the register button in two states. When the register form is hidden, a click only
 * switches to it, clears loginFormShown and refreshes the button visibility. Once the form is
 * shown, a click validates it and submits the registration. Validation stops at the first failure
 * with a toast, checking in order for empty fields, unchecked terms and mismatched passwords. On
 * success the request is enqueued into a new LiveData observed by the fragment's userObserver, and
 * the fragment's dialog is shown.
 */
package com.db.guia.ui.fragment;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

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
        if (f.registerFormShown) {
            FragmentAccountBinding accountBinding = (FragmentAccountBinding) f.binding;
            // The four inputs are stored on the fragment before checking, replacing any earlier
            // array, and areAllFilled is run on that same array.
            f.inputs = new EditText[]{
                    accountBinding.username,
                    accountBinding.email,
                    accountBinding.password,
                    accountBinding.confirmPassword
            };
            if (!f.areAllFilled(f.inputs)) {
                f.showToast(f.getString(R.string.complete_fields));
                return;
            }
            if (!accountBinding.checkTerm.isChecked()) {
                f.showToast(f.getString(R.string.term_message));
                return;
            }
            String name = accountBinding.username.getText().toString();
            String email = accountBinding.email.getText().toString();
            String pass = accountBinding.password.getText().toString();
            String confirmPass = accountBinding.confirmPassword.getText().toString();
            // The passwords are compared exactly with equals, so a difference in case or a
            // trailing space counts as a mismatch and stops the submit.
            if (!pass.equals(confirmPass)) {
                f.showToast(f.getString(R.string.passwords_error));
                return;
            }
            AppUtils.hideKeyboard(f.requireActivity());
            NetworkRepository repository = f.userViewModel.repository;
            Objects.requireNonNull(repository);
            // The fourth register argument is Base64-decoded from a fixed value on every submit.
            // new String uses the platform default charset.
            String token = new String(Base64.decode(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), Base64.DEFAULT));
            MutableLiveData result = new MutableLiveData<>();
            repository.service.register(name, email, pass, token).enqueue(new UserCallback(repository, result));
            // A new LiveData is created per submit, and its observer is tied to the view
            // lifecycle, so each submit's result reaches userObserver through its own holder.
            result.observe(f.getViewLifecycleOwner(), f.userObserver);
            f.dialog.show();
        } else {
            f.registerFormShown = true;
            f.loginFormShown = false;
            f.updateButtonVisibility();
        }
    }
}
