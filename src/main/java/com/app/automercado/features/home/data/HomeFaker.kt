/*
 * Declares an empty class whose companion object has no members.
 */
package com.app.automercado.features.home.data

class HomeFaker {
    companion object
}
