/*
 * Double codes for the digital, physical and guest options of the collectibles bar.
 */
package com.app.automercado.constants

object CollectiblesFloatingBarOption {
	val DIGITAL = 1.0
	val PHYSICAL = 2.0

	val GUEST = 3.0
}
