/*
 * Checks that AdActivity finishes during setup and forwards its extra to a player chosen by the
 * saved config: ExoPlayerActivity when URL capture is off, WebPlayerActivity when it is on. Each
 * test starts from TestSupport.reset().
 */
package com.db.guia.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.db.guia.TestSupport;
import com.db.guia.data.model.Config;
import com.db.guia.ui.activity.AdActivity;
import com.db.guia.ui.activity.ExoPlayerActivity;
import com.db.guia.ui.activity.WebPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J35: the interstitial gate before the player forwards its extras to the player. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static Intent forwarded(boolean capture) {
        // The config is saved before the activity is built so AdActivity reads the chosen capture
        // flag. By the end of setup() it is already finishing, so the next started activity is the
        // player it forwarded to.
        Config config = TestSupport.config();
        config.setCaptureUrlsEnabled(capture);
        TestSupport.saveConfig(config);
        // the extras OptionClickListener gives it for the next episode: all under "", the URL put last
        Intent intent = new Intent(TestSupport.app(), AdActivity.class).putExtra("", OptionsDialogTest.URL);
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void forwardsToThePlayerOnceTheAdIsClosed() {
        Intent player = forwarded(false);
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(OptionsDialogTest.URL, player.getStringExtra(""));
        // The second call overwrites the saved config with capture on, which switches the target
        // to the web player.
        assertEquals(WebPlayerActivity.class.getName(), forwarded(true).getComponent().getClassName());
    }
}
