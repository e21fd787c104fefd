/*
 * Maps a product's lifestyle flags to labeled, colored badges. getAll returns the full fixed list
 * of ten labels, while fromProduct returns only the labels whose matching Product2 flag is true,
 * in the same order and with the same colors as getAll. Both build a new mutable list on each
 * call, so callers may change it without affecting later calls. Neither factory sets the value
 * field.
 */
package com.app.automercado.models

class ProductLifeStyle(var name: String?=null, var color: String?=null, var value: String?=null) {
    companion object {
        /**
         * The order here is the display order, and each label and color should stay identical to
         * its fromProduct entry so that a product's badges match this list.
         */
        fun getAll(): List<ProductLifeStyle> {
            val lifestyles = mutableListOf<ProductLifeStyle>()
            lifestyles.add(ProductLifeStyle("BAJO EN GRASA", "#E4BF4C"))
            lifestyles.add(ProductLifeStyle("SIN AZUCAR AÑADIDO", "#537FAF"))
            lifestyles.add(ProductLifeStyle("VEGANO", "#6A7A42"))
            lifestyles.add(ProductLifeStyle("LIBRE DE GLUTEN", "#D97C4A"))
            lifestyles.add(ProductLifeStyle("BAJO EN SODIO", "#91C6BD"))
            lifestyles.add(ProductLifeStyle("ORGÁNICO", "#45323E"))
            lifestyles.add(ProductLifeStyle("FUENTE DE FIBRA", "#9E7559"))
            lifestyles.add(ProductLifeStyle("LIBRE DE LACTOSA", "#D56E57"))
            lifestyles.add(ProductLifeStyle("SIN PRESERVANTES ARTIFICIALES", "#943031"))
            lifestyles.add(ProductLifeStyle("CONTIENE EDULCORANTE", "#2A4375"))
            return lifestyles
        }
        fun fromProduct(product: Product2): List<ProductLifeStyle> {
            val lifestyles = mutableListOf<ProductLifeStyle>()
            // Each flag is nullable, and a null or false flag adds nothing; for example, a product
            // with only lowFat true and lactoseFree null yields the single badge BAJO EN GRASA.
            if(product.lowFat != null && product.lowFat == true) {
                lifestyles.add(ProductLifeStyle("BAJO EN GRASA", "#E4BF4C"))
            }
            if(product.addedSugarFree != null && product.addedSugarFree == true)  {
                lifestyles.add(ProductLifeStyle("SIN AZUCAR AÑADIDO", "#537FAF"))
            }
            if(product.lfVegan != null && product.lfVegan == true) {
                lifestyles.add(ProductLifeStyle("VEGANO", "#6A7A42"))
            }
            if(product.lfGlutemFree != null && product.lfGlutemFree == true) {
                lifestyles.add(ProductLifeStyle("LIBRE DE GLUTEN", "#D97C4A"))
            }
            if(product.lowSodium != null && product.lowSodium == true) {
                lifestyles.add(ProductLifeStyle("BAJO EN SODIO", "#91C6BD"))
            }
            if(product.lfOrganic != null && product.lfOrganic == true) {
                lifestyles.add(ProductLifeStyle("ORGÁNICO", "#45323E"))
            }
            if(product.fiberSource != null && product.fiberSource == true) {
                lifestyles.add(ProductLifeStyle("FUENTE DE FIBRA", "#9E7559"))
            }
            if(product.lactoseFree != null && product.lactoseFree == true) {
                lifestyles.add(ProductLifeStyle("LIBRE DE LACTOSA", "#D56E57"))
            }
            if(product.preservativeFree != null && product.preservativeFree == true) {
                lifestyles.add(ProductLifeStyle("SIN PRESERVANTES ARTIFICIALES", "#943031"))
            }
            if(product.sweetenersFree != null && product.sweetenersFree == true) {
                lifestyles.add(ProductLifeStyle("CONTIENE EDULCORANTE", "#2A4375"))
            }
            // A product with no flag set to true gets an empty list, not null.
            return lifestyles
        }
    }
}
