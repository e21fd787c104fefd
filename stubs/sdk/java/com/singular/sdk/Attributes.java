/*
 * Stand-in for the Singular SDK (not served here): the standard event attribute names the app uses.
 */
package com.singular.sdk;

public enum Attributes {
    sngAttrContent, sngAttrContentId, sngAttrContentList, sngAttrItemPrice, sngAttrQuantity,
    sngAttrRegistrationMethod, sngAttrSearchString, sngAttrSubscriptionId, sngAttrSuccess
}
