/*
 * Shows a fixed list of Recipe models as cards and forwards taps on a card to a registered
 * listener. Each bind picks fallback fields for the title and body, renders the body as HTML, and
 * loads the photo with Picasso over a local placeholder image.
 */
package com.app.automercado.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.holders.RecipeViewHolder
import com.app.automercado.models.Recipe
import com.fullstory.FS
import com.squareup.picasso.Picasso

class RecipesAdapter (
    private val recipes: List<Recipe>,
    private val context: Context,
    private var removeParent: Boolean
) : RecyclerView.Adapter<RecipeViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    private var recipesListener: RecipeAdapterListener? = null

    override fun getItemCount(): Int {
        return recipes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder {
        // When removeParent is true the item is inflated with no parent, so its root layout params
        // are not generated for the RecyclerView.
        val v = LayoutInflater.from(context)
            .inflate(R.layout.recipe_item, if (removeParent) null else parent, false)
        return RecipeViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        val recipe = recipes[position]

        // Ingredients are used when non-null, otherwise message; the title falls back from title
        // to name the same way.
        val description = recipe.ingredients ?: recipe.message

        holder.title.text = recipe.title ?: recipe.name

        // The overload taking flags exists from API 24; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.message.text = Html.fromHtml(
                description,
                Html.FROM_HTML_MODE_COMPACT
            )
        }else
            holder.message.text = Html.fromHtml(description)

        holder.txtPortions.text = recipe.portion
        holder.txtPreparations.text = recipe.preparationTime

        // The placeholder is set first so a recycled holder does not keep the previous recipe's
        // picture; if photo is null it stays.
        holder.image.setImageDrawable(FS.Resources_getDrawable(context, R.drawable.recipe))

        recipe.photo?.let {
            Picasso.get()
                .load(it)
                .into(holder.image)
        }


        // The listener is read at click time, so one set after binding still receives taps.
        holder.recipeContainer.setOnClickListener {
            recipesListener?.btnRecipe(recipe)
        }
    }

    fun setListener(listener: RecipeAdapterListener?) {
        this.recipesListener = listener
    }

    interface RecipeAdapterListener {
        fun btnRecipe(recipe: Recipe)
    }
}
