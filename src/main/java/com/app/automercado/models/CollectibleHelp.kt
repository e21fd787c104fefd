/*
 * Read-only holder of help text: a title, content, and a link with its display text.
 */
package com.app.automercado.models

class CollectibleHelp(val title: String, val content: String, val link: String, val linkText: String) {

}
