/*
 * Holds a labeled date with colors, and only its name is mutable.
 */
package com.app.automercado.models

class InstaAwardDate{
    var name:String? = null
    val backgroundColor:String? = null
    val textColor:String? = null
}
