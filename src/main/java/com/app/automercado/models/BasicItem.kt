/*
 * Plain item record: an id, a name, a slug, a CMSFile, an image string and a brand flag.
 */
package com.app.automercado.models

class BasicItem {
    var id: Int? = null
    var name: String? = null
    var slug: String? = null
    var url: CMSFile? = null
    var image: String? = null
    var isOurBrands: Boolean? = null
}
