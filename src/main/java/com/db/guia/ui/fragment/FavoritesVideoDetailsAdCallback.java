package com.db.guia.ui.fragment;

import android.os.Bundle;

import com.db.guia.data.model.Video;
import com.db.guia.ui.activity.DetailsActivity;
import com.db.guia.ui.base.BaseFragment;

import br.kleberf65.androidutils.ads.intertitial.d;

/**
 * Responsável por lidar com o evento de clique nas exibições dos vídeos
 */
public class FavoritesVideoDetailsAdCallback implements d {

    public final Video video;
    public final VideoListClickListener listener;

    /**
     * Construtor
     *
     * @param listener Listener dos vídeos
     * @param video    Vídeo
     */
    public FavoritesVideoDetailsAdCallback(VideoListClickListener listener, Video video) {
        this.listener = listener;
        this.video = video;
    }

    @Override
    public void b() {
        // Cria um Bundle para passar o vídeo selecionado
        final Bundle bundle = new Bundle();
        bundle.putParcelable(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), this.video);
        final BaseFragment fragment = this.listener.fragment;
        // Inicia a DetailsActivity com o Bundle
        fragment.startActivityWithExtras(bundle, DetailsActivity.class);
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
