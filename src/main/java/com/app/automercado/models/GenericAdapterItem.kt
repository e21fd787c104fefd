/*
 * Holds a generic adapter item whose image defaults to 0, selection to false and extra to null.
 */
package com.app.automercado.models

class GenericAdapterItem(val id:Int, val name:String, val image:Int = 0, var selected:Boolean = false, var extra: Any? = null) {
}
