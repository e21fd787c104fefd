/*
 * Builds a sample User; when isGuest is true, the given name is ignored and a fixed guest name and
 * email are used.
 */
package com.app.automercado.core.common

import com.app.automercado.core.data.models.User

class UserFaker {
    companion object {
        fun createUser(name: String = "Laura Mena", isGuest: Boolean = false): User {
            return User(
                name = if (isGuest) "Usuario Invitado" else name,
                email = if (isGuest) "invitado@tienda.example" else "email@example.com",
            )
        }
    }
}
