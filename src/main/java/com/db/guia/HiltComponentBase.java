package com.db.guia;

public abstract class HiltComponentBase implements
        dagger.hilt.android.components.a,
        dagger.hilt.android.internal.managers.a.a_2,
        dagger.hilt.android.internal.managers.c.c_2,
        dagger.hilt.internal.a {
}
