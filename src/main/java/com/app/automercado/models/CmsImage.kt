/*
 * Holds a CMS image entry with nullable title, description and two image details, Imagen_md and
 * Imagen_sm.
 */
package com.app.automercado.models

data class CmsImage (
    val id: Int?,
    val titulo: String?,
    val descrip: String?,
    val Imagen_md: CmsImageDetail?,
    val Imagen_sm: CmsImageDetail?
)
