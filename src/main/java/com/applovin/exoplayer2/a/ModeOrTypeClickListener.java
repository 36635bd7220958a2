/*
 * Click listener whose kind picks one of two screens. Kind 2 handles a mode picked in the options
 * dialog: it swaps the option list for a progress bar and asks the view model for the player, with
 * a server flag chosen by the action type. Any other kind handles a type picked in the explorer:
 * it stores the position and type name, resets to page 1 and reloads.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Config;
import com.db.guia.data.model.Mode;
import com.db.guia.databinding.FragmentExplorerBinding;
import com.db.guia.databinding.OptionsDialogBinding;
import com.db.guia.ui.dialog.OptionsDialogFragment;
import com.db.guia.ui.dialog.PlayerLoadObserver;
import com.db.guia.ui.fragment.ExplorerFragment;
import com.db.guia.ui.tools.ItemClickListener;

public final class ModeOrTypeClickListener implements ItemClickListener {

    public final int kind;

    public final Object owner;

    public final Object argument;

    public ModeOrTypeClickListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onItemClick(Object obj, int position) {
        switch (this.kind) {
            case 2:
                OptionsDialogFragment optionsDialogFragment = (OptionsDialogFragment) this.owner;
                ActionType actionType = (ActionType) this.argument;
                Mode mode = (Mode) obj;
                OptionsDialogBinding optionsBinding = optionsDialogFragment.binding;
                optionsBinding.rvOptions.setVisibility(View.GONE);
                optionsBinding.progressBar.setVisibility(View.VISIBLE);
                optionsBinding.textName.setText(mode.getTitle());
                Config config = optionsDialogFragment.configUtils.getConfig();
                // PLAY actions use the server-2-in-play flag and every other action uses the
                // general server-2 flag. The choice goes to getPlayer together with the MP4
                // refactor flag, and PlayerLoadObserver receives the result.
                boolean filterOptions = actionType == ActionType.PLAY ? config.isServer2InPlayEnabled() : config.isServer2Enabled();
                optionsDialogFragment.viewModel.getPlayer(optionsDialogFragment.videoSubtitle, config.isRefactorMp4UrlEnabled(), filterOptions)
                        .observe(optionsDialogFragment.getViewLifecycleOwner(), new PlayerLoadObserver(optionsDialogFragment, mode));
                return;
            default:
                ExplorerFragment explorerFragment = (ExplorerFragment) this.owner;
                String[] typeNames = (String[]) this.argument;
                explorerFragment.typeIndex = position;
                // Position 0 clears the filter while its name still shows on screen; picking
                // position 2, for example, sets typeFilter to typeNames[2]. A position past the
                // end of the array throws.
                explorerFragment.typeFilter = position == 0 ? "" : typeNames[position];
                ((FragmentExplorerBinding) explorerFragment.binding).textType.setText(typeNames[position]);
                explorerFragment.page = 1;
                explorerFragment.loadVideos();
                return;
        }
    }
}
