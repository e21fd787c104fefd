/*
 * Lists user sessions, each with a delete button. setSessions1 replaces the list and redraws.
 * userSessions can also be assigned directly, but then no change is notified. Each row shows the
 * session's os and description and picks an icon from os. A delete tap calls the listener with
 * that row's session.
 */
package com.app.automercado.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.UserSession

class UserSessionAdapter : RecyclerView.Adapter<UserSessionAdapter.UserSessionAdapterHolder>() {

    private var listener: UserSessionAdapterListener? = null
    var userSessions: List<UserSession> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSessionAdapterHolder {
        val context = parent.context
        return UserSessionAdapterHolder(LayoutInflater.from(context).inflate(R.layout.user_session_item, parent, false))
    }

    override fun onBindViewHolder(holder: UserSessionAdapterHolder, position: Int) {
        val item = userSessions[position]
        holder.bind(item)

        // The listener field is read on each tap, so a listener set after binding still receives
        // taps. With none set, taps do nothing.
        holder.deleteImageView.setOnClickListener {
            listener?.onDelete(item)
        }
    }

    override fun getItemCount(): Int = userSessions.size

    fun setSessions1(items: List<UserSession>) {
        this.userSessions = items
        notifyDataSetChanged()
    }

    class UserSessionAdapterHolder(view: View) : RecyclerView.ViewHolder(view){
        var imageView: ImageView = view.findViewById(R.id.imageView)
        /**
         * Captures the drawable from the freshly inflated layout before any bind changes it, so a
         * reused row can restore it after a PC icon was shown.
         */
        private val defaultImage = imageView.drawable
        var deviceNameTextView: TextView = view.findViewById(R.id.deviceNameTextView)
        var descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)
        var deleteImageView: ImageView = view.findViewById(R.id.deleteImageView)

        fun bind(userSession: UserSession){
            deviceNameTextView.text = userSession.os
            descriptionTextView.text = userSession.description

            val os = userSession.os

            // The match is exact and case-sensitive. Only "Android" and "iOs" keep the default
            // image. Any other value, such as "ios" or "Windows", gets the PC icon.
            if(os != "Android" && os != "iOs"){
                imageView.setImageResource(R.drawable.ic_pc_rounded_bg_svg)
            } else {
                imageView.setImageDrawable(defaultImage)
            }
        }
    }

    fun setListener(listener: UserSessionAdapterListener){
        this.listener = listener
    }

    interface UserSessionAdapterListener {
        fun onDelete(userSession: UserSession)
    }
}
