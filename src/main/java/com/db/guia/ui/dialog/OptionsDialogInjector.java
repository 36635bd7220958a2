/*
 * Declares the injection entry point used by OptionsDialogFragmentBase.inject.
 */
package com.db.guia.ui.dialog;

public interface OptionsDialogInjector {

    void injectFragment(OptionsDialogFragment fragment);
}
