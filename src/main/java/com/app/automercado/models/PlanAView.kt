/*
 * Holds the state for a plan screen: banners, invitation texts, expiry and trial flags, purchase
 * history, plan details, payment card, features and tutorial. Nested classes describe each block.
 * PlanAFeatures groups two PlanASection lists of titled PlanAContent entries, and PlanInfo carries
 * the plan's title, detail, value and status. Most properties have private setters, so outside
 * code can read them but not assign them.
 */
package com.app.automercado.models

class PlanAView {

    var bannerApp: String? = null
        private set

    var bannerSuscriptionApp: String? = null
        private set

    var bannerCongratulationApp: String? = null
        private set

    /**
     * This property has a public setter, and so does tutorial, so code outside the class may
     * replace either one. The other outer properties can only be assigned inside the class.
     */
    var infoInvitation: InfoInvitation? = null
    var isNewUser: Boolean = false
         private set

    var isExpired: Boolean = false
        private set

    var isExpiredTrial: Boolean = false
        private set
    var trial: Boolean = false
        private set

    var purchaseHistory: List<PlanAPurchaseHistory>? = null
        private set
    var message: String? = null
        private set

    var isNew: Boolean = false
        private set

    var renovation: String? = null
        private set

    var type: String? = null
        private set

    var isCancelled: Boolean = false
        private set

    var terms: String? = null
        private set

    var valueInfo: String? = null
        private set

    /**
     * Because this is a nullable Boolean, it has three states: null means the value was never set,
     * which differs from false.
     */
    var isElectronicInvoice: Boolean? = null
        private set

    var planData: PlanInfo? = null
        private set

    var card: Card? = null
        private set

    class PlanAContent {
        var title : String? = null
            private set

        var content : String? = null
            private set

        var image : String? = null
            private set
    }

    class PlanASection {
        var title : String? = null
            private set

        /**
         * This is a val that defaults to an empty list, so it is never null and Kotlin code cannot
         * reassign it.
         */
        val content : List<PlanAContent> = listOf()
    }

    class PlanAFeatures {
        var title : String? = null
            private set
        /**
         * apply and details both reuse PlanASection, so each features block holds two separately
         * titled lists of content entries.
         */
        var apply : PlanASection? = null
            private set
        var details : PlanASection? = null
            private set
    }

    fun hasPlanA(){

    }

    class InfoInvitation {
        var titleInv: String? = null
            private set

        var secondTitleInv: String? = null
            private set

        var textInv: String? = null
            private set

        var textButtonInv: String? = null
            private set
    }

    class PlanAPurchaseHistory {
        var title: String? = null
            private set
        var detail: String? = null
            private set

        /**
         * This is nullable, so a missing flag stays null and is not read as false.
         */
        var freeTrial: Boolean? = null
            private set
    }

    class PlanInfo {
        var title: String? = null
            private set

        var detail: String? = null
            private set

        var value: String? = null
            private set
        var planStatus: String? = null
            private set
    }

    /**
     * This is declared after the nested classes, but it is still an ordinary property of PlanAView
     * with a private setter.
     */
    var planFeatures: PlanAFeatures? = null
        private set

    var tutorial: Tutorial? = null

}
