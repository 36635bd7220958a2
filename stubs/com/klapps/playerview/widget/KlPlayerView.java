package com.klapps.playerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.klapps.playerview.utils.PlayerPreferences;

/**
 * Stand-in for the player library's view (com.klapps.playerview, not served): it hands the work on to
 * ExoPlayer (a SimpleExoPlayer shown in a StyledPlayerView), with a header (back, title, subtitle, lock,
 * picture-in-picture and next buttons), an error view shown when playback fails, and playback positions
 * resumed from {@link PlayerPreferences}. Only the members the app uses.
 */
public class KlPlayerView extends FrameLayout {

    /** Callbacks of the player to its host. */
    public interface f {
        void onPlayerError(PlaybackException error);

        void onNextVideo();

        void onPipClick();

        void onBackClick();
    }

    public static class Controls {
        public Button backButton;
        public Button lockButton;
        public Button pipButton;
        public Button nextButton;
    }

    public ExoPlayer player;
    public StyledPlayerView exoView;
    public StyledPlayerControlView controller;
    public final Controls controls = new Controls();
    public final PlayerPreferences preferences;
    public boolean preferencesEnabled;
    public String preferencesKey;
    public boolean isLocked;
    public boolean wasPlaying;

    private final LinearLayout header;
    private final TextView titleView;
    private final TextView subtitleView;
    private View errorView;
    private f playerCallback;

    public KlPlayerView(Context context) {
        this(context, null);
    }

    public KlPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        preferences = new PlayerPreferences(context);
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) wasPlaying = true;
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) wasPlaying = false;
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                if (errorView != null) errorView.setVisibility(VISIBLE);
                if (playerCallback != null) playerCallback.onPlayerError(error);
            }
        });

        exoView = new StyledPlayerView(context);
        exoView.setPlayer(player);
        addView(exoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < exoView.getChildCount(); i++) {
            if (exoView.getChildAt(i) instanceof StyledPlayerControlView) {
                controller = (StyledPlayerControlView) exoView.getChildAt(i);
            }
        }

        header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setBackgroundColor(0x99000000);
        controls.backButton = addButton(context, "Voltar");
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        subtitleView = new TextView(context);
        subtitleView.setTextColor(Color.LTGRAY);
        titles.addView(titleView);
        titles.addView(subtitleView);
        header.addView(titles, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        controls.lockButton = addButton(context, "Travar");
        controls.pipButton = addButton(context, "PiP");
        controls.nextButton = addButton(context, "Próximo");
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        controls.backButton.setOnClickListener(v -> {
            if (playerCallback != null) playerCallback.onBackClick();
        });
        controls.pipButton.setOnClickListener(v -> {
            if (playerCallback != null) playerCallback.onPipClick();
        });
        controls.nextButton.setOnClickListener(v -> {
            if (playerCallback != null) playerCallback.onNextVideo();
        });
        controls.lockButton.setOnClickListener(v -> setLocked(!isLocked));
        exoView.setControllerVisibilityListener((StyledPlayerView.ControllerVisibilityListener) visibility -> updateHeader(visibility));
    }

    private Button addButton(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        header.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    private void setLocked(boolean locked) {
        isLocked = locked;
        controls.lockButton.setText(locked ? "Destravar" : "Travar");
        exoView.setUseController(!locked);
        updateHeader(locked ? GONE : VISIBLE);
    }

    private void updateHeader(int controllerVisibility) {
        header.setVisibility(isLocked || controllerVisibility == VISIBLE ? VISIBLE : GONE);
        controls.backButton.setEnabled(!isLocked);
        controls.pipButton.setEnabled(!isLocked);
        controls.nextButton.setEnabled(!isLocked);
    }

    public void setNextVideoEnabled(boolean enabled) {
        controls.nextButton.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setPreferencesEnabled(boolean enabled) {
        preferencesEnabled = enabled;
    }

    public void setPreferencesKey(String key) {
        preferencesKey = key;
    }

    public void setTitleHeader(String title) {
        titleView.setText(title);
    }

    public void setSubtitleHeader(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setErrorView(View view) {
        if (errorView != null) removeView(errorView);
        errorView = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPlayerCallback(f callback) {
        playerCallback = callback;
    }

    /** Loads the source, from the saved position of {@link #preferencesKey} when there is one. */
    public void setDataSource(String url) {
        if (errorView != null) errorView.setVisibility(GONE);
        MediaItem mediaItem = MediaItem.fromUri(url == null ? "" : url);
        PlayerPreferences.PlaybackPosition saved = preferencesEnabled && preferencesKey != null ? preferences.get(preferencesKey) : null;
        if (saved != null && saved.position > 0 && (saved.duration <= 0 || saved.position < saved.duration)) {
            player.setMediaItem(mediaItem, saved.position);
        } else {
            player.setMediaItem(mediaItem);
        }
        player.prepare();
    }

    public void play() {
        player.play();
    }

    public void stop() {
        wasPlaying = false;
        player.stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        player.release();
    }
}
