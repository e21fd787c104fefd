package com.app.automercado.fragments

/**
 * Private to this file, so only code in MyDigitalStampFragment.kt can use this key.
 */
private const val ARG_PARAM1 = "param1"
