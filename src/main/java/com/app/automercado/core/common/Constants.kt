/*
 * Shared constant keys and values used elsewhere in the app; most string values simply repeat the
 * constant's own name.
 */
package com.app.automercado.core.common

const val ACCESS_TOKEN = "ACCESS_TOKEN"
const val AUTHENTICATED_USER = "AUTHENTICATED_USER"
const val CARD_SELECTED = "CARD_SELECTED"
const val DEFAULT_GUEST_USER_ID = "DEFAULT_GUEST_USER_ID"
/**
 * This value is camelCase rather than the constant's name, as are SHIPPING_METHOD_ID and
 * SALES_ORDER_ID, so matching code must use the constant itself and not its name.
 */
const val IS_SPECIAL_ORDER = "isSpecialOrder"
/**
 * This is the only Int constant in the file; all the others are strings.
 */
const val LAUNCH_ADDRESS_FORM_ACTIVITY = 5
const val LAUNCH_REVIEW_IN_APP_DIALOG = "LAUNCH_REVIEW_IN_APP_DIALOG"
const val ORDER = "ORDER"
const val ORDER_PENDING_STATUS = "PENDING"
const val ORDER_TYPE_SELECTED = "ORDER_TYPE_SELECTED"
const val PRODUCT = "PRODUCT"
const val PRODUCT_SECTIONS = "PRODUCT_SECTIONS"
const val RECIPE_ID = "RECIPE_ID"
const val RESTORE_PASSWORD_TOKEN = "RESTORE_PASSWORD_TOKEN"
const val SHIPPING_METHOD_ID = "shippingMethodId"
const val SHOPPING_LIST = "SHOPPING_LIST"
const val SHOPPING_LIST_ID = "SHOPPING_LIST_ID"
const val SHOPPING_LIST_SELECTED = "SHOPPING_LIST_SELECTED"
const val STORE = "STORE"
const val STORE_SELECTED = "STORE_SELECTED"
const val SALES_ORDER_ID = "salesOrderId"
