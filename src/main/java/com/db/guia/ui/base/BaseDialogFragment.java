/*
 * Base for view-bound dialogs. onCreateView inflates the subclass binding, and onViewCreated hands
 * off to setupView. onCreateDialog builds a centered dialog in the bottom-sheet theme whose width
 * is 90% of the screen width, or 90% of half of it in landscape. When the host is
 * ExoPlayerActivity, the dialog window also hides the system bars to match the fullscreen player.
 * DismissListener is a callback type that subclasses use to report dismissal.
 */
package com.db.guia.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.db.guia.R;
import com.db.guia.ui.activity.ExoPlayerActivity;

public abstract class BaseDialogFragment<B extends ViewBinding> extends DialogFragment {

    public B binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupView(view, savedInstanceState);
    }

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The theme is passed here as well as returned by getTheme, because this method builds the
        // Dialog itself.
        final Dialog dialog = new Dialog(requireContext(), R.style.BottomSheetDialogTheme);

        final Window window = dialog.getWindow();
        double screenWidth = requireContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = requireContext().getResources().getDisplayMetrics().heightPixels;
        // The screen counts as landscape only when width exceeds height, so a square screen is
        // treated as portrait.
        boolean isLandscape = screenWidth > screenHeight;
        if (isLandscape) {
            screenWidth = screenWidth / 2.0;
        }

        int factorToApply = 90;

        // Example: a 1080 px wide portrait screen gives 972 px; a 2400x1080 landscape screen
        // halves to 1200 and gives 1080 px.
        int desiredWidth = (int) (screenWidth * (factorToApply / 100.0));

        if (requireActivity() instanceof ExoPlayerActivity) {
            int uiOptions =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE;
            // Only the dialog's own decor view gets these flags; the activity's flags are left as
            // they are.
            dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
        
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = desiredWidth;
        // Height wraps the content, so only the width is fixed.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        return dialog;
    }


    public abstract void setupView(View view, Bundle savedInstanceState);

    public interface DismissListener {
        void onDismiss();
    }

}
