/*
 * Shared set-up for the list-screen tests: a backend rule built from the test config, a fresh
 * MainActivity before each test, and recording helpers. These helpers rebuild a view model over
 * dynamic proxies that log each DAO or API call into calls before forwarding it. Subclasses
 * install the recorders after a screen's first load, then compare calls with the requests they
 * expect.
 */
package com.db.guia.lists;

import androidx.viewbinding.ViewBinding;

import com.db.guia.MainActivity;
import com.db.guia.TestSupport;
import com.db.guia.data.db.RecentDao;
import com.db.guia.data.db.VideoDao;
import com.db.guia.data.network.MainApi;
import com.db.guia.data.repository.CacheRepository;
import com.db.guia.data.repository.RepositoryDependencies;
import com.db.guia.ui.viewmodel.RecentsViewModel;
import com.db.guia.ui.viewmodel.VideoViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Set-up of the Explorer, Favorites and List screen tests: backend, saved config, MainActivity. */
abstract class ListsTestBase {

    /**
     * JUnit rules must be public fields; this one runs the local backend with the saved test
     * config around each test.
     */
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend(TestSupport.config());
    MainActivity main;
    /** The API and DAO calls of the view models put through recording(..), as name[args]. */
    final List<String> calls = new ArrayList<>();

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    <T> T recording(Class<T> type, T real) {
        // The proxy implements only the given interface. Each call is logged as the method name
        // plus its argument list, with an empty list for calls that take no arguments, and is then
        // forwarded to real. Unwrapping InvocationTargetException rethrows the real failure, so
        // assertThrows in the tests sees SQLiteException rather than the reflection wrapper.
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
        // The new model keeps the old context but wraps apiService and database; the passed-in
        // model is not used after this.
        RepositoryDependencies repo = model.repository;
        return new VideoViewModel(new RepositoryDependencies(recording(MainApi.class, repo.apiService),
                recording(VideoDao.class, repo.database), repo.context));
    }

    RecentsViewModel recording(RecentsViewModel model) {
        return new RecentsViewModel(new CacheRepository(recording(RecentDao.class, model.repository.cache)));
    }

    /**
     * Reads the visibility of an included layout through its binding's root view.
     */
    static int shown(ViewBinding binding) {
        return binding.getRoot().getVisibility();
    }
}
