package com.db.guia.ui.dialog;

public interface SelectDialogInjector {

    void inject(SelectDialog dialog);

}
