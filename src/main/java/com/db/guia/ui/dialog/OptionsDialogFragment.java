/*
 * Lets the user choose how to play a video, in two stages that share one RecyclerView. setupView
 * fills it with a ModeAdapter listing the modes for the requested action type. When a player
 * response arrives, PlayerLoadObserver swaps in a PlayerOptionAdapter holding that player's
 * options. Choosing an option goes to OptionClickListener, which reads this fragment's public
 * fields (videoSubtitle, listener, episodesUtils, configUtils) to route playback, so setupView
 * must have run before any click. The view bindings are built by hand and fail fast when a
 * required child view is missing.
 */
package com.db.guia.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.exoplayer2.a.ModeOrTypeClickListener;
import com.db.guia.R;
import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Mode;
import com.db.guia.data.model.Option;
import com.db.guia.data.model.Player;
import com.db.guia.databinding.ModeRowBinding;
import com.db.guia.databinding.PlayerRowBinding;
import com.db.guia.databinding.OptionsDialogBinding;
import com.db.guia.ui.adapter.ClickDispatcher;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.utils.AppUtils;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.EpisodesUtils;
import com.db.guia.ui.viewmodel.VideoViewModel;

import java.util.List;

public class OptionsDialogFragment extends OptionsDialogFragmentBase<OptionsDialogBinding> {

    public static final int DEFAULT_FLAGS = 0;

    public String nextEpisodeId;
    public String videoSubtitle;
    public String videoTitle;
    public VideoViewModel viewModel;
    /**
     * Null unless a host assigns it. OptionClickListener uses its presence to choose the in-player
     * path and casts it to reach the hosting ExoPlayerActivity.
     */
    public OptionsListener listener;
    /**
     * Not assigned in setupView, so a host must set it before an option is clicked. Both
     * internal-player branches of OptionClickListener call setLastEpisode on it.
     */
    public EpisodesUtils episodesUtils;
    /**
     * Set in setupView. OptionClickListener reads its config to choose between the web player and
     * ExoPlayer.
     */
    public ConfigUtils configUtils;

    /**
     * Declares no methods; the click handler only checks this field for null and then casts it to
     * reach the host.
     */
    public interface OptionsListener {
    }

    /**
     * Packs the strings and the action type into the arguments so they survive recreation. Each
     * key here must match the one read back in setupView.
     */
    public static OptionsDialogFragment newInstance(ActionType actionType, String videoSubtitle, String episodeSubtitle, String videoTitle, String nextId) {
        Bundle arguments = new Bundle();
        arguments.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), videoSubtitle);
        arguments.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), videoTitle);
        arguments.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), episodeSubtitle);
        arguments.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), nextId);
        arguments.putSerializable(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), actionType);
        OptionsDialogFragment fragment = new OptionsDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void setupView(View fragmentView, Bundle savedInstanceState) {
        AppUtils.notifyBroadCastPlayer(requireActivity());
        configUtils = ConfigUtils.getInstance(requireContext());
        // The arguments are read here, not in onCreate, so fields such as videoSubtitle stay null
        // until the view has been set up.
        ActionType actionType = (ActionType) requireArguments().getSerializable(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        videoSubtitle = requireArguments().getString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        requireArguments().getString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        videoTitle = requireArguments().getString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        nextEpisodeId = requireArguments().getString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        List<Mode> modes = AppUtils.getListFromType(requireContext(), actionType);
        // The list starts by showing modes. The same RecyclerView later receives player options
        // from PlayerLoadObserver without a new dialog.
        binding.rvOptions.setAdapter(new ModeAdapter(modes, new ModeOrTypeClickListener(this, actionType, 2)));
    }

    @Override
    public OptionsDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_dialog_options, container, false);
        // missingId always holds the id being checked, so the exception names the first child view
        // not found. For example, if progressBar exists but rv_options does not, missingId is
        // R.id.rv_options when the throw runs.
        int missingId = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            missingId = R.id.rv_options;
            RecyclerView rv_options = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_options);
            if (rv_options != null) {
                missingId = R.id.text_name;
                TextView text_name = (TextView) ViewBindings.findChildViewById(view, R.id.text_name);
                if (text_name != null)
                    return new OptionsDialogBinding((LinearLayout) view, progressBar, rv_options, text_name);
            }
        }
        // The message is the helper's prefix joined with the resource name of the missing view.
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Static because it uses no fragment state. It shows each mode's title and icon, and keeps the
     * listener from setupView in itemClickListener for row clicks.
     */
    public static class ModeAdapter extends BaseAdapter {

        public final ItemClickListener<Mode> itemClickListener;

        public ModeAdapter(List<Mode> items, ItemClickListener<Mode> callback) {
            super(items);
            itemClickListener = callback;
        }

        @Override
        public void bindItem(ViewBinding binding, Object item, int position) {
            ModeRowBinding rowBinding = (ModeRowBinding) binding;
            Mode mode = (Mode) item;
            rowBinding.textTitle.setText(mode.getTitle());
            // getIcon must return a drawable resource id, because it is passed straight to
            // setImageResource.
            rowBinding.imgIcon.setImageResource(mode.getIcon());
            // A new dispatcher is created on every bind, so the captured mode and position match
            // the row currently shown even after views are recycled.
            rowBinding.rootView.setOnClickListener(new ClickDispatcher(this, mode, position, 1));
        }

        @Override
        public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.row_option, parent, false);
            int missingId = R.id.img_icon;
            ImageView img_icon = (ImageView) ViewBindings.findChildViewById(view, R.id.img_icon);
            if (img_icon != null) {
                missingId = R.id.text_title;
                TextView text_title = (TextView) ViewBindings.findChildViewById(view, R.id.text_title);
                if (text_title != null)
                    return new ModeRowBinding((LinearLayout) view, img_icon, text_title);
            }
            // Same missing-view check as the dialog binding: img_icon is checked first, then
            // text_title.
            throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Inner rather than static, so getFragment can return the enclosing dialog;
     * OptionClickListener reaches the dialog's fields through it.
     */
    public class PlayerOptionAdapter extends BaseAdapter {

        public final Mode mode;
        public final Player player;

        public PlayerOptionAdapter(Mode mode, Player player) {
            // The player's options become the rows; player must be non-null because getOptions is
            // called on it.
            super(player.getOptions());
            this.mode = mode;
            this.player = player;
        }

        public OptionsDialogFragment getFragment() {
            return OptionsDialogFragment.this;
        }

        @Override
        public void bindItem(ViewBinding binding, Object item, int position) {
            PlayerRowBinding rowBinding = (PlayerRowBinding) binding;
            Option option = (Option) item;
            Context context = rowBinding.rootView.getContext();
            rowBinding.textTitle.setText(option.getName());
            rowBinding.textLanguage.setText(option.getLang());
            // AppUtils chooses the language badge background from the option's language string.
            rowBinding.textLanguage.setBackground(AppUtils.getBackgroundLanguage(context, option.getLang()));
            // Each row's listener captures this adapter, which supplies mode, player and fragment,
            // together with the row's own option.
            rowBinding.rootView.setOnClickListener(new OptionClickListener(this, option));
        }

        @Override
        public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.row_player, parent, false);
            // Checks text_language before text_title, so a layout missing both reports
            // text_language.
            int missingId = R.id.text_language;
            TextView text_language = (TextView) ViewBindings.findChildViewById(view, R.id.text_language);
            if (text_language != null) {
                missingId = R.id.text_title;
                TextView text_title = (TextView) ViewBindings.findChildViewById(view, R.id.text_title);
                if (text_title != null)
                    return new PlayerRowBinding((LinearLayout) view, text_language, text_title);
            }
            throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
        }
    }
}
