/*
 * Opens OptionsDialogFragment over MainActivity through newInstance and checks the rows listed for
 * each action, the loading of a mode's sources, and where a source tap sends the video. The
 * destination is the in-app player (native or web, by the capture flag), an external app through
 * ACTION_VIEW, or an install prompt when that app is missing. URL and showSources are shared with
 * the player tests.
 */
package com.db.guia.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.db.guia.MainActivity;
import com.db.guia.R;
import com.db.guia.TestSupport;
import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Config;
import com.db.guia.data.model.Mode;
import com.db.guia.data.model.Option;
import com.db.guia.data.response.PlayerResponse;
import com.db.guia.databinding.MessageDialogBinding;
import com.db.guia.databinding.OptionsDialogBinding;
import com.db.guia.ui.activity.ExoPlayerActivity;
import com.db.guia.ui.activity.WebPlayerActivity;
import com.db.guia.ui.dialog.MessageDialogFragment;
import com.db.guia.ui.dialog.OptionsDialogFragment;
import com.db.guia.ui.dialog.PlayerLoadObserver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J34: the options dialog, opened as the details screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class OptionsDialogTest {
    /**
     * The media address on the local backend, used as every option's URL and as the player tests'
     * source.
     */
    static final String URL = "http://127.0.0.1:18089/media/m1.mp4";
    private final Config config = TestSupport.config();
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend(config);
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private OptionsDialogFragment open(ActionType type) {
        OptionsDialogFragment dialog = OptionsDialogFragment.newInstance(type, "m1", "Filme", "", "e2");
        // The dialog is added with commit, and idling the main looper makes that transaction run
        // before the tests read the binding.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "").commit();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // The list of a mode's sources, as PlayerLoadObserver shows the PlayerResponse it receives
    static OptionsDialogFragment showSources(OptionsDialogFragment dialog, int modeRow) {
        // Reads the Mode at modeRow from the adapter and builds a PlayerResponse titled "Filme"
        // with next episode "e2" and two DUB options, Servidor 1 and Servidor 2, both pointing at
        // URL. PlayerLoadObserver then shows it as if the request had answered.
        RecyclerView list = ((OptionsDialogBinding) dialog.binding).rvOptions;
        Mode mode = (Mode) ((OptionsDialogFragment.ModeAdapter) list.getAdapter()).items.get(modeRow);
        PlayerResponse response = new PlayerResponse();
        response.getPlayer().setTitle("Filme");
        response.getPlayer().setNextEpisodeId("e2");
        for (String name : new String[]{"Servidor 1", "Servidor 2"}) {
            Option option = new Option();
            option.setName(name);
            option.setLang("DUB");
            option.setUrl(URL);
            response.getPlayer().getOptions().add(option);
        }
        new PlayerLoadObserver(dialog, mode).onChanged(response);
        return dialog;
    }

    @Test
    public void listsTheAppsOfTheAction() {
        OptionsDialogFragment play = open(ActionType.PLAY);
        RecyclerView list = ((OptionsDialogBinding) play.binding).rvOptions;
        // PLAY lists 3 rows, with the app's own name on the first row; DOWNLOAD lists 2 and CAST
        // lists 3.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.app_name), text(TestSupport.relaidRow(list, 0), R.id.text_title));
        assertEquals(2, ((OptionsDialogBinding) open(ActionType.DOWNLOAD).binding).rvOptions.getAdapter().getItemCount());
        assertEquals(3, ((OptionsDialogBinding) open(ActionType.CAST).binding).rvOptions.getAdapter().getItemCount());
        // every argument is put under the hidden key "": only the action type, put last, is left
        assertNull(play.videoSubtitle);
        assertNull(play.videoTitle);
        assertNull(play.nextEpisodeId);
    }

    @Test
    public void rowLoadsTheSources() {
        OptionsDialogFragment dialog = open(ActionType.PLAY);
        OptionsDialogBinding binding = (OptionsDialogBinding) dialog.binding;
        // Tapping a mode row shows the progress bar, hides the list and puts the mode's name in
        // the header; once the load ends, the list returns with the error_to_load_player toast.
        TestSupport.relaidRow(binding.rvOptions, 0).performClick();
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertEquals(View.GONE, binding.rvOptions.getVisibility());
        assertEquals(activity.getString(R.string.app_name), binding.textName.getText().toString());
        // the request goes without the id (lost to the hidden keys): the backend finds nothing, no sources
        TestSupport.idleUntil(() -> binding.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, binding.rvOptions.getVisibility());
        assertEquals(activity.getString(R.string.error_to_load_player), TestSupport.toast());

        showSources(dialog, 0);
        assertEquals(2, binding.rvOptions.getAdapter().getItemCount());
        View first = TestSupport.relaidRow(binding.rvOptions, 0);
        assertEquals("Servidor 1", text(first, R.id.text_title));
        assertEquals("DUB", text(first, R.id.text_language));
    }

    @Test
    public void sourcePlaysInTheApp() {
        OptionsDialogFragment dialog = showSources(open(ActionType.PLAY), 0);
        View source = TestSupport.relaidRow(((OptionsDialogBinding) dialog.binding).rvOptions, 0);
        // the title read from the arguments is null (hidden keys): the tap fails on it
        assertThrows(NullPointerException.class, source::performClick);
        // Setting videoSubtitle by hand lets the same tap reach the player start.
        dialog.videoSubtitle = "m1";
        source.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), started.getComponent().getClassName());
        // subtitle, title, url and next id all go under "": the next episode's id, put last, is left
        assertEquals(1, started.getExtras().size());
        assertEquals("e2", started.getStringExtra(""));
        assertFalse(dialog.episodesUtils.isLastEpisode());
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());

        // With capture on, a source tap starts WebPlayerActivity instead of the native player.
        config.setCaptureUrlsEnabled(true);
        TestSupport.saveConfig(config);
        OptionsDialogFragment web = showSources(open(ActionType.PLAY), 0);
        web.videoSubtitle = "m1";
        TestSupport.relaidRow(((OptionsDialogBinding) web.binding).rvOptions, 1).performClick();
        assertEquals(WebPlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sourceOpensTheExternalAppOrItsStorePage() {
        // MX Player's row; its name and package are hidden (""), so it is not installed
        OptionsDialogFragment dialog = showSources(open(ActionType.PLAY), 1);
        TestSupport.relaidRow(((OptionsDialogBinding) dialog.binding).rvOptions, 0).performClick();
        ShadowLooper.idleMainLooper();
        MessageDialogFragment install = TestSupport.last(activity.getSupportFragmentManager(), MessageDialogFragment.class);
        assertNotNull(install);
        MessageDialogBinding message = (MessageDialogBinding) install.binding;
        assertEquals(activity.getString(R.string.install_require), message.tvTitle.getText().toString());
        assertEquals(Html.fromHtml(activity.getString(R.string.install_require_message, "")).toString(), message.tvMessage.getText().toString());
        // the store page needs the package name, which is hidden: the button only closes the dialog
        message.btnAction.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // an app installed under the name the app asks for (the hidden package "")
        PackageInfo info = new PackageInfo();
        info.packageName = "";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "";
        shadowOf(activity.getPackageManager()).installPackage(info);
        OptionsDialogFragment cast = showSources(open(ActionType.CAST), 0);
        TestSupport.relaidRow(((OptionsDialogBinding) cast.binding).rvOptions, 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(URL, started.getDataString());
        assertEquals("video/*", started.getType());
        assertEquals("", started.getPackage());
        assertEquals("Filme", started.getStringExtra("title"));
    }
}
