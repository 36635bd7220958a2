package com.db.guia;

public abstract class BaseAppInitializer implements AppInitializer, dagger.hilt.android.flags.a.a_2, dagger.hilt.android.internal.managers.c.a, dagger.hilt.internal.a {
}
