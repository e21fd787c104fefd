/*
 * Shows a fixed list of Department entries as carousel cards, each with a name and an icon loaded
 * by Picasso, and passes a tapped department to an optional listener. The list arrives once
 * through the constructor and there is no setter, so showing other departments means building a
 * new adapter.
 */
package com.app.automercado.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.DepartmentCategoryCarouselViewHolder
import com.app.automercado.models.Department
import com.squareup.picasso.Picasso

/**
 * Every card is inflated with the constructor context rather than the parent's context.
 */
class DepartmentCategoriesCarouselAdapter(recipes: List<Department>, private val context: Context) : RecyclerView.Adapter<DepartmentCategoryCarouselViewHolder>() {

    private val departmentsCategories: List<Department>
    private var departmentCategoryCarouselListener: departmentCategoryCarouselAdapterListener? = null

    init {
        this.departmentsCategories = recipes
    }

    interface departmentCategoryCarouselAdapterListener {
        fun btnDepartmentCategory(department: Department)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentCategoryCarouselViewHolder {
        val inflater = LayoutInflater.from(context)
        val showView = inflater.inflate(R.layout.department_category_carousel, parent, false)
        return DepartmentCategoryCarouselViewHolder(showView)
    }

    override fun onBindViewHolder(holder: DepartmentCategoryCarouselViewHolder, position: Int) {
        val department = departmentsCategories[position]
        holder.title.text = department.name

        val icon = department.icon
        // Picasso.get() returns the shared instance, which loads the icon asynchronously and sets
        // it on the card's image view when it arrives.
        Picasso.get().load(icon).into(holder.image)

        // The listener is read at tap time, not at bind time, so setListener works even after
        // cards are drawn, and passing null turns taps into no-ops.
        holder.categoryContainer.setOnClickListener {
            departmentCategoryCarouselListener?.also {
                departmentCategoryCarouselListener?.btnDepartmentCategory(department)
            }
        }
    }

    override fun getItemCount(): Int {
        return departmentsCategories.size
    }

    fun setListener(listener: departmentCategoryCarouselAdapterListener?) {
        this.departmentCategoryCarouselListener = listener
    }

}
