/*
 * Keeps typed references to every view of the account screen: login and registration inputs,
 * buttons, a terms checkbox, profile texts and three list rows, plus nested bindings for loading
 * and not-found states. All references arrive through the single constructor and stay fixed
 * afterward. No inflate or bind factory is present, so whatever builds this binding must already
 * have located each view and nested binding.
 */
package com.db.guia.databinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

public final class FragmentAccountBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final MaterialButton btnLogin;
    public final ImageButton btnLogout;
    public final MaterialButton btnRegister;
    public final CheckBox checkTerm;
    public final ShowHidePasswordEditText confirmPassword;
    public final TextView edtMyPoints;
    public final EditText email;
    /**
     * favorites, myList and viewed share the AccountItemBinding type, so each entry has the same
     * set of fields, reached through its own nested binding rather than through separate view
     * fields here.
     */
    public final AccountItemBinding favorites;
    public final AccountItemBinding myList;
    public final ShowHidePasswordEditText password;
    /**
     * rlFavorites, rlMyList and rlViewed are plain RelativeLayout fields held next to the nested
     * bindings above, giving callers direct handles on those containers.
     */
    public final RelativeLayout rlFavorites;
    public final RelativeLayout rlMyList;
    public final RelativeLayout rlViewed;
    public final TextView textDate;
    public final TextView textName;
    public final EditText username;
    public final RelativeLayout viewAccount;
    /**
     * viewLoading and viewNotFound are nested binding objects, not views; callers go through them
     * to reach the widgets they hold.
     */
    public final ViewLoadingBinding viewLoading;
    public final ViewNotFoundBinding viewNotFound;
    public final AccountItemBinding viewed;

    public FragmentAccountBinding(RelativeLayout rootView, MaterialButton btnLogin, ImageButton btnLogout,
                                  MaterialButton btnRegister, CheckBox checkTerm,
                                  ShowHidePasswordEditText confirmPassword, TextView edtMyPoints, EditText email,
                                  AccountItemBinding favorites, AccountItemBinding myList,
                                  ShowHidePasswordEditText password, RelativeLayout rlFavorites,
                                  RelativeLayout rlMyList, RelativeLayout rlViewed, TextView textDate,
                                  TextView textName, EditText username, RelativeLayout viewAccount,
                                  ViewLoadingBinding viewLoading, ViewNotFoundBinding viewNotFound,
                                  AccountItemBinding viewed) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnLogout = btnLogout;
        this.btnRegister = btnRegister;
        this.checkTerm = checkTerm;
        this.confirmPassword = confirmPassword;
        this.edtMyPoints = edtMyPoints;
        this.email = email;
        this.favorites = favorites;
        this.myList = myList;
        this.password = password;
        this.rlFavorites = rlFavorites;
        this.rlMyList = rlMyList;
        this.rlViewed = rlViewed;
        this.textDate = textDate;
        this.textName = textName;
        this.username = username;
        this.viewAccount = viewAccount;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
        this.viewed = viewed;
    }

    /**
     * Returns the RelativeLayout root the constructor received, with the return type narrowed from
     * View.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
