/*
 * Immutable value holding a nullable id, created_at and updated_at strings, and a CmsImage.
 */
package com.app.automercado.models

data class CmsRecord(
        val id: Int?,
        val created_at: String,
        val updated_at: String,
        val Imagenes: CmsImage
)
