/*
 * Declares an injection entry point that a component implements for SelectDialog.
 */
package com.db.guia.ui.dialog;

public interface SelectDialogInjector {

    void injectFragment(SelectDialog dialog);

}
