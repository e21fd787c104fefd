/*
 * Immutable pairing of two Product references, named replaced and original.
 */
package com.app.automercado.models

class ReplacedOrderProduct(val replaced: Product, val original: Product)
