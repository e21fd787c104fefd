package com.app.automercado.models

/**
 * The title and content that AdCollectiblesFragment shows, read from its "collectibleDescription"
 * JSON argument.
 */
class CollectibleDescription(val title: String?, val content: String?)
