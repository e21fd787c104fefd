/*
 * Double codes 1.0 to 6.0 identifying component kinds, from departments to stories.
 */
package com.app.automercado.constants

object ComponentsType {
	val DEPARTMENTS = 1.0
	val SPECIALS = 2.0
	val CATEGORIES = 3.0
	val EVENTS = 4.0
	val RECIPES = 5.0
	val STORIES = 6.0
}
