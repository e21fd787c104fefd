/*
 * Holds home screen lists and keeps components as integer-keyed maps, which are read through an
 * unchecked cast.
 */
package com.app.automercado.models

class HomeResponse {
    var specialties:List<Specialty> = emptyList()
    var banners:List<Banner> = emptyList()
    var stories:List<Story> = emptyList()
    var components:List<HashMap<Int, Any>> = emptyList()

    fun <T> getComponent(data: Any?):T{
        // T is erased, so a wrong T fails only where the result is used.
        return data as T
    }

    class HomeDiscoveryOurProductSection{
        var subtitle:String? = null
        var title:String? = null
        var content:List<BasicItem> = emptyList()
    }
}
