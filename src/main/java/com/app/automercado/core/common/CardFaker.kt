/*
 * Builds placeholder Card objects, singly or as a list, with a fixed holder name and random last
 * digits.
 */
package com.app.automercado.core.common

import com.app.automercado.core.data.models.Card
import kotlin.random.Random

class CardFaker {

    companion object {
        fun createCard(): Card {
            // nextInt's upper bound is exclusive, so lastDigits is always four digits, from 1000
            // to 9998.
            return Card(
                cardHolder = "Laura Campos R",
                lastDigits = Random.nextInt(1000, 9999).toString()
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
    }

}
