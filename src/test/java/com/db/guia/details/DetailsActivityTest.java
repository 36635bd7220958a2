/*
 * Robolectric tests of DetailsActivity, opened with a Video parcelable extra stored under the
 * HIDDEN key. The screen's own load ends in not found or a database error, so most tests let it
 * finish and then hand the activity's observers hand-built answers. fill swaps in a VideoViewModel
 * backed by RecordingDao and feeds VideoResultsObserver, ResponseObserver receives an IPJson for
 * the access gate, and the episode observers receive pages. Tests change the shared config field
 * and persist it with TestSupport.saveConfig before the code that reads it runs. images() installs
 * a recording Picasso singleton, and tearDown clears it by reflection.
 */
package com.db.guia.details;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.applovin.exoplayer2.a.RelatedOrConfigObserver;
import com.applovin.exoplayer2.a.VideoResultsObserver;
import com.db.guia.R;
import com.db.guia.TestSupport;
import com.db.guia.data.db.VideoDao;
import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Config;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.IPJson;
import com.db.guia.data.model.Validation;
import com.db.guia.data.model.Video;
import com.db.guia.data.repository.RepositoryDependencies;
import com.db.guia.data.response.EpisodeResponse;
import com.db.guia.data.response.VideoResponse;
import com.db.guia.data.response.VideosResponse;
import com.db.guia.databinding.ActivityDetailsBinding;
import com.db.guia.ui.activity.DetailsActivity;
import com.db.guia.ui.activity.DetailsBottomBannerListener;
import com.db.guia.ui.activity.DetailsTopBannerListener;
import com.db.guia.ui.activity.ListActivity;
import com.db.guia.ui.activity.ResponseObserver;
import com.db.guia.ui.dialog.OptionsDialogFragment;
import com.db.guia.ui.dialog.SelectDialog;
import com.db.guia.ui.tools.utils.AppUtils;
import com.db.guia.ui.tools.utils.SeasonUtils;
import com.db.guia.ui.viewmodel.VideoViewModel;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Consumer;

import br.kleberf65.androidutils.ads.banner.AdsBannerView;
import jp.wasabeef.picasso.transformations.BlurTransformation;

/** Issue 6 (J22-J28): the details screen, opened with a Video extra as the lists open it. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    // every intent key, the movie type and the toggles' list name are hidden (""), see README
    static final String HIDDEN = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
    /**
     * One config per test instance, shared with the Backend rule; tests change it in place and
     * must call TestSupport.saveConfig before the app reads the new values.
     */
    private final Config config = TestSupport.config();
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend(config);

    @After
    public void tearDown() throws Exception {
        // Clears Picasso's static singleton through reflection, with a null target for the static
        // field, so a recording instance from images() does not carry over into the next test.
        picasso().set(null, null);
    }

    /** Room can't open with the hidden SQL: the local record is kept here instead. */
    static class RecordingDao implements VideoDao {
        /**
         * Records keyed by video id; insert and update both put, so a second write for the same id
         * replaces the first, and the two counters tell the two kinds of write apart.
         */
        final Map<String, Video> saved = new HashMap<>();
        int inserts, updates;

        public void insertVideo(Video video) { inserts++; saved.put(video.getId(), video); }
        public void updateVideo(Video video) { updates++; saved.put(video.getId(), video); }
        public Video getVideo(String id) { return saved.get(id); }
        public void deleteById(String id) { saved.remove(id); }
        public LiveData<List<Video>> observeVideos(int limit) { return null; }
    }

    /**
     * A minimal Video with an empty synopsis; the type decides whether the screen treats it as a
     * series ("séries") or as the HIDDEN type.
     */
    static Video video(String id, String type) {
        Video video = new Video();
        video.setId(id);
        video.setName("Título " + id);
        video.setType(type);
        video.setSinopse("");
        return video;
    }

    static ActivityController<DetailsActivity> controller(Video video) {
        // The extra is put under HIDDEN, the same key the screen reads the Video from.
        return Robolectric.buildActivity(DetailsActivity.class, new Intent(TestSupport.app(), DetailsActivity.class).putExtra(HIDDEN, video));
    }

    /** Opens the screen and waits for its details load to end (a title the backend doesn't know, or a series: not found). */
    static DetailsActivity open(Video video) {
        DetailsActivity activity = controller(video).setup().get();
        // The loading view going to GONE marks the end of the details load, whatever its outcome.
        TestSupport.idleUntil(() -> activity.binding.viewLoading.getRoot().getVisibility() == View.GONE);
        return activity;
    }

    /** Hands VideoResultsObserver case 1 the VideoResponse the details load posts. */
    static RecordingDao fill(DetailsActivity activity, Video video) {
        RepositoryDependencies repository = activity.videoViewModel.repository;
        // The view model is replaced only on the first call, so repeated fills on one activity
        // reuse the same RecordingDao; in filledScreen the second fill therefore counts as an
        // update (updates 1, inserts still 1).
        if (!(repository.database instanceof RecordingDao)) {
            activity.videoViewModel = new VideoViewModel(new RepositoryDependencies(repository.apiService, new RecordingDao(), activity));
        }
        VideoResponse response = new VideoResponse();
        response.setVideo(video);
        // The observer receives the response exactly as the details load would post it, running
        // the fill, the local record and the access gate.
        new VideoResultsObserver(activity, 1).onChanged(response);
        return (RecordingDao) activity.videoViewModel.repository.database;
    }

    static Field picasso() throws Exception {
        // getDeclaredField throws if Picasso has no field named singleton, which makes the calling
        // test fail.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        return singleton;
    }

    /** The images Picasso is asked for (path, blurred or not), seen through its request transformer. */
    static List<String> images() throws Exception {
        List<String> images = new ArrayList<>();
        // Picasso.setSingletonInstance throws IllegalStateException when a singleton already
        // exists, so it is cleared first.
        picasso().set(null, null);
        Picasso.setSingletonInstance(new Picasso.Builder(TestSupport.app()).requestTransformer(request -> {
            // A request counts as blurred when its first transformation is a BlurTransformation.
            boolean blurred = request.transformations != null && request.transformations.get(0) instanceof BlurTransformation;
            // Records only the URI path, e.g. "/img/backdrop/10.jpg blurred", so the host and port
            // do not matter to the asserts.
            images.add(request.uri.getPath() + (blurred ? " blurred" : ""));
            return request;
        }).build());
        return images;
    }

    static Video movie() {
        Video movie = video("10", HIDDEN);
        // Seven lines of HTML, counting the bold first line, so the screen cuts it to 5 lines and
        // shows "read more".
        movie.setSinopse("<b>Uma</b> faroleira<br>2<br>3<br>4<br>5<br>6<br>7");
        movie.setLang("Dublado");
        movie.setPoster("http://127.0.0.1:18089/img/poster/10.jpg");
        movie.setBackdrop("http://127.0.0.1:18089/img/backdrop/10.jpg");
        // The views count, shown in the last tag as "1234" grouped by the default NumberFormat.
        movie.setViews("1234");
        movie.setTrailerId("trailer-10");
        // Two genres in this order: tag 0 is Drama with id "3", tag 1 is Ação with id "1".
        movie.setGenres(Arrays.asList(TestSupport.generic("3", "Drama"), TestSupport.generic("1", "Ação")));
        return movie;
    }

    static List<Episode> episodes(String... ids) {
        List<Episode> episodes = new ArrayList<>();
        for (String id : ids) {
            Episode episode = new Episode();
            episode.setId(id);
            episode.setName("Episódio " + id);
            episodes.add(episode);
        }
        return episodes;
    }

    /** A series of the backend (tmdb, seasons, first page of episodes), filled and passed by the gate. */
    static DetailsActivity series(String id, String tmdb, int pages, String... episodeIds) {
        // A placeholder series "0" is opened first so its load ends in not found; the real series
        // is then filled in.
        DetailsActivity activity = open(video("0", "séries"));
        Video serie = video(id, "séries");
        serie.setTmdb(tmdb);
        serie.setSeasonsCount(2);
        serie.setPages(pages);
        serie.setEpisodes(episodes(episodeIds));
        fill(activity, serie);
        // Waiting for the episode count shows the access gate has passed and the first page is on
        // screen.
        TestSupport.idleUntil(() -> activity.episodeAdapter.getItemCount() == episodeIds.length);
        return activity;
    }

    static EpisodeResponse page(int pages, String... ids) {
        EpisodeResponse page = new EpisodeResponse();
        page.setEpisodes(episodes(ids));
        page.setPages(pages);
        return page;
    }

    static Episode episode(DetailsActivity activity, int position) {
        // The adapter holds untyped items; these tests only put Episodes in it.
        return (Episode) activity.episodeAdapter.items.get(position);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static ActionType dialogAction(DetailsActivity activity) {
        // Idling lets the options dialog's fragment transaction commit before the last fragment is
        // read.
        ShadowLooper.idleMainLooper();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Fragment last = fragments.get(fragments.size() - 1);
        assertTrue(last instanceof OptionsDialogFragment);
        // The dialog's ActionType is read back from its arguments under the HIDDEN key.
        return (ActionType) last.requireArguments().getSerializable(HIDDEN);
    }

    /** The backend's user list that every toggle writes to (its name is hidden); the account answer ends with it. */
    static int backendList() {
        // Fetches the account page of user 1 from the local backend; the "\\A" delimiter reads the
        // whole body as one token.
        try (Scanner in = new Scanner(new URL("http://127.0.0.1:" + TestSupport.PORT + "/requests.php?page=account&id=1").openStream())) {
            return new JSONObject(in.useDelimiter("\\A").next()).getJSONArray(HIDDEN).length();
        } catch (Exception e) {
            // Network or JSON errors become an AssertionError, so a polling idleUntil fails the
            // test instead of swallowing them.
            throw new AssertionError(e);
        }
    }

    // J22, failed load: a series' details answer can't be parsed with the hidden keys
    @Test
    public void seriesDetailsDoNotParse_showNotFound() {
        // Series "5": the load finishes with the not-found view and leaves the title empty.
        DetailsActivity activity = open(video("5", "séries"));
        assertEquals(View.VISIBLE, activity.binding.viewNotFound.getRoot().getVisibility());
        assertEquals("", text(activity.binding.textTitle));
    }

    // J22: a movie's answer reads one value for every field; recording it in VideoDao opens Room, which fails
    @Test
    public void movieDetails_stopAtTheLocalRecord() {
        ActivityController<DetailsActivity> controller = controller(video("1", "filmes"));
        // idleUntil(() -> false) never succeeds on its own, so only the database exception thrown
        // while the looper runs ends the block.
        SQLiteException error = assertThrows(SQLiteException.class, () -> {
            controller.setup();
            TestSupport.idleUntil(() -> false);
        });
        // The stack trace pins the failure to the DAO lookup the load does before recording the
        // title.
        assertTrue(Arrays.toString(error.getStackTrace()).contains("VideoDaoImpl.getVideo"));
        ActivityDetailsBinding binding = controller.get().binding;
        // The load never finishes, so the loading view stays up and the title stays empty.
        assertEquals(View.VISIBLE, binding.viewLoading.getRoot().getVisibility());
        assertEquals("", text(binding.textTitle));
    }

    // J22: the filled screen, and the title recorded locally (inserted, then updated)
    @Test
    public void filledScreen_showsAndRecordsTheTitle() throws Exception {
        List<String> images = images();
        DetailsActivity activity = open(video("0", HIDDEN));
        // Access is marked valid before the fill.
        activity.configUtils.setValidAccess(true);
        RecordingDao dao = fill(activity, movie());
        assertEquals("Título 10", text(activity.binding.textTitle));
        assertTrue(text(activity.binding.textSinopse).startsWith("Uma faroleira\n2"));
        assertEquals(View.VISIBLE, activity.binding.textLanguage.getVisibility());
        assertEquals("Dublado", text(activity.binding.textLanguage));
        // Without blur, the poster and the backdrop are requested from their own paths, poster
        // first.
        assertEquals(Arrays.asList("/img/poster/10.jpg", "/img/backdrop/10.jpg"), images);
        Video saved = dao.getVideo("10");
        assertTrue(saved.isRecents());
        // The saved record is flagged as recent and gets a dbId of 10, matching the id "10".
        assertEquals(Long.valueOf(10), saved.getDbId());
        assertEquals(1, dao.inserts);
        // the synopsis is cut at 5 lines, "read more" shows it whole
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.tvReadMore.getVisibility());
        assertEquals(5, activity.binding.textSinopse.getMaxLines());
        activity.binding.tvReadMore.performClick();
        assertEquals(Integer.MAX_VALUE, activity.binding.textSinopse.getMaxLines());
        assertEquals(activity.getString(R.string.read_less), text(activity.binding.tvReadMore));

        // blurred when the config says so (the poster shows the backdrop), without the language badge
        config.setBlurEnabled(true);
        TestSupport.saveConfig(config);
        images.clear();
        fill(activity, movie());
        // The record for "10" already exists in the same dao, so this write is an update, not a
        // second insert.
        assertEquals(1, dao.updates);
        assertEquals(1, dao.inserts);
        assertEquals(View.GONE, activity.binding.textLanguage.getVisibility());
        // With blur on, both images come from the backdrop path, each with a blur transformation.
        assertEquals(Arrays.asList("/img/backdrop/10.jpg blurred", "/img/backdrop/10.jpg blurred"), images);
    }

    // J22: genre tags open their list; the views tag
    @Test
    public void genreTagsOpenTheirList_viewsTag() {
        DetailsActivity activity = open(video("0", HIDDEN));
        fill(activity, movie());
        ViewGroup tags = activity.binding.chipGroup;
        // Three tags: the two genres, then the views tag.
        assertEquals(3, tags.getChildCount());
        assertEquals("Drama", text(tags.getChildAt(0).findViewById(R.id.text_tag)));
        // The views tag formats 1234 with the default locale's integer grouping inside the
        // total_views string.
        assertEquals(activity.getString(R.string.total_views, NumberFormat.getIntegerInstance().format(1234)),
                text(tags.getChildAt(2).findViewById(R.id.text_tag)));
        tags.getChildAt(0).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        // Clicking the first tag opens ListActivity with that genre's id, "3", under the HIDDEN
        // key.
        assertEquals("3", list.getStringExtra(HIDDEN));
    }

    // J22: related videos of a genre (RelatedOrConfigObserver case 1): open one, or "more"
    @Test
    public void relatedVideos_openDetailsOrMore() {
        DetailsActivity activity = open(video("0", HIDDEN));
        fill(activity, movie());
        View related = activity.binding.related.getRoot();
        // the backend's genre page can't be parsed with the hidden keys: the row hides
        TestSupport.idleUntil(() -> related.getVisibility() == View.GONE);
        VideosResponse response = new VideosResponse();
        response.setVideos(Arrays.asList(video("2", HIDDEN), video("4", HIDDEN)));
        // The related row is filled for genre Ação as the observer would fill it from a genre
        // page.
        new RelatedOrConfigObserver(activity, TestSupport.generic("1", "Ação"), 1).onChanged(response);
        assertEquals(View.VISIBLE, related.getVisibility());
        assertEquals("Ação", text(activity.binding.related.textTitle));
        activity.binding.related.buttonViewMore.performClick();
        assertEquals(ListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Row 1 is video "4"; opening it starts a new DetailsActivity and finishes this one.
        TestSupport.relaidRow(activity.binding.related.recyclerView, 1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("4", ((Video) details.getParcelableExtra(HIDDEN)).getId());
        assertTrue(activity.isFinishing());
    }

    static IPJson ip() {
        IPJson ip = new IPJson();
        ip.setSuccess(true);
        ip.setIp("10.0.0.7");
        ip.setCountryCode("BR");
        ip.setOrg("Rede Local");
        return ip;
    }

    // J23: access valid: a movie gets its actions, a series its seasons and episodes
    @Test
    public void accessGate_valid() {
        IPJson ip = ip();
        // The IP check is on and only "br" is allowed; the lookup reports "BR", and access still
        // passes.
        config.getValidation().setIpEnabled(true);
        config.getValidation().setCountries(Arrays.asList("br"));
        TestSupport.saveConfig(config);
        DetailsActivity movie = open(video("0", HIDDEN));
        // ResponseObserver with 0 receives the IP lookup and runs the access gate.
        new ResponseObserver(movie, 0).onChanged(ip);
        assertTrue(movie.configUtils.isValidAccess());
        assertEquals(View.VISIBLE, movie.binding.viewMovieActions.getVisibility());
        assertEquals(View.GONE, movie.binding.viewSeasons.getVisibility());
        // With valid access and no forced trailer, the trailer button stays hidden.
        assertEquals(View.GONE, movie.binding.btnTrailer.getVisibility());

        DetailsActivity serie = open(video("0", "séries"));
        // Episodes and a page count are put on the activity's video before the gate, which then
        // shows them: 2 episodes and a pageCount of 3.
        serie.video.setEpisodes(episodes("e1", "e2"));
        serie.video.setPages(3);
        new ResponseObserver(serie, 0).onChanged(ip);
        assertEquals(View.GONE, serie.binding.viewMovieActions.getVisibility());
        assertEquals(View.VISIBLE, serie.binding.viewSeasons.getVisibility());
        assertEquals("Temporada 1", text(serie.binding.btnSeasons));
        assertEquals(2, serie.episodeAdapter.getItemCount());
        assertEquals(3, serie.pageCount);
    }

    // J23: access invalid (blocked IP, country, org, failed lookup, cloudflare) or a forced trailer: only the trailer
    @Test
    public void accessGate_invalidOrForcedTrailer_onlyTrailer() {
        DetailsActivity activity = open(video("0", HIDDEN));
        IPJson ip = ip();
        // Each case fails the gate for a different reason: the IP is on the block list, the
        // country is not in an allow list of "PT", the org matches "rede local" in another case,
        // and the lookup fails (empty IPJson).
        assertInvalid(activity, ip, v -> v.setIps(Arrays.asList("10.0.0.7")));
        assertInvalid(activity, ip, v -> v.setCountries(Arrays.asList("PT")));
        assertInvalid(activity, ip, v -> v.setOrgs(Arrays.asList("rede local")));
        assertInvalid(activity, new IPJson(), v -> { });
        // Cloudflare is on with ISP "Provedor" while the lookup reports "Provedor Local"; the IP
        // check is off and the VPN check is on, and access fails.
        config.getCloudflare().setEnabled(true);
        config.getCloudflare().setIsp("Provedor");
        ip.setIsp("Provedor Local");
        assertInvalid(activity, ip, v -> {
            v.setIpEnabled(false);
            v.setVpnEnabled(true);
        });

        DetailsActivity forced = open(video("0", HIDDEN));
        // A fresh validation forcing the trailer for this build's own version name: access stays
        // valid, but only the trailer shows.
        config.setValidation(new Validation());
        config.getValidation().setForceTrailerEnabled(true);
        config.getValidation().setForceTrailerVersionName(AppUtils.getAppVersionName(forced));
        TestSupport.saveConfig(config);
        new ResponseObserver(forced, 0).onChanged(ip);
        assertTrue(forced.configUtils.isValidAccess());
        assertEquals(View.VISIBLE, forced.binding.btnTrailer.getVisibility());
        assertEquals(View.GONE, forced.binding.viewMovieActions.getVisibility());
        // Any other version name stops forcing the trailer, so the button hides again.
        config.getValidation().setForceTrailerVersionName("0.0-other");
        TestSupport.saveConfig(config);
        new ResponseObserver(forced, 0).onChanged(ip);
        assertEquals(View.GONE, forced.binding.btnTrailer.getVisibility());
    }

    /**
     * Starts from a fresh Validation with the IP check on, applies one rule, and saves. Access is
     * preset to valid, so a false result proves the gate cleared it, and only the trailer button
     * is left.
     */
    private void assertInvalid(DetailsActivity activity, IPJson ip, Consumer<Validation> rule) {
        config.setValidation(new Validation());
        config.getValidation().setIpEnabled(true);
        rule.accept(config.getValidation());
        TestSupport.saveConfig(config);
        activity.configUtils.setValidAccess(true);
        new ResponseObserver(activity, 0).onChanged(ip);
        assertFalse(activity.configUtils.isValidAccess());
        assertEquals(View.VISIBLE, activity.binding.btnTrailer.getVisibility());
        assertEquals(View.GONE, activity.binding.viewMovieActions.getVisibility());
    }

    // J24: play (its recent record opens Room, which fails), cast and download through the options dialog; the trailer
    @Test
    public void movieActions_optionsDialogAndTrailer() {
        DetailsActivity activity = open(video("0", HIDDEN));
        fill(activity, movie());
        // The actions appear only after the gate, which the fill starts.
        TestSupport.idleUntil(() -> activity.binding.viewMovieActions.getVisibility() == View.VISIBLE);
        activity.binding.btnCast.performClick();
        assertEquals(ActionType.CAST, dialogAction(activity));
        activity.binding.btnDownload.performClick();
        assertEquals(ActionType.DOWNLOAD, dialogAction(activity));
        // Play records the title as recent first, which throws in Room; calling showAdThenDialog
        // directly reaches the play dialog without that record.
        SQLiteException error = assertThrows(SQLiteException.class, activity.binding.btnPlay::performClick);
        assertTrue(Arrays.toString(error.getStackTrace()).contains("RecentDaoImpl"));
        activity.showAdThenDialog(ActionType.PLAY);
        assertEquals(ActionType.PLAY, dialogAction(activity));

        activity.binding.btnTrailer.performClick();
        // The trailer opens a chooser wrapping a YouTube watch URL built from the trailerId
        // "trailer-10".
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent youtube = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.youtube.com/watch?v=trailer-10", youtube.getDataString());
    }

    // J25: pick a season and reload its episodes
    @Test
    public void seasonPicker_reloadsTheSeason() {
        // Series "5" with tmdb "900201", one page, and three episodes.
        DetailsActivity activity = series("5", "900201", 1, "5011", "5012", "5013");
        activity.binding.btnSeasons.performClick();
        ShadowLooper.idleMainLooper();
        // The season picker is the first fragment in the manager; it offers one label for each of
        // the series' 2 seasons.
        SelectDialog picker = (SelectDialog) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(Arrays.asList("Temporada 1", "Temporada 2"), picker.options);
        // Choosing row 1 sets season index 1, saves it for series "5" in SeasonUtils, relabels the
        // button, and shows the loading dialog while that season loads.
        TestSupport.relaidRow(picker.binding.rvOptions, 1).performClick();
        assertEquals(1, activity.currentSeason);
        assertEquals(1, SeasonUtils.getInstance(activity).getSeasonCurrent("5"));
        assertEquals("Temporada 2", text(activity.binding.btnSeasons));
        assertTrue(activity.loadingDialog.isShowing());
        // the backend's episode page can't be parsed with the hidden keys
        TestSupport.idleUntil(() -> !activity.loadingDialog.isShowing());
        assertEquals(activity.getString(R.string.error_to_load_more_episodes), TestSupport.toast());
        // A season page replaces the list: the first item is "5021", and there are 2 items.
        activity.moreEpisodesObserver.onChanged(page(1, "5021", "5022"));
        assertEquals("5021", episode(activity, 0).getId());
        assertEquals(2, activity.episodeAdapter.getItemCount());
        // the screen opens the saved season next time
        assertEquals(1, open(video("5", "séries")).currentSeason);
    }

    // J26: an episode's play (Room fails at its recent record), cast and download
    @Test
    public void episodeActions_optionsDialog() {
        DetailsActivity activity = series("5", "900201", 1, "5011", "5012", "5013");
        View first = TestSupport.relaidRow(activity.binding.rvEpisodes, 0);
        first.findViewById(R.id.button_cast).performClick();
        assertEquals(ActionType.CAST, dialogAction(activity));
        first.findViewById(R.id.button_download).performClick();
        assertEquals(ActionType.DOWNLOAD, dialogAction(activity));
        // Clicking the row itself plays, which fails at the recent record; launchEpisodeAction
        // reaches the play dialog directly.
        assertThrows(SQLiteException.class, first::performClick);
        DetailsActivity.launchEpisodeAction(activity, ActionType.PLAY, episode(activity, 0));
        assertEquals(ActionType.PLAY, dialogAction(activity));
    }

    // J26: marking an episode viewed needs a login; then the backend records it
    @Test
    public void episodeViewed_needsLogin() {
        DetailsActivity guest = series("5", "900201", 1, "5011");
        TestSupport.relaidRow(guest.binding.rvEpisodes, 0).findViewById(R.id.button_checked).performClick();
        // A guest gets the login message, and the episode stays unchecked.
        assertEquals(guest.getString(R.string.message_login), TestSupport.toast());
        assertFalse(episode(guest, 0).isChecked());

        // After logging in, a new screen is built so it picks up the logged-in user.
        TestSupport.login();
        DetailsActivity user = series("5", "900201", 1, "5011");
        TestSupport.relaidRow(user.binding.rvEpisodes, 0).findViewById(R.id.button_checked).performClick();
        assertTrue(episode(user, 0).isChecked());
        // The check reaches the backend: the user's list grows to one entry.
        TestSupport.idleUntil(() -> backendList() == 1);
    }

    // J26: load more episodes of the season; none left hides the button
    @Test
    public void loadMoreEpisodes() {
        // Two pages, so the load-more button shows after the first page.
        DetailsActivity activity = series("6", "900202", 2, "6011", "6012", "6013", "6014");
        assertEquals(View.VISIBLE, activity.binding.btnLoadMoreEpisodes.getVisibility());
        activity.binding.btnLoadMoreEpisodes.performClick();
        // currentPage advances to 2 as soon as the button is pressed, before the page arrives.
        assertEquals(2, activity.currentPage);
        // the backend's episode page can't be parsed with the hidden keys
        TestSupport.idleUntil(() -> !activity.loadingDialog.isShowing());
        assertEquals(activity.getString(R.string.error_to_load_episodes), TestSupport.toast());
        // A page appends to the list (4 + 1 = 5); the page is now 2 of 2, so the button hides.
        activity.episodeObserver.onChanged(page(2, "6015"));
        assertEquals(5, activity.episodeAdapter.getItemCount());
        assertEquals("Episódio 6015", text(TestSupport.relaidRow(activity.binding.rvEpisodes, 4).findViewById(R.id.text_title)));
        assertEquals(View.GONE, activity.binding.btnLoadMoreEpisodes.getVisibility());
    }

    // J26: reverse the episode order
    @Test
    public void reverseEpisodes() {
        DetailsActivity activity = series("5", "900201", 1, "5011", "5012", "5013");
        activity.binding.reverseList.performClick();
        // The reversed list is in place once the last episode, "5013", comes first.
        TestSupport.idleUntil(() -> episode(activity, 0).getId().equals("5013"));
        assertTrue(activity.reverseOrder);
        assertFalse(activity.loadingDialog.isShowing());
    }

    // J27: the favourite and "my list" toggles need a login; then the backend records them
    @Test
    public void toolbarToggles_needLogin() {
        DetailsActivity guest = open(video("5", "séries"));
        // A guest gets the login message, and the favourite flag stays off.
        guest.binding.toolbar.getMenu().performIdentifierAction(R.id.action_favorite, 0);
        assertEquals(guest.getString(R.string.message_login), TestSupport.toast());
        assertFalse(guest.video.isFavorite());

        TestSupport.login();
        DetailsActivity user = open(video("5", "séries"));
        user.binding.toolbar.getMenu().performIdentifierAction(R.id.action_favorite, 0);
        assertTrue(user.video.isFavorite());
        // The favourite icon switches to the filled drawable, and the toggle reaches the backend
        // list.
        assertEquals(R.drawable.ic_baseline_favorite_24, shadowOf(user.favoriteMenuItem.getIcon()).getCreatedFromResId());
        TestSupport.idleUntil(() -> backendList() == 1);
        user.binding.toolbar.getMenu().performIdentifierAction(R.id.action_my_list, 0);
        assertTrue(user.video.isMyList());
        assertEquals(R.drawable.ic_visibility_on, shadowOf(user.myListMenuItem.getIcon()).getCreatedFromResId());
    }

    // J28: banners through the ads stand-in (it loads none); a loaded one shows
    @Test
    public void banners() {
        // Both banner flags are on, so the screen sets up the top and bottom banners.
        config.getValidation().setAdsDetailsEnabled(true);
        config.getValidation().setAdsBottomEnabled(true);
        TestSupport.saveConfig(config);
        DetailsActivity activity = open(video("0", HIDDEN));
        for (AdsBannerView banner : Arrays.asList(activity.binding.bannerView, activity.binding.bannerBottom)) {
            assertEquals(View.GONE, banner.getVisibility());
            // Both banners stay hidden until their listener reports a loaded ad.
            banner.listener.onAdsLoaded();
            assertEquals(View.VISIBLE, banner.getVisibility());
        }
        // Each banner has its own listener class.
        assertTrue(activity.binding.bannerView.listener instanceof DetailsTopBannerListener);
        assertTrue(activity.binding.bannerBottom.listener instanceof DetailsBottomBannerListener);
    }
}
