/*
 * Stand-in for the Storyly stories SDK (package com.fentavio.storyly, not served here): the members
 * the app calls. StorylyView is a plain FrameLayout that keeps its settings and listener; without
 * the service it has no stories to show.
 */
package com.fentavio.storyly

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StorylyConfig {
    var userData: Map<String, String> = emptyMap()
}

data class StorylyInit(val storylyId: String, val config: StorylyConfig = StorylyConfig())

class StoryMedia(val actionUrl: String? = null)

class Story(val media: StoryMedia = StoryMedia())

interface StorylyListener {
    fun storylyActionClicked(storylyView: StorylyView, story: Story)
}

class StorylyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var init: StorylyInit? = null
    private var listener: StorylyListener? = null

    fun setStorylyInit(storylyInit: StorylyInit) {
        init = storylyInit
    }

    fun setStorylyListener(listener: StorylyListener) {
        this.listener = listener
    }

    fun closeStory() {
    }
}
