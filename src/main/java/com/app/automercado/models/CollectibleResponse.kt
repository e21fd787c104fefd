/*
 * Mutable model of a collectibles response. It holds a list of components as Int-keyed maps,
 * single and listed collectible entries with their styling sections, a floating bar and help text.
 * getComponent casts a stored component value to whatever type the caller asks for. The enum
 * numbers the component kinds.
 */
package com.app.automercado.models

import java.util.HashMap

class CollectibleResponse {

    var components: List<HashMap<Int, Any>> = listOf()

    /**
     * The cast is unchecked: T is erased, so this line checks nothing, and a mismatched value only
     * fails with ClassCastException where the caller uses it as its expected type.
     */
    fun <T> getComponent(data: Any?): T {
        return data as T
    }

    enum class CollectibleComponentType(val raw: Int) {
        BANNER(1),
        HEADER(2),
        COLLECTIBLE(3),
        RECIPE(4),
        SPONSOR(5);

        /**
         * Mirrors raw, so both give the same number, e.g. RECIPE.value == 4.
         */
        val value: Int = raw;
    }

    var dataCollectible: CollectibleDataCollectibles? = null
    var dataCollectibles: List<CollectibleDataCollectibles>? = null
    var floatingBarOption:Int? = null
    var floatingBar: CollectibleFloatingBar? = null
    /**
     * This resolves to the nested CollectibleHelp below, not the top-level models.CollectibleHelp,
     * because the nested name shadows it inside this class.
     */
    var help: CollectibleHelp? = null

    class CollectibleDataCollectibles {
        var id: Int? = null
        var Parametrizacion: CollectibleParametrizacionData? = null
    }

    /**
     * Same shape as the old response's section, but colours stay raw strings with no parsing
     * helpers.
     */
    class CollectibleParametrizacionSection {
        var id: Int? = null
        var Fondo: String? = null
        var Color: String? = null
        var Enlace: String? = null
    }

    class CollectibleParametrizacionData {
        var id: Int? = null
        var Bloques: CollectibleParametrizacionSection? = null
        var Botones: CollectibleParametrizacionSection? = null
        var Enlace: CollectibleParametrizacionSection? = null
        var Sellos: CollectibleParametrizacionSection? = null
        var Separadores: CollectibleParametrizacionSection? = null
    }

    class CollectibleBanner {
        var banner: String? = null
        var title: String? = null
    }

    class CollectibleHeader {
        var title: String? = null
        var content: String? = null
    }

    /**
     * Setters are private, so outside this class all four fields are read-only.
     */
    class CollectibleHelp() {
        var title: String? = null
            private set
        var content: String? = null
            private set
        var link: String? = null
            private set
        var linkText: String? = null
            private set

    }
}
