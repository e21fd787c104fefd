/*
 * Pairs a regex with the card brand that it matches.
 */
package com.app.automercado.models

class CardTypeRegex(val regex: Regex, val cardType: CardType)
