/*
 * Builder type that extends Hilt's fragment component builder and adds no members.
 */
package com.db.guia;

public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
