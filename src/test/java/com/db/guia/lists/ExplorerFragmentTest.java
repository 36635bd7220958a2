/*
 * Drives MainActivity's Explorer tab, reached through TestSupport.tab on the activity main. Setup
 * waits until loading is gone, then wraps the fragment's view model with recording, so each
 * request a test triggers is appended to calls as text such as "explore[type, page, year]". Tests
 * feed pages into explorerObserver by hand, pick filter options from the select dialog, page
 * forward and back, and check the intents that taps start.
 */
package com.db.guia.lists;

import static com.db.guia.TestSupport.row;
import static com.db.guia.TestSupport.video;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.db.guia.R;
import com.db.guia.TestSupport;
import com.db.guia.data.model.*;
import com.db.guia.data.response.*;
import com.db.guia.databinding.FragmentExplorerBinding;
import com.db.guia.ui.activity.*;
import com.db.guia.ui.dialog.SelectDialog;
import com.db.guia.ui.fragment.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

/** J14: the Explorer tab as MainActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class ExplorerFragmentTest extends ListsTestBase {

    private ExplorerFragment explorer;
    private FragmentExplorerBinding binding;

    @Before
    public void setUp() throws Exception {
        // Opens the tab through its navigation item; the cast throws if the fragment returned is
        // not the Explorer one.
        explorer = (ExplorerFragment) TestSupport.tab(main, R.id.navigation_explorer, 1);
        binding = (FragmentExplorerBinding) explorer.binding;
        // Waits for the first load to settle before the view model is replaced, so that load's
        // result is already in place.
        TestSupport.idleUntil(() -> shown(binding.viewLoading) == View.GONE);
        // Wrapped after the first load, so calls starts empty and holds only the requests each
        // test triggers.
        explorer.videoViewModel = recording(explorer.videoViewModel);
    }

    /**
     * Every page carries one genre with id 7, one blank collection and the years 2021 and 2020;
     * only the page count and the videos vary, and passing no videos gives an empty page.
     */
    private static ExplorerResponse page(int pages, Video... videos) {
        ExplorerResponse response = new ExplorerResponse();
        response.getVideos().addAll(Arrays.asList(videos));
        response.getGenres().add(TestSupport.generic("7", "Ação"));
        response.getCollections().add(new Generic());
        response.setYears(new ArrayList<>(Arrays.asList("2021", "2020")));
        response.setPages(pages);
        return response;
    }

    /** Picks the option of the select dialog that the filter's tap opened. */
    private SelectDialog pick(View filter, int position) {
        // The looper is idled after the tap so the dialog is committed and can be found, and again
        // after the option click so the filter's reload is issued before returning.
        filter.performClick();
        ShadowLooper.idleMainLooper();
        SelectDialog dialog = TestSupport.last(main.getSupportFragmentManager(), SelectDialog.class);
        row(dialog.binding.rvOptions, position).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void browseLoadsThePageAndTheObserverFillsTheLists() {
        // the backend's explore answer collapses to one hidden key: ExplorerCallback fails, not-found shows
        assertEquals(View.VISIBLE, shown(binding.viewNotFound));
        // Page 1 of 3: back is invisible and next visible, and the answer's years end up in
        // selectedTypes.
        explorer.explorerObserver.onChanged(page(3, video("1", "Filme A", false),
                video("2", "Filme B", false)));
        assertEquals(2, binding.rvVideos.getAdapter().getItemCount());
        assertEquals(1, binding.rvGenres.getAdapter().getItemCount());
        assertEquals(1, binding.rvCollection.getAdapter().getItemCount());
        assertEquals(Arrays.asList("2021", "2020"), explorer.selectedTypes);
        assertEquals(View.INVISIBLE, binding.textBack.getVisibility());
        assertEquals(View.VISIBLE, binding.textNext.getVisibility());
        assertEquals(View.GONE, shown(binding.viewNotFound));
        assertEquals(View.GONE, shown(binding.viewLoading));
    }

    @Test
    public void emptyOrFailedPageShowsNotFoundAndTheLastPageHidesNext() {
        // Page 2 of 2 shows back and hides next; with no videos, not-found shows even though the
        // page count is set.
        explorer.page = 2;
        explorer.explorerObserver.onChanged(page(2));
        assertEquals(View.VISIBLE, shown(binding.viewNotFound));
        assertEquals(View.VISIBLE, binding.textBack.getVisibility());
        assertEquals(View.INVISIBLE, binding.textNext.getVisibility());
        // One video hides not-found, and an ExplorerResponse built with false shows it again.
        explorer.explorerObserver.onChanged(page(2, video("1", "Filme A", false)));
        assertEquals(View.GONE, shown(binding.viewNotFound));
        explorer.explorerObserver.onChanged(new ExplorerResponse(false));
        assertEquals(View.VISIBLE, shown(binding.viewNotFound));
    }

    @Test
    public void typeFilterReloadsTheFirstPageOfTheChosenType() {
        // The page is set to 3 so the logged call below shows that choosing a type reloads from
        // page 1.
        explorer.page = 3;
        SelectDialog dialog = pick(binding.textType, 2);
        assertEquals(4, dialog.options.size());
        assertEquals(2, explorer.typeIndex);
        assertEquals("Séries", explorer.typeFilter);
        assertEquals("Séries", binding.textType.getText().toString());
        assertEquals(Arrays.asList("explore[Séries, 1, ]"), calls);
        // Waits for the first reload to settle before the dialog is opened again.
        TestSupport.idleUntil(() -> shown(binding.viewLoading) == View.GONE);
        pick(binding.textType, 0);
        assertEquals("", explorer.typeFilter);
        assertEquals("Todos", binding.textType.getText().toString());
        assertEquals("explore[, 1, ]", calls.get(1));
    }

    @Test
    public void yearFilterOffersTheYearsOfTheAnswer() {
        // The year dialog lists the years of the last answer, so a page must be observed before
        // picking.
        explorer.explorerObserver.onChanged(page(3, video("1", "Filme A", false)));
        explorer.page = 2;
        SelectDialog dialog = pick(binding.textYear, 1);
        assertEquals(Arrays.asList("2021", "2020"), dialog.options);
        assertEquals(1, explorer.yearIndex);
        assertEquals("2020", explorer.yearFilter);
        assertEquals("2020", binding.textYear.getText().toString());
        // Picking index 1 sets the year 2020 and reloads page 1 with an empty type, even though
        // page was 2.
        assertEquals(Arrays.asList("explore[, 1, 2020]"), calls);
    }

    @Test
    public void nextAndPreviousPage() {
        // With three pages, next moves from page 1 to 2 and requests it; a page-2 answer then
        // shows back, whose click returns to page 1.
        explorer.explorerObserver.onChanged(page(3, video("1", "Filme A", false)));
        binding.textNext.performClick();
        assertEquals(2, explorer.page);
        explorer.explorerObserver.onChanged(page(3, video("2", "Filme B", false)));
        assertEquals(View.VISIBLE, binding.textBack.getVisibility());
        binding.textBack.performClick();
        assertEquals(1, explorer.page);
        assertEquals(Arrays.asList("explore[, 2, ]", "explore[, 1, ]"), calls);
    }

    @Test
    public void tapOpensDetailsAndAGenreItsListAfterTheInterstitial() {
        explorer.explorerObserver.onChanged(page(1, video("1", "Filme A", false)));
        // Clicking the first video starts DetailsActivity with that Video under the empty key.
        row(binding.rvVideos, 0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", ((Video) details.getParcelableExtra("")).getId());
        row(binding.rvGenres, 0).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        // all extras share the key "": the genre's id, put last, is what the list screen reads
        assertEquals("7", list.getStringExtra(""));
    }
}
