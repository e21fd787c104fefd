package com.app.automercado.models

class ProductPromoResponse {
    var title: String? = null
    /**
     * Starts empty, so a fresh instance can be iterated without a null check.
     */
    var dataResult: List<ProductPromoResult> = emptyList()

    /**
     * Exposed as a circle option. Name and background are derived from other fields, so values set
     * through the interface are never read back.
     */
    class ProductPromoResult : IProductCircleOption {
        override var id: String? = null

        var specialName: String? = null

        // Reads return the special name; writes are kept in the backing field
        override var name: String? = null
            get() = specialName

        var banners: Banner? = null

        // Reads come from the banner; writes are kept in the backing field
        override var background: String? = null
            get() = banners?.xs

        override var icon: String? = null

        override var selected: Boolean? = null

        val bussinessDynamicTitle: String? = null
        val commercialDynamicDescription: String? = null
    }
}
