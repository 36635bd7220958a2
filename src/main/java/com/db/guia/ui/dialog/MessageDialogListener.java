package com.db.guia.ui.dialog;

public interface MessageDialogListener {

    void onMessageDismissed(MessageDialog messageDialog);
}
