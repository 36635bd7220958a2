package com.db.guia.ui.fragment;

import com.db.guia.data.model.Generic;
import com.db.guia.ui.tools.ItemClickListener;

public final class ItemActionHandler implements ItemClickListener, com.google.android.exoplayer2.util.o.a,
        com.google.android.exoplayer2.extractor.a.d, com.google.firebase.components.d {
    public final Object owner;

    public ItemActionHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(Object data) {
        com.google.android.exoplayer2.y0 state = (com.google.android.exoplayer2.y0) owner;
        com.google.android.exoplayer2.a1.c listener = (com.google.android.exoplayer2.a1.c) data;
        listener.s(state.f);
    }

    @Override
    public void onItemClick(Object data, int position) {
        HomeFragment fragment = (HomeFragment) owner;
        Generic item = (Generic) data;
        fragment.actionRunner.run(new OpenGenericAction(fragment, item));
    }

    @Override
    public Object a(com.google.firebase.components.b container) {
        return owner;
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((com.google.android.exoplayer2.extractor.p) owner).g(timeUs);
    }
}
