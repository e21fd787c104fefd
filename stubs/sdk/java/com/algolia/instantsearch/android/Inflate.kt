/*
 * Stand-in for instantsearch-android 3.x (not served here): inflates a layout for a parent view.
 */
package com.algolia.instantsearch.android

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)
