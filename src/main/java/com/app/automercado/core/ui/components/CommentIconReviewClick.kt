/*
 * Private callback that does nothing each time it is called.
 */
package com.app.automercado.core.ui.components

private val CommentIconReviewClick: () -> Unit = {}
