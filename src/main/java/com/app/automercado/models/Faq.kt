/*
 * Holds a FAQ entry with a mutable selected flag beside fixed content fields.
 */
package com.app.automercado.models

data class Faq(val id:Int,val title:String, val description:String, val isAnswered:Boolean, var selected:Boolean)
