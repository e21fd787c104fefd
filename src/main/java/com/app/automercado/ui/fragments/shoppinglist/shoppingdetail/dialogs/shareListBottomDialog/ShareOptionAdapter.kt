/*
 * Shows the apps that can receive a shared list as rows, each with an app icon and app label, and
 * reports a tapped row to a listener. setAvailableApps turns each ResolveInfo into a ShareOption
 * through the package manager. It appends only packages not yet listed and then refreshes every
 * row. The listener is read when each row is bound, so rows bound before it is set keep the value
 * they were given.
 */
package com.app.automercado.ui.fragments.shoppinglist.shoppingdetail.dialogs.shareListBottomDialog

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R

class ShareOptionAdapter(
    val context: Context,
) : RecyclerView.Adapter<ShareOptionAdapter.ShareOptionViewHolder>() {

    /**
     * Each row receives this when it is bound; if it is null, a tap on the row does nothing.
     */
    var listener: ShareOptionAdapterListener? = null

    /**
     * setAvailableApps only appends to this list, so repeated calls add to the existing entries.
     */
    var items: MutableList<ShareOption> = arrayListOf()

    class ShareOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val appIconImageView: ImageView = view.findViewById(R.id.appIconImageView)
        val appNameAppCompatTextView: TextView = view.findViewById(R.id.appNameTextView)
        val constraintLayout: ConstraintLayout = view.findViewById(R.id.constraintLayout)



        fun bind(item: ShareOption, listener: ShareOptionAdapterListener? = null) {
            // The icon is set as the view's background, not as its image content.
            appIconImageView.background = item.drawable
            appNameAppCompatTextView.text = item.name

            // The whole row container is clickable, not just the icon or the label.
            constraintLayout.setOnClickListener {
                listener?.onClick(item)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareOptionViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.share_option_item, parent, false)
        return ShareOptionViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ShareOptionViewHolder, position: Int) {
        holder.bind(items[position], this.listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ShareOption(
        var name: String,
        var drawable: Drawable,
        var packageName: String
    )

    interface ShareOptionAdapterListener {
        fun onClick(shareOption: ShareOption)
    }

    fun setAvailableApps(activities: List<ResolveInfo>) {

        activities.forEach { app ->
            val packageName = app.activityInfo.packageName
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // and nothing here catches it.
            val applicationInformation: ApplicationInfo = context.packageManager.getApplicationInfo(
                packageName,
                0
            )
            val name = context.packageManager.getApplicationLabel(applicationInformation).toString()
            val icon = app.loadIcon(context.packageManager)
            val pkg = app.activityInfo.packageName

            val item = ShareOption(name, icon, pkg)

            // Skip apps that are already listed
            with(items) {
                // Items match by package name. If one app exposes two share activities, only the
                // first becomes a row. The check also sees items added earlier in this same loop.
                if (find { it.packageName == packageName } == null) {
                    add(item)
                }
            }
        }

        // Every row is redrawn, even when no item was added.
        notifyDataSetChanged()
    }
}
