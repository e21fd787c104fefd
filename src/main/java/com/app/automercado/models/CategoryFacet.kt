/*
 * Facet subtype for categories that adds no members of its own.
 */
package com.app.automercado.models

class CategoryFacet : Facet()
