package com.app.automercado.ui.base;

/** Tells an adapter's owner which item was tapped. */
public interface BaseAdapterListener<T> {
    void onSelected(T item);
}
