/*
 * Stand-in for the Singular SDK (not served here): the standard event names the app sends.
 */
package com.singular.sdk;

public enum Events {
    sngAddToCart, sngAddToWishlist, sngCheckoutInitiated, sngCompleteRegistration, sngContentView,
    sngContentViewList, sngEcommercePurchase, sngLogin, sngSearch, sngSubscribe
}
