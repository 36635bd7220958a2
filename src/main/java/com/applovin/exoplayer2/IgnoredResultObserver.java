package com.applovin.exoplayer2;

import androidx.lifecycle.Observer;

// Observer of the "viewed" toggle result: the icon is already flipped by the caller, so the result is not used
public final class IgnoredResultObserver implements Observer {

    public static final IgnoredResultObserver INSTANCE = new IgnoredResultObserver();

    @Override
    public final void onChanged(Object obj) {
    }
}
