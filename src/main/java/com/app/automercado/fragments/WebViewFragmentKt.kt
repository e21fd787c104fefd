/*
 * Defines a file-private bundle key constant named ARG_PARAM1.
 */
package com.app.automercado.fragments

private const val ARG_PARAM1 = "param1"
