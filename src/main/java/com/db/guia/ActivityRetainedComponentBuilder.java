/*
 * Builder type that extends Hilt's activity-retained component builder and adds no members.
 */
package com.db.guia;

public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
