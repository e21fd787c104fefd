/*
 * Component type codes held as Double, so they match only Double values such as 1.0.
 */
package com.app.automercado.constants

object CollectibleComponent {
	val BANNER = 1.0
    val INFO = 2.0
    val COLLECTIBLE = 3.0
    val RECIPE = 4.0
    val SPONSORS = 5.0
}
