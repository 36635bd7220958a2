/*
 * Robolectric tests that drive the app's shared dialogs and toasts from the screens that raise
 * them: the splash's config failure and update messages, the logout confirmation and install
 * prompt, the explorer's type picker, the login progress dialog, and the app's custom toasts. Each
 * test builds a real activity and either triggers the user action or hands an observer a response
 * directly. It then idles the main looper so posted fragment transactions and click work run
 * before asserting. Dialogs are looked up as the last fragment of their class in the support
 * fragment manager, and started screens are read back from the activity shadow's queue of started
 * intents.
 */
package com.db.guia.debug;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.RelatedOrConfigObserver;
import com.db.guia.MainActivity;
import com.db.guia.R;
import com.db.guia.TestSupport;
import com.db.guia.data.model.AppMessage;
import com.db.guia.data.model.Config;
import com.db.guia.data.model.Message;
import com.db.guia.data.model.User;
import com.db.guia.data.response.ConfigResponse;
import com.db.guia.databinding.ActivitySplashBinding;
import com.db.guia.databinding.FragmentAccountBinding;
import com.db.guia.databinding.FragmentExplorerBinding;
import com.db.guia.databinding.MessageDialogBinding;
import com.db.guia.ui.activity.SplashActivity;
import com.db.guia.ui.dialog.MessageDialog;
import com.db.guia.ui.dialog.MessageDialogFragment;
import com.db.guia.ui.dialog.SelectDialog;
import com.db.guia.ui.fragment.ExplorerFragment;
import com.db.guia.ui.fragment.HomeAccountFragment;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {
    /**
     * An instance-field rule, so JUnit builds a fresh Backend from a fresh TestSupport.config()
     * for every test method.
     */
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend(TestSupport.config());

    // The splash as the app starts it; its config answer (unreadable, hidden keys) has arrived
    private static SplashActivity splash() {
        // setup() drives the activity through create, start and resume; the observer that reacts
        // to the config answer only runs afterwards, on the looper.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls until a MessageDialog is attached, so callers can fetch it with TestSupport.last
        // without getting null.
        TestSupport.idleUntil(() -> TestSupport.last(splash.getSupportFragmentManager(), MessageDialog.class) != null);
        return splash;
    }

    /**
     * Shared check for a started screen; the action and data string must both match exactly.
     */
    private static void assertStarted(android.app.Activity activity, String action, String data) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls walk back
        // through the started intents one by one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, next.getAction());
        assertEquals(data, next.getDataString());
    }

    // Failed start-up (the splash's config observer): a forced, non-cancelable message whose action opens the
    // store page and leaves the dialog up; the splash stops its progress and opens nothing else
    @Test
    public void errorDialogListenerShowsTheForcedDialogWhenTheConfigFails() {
        // splash() has already waited for the failure dialog, so no extra idling is needed before
        // reading it.
        SplashActivity splash = splash();
        MessageDialog dialog = TestSupport.last(splash.getSupportFragmentManager(), MessageDialog.class);
        MessageDialogBinding b = dialog.binding;
        assertEquals(splash.getString(R.string.firebase_error_title), b.tvTitle.getText().toString());
        assertEquals(splash.getString(R.string.firebase_error_message), b.tvMessage.getText().toString());
        assertEquals(splash.getString(R.string.firebase_error_action_title), b.btnAction.getText().toString());
        // A forced message cannot be dismissed with back or an outside touch.
        assertFalse(dialog.isCancelable());
        // The progress indicator is gone once the failure is shown, so the screen does not look as
        // if it were still loading.
        assertEquals(View.GONE, ((ActivitySplashBinding) splash.binding).pgLoading.getVisibility());
        b.btnAction.performClick();
        // The click's effects are posted, so the looper must be idled before the started intent is
        // checked.
        ShadowLooper.idleMainLooper();
        assertStarted(splash, Intent.ACTION_VIEW, splash.getString(R.string.firebase_error_action_url));
        // The dialog stays attached and showing after its action, and the splash is not finishing;
        // the user can only leave through the store page.
        assertTrue(dialog.isAdded() && dialog.getDialog().isShowing());
        assertFalse(splash.isFinishing());
    }

    // An update message from the config (the splash's observer): HTML title and message, cancelable;
    // its action opens the URL and closes the dialog, and then the app goes on to the main screen
    @Test
    public void messageDialogShowsTheAppMessageAndItsAction() {
        SplashActivity splash = splash();
        AppMessage message = new AppMessage();
        // Title and message carry HTML tags; the asserts below expect plain text, e.g. "<b>Nova
        // versão</b>" is shown as "Nova versão".
        message.setTitle("<b>Nova versão</b>");
        message.setMessage("Baixe a versão <i>2.0</i>");
        message.setActionTitle("Baixar");
        message.setActionUrl("https://example.org/app");
        message.setUpdate(true);
        message.setCancelable(true);
        Config config = TestSupport.config();
        config.setAppMessage(message);
        // A successful response wrapping a config with the update message, handed straight to the
        // splash's config observer instead of waiting for the backend.
        ConfigResponse response = new ConfigResponse(true);
        response.setConfig(config);
        new RelatedOrConfigObserver(splash, ConfigUtils.getInstance(splash), 2).onChanged(response);
        ShadowLooper.idleMainLooper();

        MessageDialog dialog = TestSupport.last(splash.getSupportFragmentManager(), MessageDialog.class);
        MessageDialogBinding b = dialog.binding;
        assertEquals("Nova versão", b.tvTitle.getText().toString());
        assertEquals("Baixe a versão 2.0", b.tvMessage.getText().toString());
        assertEquals(View.VISIBLE, b.btnAction.getVisibility());
        assertEquals("Baixar", b.btnAction.getText().toString());
        assertTrue(dialog.isCancelable());
        // Nothing is started before the action is pressed; the move to the main screen waits on
        // the dialog.
        assertNull(shadowOf(splash).getNextStartedActivity());
        b.btnAction.performClick();
        ShadowLooper.idleMainLooper();
        // Unlike the forced dialog, this action dismisses the message.
        assertFalse(dialog.isAdded());
        // the last started first: the main screen, after the URL
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertStarted(splash, Intent.ACTION_VIEW, "https://example.org/app");
    }

    // Logout asks for confirmation; confirming runs the dismiss callback (user out) and closes the dialog.
    // With an action (an app to install, as the options dialog asks), the button opens its store page
    @Test
    public void messageDialogFragmentConfirmsItsAction() {
        // A user is stored through UserUtils before MainActivity is built, so the account tab
        // opens in its logged-in state with a logout button.
        User user = new User();
        user.setId("1");
        user.setDisplayName("Demo");
        UserUtils.getInstance(TestSupport.app()).setUser(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeAccountFragment account = (HomeAccountFragment) TestSupport.tab(main, R.id.navigation_account, 4);
        ((FragmentAccountBinding) account.binding).btnLogout.performClick();
        ShadowLooper.idleMainLooper();
        MessageDialogFragment dialog = TestSupport.last(main.getSupportFragmentManager(), MessageDialogFragment.class);
        MessageDialogBinding b = (MessageDialogBinding) dialog.binding;
        assertEquals(main.getString(R.string.exit), b.tvTitle.getText().toString());
        assertEquals(main.getString(R.string.confirm_exit_account), b.tvMessage.getText().toString());
        assertEquals(main.getString(R.string.exit), b.btnAction.getText().toString());
        b.btnAction.performClick();
        ShadowLooper.idleMainLooper();
        // Confirming ran the dismiss callback, which cleared the stored user.
        assertFalse(account.userUtils.isLogged());
        assertFalse(dialog.isAdded());
        // The logout message has no action URL, so confirming starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        // An install prompt built the way the options dialog builds one: the action is a package
        // name.
        Message install = new Message();
        install.setTitle(main.getString(R.string.install_require));
        install.setMessage("VLC");
        install.setAction("org.videolan.vlc");
        install.setActionTitle(main.getString(R.string.install));
        MessageDialogFragment installDialog = MessageDialogFragment.newInstance(install);
        // Shown directly with an empty tag; the looper idle lets the fragment transaction commit
        // and the binding inflate.
        installDialog.show(main.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        ((MessageDialogBinding) installDialog.binding).btnAction.performClick();
        ShadowLooper.idleMainLooper();
        assertStarted(main, Intent.ACTION_VIEW, "market://details?id=org.videolan.vlc");
        assertFalse(installDialog.isAdded());
    }

    // The explorer's type filter: the list with the current choice checked; a row sets the filter and closes
    @Test
    public void selectDialogPicksTheExplorerType() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExplorerFragment explorer = (ExplorerFragment) TestSupport.tab(main, R.id.navigation_explorer, 1);
        FragmentExplorerBinding eb = (FragmentExplorerBinding) explorer.binding;
        // The explorer's type labels; the picker shows one row for each entry.
        String[] types = main.getResources().getStringArray(R.array.types);
        eb.textType.performClick();
        ShadowLooper.idleMainLooper();
        SelectDialog dialog = TestSupport.last(main.getSupportFragmentManager(), SelectDialog.class);
        RecyclerView list = dialog.binding.rvOptions;
        assertEquals(types.length, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition only returns laid-out rows; after the idle, the rows at
        // positions 0 and 1 are bound.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(types[1], ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        // Row 0 carries the checked radio icon, so the explorer's current choice is index 0 when
        // it opens.
        assertEquals(R.drawable.ic_baseline_radio_button_checked_24,
                shadowOf(((ImageView) first.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_baseline_radio_button_unchecked_24,
                shadowOf(((ImageView) second.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        // Picking row 1 sets typeIndex to 1, writes types[1] into the type label, and dismisses
        // the picker.
        second.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, explorer.typeIndex);
        assertEquals(types[1], eb.textType.getText().toString());
        assertFalse(dialog.isAdded());
    }

    // Logging in shows the (non-cancelable) progress dialog until the backend's answer has been handled
    @Test
    public void loadingDialogShowsWhileLoggingIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeAccountFragment account = (HomeAccountFragment) TestSupport.tab(main, R.id.navigation_account, 4);
        FragmentAccountBinding ab = (FragmentAccountBinding) account.binding;
        // Both fields are filled, so the login gets past the empty-field check that the toast test
        // below hits.
        ab.username.setText("demo");
        ab.password.setText("demo123");
        ab.btnLogin.performClick();
        // Checked right after the click, without idling, because the dialog is shown before the
        // backend is called.
        assertTrue(account.dialog.isShowing());
        assertSame(account.dialog, ShadowDialog.getLatestDialog());
        assertFalse(shadowOf(account.dialog).isCancelable());
        // The dialog's content is a bare ProgressBar, and it cannot be cancelled while the request
        // is running.
        assertTrue(shadowOf(account.dialog).getView() instanceof ProgressBar);
        // The dialog closes only after the backend's answer has been handled.
        TestSupport.idleUntil(() -> !account.dialog.isShowing());
    }

    // The centre alert (empty catalogue search) and the coloured message (incomplete login form), both in
    // the app's toast view
    @Test
    public void toastsShowTheAppsToastView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty query submitted through the IME search action.
        main.binding.edtSearch.setText("");
        main.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Toast alert = ShadowToast.getLatestToast();
        TextView text = alert.getView().findViewById(R.id.text_message);
        assertEquals(main.getString(R.string.query_empty), text.getText().toString());
        assertEquals(Gravity.CENTER, alert.getGravity());
        assertEquals(Toast.LENGTH_SHORT, alert.getDuration());
        // The message text size is 16sp, turned into pixels with the display metrics and compared
        // within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, main.getResources().getDisplayMetrics()),
                text.getTextSize(), 0.01f);
        // The empty query shows the alert and opens no list screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        HomeAccountFragment account = (HomeAccountFragment) TestSupport.tab(main, R.id.navigation_account, 4);
        ((FragmentAccountBinding) account.binding).btnLogin.performClick();
        Toast message = ShadowToast.getLatestToast();
        // A new toast object, not the earlier alert.
        assertNotSame(alert, message);
        assertEquals(main.getString(R.string.complete_fields),
                ((TextView) message.getView().findViewById(R.id.text_message)).getText().toString());
        // The toast background is tinted with the colour parsed from the toast_message_color
        // string, using SRC_IN mode.
        assertEquals(new PorterDuffColorFilter(Color.parseColor(main.getString(R.string.toast_message_color)), PorterDuff.Mode.SRC_IN),
                message.getView().getBackground().getColorFilter());
        // The login stopped at the field check, so no progress dialog was shown.
        assertFalse(account.dialog.isShowing());
    }
}
