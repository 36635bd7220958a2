/*
 * Runs the account screen. It shows the logged-in user's name, date and account panel, offers
 * login and registration forms, and opens the viewed, favorites and list sections. setupView
 * prepares config, the loading dialog, section titles and click listeners. onResume then refreshes
 * the displayed user from userUtils and, when logged in, requests the account from the network
 * into a fresh LiveData observed for the view's lifetime. Form state lives in loginFormShown,
 * registerFormShown and inputs, which updateButtonVisibility and areAllFilled read. Video clicks
 * open details through the ad manager, and the other click kinds go to ItemClickHelper.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.data.model.Section;
import com.db.guia.data.model.Video;
import com.db.guia.data.repository.AccountCallback;
import com.db.guia.data.repository.NetworkRepository;
import com.db.guia.data.response.UserResponse;
import com.db.guia.databinding.AccountItemBinding;
import com.db.guia.databinding.FragmentAccountBinding;
import com.db.guia.databinding.ViewLoadingBinding;
import com.db.guia.databinding.ViewNotFoundBinding;
import com.db.guia.ui.activity.MultiCallbackHandler;
import com.db.guia.ui.dialog.LoadingDialog;
import com.db.guia.ui.tools.ItemClickHelper;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.ViewManager;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.UserUtils;
import com.db.guia.ui.viewmodel.UserViewModel;
import com.google.android.material.button.MaterialButton;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

/**
 * A fragment that allows the user to log in, register, and view their account information.
 * It also provides access to favorites, viewed videos, and the user's list.
 * Implements {@link ItemClickListener} to handle clicks on videos in the lists.
 */
public class HomeAccountFragment extends HiltHomeAccountFragment implements ItemClickListener {

    /**
     * The observer for user-related LiveData.
     */
    public final Observer<UserResponse> userObserver = new MultiCallbackHandler(this, 2);

    /**
     * An array of EditText fields for user input.
     */
    public EditText[] inputs;

    /**
     * Whether the registration form is shown.
     */
    public boolean registerFormShown = false;

    /**
     * Toggles between the login and the registration form; true shows the login form.
     */
    public boolean loginFormShown = true;

    /** The user view model. */
    public UserViewModel userViewModel;

    /** The configuration utilities. */
    public ConfigUtils configUtils;

    /** The ad manager. */
    public br.kleberf65.androidutils.ads.a adManager;

    /** The user utilities. */
    public UserUtils userUtils;

    /** The dialog. */
    public LoadingDialog dialog;

    /**
     * Refreshes the user info and fetches the user data if the user is logged in.
     */
    @Override
    public void onResume() {
        // Fragment requires super.onResume to be called; skipping it makes the framework throw
        // SuperNotCalledException.
        super.onResume();
        // Fills the name, date and account panel from the locally held user first, so the screen
        // reflects login state before the network request starts.
        updateUserInfo();
        // Runs on every resume, so each return to this screen while logged in sends a new account
        // request and adds a new observation.
        fetchUser();
    }

    /**
     * Called when the view is created. Sets up the views, initializes dependencies
     * and sets up the listeners.
     */
    @Override
    public void setupView(View view, Bundle savedInstanceState) {
        // requireContext throws IllegalStateException if the fragment is not attached; setupView
        // runs with a created view, so the context is available here.
        configUtils = ConfigUtils.getInstance(requireContext());
        // The dialog is tied to the hosting activity and is recreated each time the view is set
        // up.
        dialog = new LoadingDialog(requireActivity());
        ((FragmentAccountBinding) binding).favorites.title.setText(R.string.favorites);
        ((FragmentAccountBinding) binding).myList.title.setText(R.string.my_list);
        ((FragmentAccountBinding) binding).viewed.title.setText(R.string.viewed);
        ((FragmentAccountBinding) binding).viewNotFound.textMessage.setText(R.string.account_message_empty);
        // adManager must already be set before setupView, because it is called here before any
        // listener exists.
        adManager.b();
        // Listeners are attached last, after the section titles and empty-state message are set,
        // so every view they touch is already configured.
        setupListeners();
    }

    /**
     * Called when an item in a video list is clicked.
     * Shows an ad before handling the clicked video.
     *
     * @param object   The object that was clicked.
     * @param position The position of the clicked item.
     */
    @Override
    public void onItemClick(Object object, int position) {
        // Only Video objects are expected from the lists; any other type throws
        // ClassCastException.
        Video video = (Video) object;

        // Details are opened through OpenDetailsAdCallback handed to the ad manager, not directly
        // from the click.
        adManager.a(new OpenDetailsAdCallback(this, video));
    }

    @Override
    public ViewManager createViewManager() {
        // Uses the included loading and not-found bindings, so it depends on createBinding having
        // already produced the binding.
        return new ViewManager(((FragmentAccountBinding) binding).viewLoading,
                ((FragmentAccountBinding) binding).viewNotFound);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false so the framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // id tracks the child being looked up. If, for example, username is missing, every earlier
        // lookup succeeded and id equals R.id.username when control falls through to the
        // exception.
        int id = R.id.btn_login;
        MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_login);
        if (btnLogin != null) {
            id = R.id.btn_logout;
            ImageButton btnLogout = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_logout);
            if (btnLogout != null) {
                id = R.id.btn_register;
                MaterialButton btnRegister = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_register);
                if (btnRegister != null) {
                    id = R.id.check_term;
                    CheckBox checkTerm = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_term);
                    if (checkTerm != null) {
                        id = R.id.confirm_password;
                        // The password and confirm-password fields are ShowHidePasswordEditText
                        // views from the showhidepasswordedittext library. The cast fails if the
                        // layout uses a different view type under these ids.
                        ShowHidePasswordEditText confirmPassword = (ShowHidePasswordEditText) ViewBindings.findChildViewById(view,
                                R.id.confirm_password);
                        if (confirmPassword != null) {
                            id = R.id.edt_my_points;
                            TextView edtMyPoints = (TextView) ViewBindings.findChildViewById(view, R.id.edt_my_points);
                            if (edtMyPoints != null) {
                                id = R.id.email;
                                EditText email = (EditText) ViewBindings.findChildViewById(view, R.id.email);
                                if (email != null) {
                                    id = R.id.favorites;
                                    View favoritesView = ViewBindings.findChildViewById(view, R.id.favorites);
                                    if (favoritesView != null) {
                                        // Favorites, my list and viewed all include the same item
                                        // layout, so each is wrapped with AccountItemBinding.
                                        // setupView later gives each one its own title.
                                        AccountItemBinding favorites = AccountItemBinding.bind(favoritesView);
                                        id = R.id.my_list;
                                        View myListView = ViewBindings.findChildViewById(view, R.id.my_list);
                                        if (myListView != null) {
                                            AccountItemBinding myList = AccountItemBinding.bind(myListView);
                                            id = R.id.password;
                                            ShowHidePasswordEditText password = (ShowHidePasswordEditText) ViewBindings.findChildViewById(view,
                                                    R.id.password);
                                            if (password != null) {
                                                id = R.id.rl_favorites;
                                                RelativeLayout rlFavorites = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                        R.id.rl_favorites);
                                                if (rlFavorites != null) {
                                                    id = R.id.rl_my_list;
                                                    RelativeLayout rlMyList = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                            R.id.rl_my_list);
                                                    if (rlMyList != null) {
                                                        id = R.id.rl_viewed;
                                                        RelativeLayout rlViewed = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                                R.id.rl_viewed);
                                                        if (rlViewed != null) {
                                                            id = R.id.text_date;
                                                            TextView textDate = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.text_date);
                                                            if (textDate != null) {
                                                                id = R.id.text_name;
                                                                TextView textName = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.text_name);
                                                                if (textName != null) {
                                                                    id = R.id.username;
                                                                    EditText username = (EditText) ViewBindings.findChildViewById(view,
                                                                            R.id.username);
                                                                    if (username != null) {
                                                                        id = R.id.view_account;
                                                                        RelativeLayout viewAccount = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                                                R.id.view_account);
                                                                        if (viewAccount != null) {
                                                                            id = R.id.view_loading;
                                                                            View loadingView = ViewBindings.findChildViewById(view,
                                                                                    R.id.view_loading);
                                                                            if (loadingView != null) {
                                                                                // The loading and not-found children are included
                                                                                // layouts and are bound with their own binding
                                                                                // classes, which ViewManager later takes as
                                                                                // arguments.
                                                                                ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(loadingView);
                                                                                id = R.id.view_not_found;
                                                                                View notFoundView = ViewBindings.findChildViewById(view,
                                                                                        R.id.view_not_found);
                                                                                if (notFoundView != null) {
                                                                                    ViewNotFoundBinding viewNotFound = ViewNotFoundBinding.bind(notFoundView);
                                                                                    id = R.id.viewed;
                                                                                    View viewedView = ViewBindings.findChildViewById(view,
                                                                                            R.id.viewed);
                                                                                    if (viewedView != null) {
                                                                                        AccountItemBinding viewed = AccountItemBinding.bind(viewedView);
                                                                                        // The root is cast to RelativeLayout. The twenty-one
                                                                                        // arguments must follow the FragmentAccountBinding
                                                                                        // constructor's parameter order exactly, or views
                                                                                        // would be bound to the wrong fields.
                                                                                        return new FragmentAccountBinding((RelativeLayout) view,
                                                                                                btnLogin, btnLogout, btnRegister, checkTerm, confirmPassword,
                                                                                                edtMyPoints, email, favorites, myList, password, rlFavorites,
                                                                                                rlMyList, rlViewed, textDate, textName, username,
                                                                                                viewAccount, viewLoading, viewNotFound, viewed);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName converts the last tried id
        // into its resource name.
        String resourceName = view.getResources().getResourceName(id);
        // The exception message is a fixed prefix followed by that resource name, identifying
        // which layout child is absent.
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    /**
     * Cast, delete, download, view-more and viewed clicks are all forwarded to ItemClickHelper
     * with this fragment as the listener.
     */
    @Override
    public void onCastClick(Object object, int position) {
        ItemClickHelper.onCastClick(this, object, position);
    }

    @Override
    public void onDeleteClick(Object object, int position) {
        ItemClickHelper.onDeleteClick(this, object, position);
    }

    @Override
    public void onDownloadClick(Object object, int position) {
        ItemClickHelper.onDownloadClick(this, object, position);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ItemClickHelper.onViewMoreClick(this, section);
    }

    @Override
    public void onViewedClick(Object object, int position) {
        ItemClickHelper.onViewedClick(this, object, position);
    }

    /**
     * Sets up the click listeners for the UI elements.
     */
    public void setupListeners() {
        ((FragmentAccountBinding) binding).btnLogin.setOnClickListener(new LoginOrMessageClickListener(this, 0));
        ((FragmentAccountBinding) binding).btnRegister.setOnClickListener(new RegisterClickListener(this));
        ((FragmentAccountBinding) binding).btnLogout.setOnClickListener(new ExitAccountClickListener(this));
        ((FragmentAccountBinding) binding).viewed.container.setOnClickListener(new ViewedClickListener(this));
        ((FragmentAccountBinding) binding).favorites.container.setOnClickListener(new FavoritesClickListener(this));
        ((FragmentAccountBinding) binding).myList.container.setOnClickListener(new ListNavigationClickListener(this, 0));
    }

    /**
     * Checks if all fields in the provided array of EditTexts are filled.
     *
     * @param editTexts The array of EditText fields to check.
     * @return true if all fields are filled, false otherwise.
     */
    public final boolean areAllFilled(EditText[] editTexts) {
        // Stops at the first empty field and returns false. For example, with username "a" and an
        // empty password, the loop returns false on the second field. An empty array returns true,
        // and a null element throws NullPointerException.
        for (EditText field : editTexts) {
            // TextUtils.isEmpty checks only for zero length, so a field holding just spaces counts
            // as filled.
            if (TextUtils.isEmpty(field.getText().toString())) {
                return false;
            }
        }
        // Reached only when no field was empty.
        return true;
    }

    /**
     * Shows or hides the email, confirm password and terms fields depending on the form mode
     * and sets the IME action of the password field accordingly.
     */
    public final void updateButtonVisibility() {
        ((FragmentAccountBinding) binding).email.setVisibility(loginFormShown ? View.GONE : View.VISIBLE);
        ((FragmentAccountBinding) binding).confirmPassword.setVisibility(loginFormShown ? View.GONE : View.VISIBLE);
        ((FragmentAccountBinding) binding).checkTerm.setVisibility(loginFormShown ? View.GONE : View.VISIBLE);
        ((FragmentAccountBinding) binding).password.setImeOptions(loginFormShown ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * Shows the user's name and date and the account view if the user is logged in,
     * otherwise clears them and hides the account view.
     */
    public final void updateUserInfo() {
        ((FragmentAccountBinding) binding).textName.setText(userUtils.isLogged() ? getString(R.string.hello,
                userUtils.getUser().getDisplayName()) : "");
        ((FragmentAccountBinding) binding).textDate.setText(userUtils.isLogged() ? userUtils.getUser().getDate() : "");
        ((FragmentAccountBinding) binding).viewAccount.setVisibility(userUtils.isLogged() ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches the user data if the user is logged in.
     * Shows a loading indicator during the fetch and observes the resulting LiveData.
     */
    public final void fetchUser() {
        // When not logged in, nothing is shown or requested, and the loading view stays in
        // whatever state it was in.
        if (!userUtils.isLogged()) {
            return;
        }

        // The loading view is shown before the request is queued, so it covers the whole network
        // call.
        viewManager.showLoading();
        // The code assumes getUser returns a user whenever isLogged is true; the id taken from it
        // selects the account to fetch.
        String id = userUtils.getUser().getId();
        NetworkRepository repository = userViewModel.repository;
        // A new, raw-typed LiveData is made for each fetch, and AccountCallback writes this
        // request's result into it.
        MutableLiveData liveData = new MutableLiveData<>();
        repository.service.getAccount(id).enqueue(new AccountCallback(repository, liveData));
        // The observation is tied to the view lifecycle and is removed when the view is destroyed.
        // The observer is built with this fragment, so the result can update its views.
        liveData.observe(getViewLifecycleOwner(), new com.applovin.exoplayer2.a.EpisodesOrAccountObserver(this, 2));
    }
}
