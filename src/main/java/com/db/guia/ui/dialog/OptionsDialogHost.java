package com.db.guia.ui.dialog;

public interface OptionsDialogHost {

    void onOptionsDialogReady(OptionsDialogFragment fragment);
}
