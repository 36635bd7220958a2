package com.applovin.exoplayer2.e.i;

import androidx.core.widget.NestedScrollView;

// Scroll listener of the details screen; scrolling needs no extra handling
public final class NoOpScrollListener implements NestedScrollView.OnScrollChangeListener {

    public static final NoOpScrollListener INSTANCE = new NoOpScrollListener();

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
