/*
 * Declares only a file-private argument key and nothing else.
 */
package com.app.automercado.fragments

private const val ARG_PARAM1 = "param1"
