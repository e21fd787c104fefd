/*
 * Holds a modal's icon and its optional title and message.
 */
package com.app.automercado.models

class BaseModal (val icon: String, val title: String?, val message: String?)
