/*
 * Three sort modes: ascending, descending and relevance.
 */
package com.app.automercado.models

enum class SortFilter {
    ASC,
    DESC,
    RELEVANCE
}
