/*
 * Carries one product record as a flat set of properties, with no constructor parameters and no
 * behavior. Most properties have private setters, so only code inside the class can assign them.
 * The rest can be set from outside: storeDetail, the special text fields, the draw, delivery and
 * pink-movement dates, isProgramedDelivery and isRaffle. Every nullable property starts as null,
 * so readers must handle an unset value.
 */
package com.app.automercado.models

class AlgoliaProduct(
) {
     var productID: String? = null
         private set
     var exclusiveAEL: Boolean? = null
         private set
     var position: String? = null
         private set
     var amount: Int? = null
         private set
     var productAvailable: Boolean? = null
         private set
     var productNumber: String? = null
         private set
     var imageBlob : Boolean? = null
         private set
    /**
     * Unlike most flags here, this one is non-null, defaults to false and can be set from outside.
     */
    var descuentoExclusivoPlanA:Boolean = false
     var imageUrl: String? = null
         private set
     var catecom: String? = null
         private set
     var customWeight: Int? = null
         private set
     var productProvider: String? = null
         private set
     var productPresentation: String? = null
         private set
     var basePrice: Int? = null
         private set
     /**
      * Typed Any?, so readers must check the runtime type before use; the same holds for message,
      * lifeStyle, isInternalUser, sendExpiration and _rankingInfo.
      */
     var instaPoints: Any? = null
         private set
     var beginDateDiscount: String? = null
         private set
     var endDateDiscount: String? = null
         private set
     var productDiscount: Float? = null
         private set
     var typeOfCategory: String? = null
         private set
     var amountFormatted: String? = null
         private set
     var descriptiveParagraph: String? = null
         private set
     var ecomDescription: String? = null
         private set
     var message: Any? = null
         private set
     var uomPrice: String? = null
         private set
     var marca: String? = null
         private set
     var weightBalance: Float? = null
         private set
     var novelTyperiod: String? = null
         private set
     var availableExpress: Boolean? = null
         private set
     var disponibleATerceros: Boolean? = null
         private set
     var variableWeight: Boolean? = null
         private set
     var fiberSource: Boolean? = null
         private set
     var isHydroponic: Boolean? = null
         private set
     var upcLink: String? = null
         private set
     var lfGlutemFree: Boolean? = null
         private set
     var addedSugarFree: Boolean? = null
         private set
     var lowFat: Boolean? = null
         private set
     var lowSodium: Boolean? = null
         private set
     var preservativeFree: Boolean? = null
         private set
     /**
      * Non-null and false by default, with a private setter, so outside code cannot assign it.
      */
     var isCollectable = false
         private set
     var sweetenersFree: Boolean? = null
         private set
     var lactoseFree: Boolean? = null
         private set
     var lfOrganic: Boolean? = null
         private set
     var lfVegan: Boolean? = null
         private set
     var aeLproductDiscount: Float? = null
         private set
     var parentProductid: String? = null
         private set
     var parentProductidCode: String? = null
         private set
     var aeLproductDiscountPercentage: Float? = null
         private set
     /**
      * The discount window is kept in several string forms; aeLbeginDateDiscount and
      * aeLendDateDiscount are read-only from outside, while their Unix variants can be set
      * publicly.
      */
     var aeLbeginDateDiscount: String? = null
         private set
     var aeLendDateDiscountUnix: String? = null
     var startDateRoyalty: String? = null
         private set
     var endDateRoyalty: String? = null
         private set
     var matureLevel: Boolean? = null
         private set
     var lifeStyle: Any? = null
         private set
     var isDoublePoint: Boolean? = null
         private set
     var esEspecial: Boolean = false
         private set
     var isInternalUser: Any? = null
         private set

     var supplier: String? = null
         private set

     var productpurchasetype: String? = null
         private set
     var rawPrice: Int? = null
         private set
     /**
      * Publicly settable map from string keys to Product2.ProductStoreDetail; null means nothing
      * was assigned, which differs from an empty map.
      */
     var storeDetail: Map<String, Product2.ProductStoreDetail>? = null
     var draw: Boolean? = null
         private set
     var queryID: String? = null
         private set
     /**
      * These four text fields have public setters, unlike most of the properties around them.
      */
     var specialngredients: String? = null
     var specialPortion: String? = null
     var specialAllergen: String? = null
     var heatingInstructions: String? = null
     /**
      * parentProductid, parentProductid2, parentProductId and parentProductid_URL are separate
      * properties that differ only in spelling or suffix, so each must be read by its exact name.
      */
     var parentProductid2: String? = null
         private set
     var parentProductid_URL: String? = null
         private set
     var parentProductId: String? = null
         private set
     var sendExpiration: Any? = null
         private set
     /**
      * drawEndDate, drawStartDate, beginDelivery and endDelivery are public and held as unparsed
      * strings.
      */
     var drawEndDate: String? = null
     var drawStartDate: String? = null
     var beginDelivery: String? = null
     var endDelivery: String? = null
     var aeLbeginDateDiscountUnix: String? = null
     var aeLendDateDiscount: String? = null
         private set
     var currentTime: String? = null
         private set
    var movePinkStartDate: String? = null
    var movePinkEndDate: String? = null
    var pinkMovement: Boolean = false
        private set
    var sponsoredProduct: Boolean? = null
        private set

     /**
      * Both flags are non-null, start false and can be set from outside.
      */
     var isProgramedDelivery :Boolean = false
     var isRaffle :Boolean = false

     var _rankingInfo: Any? = null
        private set
     var isInstaAward: Boolean? = null
        private set

}
