/*
 * Immutable record of one device login session, compared by value.
 */
package com.app.automercado.models

data class UserSession(
    val token: String,
    val time: Long,
    val pushToken: String,
    val os: String,
    val currentDevice: Boolean,
    val description: String,
    val identifier: String
)
