/*
 * Drives SplashActivity through its config handling in three ways: a real request to the backend
 * replacement, whose answer can't be read; a failed request, with the backend stopped; and a
 * config handed straight to the splash's observer. The rule saves no config here, so the splash
 * must fetch one itself. idleUntil runs the main looper until the dialog appears, because network
 * answers arrive on other threads. answer() stops the backend first, then calls the observer with
 * TestSupport's full config plus the chosen app message, so the tests can check saving, opening
 * the main screen and each app-message branch.
 */
package com.db.guia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.db.guia.data.model.AppMessage;
import com.db.guia.data.model.Config;
import com.db.guia.data.response.ConfigResponse;
import com.db.guia.databinding.ActivitySplashBinding;
import com.db.guia.ui.activity.SplashActivity;
import com.db.guia.ui.dialog.MessageDialog;
import com.db.guia.ui.tools.utils.ConfigUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend(null);

    /**
     * Gives the most recently added MessageDialog, or null while none has been shown.
     */
    private static MessageDialog dialogOf(SplashActivity splash) {
        return TestSupport.last(splash.getSupportFragmentManager(), MessageDialog.class);
    }

    // The launcher starts the splash, which asks the backend for the config; its answer can't be parsed with
    // the hidden keys, so the splash stays with its error dialog and starts nothing
    @Test
    public void launcherStartsSplashWhichStopsOnTheUnreadableConfig() {
        // The package's launch intent must resolve to SplashActivity, that is, the manifest's
        // launcher entry.
        Intent launch = TestSupport.app().getPackageManager().getLaunchIntentForPackage("com.db.guia");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ActivitySplashBinding binding = (ActivitySplashBinding) splash.binding;
        // The version line is formatted with "1.0"; the app-message branches below compare their
        // newVersion against this.
        assertEquals(splash.getString(R.string.version, "1.0"), binding.textVersion.getText().toString());
        // Waits up to ten seconds for the dialog, since the config answer arrives off the main
        // thread.
        TestSupport.idleUntil(() -> dialogOf(splash) != null);
        MessageDialog dialog = dialogOf(splash);
        assertEquals(splash.getString(R.string.firebase_error_title), dialog.binding.tvTitle.getText().toString());
        // The error dialog can't be dismissed, the loading indicator is hidden, and nothing is
        // started or finished, so the user stays on this screen.
        assertFalse(dialog.isCancelable());
        assertEquals(View.GONE, binding.pgLoading.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    // No backend: the config request fails, and the splash shows the same error dialog
    @Test
    public void configRequestFailureShowsTheErrorDialog() {
        // Stopping before the activity is built makes its first config request fail.
        backend.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.idleUntil(() -> dialogOf(splash) != null);
        assertEquals(splash.getString(R.string.firebase_error_message),
                dialogOf(splash).binding.tvMessage.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    // The splash's observer of the config answer, handed a config (the backend's can't be parsed)
    private SplashActivity answer(AppMessage appMessage) {
        // Stopping the backend first makes the splash's own request fail rather than bring the
        // backend's answer.
        backend.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Config config = TestSupport.config();
        config.setAppMessage(appMessage);
        ConfigResponse response = new ConfigResponse();
        response.setConfig(config);
        // Calls the observer directly on the test thread, so the response is handled right away
        // without a network round trip.
        new com.applovin.exoplayer2.a.RelatedOrConfigObserver(splash, ConfigUtils.getInstance(splash), 2).onChanged(response);
        // Runs pending fragment transactions, so a dialog committed by the observer is already in
        // the manager when dialogOf looks for it.
        splash.getSupportFragmentManager().executePendingTransactions();
        return splash;
    }

    // A config answer is saved (and read back after a restart), and the main screen opens
    @Test
    public void configAnswerIsSavedAndMainOpens() {
        SplashActivity splash = answer(new AppMessage());
        // reset() empties the ConfigUtils singleton, so getConfig must read the config back from
        // storage, as after a restart.
        TestSupport.reset();
        Config saved = ConfigUtils.getInstance(splash).getConfig();
        // "Aviso" is the message title set by TestSupport.config(), which shows the whole config
        // was stored.
        assertEquals("Aviso", saved.getMsg().getTitle());
        assertTrue(saved.isRequestsEnabled());
        assertNotNull(saved.getAds());
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // The app message: an update stays shown until it is closed, then the main screen opens; a forced one keeps
    // the user here; neither is shown to a user who already has the new version
    @Test
    public void appMessageBranches() {
        // Cancelable update to 2.0 while the app shows 1.0: the dialog is shown and the main
        // screen waits until it is closed.
        AppMessage update = new AppMessage();
        update.setTitle("Nova versão");
        update.setMessage("Atualize");
        update.setUpdate(true);
        update.setNewVersion("2.0");
        update.setCancelable(true);
        SplashActivity splash = answer(update);
        MessageDialog dialog = dialogOf(splash);
        assertEquals("Nova versão", dialog.binding.tvTitle.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Cancelling the dialog, as the back key would, must open the main screen and finish the
        // splash.
        dialog.getDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A forced update with an action button: it can't be dismissed, and its button must open
        // the action URL.
        AppMessage forced = new AppMessage();
        forced.setTitle("Obrigatória");
        forced.setMessage("Atualize para continuar");
        forced.setActionTitle("Atualizar");
        forced.setActionUrl("https://example.org/app.apk");
        forced.setNewVersion("2.0");
        forced.setForce(true);
        splash = answer(forced);
        dialog = dialogOf(splash);
        assertEquals(View.VISIBLE, dialog.binding.btnAction.getVisibility());
        assertFalse(dialog.isCancelable());
        dialog.binding.btnAction.performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity consumes this ACTION_VIEW intent, so the later null check means
        // nothing else was started.
        assertEquals(Intent.ACTION_VIEW, shadowOf(splash).getNextStartedActivity().getAction());
        // The dialog stays added after its button is clicked, so a forced update keeps blocking
        // the app.
        assertTrue(dialog.isAdded());
        assertEquals(View.GONE, ((ActivitySplashBinding) splash.binding).pgLoading.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The same forced message, now naming the version the app already has, must not be shown,
        // and the main screen opens directly.
        forced.setNewVersion("1.0");
        splash = answer(forced);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
