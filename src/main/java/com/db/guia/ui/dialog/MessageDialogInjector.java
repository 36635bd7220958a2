/*
 * Declares an injection entry point for MessageDialog, separate from the fragment injector.
 */
package com.db.guia.ui.dialog;

public interface MessageDialogInjector {

    void injectFragment(MessageDialog messageDialog);
}
