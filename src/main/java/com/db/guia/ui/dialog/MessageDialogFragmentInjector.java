package com.db.guia.ui.dialog;

public interface MessageDialogFragmentInjector {

    void inject(MessageDialogFragment dialog);
}
