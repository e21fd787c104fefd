package com.app.automercado.constants

/**
 * These are var, not const, so any code can reassign them at runtime.
 */
object AlgoliaConstants {
	var APP_ID = "YOUR_ALGOLIA_APP_ID"
	var API_KEY = "YOUR_ALGOLIA_API_KEY"
	var MAIN_INDEX = "Product_Catalogue"
}
