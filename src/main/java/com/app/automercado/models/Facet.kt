/*
 * Open base type with a read-only uuid and name that start as empty strings.
 */
package com.app.automercado.models

open class Facet {
    val uuid:String = ""
    val name:String = ""
}
