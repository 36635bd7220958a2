package com.db.guia.lists;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.db.guia.MainActivity;
import com.db.guia.data.db.RecentDao;
import com.db.guia.data.db.VideoDao;
import com.db.guia.data.model.Video;
import com.db.guia.data.network.MainApi;
import com.db.guia.data.repository.CacheRepository;
import com.db.guia.data.repository.RepositoryDependencies;
import com.db.guia.ui.viewmodel.RecentsViewModel;
import com.db.guia.ui.viewmodel.VideoViewModel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

/** Set-up shared by the Explorer, Favorites and List screen tests. */
final class ListsSupport {

    private ListsSupport() {
    }

    /** MainActivity with the tab of the bottom navigation item selected; returns the tab's fragment. */
    static Fragment tab(MainActivity main, int itemId, int position) {
        main.binding.bottomNavigation.setSelectedItemId(itemId);
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The real object behind the interface, with each call written into calls as name[args]. */
    static <T> T recording(Class<T> type, T real, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + Arrays.asList(args == null ? new Object[0] : args));
            try {
                return method.invoke(real, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
    }

    /** The view model with its API and DAO calls recorded. */
    static VideoViewModel recording(VideoViewModel model, List<String> calls) {
        RepositoryDependencies repo = model.repository;
        return new VideoViewModel(new RepositoryDependencies(recording(MainApi.class, repo.apiService, calls),
                recording(VideoDao.class, repo.database, calls), repo.context));
    }

    static RecentsViewModel recording(RecentsViewModel model, List<String> calls) {
        return new RecentsViewModel(new CacheRepository(recording(RecentDao.class, model.repository.cache, calls)));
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
