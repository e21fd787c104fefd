/*
 * Hosts a story view on the home screen and configures it only when bind is called. bind builds a
 * StorylyInit from the instance token string resource and sets the user data on its config. It
 * then hands the init and a listener to the StorylyView.
 */
package com.app.automercado.ui.fragments.home.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.app.automercado.R
import com.app.automercado.databinding.HomeNewStorySectionViewBinding
import com.fentavio.storyly.StorylyInit
import com.fentavio.storyly.StorylyListener
import com.fentavio.storyly.StorylyView

class HomeNewStorySectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = HomeNewStorySectionViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val storylyView: StorylyView = binding.storylyView

    init {
        val circleRingUnseenColors: Int? = Color.parseColor("#00A651")
        val circleIconUnseenColors: Int? = Color.parseColor("#00A651")
    }

    fun bind(userEmail: String?, listeners: StorylyListener) {
        val userData = userEmail?.let { mapOf("user_id" to it) } ?: emptyMap()
        val storylyInit = StorylyInit(context.getString(R.string.STORYLY_INSTANCE_TOKEN))
        storylyInit.config.userData = userData
        storylyView.setStorylyInit(storylyInit = storylyInit.copy(config = storylyInit.config))
        storylyView.setStorylyListener(listeners)
    }
}
