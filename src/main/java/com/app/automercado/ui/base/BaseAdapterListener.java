package com.app.automercado.ui.base;

/**
 * Tells an adapter's owner which item was chosen. Declared in Java, like ApiResponse, so that
 * implementations may take the item as nullable or not.
 */
public interface BaseAdapterListener<T> {
    void onSelected(T item);
}
