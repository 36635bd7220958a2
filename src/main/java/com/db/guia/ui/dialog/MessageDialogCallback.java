package com.db.guia.ui.dialog;

public interface MessageDialogCallback {

    void onDialogResult(MessageDialogFragment dialog);
}
