/*
 * Immutable content block with a title, body text and two icon strings.
 */
package com.app.automercado.models

class CredomaticCondition(
  val title: String,
  val content: String,
  val icon1: String,
  val icon2: String
){



}
