/*
 * Navigation start ids, where FILTER is 4 and DEPARTMENT_SECTION is 3, out of declaration order.
 */
package com.app.automercado.constants

object AppConstants {
	const val START_NAVIGATION_HOME = 1
	const val START_NAVIGATION_SEARCH = 2
	const val START_NAVIGATION_FILTER = 4
	const val START_DEPARTMENT_SECTION = 3
	const val INFINITE_VALUE = 1000
}
