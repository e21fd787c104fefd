/*
 * Turns the special-orders response into screen content. The response arrives as a loosely typed
 * map, and each part is converted by serializing it to JSON with Gson and parsing it back. Header
 * images go into the activity's binding, the terms link and warning flag go onto the activity, and
 * each component becomes one section fragment. Those fragments are added to the transaction the
 * activity opened and committed together at the end.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import com.app.automercado.R
import com.app.automercado.fragments.CredomaticProductSectionContainerFragment
import com.app.automercado.fragments.ProductSectionContainerFragment
import com.app.automercado.models.Category
import com.app.automercado.models.SpecialOrderHeader
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.CATEGORY_SELECTED
import com.app.automercado.utils.IMAGE_BACKGROUND_INDEX_POSITION
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.squareup.picasso.Picasso

class SpecialProductsCallback(val transaction: FragmentTransaction, val activity: SpecialOrderActivity) : ApiResponse<Any, Any> {
    override fun onSuccess(data: Any?) {
        val gson = Gson()
        // Unchecked cast: the response must be a string-keyed map, or this throws.
        val responseHashmap = data as HashMap<String, Any>
        // Without a target type, Gson parses each component object into a LinkedTreeMap, which the
        // loop below relies on.
        val components = gson.fromJson(gson.toJson(responseHashmap["components"]).toString(),
            ArrayList::class.java)
        val header = gson.fromJson(gson.toJson(responseHashmap["header"]).toString(), SpecialOrderHeader::class.java)

        val headerJson = Gson().toJson(header)

        header.imageSM?.let { imageSM ->
            Picasso.get().load(imageSM).into(activity.binding.secondHeaderImageView)
            // setupView hid this image, so it appears only when the header has imageSM.
            activity.binding.secondHeaderImageView.visibility = View.VISIBLE
        }

        header.icon?.let { icon ->
            Picasso.get().load(icon).into(activity.binding.titleImageView)
        }

        responseHashmap["terms"]?.let {
            activity.termnLink = it.toString()
        }

        responseHashmap["showErrorPlayas"]?.let {
            // toBoolean is true only for "true" in any letter case, so "TRUE" redirects while
            // "yes" or "1" does not.
            activity.showErrorPlayas = it.toString().toBoolean()
            if(activity.showErrorPlayas == true){
            activity.finish()
            // Execution continues after the redirect, so the sections below are still added and
            // committed.
            activity.startActivity(Intent(activity, SpecialOrderWarningActivity::class.java))
            activity.finish()}

        }

        components.forEachIndexed { index, data ->
            val data = data as LinkedTreeMap<String, Any>
            val type = data["type"]
            val info = data["data"]

            // Only the first entry of each component's data list is used, and it becomes the
            // section's category.
            val infoList = info as ArrayList<Any>
            val category = infoList[0]
            val categoryTree = category as LinkedTreeMap<String, Any>
            val categoryModel = gson.fromJson(gson.toJson(categoryTree), Category::class.java)
            val categoryJson = Gson().toJson(categoryModel)

            val extras = Bundle()
            extras.putString(CATEGORY_SELECTED, categoryJson)
            // The component's position sets the background index, so the third component gets 2.
            extras.putInt(IMAGE_BACKGROUND_INDEX_POSITION, index)

            // Categories with infoCredomatic get the Credomatic section; all others get a standard
            // section with see-all hidden.
            var fragment = if (categoryModel.infoCredomatic != null) {
                CredomaticProductSectionContainerFragment.newInstance().apply {
                    arguments = extras
                }
            } else {
                ProductSectionContainerFragment.newInstance().apply {
                    arguments = extras
                    showSeeAll = false
                    onSeeAllButtonListener = SeeAllListener()
                }
            }
            transaction.add(R.id.sectionContainer, fragment)
        }

        // A single commit adds all sections at once; with no components, an empty transaction is
        // committed.
        transaction.commit()

    }

    override fun onError(exception: Any?) {
        // Shows the error's toString, which is "null" when no exception object is given.
        Toast.makeText(activity, exception.toString(), Toast.LENGTH_LONG).show()
    }
}
