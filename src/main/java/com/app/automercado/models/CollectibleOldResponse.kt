/*
 * Mutable model in which every field starts null. A response holds a list of DataCollectibles,
 * each carrying a Mecanica and a Parametrizacion. A Mecanica can hold its own Parametrizacion.
 * Each ParametrizacionData groups five styling sections, and each section keeps colours as strings
 * until toColor or toFondoColor turns them into Android colour ints.
 */
package com.app.automercado.models

class CollectibleOldResponse {

    var dataCollectibles: List<DataCollectibles>? = null
    var permissionText: String? = null
    var floatingBarOption : Int? = null

    class DataCollectibles {
        var id: Int? = null
        var Mecanica: MecanicaData? = null
        var Parametrizacion: ParametrizacionData? = null
    }

    class MecanicaData {
        var id: Int? = null
        /**
         * Same type as DataCollectibles.Parametrizacion, so both levels can carry styling.
         */
        var Parametrizacion: ParametrizacionData? = null
    }

    class ParametrizacionSection {
        var id: Int? = null
        var Fondo: String? = null
        var Color: String? = null
        var Enlace: String? = null

        // Qualified because the Color property shadows the android.graphics.Color class here
        fun toColor(): Int {
            return android.graphics.Color.parseColor(Color)
        }
        /**
         * Parses the Fondo string the same way, e.g. "#FF0000" gives 0xFFFF0000; a string
         * parseColor cannot read makes it throw IllegalArgumentException.
         */
        fun toFondoColor(): Int {
            return android.graphics.Color.parseColor(Fondo)
        }
    }

    class ParametrizacionData {
        var id: Int? = null
        var Bloques: ParametrizacionSection? = null
        var Botones: ParametrizacionSection? = null
        var Enlace: ParametrizacionSection? = null
        var Separadores: ParametrizacionSection? = null
        var Sellos: ParametrizacionSection? = null

    }
}
