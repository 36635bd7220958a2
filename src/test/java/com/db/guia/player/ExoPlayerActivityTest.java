/*
 * Tests ExoPlayerActivity started with a single string extra, as its callers start it: playback of
 * the URL, saving and restoring the position, picture-in-picture, retries on an unreadable source,
 * the watch-time reward request, and back with a pending message. The backend rule and the saved
 * config are shared. Tests change config and call saveConfig before building a player, so the
 * activity starts with the changed values. runUntil advances the main looper's clock while the
 * player works on its own threads.
 */
package com.db.guia.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.view.View;

import com.db.guia.MainActivity;
import com.db.guia.TestSupport;
import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Config;
import com.db.guia.data.model.Validation;
import com.db.guia.data.response.PointsResponse;
import com.db.guia.databinding.ActivityExoPlayerBinding;
import com.db.guia.databinding.OptionsDialogBinding;
import com.db.guia.ui.activity.ExoPlayerActivity;
import com.db.guia.ui.activity.WebPlayerActivity;
import com.db.guia.ui.dialog.OptionsDialogFragment;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.klapps.playerview.utils.PlayerPreferences;
import com.klapps.playerview.widget.KlPlayerView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** J37, J38 and J34's next episode: the native player. */
@RunWith(RobolectricTestRunner.class)
public class ExoPlayerActivityTest {
    // a source that can't be read, so the player reports an error
    private static final String BROKEN = "file:///nonexistent/m1.mp4";
    /**
     * The same Config instance feeds the backend rule, so changes saved by a test reach both the
     * backend and the activity.
     */
    private final Config config = TestSupport.config();
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend(config);

    // Started as OptionClickListener/AdActivity/the web player start it: every extra under ""
    private ActivityController<ExoPlayerActivity> player(String url) {
        // Only one string extra is put, so every value the activity reads from the intent comes
        // back as this URL.
        Intent intent = new Intent(TestSupport.app(), ExoPlayerActivity.class).putExtra("", url);
        return Robolectric.buildActivity(ExoPlayerActivity.class, intent).setup();
    }

    private static KlPlayerView view(ExoPlayerActivity activity) {
        return ((ActivityExoPlayerBinding) activity.binding).playerView;
    }

    // Runs the main looper with its clock until the condition holds (the player works on its own threads)
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // The loop polls roughly every 60 ms of wall time, advancing the looper clock 50 ms each
        // round, and fails once 20 seconds have passed.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void playsTheUrlThroughThePlayerView() {
        ExoPlayerActivity activity = player(OptionsDialogTest.URL).get();
        KlPlayerView view = view(activity);
        ExoPlayer exo = view.player;
        assertEquals(OptionsDialogTest.URL, exo.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(exo.getPlayWhenReady());
        // title and subtitle are the URL too (one key for all extras)
        assertEquals(OptionsDialogTest.URL, activity.titleHeader);
        // The preferences key is title plus subtitle; both are the URL here, so the key is the URL
        // twice.
        assertEquals(OptionsDialogTest.URL + OptionsDialogTest.URL, view.preferencesKey);
        assertEquals(View.VISIBLE, view.controls.nextButton.getVisibility());
        assertEquals(View.VISIBLE, view.controls.pipButton.getVisibility());
    }

    @Test
    public void remembersAndRestoresThePosition() {
        ActivityController<ExoPlayerActivity> first = player(OptionsDialogTest.URL);
        // Pausing at 42000 ms saves the position under the preferences key and clears
        // play-when-ready; a new player for the same URL starts at 42000.
        view(first.get()).player.seekTo(42000);
        first.pause();
        String key = OptionsDialogTest.URL + OptionsDialogTest.URL;
        assertEquals(42000, new PlayerPreferences(TestSupport.app()).get(key).position);
        assertFalse(view(first.get()).player.getPlayWhenReady());
        first.stop().destroy();
        assertEquals(42000, view(player(OptionsDialogTest.URL).get()).player.getCurrentPosition());
    }

    @Test
    public void entersPictureInPicture() {
        ActivityController<ExoPlayerActivity> controller = player(OptionsDialogTest.URL);
        ExoPlayerActivity activity = controller.get();
        // userLeaving sends the user-leave hint, which enters picture-in-picture while it is
        // enabled.
        controller.userLeaving();
        assertTrue(activity.isInPictureInPictureMode());
        view(activity).exoView.showController();
        assertTrue(view(activity).controller.isVisible());
        // After entering picture-in-picture, the controller hides once the looper has run for a
        // second.
        activity.onPictureInPictureModeChanged(true, new Configuration());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(view(activity).controller.isVisible());
        // the PiP window closed: the hidden feature name ("") is no system feature, so the player and its task stay
        controller.pause().stop();
        assertFalse(activity.isFinishing());

        // With picture-in-picture off in the config, the button is GONE and leaving no longer
        // enters the mode.
        config.setPipEnabled(false);
        TestSupport.saveConfig(config);
        ActivityController<ExoPlayerActivity> plain = player(OptionsDialogTest.URL);
        assertEquals(View.GONE, view(plain.get()).controls.pipButton.getVisibility());
        plain.userLeaving();
        assertFalse(plain.get().isInPictureInPictureMode());
    }

    @Test
    public void retriesThenShowsThePlayerMessage() throws Exception {
        Validation validation = new Validation();
        // With a try count of 1 and a 100 ms delay, the first error retries the same URL and sets
        // the count to 1. The next error exceeds the count, so the error view shows the config's
        // message and the count returns to 0.
        validation.setTryCount(1);
        validation.setDelayTryLoading(100);
        config.setValidation(validation);
        TestSupport.saveConfig(config);
        ExoPlayerActivity activity = player(BROKEN).get();
        ConfigUtils configUtils = ConfigUtils.getInstance(activity);
        runUntil(() -> configUtils.getTryCount() == 1);
        assertEquals(BROKEN, view(activity).player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertNotEquals("Erro", activity.errorBinding.textWhops.getText().toString());
        // after the last try: the config's player message in the error view, the count back to 0
        runUntil(() -> activity.errorBinding.textWhops.getText().toString().equals("Erro"));
        assertEquals("Não foi possível reproduzir", activity.errorBinding.tvMessage.getText().toString());
        assertEquals(View.VISIBLE, activity.errorBinding.rootView.getVisibility());
        assertEquals(0, configUtils.getTryCount());

        // in capture mode a retry goes back to the web player with the original URL
        config.setCaptureUrlsEnabled(true);
        TestSupport.saveConfig(config);
        // With capture on, the first error finishes the player and starts WebPlayerActivity with
        // the same URL, and the count stays at 1.
        ExoPlayerActivity captured = player(BROKEN).get();
        runUntil(captured::isFinishing);
        Intent web = shadowOf(captured).getNextStartedActivity();
        assertEquals(WebPlayerActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(BROKEN, web.getStringExtra(""));
        assertEquals(1, configUtils.getTryCount());
    }

    private static String rewardsText() throws Exception {
        // Reads the backend's points endpoint for user 1 over plain HTTP; a change in the returned
        // field shows that the reward request reached the backend.
        try (InputStream in = new URL("http://127.0.0.1:" + TestSupport.PORT + "/api/points.php?user_id=1").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("");
        }
    }

    @Test
    public void watchTimeTimerRequestsTheReward() throws Exception {
        TestSupport.login();
        // With a 5000 ms timer, nothing is sent after 4000 ms of looper time, and the request goes
        // out once 5500 ms have passed.
        config.setRequestPlayerTimer(5000);
        TestSupport.saveConfig(config);
        String before = rewardsText();
        ExoPlayerActivity activity = player(OptionsDialogTest.URL).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(before, rewardsText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        TestSupport.idleUntil(() -> {
            try {
                return !rewardsText().equals(before);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // the answer collapses to its message (hidden keys): not read as a success, no message kept
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("", activity.pendingMessage);
    }

    @Test
    public void backShowsThePendingMessageUnlessLocked() {
        config.setRequestPlayerMessageEnabled(true);
        TestSupport.saveConfig(config);
        ExoPlayerActivity activity = player(OptionsDialogTest.URL).get();
        // The observer receives a successful PointsResponse and keeps its text as the pending
        // message. Locked controls make back do nothing, while unlocked back finishes the
        // activity, toasts the message and clears it.
        new br.kleberf65.androidutils.ads.intertitial.WatchRewardObserver(activity).onChanged(new PointsResponse(true, "Você ganhou 5 pontos!"));
        KlPlayerView view = view(activity);
        view.controls.lockButton.performClick();
        view.controls.backButton.performClick();
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
        view.controls.lockButton.performClick();
        view.controls.backButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("Você ganhou 5 pontos!", TestSupport.toast());
        assertEquals("", activity.pendingMessage);
    }

    @Test
    public void stoppedWhenTheOptionsDialogOpensElsewhere() {
        ExoPlayerActivity activity = player(OptionsDialogTest.URL).get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Adding an options dialog in another activity makes this player finish and drops the
        // player to STATE_IDLE.
        main.getSupportFragmentManager().beginTransaction()
                .add(OptionsDialogFragment.newInstance(ActionType.PLAY, "m2", "Outro", "", ""), "").commit();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(ExoPlayer.STATE_IDLE, view(activity).player.getPlaybackState());
    }

    @Test
    public void nextEpisodeOpensTheOptionsDialogInThePlayer() {
        ExoPlayerActivity activity = player(OptionsDialogTest.URL).get();
        // The next button opens a dialog tagged "" in the player's own fragment manager, with a
        // listener whose target is this activity.
        view(activity).controls.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        OptionsDialogFragment dialog = (OptionsDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog.listener instanceof androidx.room.RequestOrPlayerListener);
        assertSame(activity, ((androidx.room.RequestOrPlayerListener) dialog.listener).target);
        assertFalse(activity.isFinishing()); // the player's own dialog sends no stop broadcast
        // Row 0's sources are filled in; tapping the first one ends in SQLiteException, and no
        // activity is started.
        OptionsDialogTest.showSources(dialog, 0);
        // the recent is looked up first, and the recents database can't open (its SQL is hidden)
        assertThrows(SQLiteException.class, () -> TestSupport.relaidRow(((OptionsDialogBinding) dialog.binding).rvOptions, 0).performClick());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
