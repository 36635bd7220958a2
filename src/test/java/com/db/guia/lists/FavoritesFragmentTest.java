package com.db.guia.lists;

import static com.db.guia.TestSupport.row;
import static com.db.guia.TestSupport.video;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.view.View;

import com.applovin.exoplayer2.a.VideoResultsObserver;
import com.db.guia.R;
import com.db.guia.TestSupport;
import com.db.guia.data.model.*;
import com.db.guia.databinding.FragmentFavoritesBinding;
import com.db.guia.ui.activity.*;
import com.db.guia.ui.fragment.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

/** J15: the Favorites (local history) tab as MainActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest extends ListsTestBase {

    private FavoritesFragment favorites;
    private FragmentFavoritesBinding binding;

    @Before
    public void setUp() throws Exception {
        favorites = (FavoritesFragment) TestSupport.tab(main, R.id.navigation_history, 2);
        binding = (FragmentFavoritesBinding) favorites.binding;
    }

    @Test
    public void savedVideosOpenTheirDetailsAndDelete() throws Exception {
        // VideoDao's live query: Room can't create the tables from the hidden SQL, so nothing is posted
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, shown(binding.viewLoading));
        assertEquals(View.GONE, binding.loadMoreView.getVisibility());
        // the observer the tab registers on that query, with the rows it would receive
        new VideoResultsObserver(favorites, 3).onChanged(Arrays.asList(video("1", "Filme A", true),
                video("2", "Filme B", true)));
        assertEquals(2, binding.rvVideos.getAdapter().getItemCount());
        assertEquals(View.GONE, shown(binding.viewLoading));
        assertEquals(View.GONE, shown(binding.viewNotFound));

        row(binding.rvVideos, 0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", ((Video) details.getParcelableExtra("")).getId());

        favorites.videoViewModel = recording(favorites.videoViewModel);
        View remove = row(binding.rvVideos, 1).findViewById(R.id.btn_remove);
        assertEquals(View.VISIBLE, remove.getVisibility());
        // the delete reaches VideoDao with the video's id; Room then fails to open on the hidden SQL
        assertThrows(SQLiteException.class, remove::performClick);
        assertEquals(Arrays.asList("deleteById[2]"), calls);
    }

    @Test
    public void emptyHistoryShowsNotFound() {
        new VideoResultsObserver(favorites, 3).onChanged(Collections.emptyList());
        assertEquals(View.VISIBLE, shown(binding.viewNotFound));
        assertEquals(View.GONE, shown(binding.viewLoading));
    }
}
