/*
 * Builds lists of selectable search filter entries for the product screens from one of three
 * sources: facet results returned by the Algolia client, a fixed lifestyle list, or brand
 * responses. Each factory in the companion object creates fresh mutable instances and returns them
 * in a fixed order. Several factories start the list with an entry flagged isMain whose uuid
 * equals its label. Facet entries get a new random uuid on every call, so two lists built from the
 * same facets hold different ids. The fields stay mutable so callers can change selected on the
 * returned entries.
 */
package com.app.automercado.models

import com.algolia.search.model.search.Facet
import com.app.automercado.App
import com.app.automercado.R
import java.util.UUID

/**
 * As a data class, equals and hashCode cover all five constructor fields, so two entries with the
 * same name but a different uuid or selected state are not equal.
 */
data class ProductSearchFilter(
    var name: String? = null,
    var uuid: String? = null,
    var isMain: Boolean = false,
    var selected: Boolean = false,
    var value: String? = null
) {
    companion object {
        /**
         * Reads only the "marca" facet and turns each facet value into an entry named after it,
         * with no leading main entry and no value set. facets must be non-null or the !! throws
         * NullPointerException, and an empty map or a map without the brand attribute gives an
         * empty list.
         */
        fun fromAlgoliaBrandFacets(facets: Map<com.algolia.search.model.Attribute, List<Facet>>?): List<ProductSearchFilter> {
            var brandFilterName = "marca"
            var brandAttribute = com.algolia.search.model.Attribute(brandFilterName)
            var filterViewModels = mutableListOf<ProductSearchFilter>()
            if (facets!!.count() > 0) {
                var brandFacets = facets[brandAttribute]
                brandFacets?.forEach {
                    // A new id per entry, so brands "A" and "B" become two entries with unrelated
                    // uuids on every call.
                    var randomUuid = UUID.randomUUID().toString()
                    var brand = it.value
                    var brandFilter = ProductSearchFilter().apply {
                        this.uuid = randomUuid
                        this.name = brand
                    }
                    filterViewModels.add(brandFilter)
                }
            }
            return filterViewModels

        }

        /**
         * Returns a leading main entry labelled with the filtrar string resource, followed by one
         * entry per department facet. The main entry is added whenever the map is non-empty, even
         * if the department attribute is missing, so the result may hold only that entry; an empty
         * map returns an empty list, and a null map throws at the !!.
         */
        fun fromAlgoliaDepartmentFilterFacets(facets: Map<com.algolia.search.model.Attribute, List<Facet>>?): List<ProductSearchFilter> {
            var departmentFilterName = "parentProductid_URL"
            var departmentAttribute = com.algolia.search.model.Attribute(departmentFilterName)
            var filterViewModels = mutableListOf<ProductSearchFilter>()
            if (facets!!.count() > 0) {
                var departmentFacets = facets[departmentAttribute]

                // Reads through the application context, so App.appContext must be set before this
                // runs.
                var filterText = App.appContext.getString(R.string.filtrar)
                var defaultProductFilter = ProductSearchFilter().apply {
                    this.name = filterText
                    this.uuid = filterText
                    this.isMain = true
                }
                filterViewModels.add(defaultProductFilter)

                if (departmentFacets != null) {
                    for (it in departmentFacets) {
                        var randomUuid = UUID.randomUUID().toString()
                        var department = it.value
                        // The raw facet value goes into value and the display name gets spaces: a
                        // facet "carnes-frias" gives name "carnes frias" and value "carnes-frias".
                        // Only hyphens are replaced.
                        var cleanDepartmentValue = department
                        department = department.replace("-", " ")
                        var departmentFilter = ProductSearchFilter().apply {
                            this.uuid = randomUuid
                            this.name = department
                            this.value = cleanDepartmentValue
                        }
                        filterViewModels.add(departmentFilter)
                    }
                }
            }
            return filterViewModels

        }

        /**
         * A general department builder: attributeName picks the facet, defaulting to
         * "parentProductid_URL", and the leading main entry is added only when firstElementName is
         * given, in which case it starts selected. With both defaults the result equals
         * fromAlgoliaDepartmentFilterFacets minus its leading entry.
         */
        fun fromParentProductFilterFacets(
            facets: Map<com.algolia.search.model.Attribute, List<Facet>>?,
            firstElementName: String? = null,
            attributeName: String? = null
        ): List<ProductSearchFilter> {
            val departmentFilterName = attributeName ?: "parentProductid_URL"
            val departmentAttribute = com.algolia.search.model.Attribute(departmentFilterName)
            val filterViewModels = mutableListOf<ProductSearchFilter>()
            if (facets!!.count() > 0) {
                val departmentFacets = facets[departmentAttribute]
                if (firstElementName != null) {
                    val defaultProductFilter = ProductSearchFilter().apply {
                        this.name = firstElementName
                        this.uuid = firstElementName
                        this.isMain = true
                        this.selected = true
                    }
                    filterViewModels.add(defaultProductFilter)
                }
                if (departmentFacets != null) {
                    for (it in departmentFacets) {
                        val randomUuid = UUID.randomUUID().toString()
                        var department = it.value
                        // Same split as above: value keeps the hyphenated facet text and name is
                        // the spaced version.
                        val cleanDepartmentValue = department
                        department = department.replace("-", " ")
                        val departmentFilter = ProductSearchFilter().apply {
                            this.uuid = randomUuid
                            this.name = department
                            this.value = cleanDepartmentValue
                        }
                        filterViewModels.add(departmentFilter)
                    }
                }
            }
            return filterViewModels

        }

        /**
         * Returns eleven fixed entries: a main entry labelled "Filtrar" (a literal here, not the
         * string resource) followed by ten lifestyle filters. In each lifestyle filter, value
         * holds the attribute key and name holds the label. The lifestyle entries leave uuid null,
         * so only the main entry carries a uuid.
         */
        fun getLifeStyleFilters(): List<ProductSearchFilter> {
            val filterText = "Filtrar"
            val defaultProductFilter = ProductSearchFilter().apply {
                this.name = filterText
                this.uuid = filterText
                this.isMain = true
            }
            val fiveProductFilter = ProductSearchFilter().apply {
                this.name = "Bajo en azucar"
                this.value = "addedSugarFree"
            }
            val fiberSourceProductFilter = ProductSearchFilter().apply {
                this.name = "Fuente de fibra"
                this.value = "fiberSource"
            }
            val lactoseFreeProductFilter = ProductSearchFilter().apply {
                this.name = "Libre de lactosa"
                this.value = "lactoseFree"
            }
            val lfGlutemFreeSourceProductFilter = ProductSearchFilter().apply {
                this.name = "Libre de gluten"
                this.value = "lfGlutemFree"
            }
            val lfOrganicProductFilter = ProductSearchFilter().apply {
                this.name = "Orgánico"
                this.value = "lfOrganic"
            }
            val lfVeganProductFilter = ProductSearchFilter().apply {
                this.name = "Vegano"
                this.value = "lfVegan"
            }
            val lfGlutemFreeProductFilter = ProductSearchFilter().apply {
                this.name = "Bajo en grasa"
                this.value = "lowFat"
            }
            val lowSodiumProductFilter = ProductSearchFilter().apply {
                this.name = "Bajo en sodio"
                this.value = "lowSodium"
            }
            val preservativeFreeProductFilter = ProductSearchFilter().apply {
                this.name = "Libre de preservantes"
                this.value = "preservativeFree"
            }
            val sweetenersFreeProductFilter = ProductSearchFilter().apply {
                this.name = "Sin azucar"
                this.value = "sweetenersFree"
            }

            // The returned order follows this listOf, with the main entry first.
            return mutableListOf<ProductSearchFilter>().apply {
                addAll(
                    listOf(
                        defaultProductFilter,
                        fiveProductFilter,
                        fiberSourceProductFilter,
                        lactoseFreeProductFilter,
                        lfGlutemFreeSourceProductFilter,
                        lfOrganicProductFilter,
                        lfVeganProductFilter,
                        lfGlutemFreeProductFilter,
                        lowSodiumProductFilter,
                        preservativeFreeProductFilter,
                        sweetenersFreeProductFilter
                    )
                )
            }
        }

        /**
         * Maps each brand one to one in input order. name and value both come from getMarcaName(),
         * and selected carries over from the brand, so an earlier selection survives. An empty
         * list gives an empty list, and no main entry or uuid is set.
         */
        fun fromProductBrands(items: List<ProductBrandResponse.ProductBrand>): List<ProductSearchFilter>{
            return items.map {
                ProductSearchFilter().apply {
                    this.name = it.getMarcaName()
                    this.value = it.getMarcaName()
                    this.selected = it.selected
                }
            }
        }
    }
}
