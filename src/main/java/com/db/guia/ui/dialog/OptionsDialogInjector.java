package com.db.guia.ui.dialog;

public interface OptionsDialogInjector {

    void inject(OptionsDialogFragment fragment);
}
