/*
 * Holds a special order detail payload: terms, a header with several image variants, and a list of
 * components whose values are untyped and read back through getComponent.
 */
package com.app.automercado.models

class ProductSpecialOrderDetailResponse {

    var terms: String? = null
    var showErrorPlayas = false
    var header: ProductSpecialOrderDetailHeader? = null
    var components: List<HashMap<Int, Any>> = listOf()

    class ProductSpecialOrderDetailHeader {
        var title: String? = null
        var subtitle: String? = null
        var image: String? = null
        var icon: String? = null
        var imageSM: String? = null
        var imageMD: String? = null
        var imageLG: String? = null
        var imageWeb: String? = null
    }

    /**
     * The cast is unchecked because T is erased, so a wrong T fails only where the result is later
     * used as that type.
     */
    fun <T> getComponent(data: Any?): T{
        return data as T
    }

    enum class ProductSpecialOrderDetailType(val raw: Int) {
        CATEGORY(1);

        val value: Int = raw

    }
}
