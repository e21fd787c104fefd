/*
 * Models a brand selection list where each brand has a name, a selected flag and two CMS files.
 */
package com.app.automercado.models

class ProductBrandResponse {
    var id: Int? = null
    var MarcaSeleccion: List<ProductBrand>? = null

    class ProductBrand {
        var id: Int? = null

        var Marca: String? = null

        var selected = false

        var BannerMarca: CMSFile? = null
        var BackgroundMarcas: CMSFile? = null

        fun getMarcaName(): String {
            // Underscores become spaces, so "A_B" gives "A B", and a null Marca gives the text
            // "null".
            return Marca?.replace("_", " ").toString()
        }
    }
}
