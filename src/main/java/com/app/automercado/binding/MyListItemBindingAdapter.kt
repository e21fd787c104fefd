/*
 * Holder object for list item binding adapters; it defines no members.
 */
package com.app.automercado.binding

object MyListItemBindingAdapter {
}
