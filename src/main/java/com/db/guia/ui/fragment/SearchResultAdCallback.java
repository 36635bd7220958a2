package com.db.guia.ui.fragment;

import android.os.Bundle;

import com.db.guia.data.model.Video;
import com.db.guia.ui.activity.DetailsActivity;
import com.db.guia.ui.base.BaseFragment;

import br.kleberf65.androidutils.ads.intertitial.d;

/**
 * Callback chamado após o término da exibição do anúncio intertitial
 */
public class SearchResultAdCallback implements d {

    public final SearchFragment fragment;
    public final Video video;

    /**
     * Construtor
     *
     * @param fragment Fragmento pai
     * @param video    Vídeo
     */
    public SearchResultAdCallback(SearchFragment fragment, Video video) {
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public void b() {
        // Cria um Bundle para passar o vídeo selecionado
        final Bundle bundle = new Bundle();
        bundle.putParcelable(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), this.video);
        final BaseFragment base = this.fragment;
        // Inicia a DetailsActivity com o Bundle
        base.startActivityWithExtras(bundle, DetailsActivity.class);
    }

    @Override
    public void c(boolean load) {
        // Não utilizado
    }

    @Override
    public void a(String msg) {
        // Não utilizado
    }

}
