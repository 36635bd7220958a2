/*
 * Application that owns the Hilt application component and installs a crash handler.
 * ApplicationComponentManager builds the AppComponent from the supplier when generatedComponent is
 * first asked for it. onCreate asks for it once, guarded by injected, and does so before
 * super.onCreate so initialization happens first.
 */
package com.db.guia;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public class MainApplication extends Application implements GeneratedComponentManagerHolder {

    public boolean injected = false;

    // Builds the application graph (AppComponent) the first time something asks for it
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(MainApplication.this));
        }
    });

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps initialize from running a second time on the same instance.
        if (!injected) {
            injected = true;
            ((AppInitializer) generatedComponent()).initialize(this);
        }
        super.onCreate();
        // CrashHandler receives the handler that was the default before it and then replaces it as
        // the default.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
    }
}
