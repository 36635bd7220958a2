/*
 * Handles two kinds of click, chosen by type. Type 0 drives the account screen's login button; any
 * other value opens the action of the home screen's configured message. For login it checks both
 * fields, sends the credentials through the fragment's network repository, and feeds the reply
 * into a LiveData watched by the fragment's user observer while a dialog shows.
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
import com.db.guia.ui.base.BaseFragment;
import com.db.guia.ui.tools.utils.AppUtils;

public final class LoginOrMessageClickListener implements View.OnClickListener {
    public final int type;
    /**
     * HomeAccountFragment for type 0 (the login button), HomeFragment otherwise (the home message, which opens its action).
     */
    public final Object owner;

    public LoginOrMessageClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 takes the default branch, so the owner must then be a HomeFragment
        // or the cast throws.
        switch (type) {
            case 0 -> {
                HomeAccountFragment fragment = (HomeAccountFragment) owner;
                // When the login form is not shown, a click only switches back to it; a further
                // click then attempts the login.
                if (fragment.loginFormShown) {
                    EditText[] texts = new EditText[2];
                    FragmentAccountBinding binding = (FragmentAccountBinding) fragment.binding;
                    texts[0] = binding.username;
                    texts[1] = binding.password;
                    // The field array is stored on the fragment as its current inputs before the
                    // fill check. An empty field shows the complete-fields toast and sends
                    // nothing.
                    if (fragment.areAllFilled(fragment.inputs = texts)) {
                        AppUtils.hideKeyboard(fragment.requireActivity());
                        String email = ((FragmentAccountBinding) fragment.binding).username.getText().toString();
                        String password = ((FragmentAccountBinding) fragment.binding).password.getText().toString();
                        NetworkRepository repository = fragment.userViewModel.repository;
                        String appKey = new String(Base64.decode(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), Base64.DEFAULT));
                        // A new LiveData per attempt is handed to UserCallback. Observing it with
                        // the view lifecycle owner stops delivery once the fragment's view is
                        // destroyed.
                        MutableLiveData result = new MutableLiveData<>();
                        repository.service.login(email, password, appKey).enqueue(new UserCallback(repository, result));
                        result.observe(fragment.getViewLifecycleOwner(), fragment.userObserver);
                        fragment.dialog.show();
                    } else {
                        fragment.showToast(fragment.getString(R.string.complete_fields));
                    }
                } else {
                    // Switch the form back to login mode
                    fragment.loginFormShown = true;
                    fragment.registerFormShown = false;
                    fragment.updateButtonVisibility();
                }
            }
            default -> {
                HomeFragment fragment = (HomeFragment) owner;
                AppUtils.startApplicationUrl(fragment.requireActivity(), fragment.appData.getConfig().getMsg().getAction());
            }
        }
    }
}
