/*
 * Gson fills this product record from a JSON search result, and toProduct turns it into the app's
 * Product model. Gson populates the fields through their @SerializedName keys. toProduct takes the
 * store entry for App.storeId from storeDetail, subtracts the store discount and then the online
 * discount from that entry's base price, and builds promotional tags. It collapses more than two
 * tags into one and derives gallery and nutrition-table image URLs from productNumber. Conversion
 * reads App.appContext and App.storeId, so both must be ready before toProduct or toProducts is
 * called.
 */
package com.app.automercado.core.data.models.product

import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.core.common.Util
import com.app.automercado.utils.Helper
import com.google.gson.annotations.SerializedName

/**
 * Most properties have private setters, so only Gson's reflective writes fill them. Any key
 * missing from the JSON leaves its initializer value, null or false.
 */
class ProductAlgolia {
    /**
     * This one value becomes uuid, productId and id of the converted Product.
     */
    @SerializedName("productId")
    var productID: String? = null
        private set

    /**
     * Every gallery and nutrition-table URL built below starts with this value.
     */
    @SerializedName("ProductNumber")
    var productNumber: String? = null
        private set

    @SerializedName("Description")
    var ecomDescription: String? = null
        private set

    @SerializedName("ShortDescription")
    var descriptiveParagraph: String? = null
        private set

    @SerializedName("Tamannio")
    var productPresentation: String? = null
        private set

    @SerializedName("Marca")
    var marca: String? = null
        private set

    @SerializedName("imageUrl")
    var imageUrl: String? = null
        private set

    /**
     * toProduct treats only the value 1 as custom weight; any other number, or null, counts as not
     * custom.
     */
    @SerializedName("CustomWeight")
    var customWeight: Int? = null
        private set

    /**
     * toProduct checks null in two different ways. The increment test is `== false`, so null takes
     * weightBalance. The label test is `!= true`, so null still gets "/Unid".
     */
    @SerializedName("VariableWeight")
    var variableWeight: Boolean? = null
        private set

    @SerializedName("Supplier")
    var supplier: String? = null
        private set

    @SerializedName("Position")
    var position: String? = null
        private set

    @SerializedName("AvailableExpress")
    var availableExpress: Boolean? = null
        private set

    @SerializedName("BeginDelivery")
    var beginDelivery: String? = null
        private set

    @SerializedName("EndDelivery")
    var endDelivery: String? = null
        private set

    @SerializedName("LifeStyle")
    var lifeStyle: Any? = null
        private set

    @SerializedName("InstaPoints")
    var instaPoints: Any? = null
        private set

    @SerializedName("MatureLevel")
    var matureLevel: Boolean? = null
        private set

    @SerializedName("BeginDateDiscount")
    var beginDateDiscount: String? = null
        private set

    @SerializedName("EndDateDiscount")
    var endDateDiscount: String? = null
        private set

    @SerializedName("ProviderProduct")
    var productProvider: String? = null
        private set

    @SerializedName("BeginDateRoyalty")
    var startDateRoyalty: String? = null
        private set

    @SerializedName("EndDateRoyalty")
    var endDateRoyalty: String? = null
        private set

    @SerializedName("IsInstaAward")
    var isInstaAward: Boolean? = null
        private set

    /**
     * Unlike most fields, this has a public setter and a non-null default of false. When true, it
     * adds a raffle tag.
     */
    @SerializedName("IsRaffle")
    var isRaffle: Boolean = false

    @SerializedName("DrawStartDate")
    var drawStartDate: String? = null

    @SerializedName("DrawEndDate")
    var drawEndDate: String? = null

    @SerializedName("Draw")
    var draw: Boolean? = null
        private set

    @SerializedName("NovelTyperiod")
    var novelTyperiod: String? = null
        private set

    /**
     * The key starts with a space, so it matches only a JSON key written with that leading space.
     * It is separate from the key read by parentProductid.
     */
    @SerializedName(" Parentproductid")
    var parentProductId: String? = null
        private set

    /**
     * Of the parent-id fields, toProduct passes only parentProductid and parentProductid2 on to
     * Product.
     */
    @SerializedName("parentProductid")
    var parentProductid: String? = null
        private set

    @SerializedName("parentProductid2")
    var parentProductid2: String? = null
        private set

    @SerializedName("parentProductidCode")
    var parentProductidCode: String? = null
        private set

    @SerializedName("parentProductid_URL")
    var parentProductid_URL: String? = null
        private set

    @SerializedName("ProductAvailable")
    var productAvailable: Boolean? = null
        private set

    /**
     * toProduct does not read this; the store discount comes from the ProductStoreDetail for the
     * current store instead.
     */
    @SerializedName("ProductDiscount")
    var productDiscount: Float? = null
        private set

    @SerializedName("Amount")
    var amount: Int? = null
        private set

    @SerializedName("AmountFormatted")
    var amountFormatted: String? = null
        private set

    @SerializedName("queryID")
    var queryID: String? = null
        private set

    @SerializedName("DescuentoExclAEL")
    var exclusiveAEL: Boolean? = null
        private set

    /**
     * When hasAutoDiscount holds, this amount is truncated to Int and subtracted from the price,
     * so 100.9 removes 100.
     */
    @SerializedName("AEL_ProductDiscount")
    var aeLproductDiscount: Float? = null
        private set

    @SerializedName("AEL_BeginDateDiscount")
    var aeLbeginDateDiscount: String? = null
        private set

    /**
     * Stored as text and parsed with toLong in hasAutoDiscount; non-numeric text makes that check
     * return false through its catch.
     */
    @SerializedName("AEL_BeginDateDiscountUnix")
    var aeLbeginDateDiscountUnix: String? = null

    @SerializedName("AEL_EndDateDiscount")
    var aeLendDateDiscount: String? = null
        private set

    @SerializedName("AEL_EndDateDiscountUnix")
    var aeLendDateDiscountUnix: String? = null

    /**
     * Printed as-is in the online-discount label, so 15.0 shows as "-15.0% …". Unlike the store
     * percentage, it is not multiplied by 100.
     */
    @SerializedName("AEL_ProductDiscountPercentage")
    var aeLproductDiscountPercentage: Float? = null
        private set

    @SerializedName("IsDoublePoint")
    var isDoublePoint: Boolean? = null
        private set

    @SerializedName("ProductPurchaseType")
    var productpurchasetype: String? = null
        private set

    @SerializedName("ImageBlob")
    var imageBlob: Boolean? = null
        private set

    @SerializedName("CurrentTime")
    var currentTime: String? = null
        private set

    @SerializedName("Message")
    var message: Any? = null
        private set

    @SerializedName("IsInternalUser")
    var isInternalUser: Any? = null
        private set

    @SerializedName("SendExpiration")
    var sendExpiration: Any? = null
        private set

    @SerializedName("_rankingInfo")
    var _rankingInfo: Any? = null
        private set

    /**
     * Becomes the weight increment for products that are variable or custom weight.
     */
    @SerializedName("weightbalance")
    var weightBalance: Float? = null
        private set

    /**
     * toProduct never reads this field; a local variable of the same name, taken from the store
     * detail, shadows it.
     */
    @SerializedName("BasePrice")
    var basePrice: Int? = null
        private set

    @SerializedName("RawPrice")
    var rawPrice: Int? = null
        private set

    @SerializedName("UOMPrice")
    var uomPrice: String? = null
        private set

    @SerializedName("Typeofcategory")
    var typeOfCategory: String? = null
        private set

    var upcLink: String? = null
        private set

    @SerializedName("LFGlutemFree")
    var lfGlutemFree: Boolean? = null
        private set

    @SerializedName("LFVegan")
    var lfVegan: Boolean? = null
        private set

    @SerializedName("PreservativeFree")
    var preservativeFree: Boolean? = null
        private set

    /**
     * Filled from the ProductDescription key and passed to Product as specialngredients.
     */
    @SerializedName("ProductDescription")
    var specialngredients: String? = null

    @SerializedName("Allergen")
    var specialAllergen: String? = null

    @SerializedName("HeatingInstructions")
    var heatingInstructions: String? = null

    @SerializedName("SpecialPortion")
    var specialPortion: String? = null

    @SerializedName("IsHydroponic")
    var isHydroponic: Boolean? = null
        private set

    @SerializedName("SponsoredProduct")
    var sponsoredProduct: Boolean? = null
        private set

    @SerializedName("LowSodium")
    var lowSodium: Boolean? = null
        private set

    @SerializedName("AddedSugarFree")
    var addedSugarFree: Boolean? = null
        private set

    @SerializedName("LowFat")
    var lowFat: Boolean? = null
        private set

    @SerializedName("LFOrganic")
    var lfOrganic: Boolean? = null
        private set

    @SerializedName("LactoseFree")
    var lactoseFree: Boolean? = null
        private set

    @SerializedName("SweetenersFree")
    var sweetenersFree: Boolean? = null
        private set

    @SerializedName("FiberSource")
    var fiberSource: Boolean? = null
        private set

    @SerializedName("availableOutSide")
    var disponibleATerceros: Boolean? = null
        private set

    @SerializedName("CategoryComparison")
    var catecom: String? = null
        private set

    /**
     * Keyed by store id. If the current store has no entry, the price is 0, there is no store
     * discount and inStock is false.
     */
    @SerializedName("store_details")
    var storeDetail: Map<String, ProductStoreDetail>? = null

    @SerializedName("ProgramedDelivery")
    var isProgramedDelivery: Boolean = false
        private set

    @SerializedName("movePinkStartDate")
    var movePinkStartDate: String? = null

    @SerializedName("movePinkEndDate")
    var movePinkEndDate: String? = null

    @SerializedName("PinkMovement")
    var pinkMovement: Boolean = false
        private set

    @SerializedName("EspecialesporEncargo")
    var esEspecial: Boolean = false
        private set

    @SerializedName("esColectable")
    var isCollectable: Boolean = false
        private set

    /**
     * Read from a key with a literal dollar sign, not the key behind esEspecial. It changes only
     * the text and colors of the online-discount tag, not the amount taken off.
     */
    @SerializedName("\$EspecialesporEncargo")
    var descuentoExclusivoPlanA = false

    /** The general nutrition table first, followed by tables 1 to 6. */
    private val nutritionalTemplates: List<String>
        get() {
            // The getter rebuilds the list on every access: seven URLs, each formatted through
            // base_gallery_url_1 with one argument.
            val nutritionalTemplates = ArrayList<String>()

            var templateGallery: String
            for (i in 1..6) {
                templateGallery = productNumber + "_tabla" + i + ".jpg"
                nutritionalTemplates.add(App.appContext.getString(R.string.base_gallery_url_1, templateGallery))
            }
            templateGallery = productNumber + "_tabla.jpg"
            // The loop has already appended tables 1 to 6, so inserting at index 0 puts the
            // general table first. With productNumber "123" the order is 123_tabla.jpg, then
            // 123_tabla1.jpg to 123_tabla6.jpg.
            nutritionalTemplates.add(0,
                    App.appContext.getString(R.string.base_gallery_url_1, templateGallery))
            return nutritionalTemplates
        }

    /** Online discount active today; the end date counts for one more day (86400 s). */
    private fun hasAutoDiscount(): Boolean {
        try {
            // This is compared directly with the parsed start and end values, so it must use the
            // same unit as those stored strings.
            val currentDateUnix = Helper.getCurrentDateTimestampUnix()
            // A null discount becomes 0, which makes the whole check false.
            val dPrice = (if (aeLproductDiscount != null) aeLproductDiscount else 0F)!!.toFloat()
            // A missing start becomes 0, so only the end date limits the window.
            val dateTimeStart = (if (aeLbeginDateDiscountUnix != null) aeLbeginDateDiscountUnix!!.toLong() else 0L)
            // A missing end becomes 0 + 86400, which closes the window one day after zero. With an
            // end of 1000, the discount holds while the current time is at most 87400.
            val dateTimeEnd = (if (aeLendDateDiscountUnix != null) aeLendDateDiscountUnix!!.toLong() else 0L) + 86400
            return (dPrice > 0
                    && dateTimeStart <= currentDateUnix
                    && dateTimeEnd >= currentDateUnix)
        } catch (e: Exception) {
            // A NumberFormatException from toLong, or any exception from Helper, turns into "no
            // online discount".
            return false
        }

    }

    fun toProduct(): Product {
        val context = App.appContext
        // Worked cases: variableWeight false with customWeight 0 gives increment 1F and "/Unid".
        // variableWeight true gives weightBalance and "/Kg". customWeight 1 gives weightBalance
        // and "/Kg" whatever variableWeight is.
        val isCustomWeight = customWeight == 1
        val generalWeightInfo = if (variableWeight == false && !isCustomWeight) 1F else weightBalance
        val labelWeightInfo = if (variableWeight != true && !isCustomWeight) "/Unid" else "/Kg"

        // Every store-dependent value below (price, discount dates, stock) comes from this one
        // entry and may be null.
        val productStoreDetail = storeDetail?.get(App.storeId)

        // Five gallery URLs, productNumber_1.jpg through productNumber_5.jpg, built the same way
        // as the nutrition tables.
        val images = (1..5).map {
            context.getString(R.string.base_gallery_url_1, productNumber + "_" + it + ".jpg")
        }

        // The store base price is truncated to Int and becomes the running price that the
        // discounts are taken from.
        var basePrice = productStoreDetail?.basePrice?.toInt() ?: 0
        val normalPercentage = productStoreDetail?.productDiscountPercentage
        val normalAmount = productStoreDetail?.productDiscount?.toInt()
        val beginDiscountDate = productStoreDetail?.beginDateDiscountUnix
        val endDiscountDate = productStoreDetail?.endDateDiscountUnix
        // The percentage is a fraction: 0.15 becomes 15, giving "15%". The same text feeds both
        // ProductDiscount and the tag label.
        val normalPercentageText = normalPercentage?.times(100)?.toInt().toString() + "%"

        val productDiscount = ProductDiscount().apply {
            this.normalAmount = normalAmount
            this.normalPercentage = normalPercentage
            beginDateDiscountUnix = beginDiscountDate
            endDateDiscountUnix = endDiscountDate
            // textValue formats the undiscounted store price with the unit label. The final price
            // string below uses the discounted value.
            textValue = "\u20A1${Util.moneyFormat(productStoreDetail?.basePrice)}$labelWeightInfo"
            percentage = normalPercentageText
        }

        val productTags = mutableListOf<ProductTag>()
        // The discount window and amount rules live in ProductDiscount.hasDiscount. When it
        // reports true, the truncated store amount comes off, e.g. 2000 − 300 = 1700.
        if (productDiscount.hasDiscount()) {
            basePrice -= normalAmount ?: 0
            val mDiscountLabel = "-$normalPercentageText"
            productTags.add(ProductTag(
                    mDiscountLabel,
                    "F45F56",
                    "FDDFDD",
                    null,
                    context.getString(R.string.descuento_de, mDiscountLabel),
                    null,
                    null
            ))
        }

        // The online discount is applied after the store discount, so the two add up: 1700 − 100 =
        // 1600.
        if (hasAutoDiscount()) {
            basePrice = basePrice.minus(if (aeLproductDiscount != null)
                aeLproductDiscount?.toInt()!!
            else
                0)
            val aelPrice = aeLproductDiscountPercentage
            var mDiscountLabel = "-$aelPrice% ${App.appContext.getString(R.string.auto_en_linea)}"
            var title = context.getString(R.string.descuento_de, mDiscountLabel)
            var startGradient = "F45F56"
            var endGradient = "FDDFDD"

            // The Plan A variant changes only the label, the title and the teal colors; the same
            // amount is still subtracted.
            if (descuentoExclusivoPlanA) {
                val planALabel = context.getString(R.string.exclus_plan_a) //descuento exclusivo plan A
                mDiscountLabel = "-$aelPrice% $planALabel"
                title = context.getString(R.string.este_producto_cuenta_con_un_descuento_del_x_en_su_precio_de_compra_si_estas_subscripto_al_plan_a, "$aelPrice%")
                startGradient = "287974"
                endGradient = "ACE0DB"
            }

            productTags.add(ProductTag(
                    mDiscountLabel,
                    startGradient,
                    endGradient,
                    null,
                    title,
                    null,
                    null
            ))
        }

        // The order in which tags are appended decides their display order and the order of the
        // descriptions in a collapsed tag.
        if (sponsoredProduct == true) {
            productTags.add(ProductTag(context.getString(R.string.patrocinador), "272727", "D4D4D4", null, context.getString(R.string.patrocinador), null, null))
        }

        if (isDoublePoint == true) {
            productTags.add(ProductTag(context.getString(R.string.doble_pts), "D6F1E3", "007D3C", null, context.getString(R.string.doble_puntos_auto_frecuentes), null, null))
        }

        if (pinkMovement) {
            productTags.add(ProductTag(context.getString(R.string.movimiento_rosa), "F45F56", "FDDFDD", null, context.getString(R.string.movimiento_rosa), null, null))
        }

        if (esEspecial) {
            productTags.add(ProductTag(context.getString(R.string.comida_por_encargo), "FF7A00", "FFEBDF", null, context.getString(R.string.comida_por_encargo), null, null))
        }

        if (isRaffle) {
            productTags.add(ProductTag(context.getString(R.string.sorteo), "65A01B", "DDF2C3", null, context.getString(R.string.sorteo), null, null))
        }

        if (isProgramedDelivery) {
            productTags.add(ProductTag(context.getString(R.string.personalizable), "AE45C9", "EDDBFF", null, context.getString(R.string.personalizable), null, null))
        }

        // More than two tags are collapsed into a single "multiple promos" tag
        if (productTags.size > 2) {
            // One or two tags stay as they are. With three, for example a discount, sponsored and
            // double points, they become one tag whose detail lists the three descriptions in
            // order.
            val title = context.getString(R.string.promos_multiples)
            val detailTitle = context.getString(R.string.este_producto_incluye)
            val incluyeTags = productTags.map { it.description.toString() }
            val detail = ProductTagDetail(null, title, detailTitle, incluyeTags)

            productTags.clear()
            // The collapsed tag has no description of its own; its ProductTagDetail carries the
            // included list.
            productTags.add(ProductTag(title, "F45F56", "FDDFDD", null, null, null, detail))
        }

        // rawPrice and price both use the price after all discounts. inStock is true only when the
        // store's hasInvontory equals exactly 1.
        return Product(
                uuid = productID,
                productId = productID,
                id = productID,
                name = ecomDescription,
                icon = imageUrl,
                rawPrice = basePrice.toFloat(),
                description = descriptiveParagraph,
                variableWeight = variableWeight,
                customWeight = isCustomWeight,
                weightIncrement = generalWeightInfo,
                discount = productDiscount,
                availableExpress = availableExpress,
                productNumber = productNumber,
                brand = marca,
                queryid = queryID,
                imageNutritionalPlan = nutritionalTemplates,
                isInstaAward = isInstaAward,
                price = "\u20A1${Util.moneyFormat(basePrice)}$labelWeightInfo",
                presentation = productPresentation,
                isCollectable = isCollectable,
                isCollectible = isCollectable,
                inStock = productStoreDetail?.hasInvontory == 1,
                uomPrice = uomPrice,
                storeDetail = storeDetail,
                gallery = images,
                customTags = productTags,
                descriptiveParagraph = descriptiveParagraph,
                specialPortion = specialPortion,
                specialngredients = specialngredients,
                specialAllergen = specialAllergen,
                heatingInstructions = heatingInstructions,
                lowFat = lowFat,
                addedSugarFree = addedSugarFree,
                lfVegan = lfVegan,
                lfGlutemFree = lfGlutemFree,
                lowSodium = lowSodium,
                lfOrganic = lfOrganic,
                fiberSource = fiberSource,
                lactoseFree = lactoseFree,
                preservativeFree = preservativeFree,
                sweetenersFree = sweetenersFree,
                aeLbeginDateDiscountUnix = aeLbeginDateDiscountUnix,
                aeLendDateDiscountUnix = aeLendDateDiscountUnix,
                aeLproductDiscount = aeLproductDiscount,
                aeLproductDiscountPercentage = aeLproductDiscountPercentage,
                catecom = catecom,
                parentProductid = parentProductid,
                parentProductid2 = parentProductid2,
                isProgramedDelivery = isProgramedDelivery,
                endDelivery = endDelivery,
                beginDelivery = beginDelivery
        )
    }

    companion object {

        /**
         * Keeps the input order and converts each item on its own, so each one uses the App store
         * and context current at that moment.
         */
        fun toProducts(items: List<ProductAlgolia>): List<Product> {
            return items.map { it.toProduct() }
        }
    }

}
