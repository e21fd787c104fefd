package com.app.automercado.ui.base;

/** Tells a dialog's owner that it was confirmed or closed, with what the dialog hands back. */
public interface BaseDialogListener<T, R> {
    void onConfirm(T data);

    void onClose(R data);
}
