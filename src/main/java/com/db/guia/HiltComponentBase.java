/*
 * Abstract type that joins Hilt's activity-retained component contracts. It declares no members
 * itself, so subclasses supply everything.
 */
package com.db.guia;

public abstract class HiltComponentBase implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
