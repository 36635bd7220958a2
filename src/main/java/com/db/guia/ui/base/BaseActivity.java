/*
 * Base for the app's view-bound activities: onCreate picks a theme, opens a private
 * SharedPreferences file and writes a font resource id into it, then inflates the subclass
 * binding, sets it as content, builds a ViewManager and calls setupViews last. Subclasses supply
 * createBinding and setupViews, and can rely on binding, preferences and viewManager being set
 * when setupViews runs. Helpers cover toolbar setup, starting activities with extras and reading
 * an int back from the same preferences.
 */
package com.db.guia.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.db.guia.R;
import com.db.guia.ui.activity.ExoPlayerActivity;
import com.db.guia.ui.activity.WebPlayerActivity;
import com.db.guia.ui.tools.ViewManager;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {

    public B binding;
    public SharedPreferences preferences;
    public ViewManager viewManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The two player activities get their own theme and every other subclass gets the other
        // one; setTheme has to come before super.onCreate so the theme applies to the views
        // inflated afterwards.
        if (this instanceof ExoPlayerActivity || this instanceof WebPlayerActivity) {
            setTheme(R.style.Theme_FullWithFont);
        } else
            setTheme(R.style.Theme_NetworkFilmesWithFont);
        super.onCreate(savedInstanceState);
        // Opened before createBinding, so subclasses can read preferences while building or
        // setting up views.
        preferences = getSharedPreferences(
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}),
                MODE_PRIVATE
        );
        preferences.edit().putInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}),
                        R.font.anglet_sans)
                .apply();
        // The binding must exist before setContentView and before setupViews, which reads its
        // views.
        binding = createBinding();
        setContentView(binding.getRoot());
        viewManager = createViewManager();
        setupViews();
    }

    public abstract B createBinding();

    public void setupToolbar(MaterialToolbar toolbar, boolean backEnabled) {
        getDelegate().setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(backEnabled);
        }
        // Navigation taps always go to this listener, built with this activity and the argument 0,
        // whatever backEnabled is.
        toolbar.setNavigationOnClickListener(new BackOrYearFilterClickListener(this, 0));
    }

    public ViewManager createViewManager() {
        return new ViewManager();
    }

    public void startActivityWithExtras(Bundle extras, Class<? extends Activity> clazz) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(extras);
        startActivity(intent);
    }

    public void startActivityAndFinish(Bundle extras, Class<? extends Activity> clazz, boolean shouldFinish) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(extras);
        startActivity(intent);
        if (shouldFinish) {
            finish();
        }
    }

    public abstract void setupViews();

    /**
     * Returns -1 when nothing is stored under the key, so callers can treat a negative result as
     * no saved position.
     */
    public int getSavedPosition() {
        return preferences.getInt(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), -1);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }
}
