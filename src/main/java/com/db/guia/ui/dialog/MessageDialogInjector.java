package com.db.guia.ui.dialog;

public interface MessageDialogInjector {

    void inject(MessageDialog messageDialog);
}
