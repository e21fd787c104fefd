/*
 * A Facet subtype with no members of its own, told apart only by its type.
 */
package com.app.automercado.models

class BrandFacet : Facet()
