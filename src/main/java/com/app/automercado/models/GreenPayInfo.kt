/*
 * Groups GreenPay payment credentials as read-only strings that default to empty.
 */
package com.app.automercado.models

class GreenPayInfo {
    val greenPaySecret:String = ""
    val greenPayMerchantId:String = ""
    val greenPayTerminal:String = ""
    val greenPayPublicKey:String = ""
}
