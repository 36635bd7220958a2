/*
 * Builder type that extends Hilt's activity component builder and adds no members.
 */
package com.db.guia;

public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
