/*
 * Builds sample Product, ProductSection, ProductLifeStyle and ProductTag values from fixed text
 * and optional random flags. createProduct starts from one fixed base product and layers optional
 * changes onto it. createProducts and createProductSection call it in bulk. createDiscounts
 * supplies the tags both for single random picks and for products built with discounts. Nothing is
 * shared between calls, so each call returns new objects.
 */
package com.app.automercado.core.common

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductLifeStyle
import com.app.automercado.core.data.models.product.ProductOrderDetail
import com.app.automercado.core.data.models.product.ProductSection
import com.app.automercado.core.data.models.product.ProductTag
import kotlin.random.Random

class ProductFaker {
    companion object {
        fun createProduct(inCart: Boolean = false, inList: Boolean = false, isProcessing: Boolean = false, inStock: Boolean = true, withLifeStyle: Boolean = false, withDiscounts: Boolean = false, variableWeight: Boolean = false, customWeight: Boolean = false):Product {
            var product = Product(
                name = "NOMBRE DEL PRODUCTO + MARCA",
                icon = "",
                price = "₡2,230",
                presentation = "caja 1800 mL",
                variableWeight = variableWeight,
                customWeight = customWeight,
                inStock = inStock,
                isProcessing = isProcessing,
            )
            // Each enabled flag copies the product over the last result, so the changes stack;
            // with all three set, the product gets an order detail, four lifestyle flags and four
            // tags.
            if(inCart) product = product.copy(orderDetail = ProductOrderDetail())
            if(withLifeStyle) product = product.copy(lfGlutemFree = true, lfVegan = true, lactoseFree = true, lfOrganic = true)
            if(withDiscounts) product = product.copy(customTags = createDiscounts())

            return product
        }


        /**
         * A null flag is drawn again for each product, so createProducts(3) can mix in-cart and
         * out-of-stock items, while passing true or false fixes that flag for all of them; a total
         * of 0 gives an empty list.
         */
        fun createProducts(total:Int, inCart:Boolean? = null, inStock:Boolean? = null): List<Product> {
            return MutableList(total) {
                val isInCart = inCart ?: Random.nextBoolean()
                val isProduct = inStock ?: Random.nextBoolean()
                createProduct(inCart = isInCart, inStock = isProduct)
            }
        }

        fun createProductSection(title:String): ProductSection {
            return ProductSection(title = title, products = createProducts(10))
        }

        fun createProductLifeStyle(): ProductLifeStyle {
            // random() throws NoSuchElementException if getAll returns an empty list.
            return createProductLifeStyles().random()
        }

        fun createProductLifeStyles(): List<ProductLifeStyle> {
           return ProductLifeStyle.getAll()
        }

        fun createDiscount(): ProductTag {
            return createDiscounts().random()
        }

        fun createDiscounts(): List<ProductTag>{
            return mutableListOf(
                ProductTag(name = "Patrocinador", textColor = "272727", backgroundColor = "D4D4D4", description = "Patrocinador"),
                ProductTag(name = "Movimiento rosa", textColor = "F45F56", backgroundColor = "FDDFDD", description = "Movimiento rosa"),
                ProductTag(name = "Comida por encargo", textColor = "FF7A00", backgroundColor = "FFEBDF", description = "Comida por encargo"),
                ProductTag(name = "Sorteo", textColor = "65A01B", backgroundColor = "DDF2C3", description = "Sorteo"),
            )
        }

    }
}
