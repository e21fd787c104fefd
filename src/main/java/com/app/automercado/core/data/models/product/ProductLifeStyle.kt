/*
 * Maps a product's boolean diet and lifestyle flags to labelled, coloured tags, and also offers
 * the full tag catalogue. fromProduct checks each flag in a fixed order and adds a tag only when
 * the flag is exactly true, so null and false both drop the tag. getAll lists the same ten names
 * and colours in that same order. The two lists are written out separately, so a label or colour
 * change must be made in both places to keep them matching. Both builders leave value null.
 */
package com.app.automercado.core.data.models.product

class ProductLifeStyle(
    var name: String? = null,
    var color: String? = null,
    var value: String? = null,
) {
    companion object {
        /**
         * Returns an empty list when no flag is true; e.g. a product with only lfVegan and
         * lactoseFree true yields VEGANO then LIBRE DE LACTOSA.
         */
        fun fromProduct(product: Product): List<ProductLifeStyle> {
            val items = mutableListOf<ProductLifeStyle>()

            if (product.lowFat == true) {
                items.add(ProductLifeStyle(name = "BAJO EN GRASA", color = "#E4BF4C"))
            }
            if (product.addedSugarFree == true) {
                items.add(ProductLifeStyle(name = "SIN AZUCAR AÑADIDO", color = "#537FAF"))
            }
            if (product.lfVegan == true) {
                items.add(ProductLifeStyle(name = "VEGANO", color = "#6A7A42"))
            }
            if (product.lfGlutemFree == true) {
                items.add(ProductLifeStyle(name = "LIBRE DE GLUTEN", color = "#D97C4A"))
            }
            if (product.lowSodium == true) {
                items.add(ProductLifeStyle(name = "BAJO EN SODIO", color = "#91C6BD"))
            }
            if (product.lfOrganic == true) {
                items.add(ProductLifeStyle(name = "ORGÁNICO", color = "#45323E"))
            }
            if (product.fiberSource == true) {
                items.add(ProductLifeStyle(name = "FUENTE DE FIBRA", color = "#9E7559"))
            }
            if (product.lactoseFree == true) {
                items.add(ProductLifeStyle(name = "LIBRE DE LACTOSA", color = "#D56E57"))
            }
            if (product.preservativeFree == true) {
                items.add(ProductLifeStyle(name = "SIN PRESERVANTES ARTIFICIALES", color = "#943031"))
            }
            if (product.sweetenersFree == true) {
                items.add(ProductLifeStyle(name = "CONTIENE EDULCORANTE", color = "#2A4375"))
            }

            return items
        }

        /**
         * Positional arguments fill name then color, so each entry matches the named form used in
         * fromProduct.
         */
        fun getAll(): List<ProductLifeStyle> {
            val lifeStyles = mutableListOf<ProductLifeStyle>()
            lifeStyles.add(ProductLifeStyle("BAJO EN GRASA", "#E4BF4C"))
            lifeStyles.add(ProductLifeStyle("SIN AZUCAR AÑADIDO", "#537FAF"))
            lifeStyles.add(ProductLifeStyle("VEGANO", "#6A7A42"))
            lifeStyles.add(ProductLifeStyle("LIBRE DE GLUTEN", "#D97C4A"))
            lifeStyles.add(ProductLifeStyle("BAJO EN SODIO", "#91C6BD"))
            lifeStyles.add(ProductLifeStyle("ORGÁNICO", "#45323E"))
            lifeStyles.add(ProductLifeStyle("FUENTE DE FIBRA", "#9E7559"))
            lifeStyles.add(ProductLifeStyle("LIBRE DE LACTOSA", "#D56E57"))
            lifeStyles.add(ProductLifeStyle("SIN PRESERVANTES ARTIFICIALES", "#943031"))
            lifeStyles.add(ProductLifeStyle("CONTIENE EDULCORANTE", "#2A4375"))

            return lifeStyles
        }
    }
}
