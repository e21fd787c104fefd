/*
 * Describes one stored image file by name, hashes, extension, MIME type, size, URL and provider;
 * only provider_metadata may be null.
 */
package com.app.automercado.models

data class CmsImageDetail(
    val id: String,
    val name: String,
    val hash: String,
    val sha256: String,
    val ext: String,
    val mime: String,
    val size: Float,
    val url: String,
    val provider: String,
    val provider_metadata: String?,
    val created_at: String,
    val updated_at: String
)
