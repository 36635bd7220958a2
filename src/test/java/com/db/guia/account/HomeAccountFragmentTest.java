package com.db.guia.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.db.guia.MainActivity;
import com.db.guia.R;
import com.db.guia.TestSupport;
import com.db.guia.data.model.User;
import com.db.guia.data.model.Video;
import com.db.guia.data.response.AccountResponse;
import com.db.guia.data.response.UserResponse;
import com.db.guia.databinding.FragmentAccountBinding;
import com.db.guia.databinding.MessageDialogBinding;
import com.db.guia.ui.activity.DetailsActivity;
import com.db.guia.ui.activity.ListActivity;
import com.db.guia.ui.dialog.MessageDialogFragment;
import com.db.guia.ui.fragment.HomeAccountFragment;
import com.db.guia.ui.tools.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The Account tab (issue 7, jobs J21a-J21d) as MainActivity hosts it, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountFragmentTest {
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend(TestSupport.config());
    private MainActivity activity;
    private HomeAccountFragment fragment;
    private FragmentAccountBinding b;

    private void openTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (HomeAccountFragment) TestSupport.tab(activity, R.id.navigation_account, 4);
        b = (FragmentAccountBinding) fragment.binding;
    }

    private static User demo() {
        User user = new User();
        user.setId("1");
        user.setUsername("demo");
        user.setEmail("demo@example.com");
        user.setDisplayName("Demo");
        user.setDate("2024-01-01");
        return user;
    }

    /** Taps the button; the answer is in when the loading dialog is gone again. */
    private void submit(View button) {
        button.performClick();
        assertTrue(fragment.dialog.isShowing());
        TestSupport.idleUntil(() -> !fragment.dialog.isShowing());
    }

    @Test
    public void loginCallsTheBackendAndSuccessShowsTheAccount() {
        openTab();
        assertEquals(View.GONE, b.viewAccount.getVisibility());
        b.username.setText("demo");
        b.password.setText("demo123");
        submit(b.btnLogin);
        // the backend accepts demo/demo123, but its answer collapses to one hidden key, which UserCallback
        // reads as a failure carrying the message: the welcome text shows as a toast and nobody is logged in
        assertEquals("Bem-vindo, Demo!", TestSupport.toast());
        assertFalse(fragment.userUtils.isLogged());
        assertEquals(View.GONE, b.viewAccount.getVisibility());

        // the success branch: the fragment's user observer gets the UserResponse a full answer gives
        UserResponse response = new UserResponse();
        response.setUser(demo());
        fragment.userObserver.onChanged(response);
        assertTrue(fragment.userUtils.isLogged());
        assertEquals("1", UserUtils.getInstance(TestSupport.app()).getUser().getId());
        assertEquals(View.VISIBLE, b.viewAccount.getVisibility());
        assertEquals("Olá, Demo", b.textName.getText().toString());
        assertEquals("2024-01-01", b.textDate.getText().toString());
        assertEquals("", b.username.getText().toString());
        assertEquals("", b.password.getText().toString());
        // and the account lists are asked for at once
        assertEquals(View.VISIBLE, b.viewLoading.getRoot().getVisibility());
        TestSupport.idleUntil(() -> b.viewLoading.getRoot().getVisibility() == View.GONE);
    }

    @Test
    public void registerShowsTheFieldsThenCallsTheBackend() {
        openTab();
        b.btnRegister.performClick();
        assertEquals(View.VISIBLE, b.email.getVisibility());
        assertEquals(View.VISIBLE, b.confirmPassword.getVisibility());
        assertEquals(View.VISIBLE, b.checkTerm.getVisibility());
        assertEquals(EditorInfo.IME_ACTION_NEXT, b.password.getImeOptions());
        b.username.setText("nova");
        b.email.setText("nova@example.com");
        b.password.setText("segredo1");
        b.confirmPassword.setText("segredo1");
        b.checkTerm.setChecked(true);
        submit(b.btnRegister);
        // the backend created the account; its answer collapses like the login's and reads as a failure
        assertEquals("Conta criada com sucesso!", TestSupport.toast());
        assertFalse(fragment.userUtils.isLogged());
        // in register mode the login button switches the form back
        b.btnLogin.performClick();
        assertEquals(View.GONE, b.email.getVisibility());
        assertEquals(View.GONE, b.confirmPassword.getVisibility());
        assertEquals(View.GONE, b.checkTerm.getVisibility());
    }

    @Test
    public void formErrorsStopBeforeAnyCall() {
        openTab();
        b.username.setText("demo");
        b.btnLogin.performClick();
        assertEquals("Preencha todos os campos", TestSupport.toast());
        assertFalse(fragment.dialog.isShowing());

        b.btnRegister.performClick();
        b.email.setText("demo2@example.com");
        b.password.setText("segredo1");
        b.btnRegister.performClick();
        assertEquals("Preencha todos os campos", TestSupport.toast());
        b.confirmPassword.setText("segredo2");
        b.btnRegister.performClick();
        assertEquals("Aceite os termos de uso", TestSupport.toast());
        b.checkTerm.setChecked(true);
        b.btnRegister.performClick();
        assertEquals("As senhas não conferem", TestSupport.toast());
        assertFalse(fragment.dialog.isShowing());

        // a login that gets no answer: the dialog closes and nobody is logged in
        b.btnLogin.performClick();
        b.password.setText("demo123");
        backend.stop();
        submit(b.btnLogin);
        assertFalse(fragment.userUtils.isLogged());
        assertEquals(View.GONE, b.viewAccount.getVisibility());
    }

    @Test
    public void logoutConfirmClearsTheAccount() {
        UserUtils.getInstance(TestSupport.app()).setUser(demo());
        openTab();
        assertEquals(View.VISIBLE, b.viewAccount.getVisibility());
        TestSupport.idleUntil(() -> b.viewLoading.getRoot().getVisibility() == View.GONE);
        assertEquals("Meus pontos: 0", b.edtMyPoints.getText().toString());
        b.btnLogout.performClick();
        ShadowLooper.idleMainLooper();
        MessageDialogFragment dialog = TestSupport.last(activity.getSupportFragmentManager(), MessageDialogFragment.class);
        assertNotNull(dialog);
        MessageDialogBinding dialogBinding = (MessageDialogBinding) dialog.binding;
        assertEquals("Deseja mesmo sair da sua conta?", dialogBinding.tvMessage.getText().toString());
        dialogBinding.btnAction.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(fragment.userUtils.isLogged());
        assertEquals(View.GONE, b.viewAccount.getVisibility());
        assertEquals("", b.edtMyPoints.getText().toString());
        assertEquals(View.GONE, b.rlFavorites.getVisibility());
        assertEquals(View.GONE, b.viewNotFound.getRoot().getVisibility());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void accountListsShowWithPointsAndOpenDetailsAndLists() {
        UserUtils.getInstance(TestSupport.app()).setUser(demo());
        openTab();
        // the demo user's lists are empty (and the answer collapses): the not-found view shows
        TestSupport.idleUntil(() -> b.viewLoading.getRoot().getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, b.viewNotFound.getRoot().getVisibility());
        assertEquals("Nada por aqui ainda", b.viewNotFound.textMessage.getText().toString());

        // the observer the fragment registers, given an AccountResponse with lists
        AccountResponse account = new AccountResponse();
        account.setMyPoints(20);
        account.setFavorites(Arrays.asList(TestSupport.video("1", "O Farol do Norte", false), TestSupport.video("2", "Corrida Contra o Tempo", false)));
        account.setMyList(Arrays.asList(TestSupport.video("5", "Cidade Submersa", false)));
        account.setViewed(Arrays.asList(TestSupport.video("3", "Risos na Praça", false)));
        new com.applovin.exoplayer2.a.EpisodesOrAccountObserver(fragment, 2).onChanged(account);
        assertEquals("Meus pontos: 20", b.edtMyPoints.getText().toString());
        assertEquals(View.VISIBLE, b.edtMyPoints.getVisibility());
        assertEquals(View.VISIBLE, b.rlFavorites.getVisibility());
        assertEquals(2, b.favorites.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.rlMyList.getVisibility());
        // viewed titles only show once the access check has passed
        assertEquals(View.GONE, b.rlViewed.getVisibility());
        assertEquals(View.GONE, b.viewNotFound.getRoot().getVisibility());

        TestSupport.row(b.favorites.recyclerView, 1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", ((Video) details.getParcelableExtra("")).getId());

        // "see all": each list opens the List screen; every extra shares the hidden key, and the last one
        // (the hidden list name) is the type ListActivity reads as the user's list
        for (View seeAll : new View[]{b.favorites.container, b.myList.container, b.viewed.container}) {
            seeAll.performClick();
            Intent list = shadowOf(activity).getNextStartedActivity();
            assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals("", list.getStringExtra(""));
        }
    }
}
