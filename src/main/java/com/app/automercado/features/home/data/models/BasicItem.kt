/*
 * Mutable holder whose nullable fields all start as null and are assigned after construction.
 */
package com.app.automercado.features.home.data.models

import com.app.automercado.core.data.models.CMSFile

class BasicItem {
    var url: CMSFile? = null
    var id: Int? = null
    var name: String? = null
    var image: String? = null
    var isOurBrands: Boolean? = null
    var slug: String? = null
}
