package com.app.automercado.ui.base;

/**
 * What a dialog reports to its opener: the data it was confirmed with (T) or closed with (R); the
 * no-argument forms report null. Declared in Java so that implementations may take either payload
 * as nullable or not.
 */
public interface BaseDialogListener<T, R> {
    void onConfirm(T data);

    void onClose(R data);

    default void onConfirm() { onConfirm(null); }

    default void onClose() { onClose(null); }
}
