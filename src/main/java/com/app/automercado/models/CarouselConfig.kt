/*
 * Carousel display settings; fullWidth defaults to false.
 */
package com.app.automercado.models

class CarouselConfig {
    var fullWidth: Boolean = false
}
