package com.db.guia.lists;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.db.guia.MainActivity;
import com.db.guia.TestSupport;
import com.db.guia.data.db.RecentDao;
import com.db.guia.data.db.VideoDao;
import com.db.guia.data.model.Video;
import com.db.guia.data.network.MainApi;
import com.db.guia.data.repository.CacheRepository;
import com.db.guia.data.repository.RepositoryDependencies;
import com.db.guia.ui.viewmodel.RecentsViewModel;
import com.db.guia.ui.viewmodel.VideoViewModel;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** Set-up of the Explorer, Favorites and List screen tests: backend, saved config, MainActivity. */
abstract class ListsTestBase {

    BackendServer backend;
    MainActivity main;
    /** The API and DAO calls of the view models put through recording(..), as name[args]. */
    final List<String> calls = new ArrayList<>();

    @Before
    public void startMain() throws Exception {
        TestSupport.reset();
        backend = TestSupport.startBackend();
        TestSupport.saveConfig(TestSupport.config());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Selects the bottom navigation item; returns the tab's fragment. */
    Fragment tab(int itemId, int position) {
        main.binding.bottomNavigation.setSelectedItemId(itemId);
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    <T> T recording(Class<T> type, T real) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + Arrays.asList(args == null ? new Object[0] : args));
            try {
                return method.invoke(real, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
    }

    VideoViewModel recording(VideoViewModel model) {
        RepositoryDependencies repo = model.repository;
        return new VideoViewModel(new RepositoryDependencies(recording(MainApi.class, repo.apiService),
                recording(VideoDao.class, repo.database), repo.context));
    }

    RecentsViewModel recording(RecentsViewModel model) {
        return new RecentsViewModel(new CacheRepository(recording(RecentDao.class, model.repository.cache)));
    }

    static int shown(ViewBinding binding) {
        return binding.getRoot().getVisibility();
    }

    /** The row view of the adapter position, laid out if the list hasn't been yet. */
    static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Video video(String id, String name, boolean recents) {
        Video video = new Video();
        video.setId(id);
        video.setName(name);
        video.setYear("2021");
        video.setType("movie");
        video.setRecents(recents);
        return video;
    }
}
