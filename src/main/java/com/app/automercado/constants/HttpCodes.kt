/*
 * HTTP status codes 400, 401 and 500 held as plain Int values rather than compile-time constants.
 */
package com.app.automercado.constants

object HttpCodes {
	val CODE_401 = 401
	val CODE_400 = 400
	val CODE_500 = 500
}
