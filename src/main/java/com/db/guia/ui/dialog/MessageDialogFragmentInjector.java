/*
 * Declares the injection entry point that MessageDialogFragmentBase calls through its component.
 */
package com.db.guia.ui.dialog;

public interface MessageDialogFragmentInjector {

    void injectFragment(MessageDialogFragment dialog);
}
