/*
 * Immutable record of a title, an alert, a nested condition block and an optional image.
 */
package com.app.automercado.models

class Credomatic(
  val title: String,
  val alert: String,
  val conditions: CredomaticCondition,
  val imageApp: String?
){
}
