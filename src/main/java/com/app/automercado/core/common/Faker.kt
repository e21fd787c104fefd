/*
 * Builds in-memory sample products, cards, recipes, shipping methods, addresses and product
 * sections from fixed text plus a few random values. Each list builder calls its single-item
 * builder once per element. As a result, random fields such as cart quantity, stock flag or card
 * digits differ per element while the text stays the same. createProductSection depends on
 * createProducts, which draws random cart and stock flags when none are given. Nothing is cached,
 * and every call returns new objects.
 */
package com.app.automercado.core.common

import com.app.automercado.core.data.models.Address
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.data.models.Recipe
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductOrderDetail
import com.app.automercado.core.data.models.product.ProductSection
import kotlin.random.Random

class Faker {

    companion object {
        fun createProduct(
            inCart: Boolean = false,
            inList: Boolean = false,
            isProcessing: Boolean = false,
            inStock: Boolean = true,
            isSpecialComment: Boolean = false
        ): Product {
            // isSpecialComment is passed through as isProgramedDelivery; the other flags map to
            // fields of the same name.
            var product = Product(
                name = "NOMBRE DEL PRODUCTO + MARCA",
                icon = "",
                price = "₡2,230",
                presentation = "caja 1800 mL",
                isProcessing = isProcessing,
                inStock = inStock,
                isProgramedDelivery = isSpecialComment,
            )

            // Only products marked in cart get an order detail. Its quantity is a whole number
            // from 1 to 9 stored as a Float, because nextInt's upper bound is exclusive.
            if (inCart) {
                val order = ProductOrderDetail(
                    quantity = Random.nextInt(1, 10).toFloat()
                )

                // The product is rebuilt with copy, so the first instance is replaced rather than
                // mutated.
                product = product.copy(
                    orderDetail = order
                )
            }

            return product
        }


        /**
         * A null flag means each product draws its own random value, so one list can mix in-cart
         * and out-of-stock items. A non-null flag applies to every product. isProcessing and
         * isSpecialComment always stay false here.
         */
        fun createProducts(total: Int, inCart: Boolean? = null, inStock: Boolean? = null): List<Product> {
            // Capacity is preset to total. A total of zero yields an empty list, and a negative
            // total makes the ArrayList constructor throw.
            val list = ArrayList<Product>(total)
            repeat (total) {
                val product = createProduct(
                    inCart = inCart ?: Random.nextBoolean(),
                    inStock = inStock ?: Random.nextBoolean()
                )
                list.add(product)
            }
            return list
        }

        /**
         * Works like CardFaker.createCard but also sets cardType; lastDigits again ranges from
         * 1000 to 9998.
         */
        fun createCard(): Card {
            return Card(
                cardHolder = "Laura Campos R",
                lastDigits = Random.nextInt(1000, 9999).toString(),
                cardType = "Tarjeta AUTO-BAC"
            )
        }


        fun createCards(total: Int) : List<Card> {
            val list = ArrayList<Card>(total)
            repeat (total) {
                val card = createCard()
                list.add(card)
            }
            return list
        }

        /**
         * Picks one of two titles at random. With HTML content, the description, ingredients and
         * preparation hold HTML fragments with character entities. Otherwise only a plain,
         * truncated description is set, and ingredients and preparation are empty strings.
         */
        fun createRecipe(withHtmlContent: Boolean = false, withProducts: Boolean = false): Recipe {
            val title = if (Random.nextBoolean()) "Fiesta de tacos" else "Waffles de papa"
            val subtitle: String
            val ingredients: String
            val instructions: String

            if (withHtmlContent) {
                subtitle = "<p>Salsa estilo barbacoa de guayaba sin az&uacute;car</p>"
                ingredients = "<ul><li>1 cda. de aceite de oliva</li><li>&frac34; de taza de jalea de guayaba Delga-C</li><li>1 taza de jugo de naranja natural</li><li>1 taza de cebolla cortada finamente</li><li>3 dientes de ajo cortados finamente</li><li>1 &frac12; tazas de salsa de tomate sin az&uacute;car Delga-C</li><li>&frac34; de taza de vinagre de manzana</li><li>&frac12; cdita. de sal marina</li><li>2 cdas. de stevia</li><li>1 cda. de mostaza</li><li>1 cdita. de humo l&iacute;quido (opcional)</li></ul>"
                instructions = "<ol><li>Lavarse las manos con agua y jab&oacute;n.</li><li>En una olla caliente agregar el aceite de oliva y dorar la cebolla y el ajo, cocinar por unos minutos hasta que estos se suavicen.</li><li>Incorporar el resto de los ingredientes, mezclar bien. Una vez que hierva, bajar la temperatura y deje cocinar por 15 a 20 minutos m&aacute;s.</li><li>Retirar del calor, dejar enfriar y verter la salsa en una licuadora. Mezclar hasta que no queden grumos.</li><li>Colocar la mezcla en un recipiente de vidrio esterilizado, tapar y guardar en refrigeraci&oacute;n.</li><li>Luego puede utilizar en pollo, hamburguesas, costillas o su preparaci&oacute;n favorita.</li></ol>"
            } else {
                subtitle = "Una fiesta de tacos para compartir en familia, con productos delicio..."
                ingredients = ""
                instructions = ""
            }

            return Recipe(
                name = title,
                ingredients = ingredients,
                description = subtitle,
                portion = "3 tazas",
                preparationTime = "40 minutos",
                preparation = instructions,
            )
        }

        fun createRecipes(total: Int, withHtmlContent: Boolean = false): List<Recipe> {
            val list = ArrayList<Recipe>(total)
            repeat (total) {
                // withHtmlContent is passed positionally, so every recipe in the list shares that
                // choice while the titles still vary at random.
                val recipe = createRecipe(withHtmlContent)
                list.add(recipe)
            }
            return list
        }

        fun createShippingMethod(shippingMethodType: ShippingMethodType): ShippingMethod {
            // Only the type's value is passed to ShippingMethod.
            return ShippingMethod(shippingMethodType.value)
        }

        /**
         * Returns three methods in the order PICK_UP, DOMICILIO, EXPRESS, in a new list on each
         * call.
         */
        fun createShippingMethods(): List<ShippingMethod> {
            val methods = mutableListOf<ShippingMethod>()
            methods.add(createShippingMethod(ShippingMethodType.PICK_UP))
            methods.add(createShippingMethod(ShippingMethodType.DOMICILIO))
            methods.add(createShippingMethod(ShippingMethodType.EXPRESS))
            return methods
        }

        fun createAddress(): Address {
            return Address(
                label = "Mi apartamento",
                address = "Adobes, Calle 6,...",
            )
        }

        fun createProductSection(title: String): ProductSection {
            // Produces ten products with random in-cart and in-stock flags, because createProducts
            // gets no flag arguments.
            val products = createProducts(10)
            return ProductSection(
                title = title, products = products
            )
        }
    }


}
