/*
 * Holds a header's image in several sizes, an icon, a title, a subtitle and its list of steps.
 */
package com.app.automercado.models

class SpecialOrderHeader(
    val image: String,
    val imageWeb: String?,
    val icon: String?,
    val imageSM: String?,
    val imageMD: String?,
    val imageLG: String?,
    val title: String,
    val subtitle: String,
    val steps: List<SpecialOrderStep>,
)
