package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.l.p;

public final class y implements p.a {

    public final int c;

    public final b.a d;

    public final Object e;

    public y(b.a source, Object argument, int kind) {
        this.c = kind;
        this.d = source;
        this.e = argument;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a.d0(this.d, (a_2) this.e, (b) obj);
                return;
            default:
                a.k(this.d, (am) this.e, (b) obj);
                return;
        }
    }
}
