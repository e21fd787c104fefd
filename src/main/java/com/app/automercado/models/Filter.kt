/*
 * Names a filter with an optional uuid, and a selected flag that starts false outside the
 * constructor.
 */
package com.app.automercado.models

class Filter(val name: String, val toFilter:Boolean = false, var uuid: String = "") {
    var selected: Boolean = false
}
