package com.app.automercado.ui.components.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.AbstractComposeView
import com.app.automercado.ui.components.ScrollUpButton

/**
 * The round scroll-up button of the list screens, for XML layouts. With rotation enabled each
 * click turns the arrow over, after the click handler has read the current state.
 */
class ScrollUpButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    var rotated by mutableStateOf(false)
        private set

    private var rotationEnabled = false
    private var onClick: () -> Unit = {}

    fun setupListener(enabled: Boolean = false, initialRotatedState: Boolean = false, onClick: () -> Unit) {
        rotationEnabled = enabled
        rotated = initialRotatedState
        this.onClick = onClick
    }

    @Composable
    override fun Content() {
        ScrollUpButton(modifier = Modifier.rotate(if (rotated) 180f else 0f)) {
            onClick()
            if (rotationEnabled) rotated = !rotated
        }
    }
}
