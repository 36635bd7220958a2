package com.db.guia.ui.dialog;

public interface SelectDialogListener {

    void onSelected(SelectDialog dialog);

}
