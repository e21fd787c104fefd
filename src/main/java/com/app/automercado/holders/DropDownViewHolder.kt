/*
 * Wraps a drop-down row view without caching any child views.
 */
package com.app.automercado.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DropDownViewHolder(view: View) : RecyclerView.ViewHolder(view)
