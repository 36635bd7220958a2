/*
 * Adapts the application-level component to two callers. Hilt's runtime reaches the
 * activity-retained builder through retainedComponentBuilder. MainApplication is injected through
 * initialize. Both only forward to abstract methods that a subclass implements.
 */
package com.db.guia;

public abstract class BaseAppInitializer implements AppInitializer, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Abstract and not called in this class.
     */
    public abstract java.util.Set<Boolean> emptyBooleanSet();

    public abstract ActivityRetainedComponentBuilder activityRetainedComponentBuilder();

    public abstract void injectMainApplication(MainApplication mainApplication);

    // Hilt's runtime asks for retainedComponentBuilder(), MainApplication for initialize(..)
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return activityRetainedComponentBuilder();
    }

    @Override
    public void initialize(MainApplication application) {
        // Injection happens at the moment initialize is called, so the application's injected
        // fields are unset until then.
        injectMainApplication(application);
    }
}
