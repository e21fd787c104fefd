/*
 * Displays a list of template strings, passing each one to Picasso as the image to load into a
 * clickable row. The list starts empty, and setTemplates replaces it wholesale and redraws every
 * row. A tap reports that row's string to the public listener.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.squareup.picasso.Picasso

class NutritionalTemplateAdapter : RecyclerView.Adapter<NutritionalTemplateAdapter.NutritionalTemplateHolder>() {

    var listener: NutritionalTemplateListener? = null
    /**
     * Read by position on each bind, and its size is what getItemCount reports.
     */
    private var templates: List<String> = emptyList()

    interface NutritionalTemplateListener {
        fun onClick(item: String)
    }

    fun setTemplates(templates: List<String>) {
        this.templates = templates
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NutritionalTemplateHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.nutritional_template_item, parent, false)
        return NutritionalTemplateHolder(v)
    }

    class NutritionalTemplateHolder(
            view: View
    ) : RecyclerView.ViewHolder(view) {
        private val linearLayout = view.findViewById<LinearLayout>(R.id.linearLayout)
        private val templateImageView = view.findViewById<ImageView>(R.id.templateImageView)

        /**
         * The listener is captured when the row is bound. Assigning a new listener to the adapter
         * reaches only rows bound afterwards, or all rows once setTemplates triggers a full
         * redraw.
         */
        fun bind(template: String, listener: NutritionalTemplateListener? = null) {
            Picasso.get().load(template).into(templateImageView)
            linearLayout.setOnClickListener {
                listener?.onClick(template)
            }
        }
    }

    override fun onBindViewHolder(holder: NutritionalTemplateHolder, position: Int) {
        holder.bind(templates[position], listener)
    }

    override fun getItemCount(): Int = templates.size
}
