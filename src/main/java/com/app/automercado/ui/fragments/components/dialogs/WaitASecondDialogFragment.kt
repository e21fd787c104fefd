/*
 * Shows a "please wait" dialog built on BaseDialogFragment, whose view comes from an XML layout
 * resource while its setup hooks do nothing. The composable functions draw the same kind of
 * message in Compose: a rounded card with a Lottie animation above a centred string resource.
 * ComposablePreview only forwards to WaitASecondDialogComposable, which places Animation inside
 * its column.
 */
package com.app.automercado.ui.fragments.components.dialogs

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.automercado.R
import com.app.automercado.ui.base.BaseDialogFragment
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1

class WaitASecondDialogFragment : BaseDialogFragment() {

    override fun getLayoutResourceId(): Int = R.layout.fragment_wait_a_second_dialog

    override fun setupView(view: View) {
        
    }

    override fun setupListeners() {
        
    }

    @Composable
    fun ComposablePreview() {
        WaitASecondDialogComposable()
    }

    @Composable
    fun WaitASecondDialogComposable() {
        // The card spans the full available width, takes only the height its content needs, and
        // has 8dp rounded corners.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(8.dp)
        ) {
            // The padding is uneven: 8dp above, 18dp on each side and 32dp below. Children stack
            // from the top and are centred horizontally, so the animation sits above the text.
            Column(
                modifier =
                    Modifier
                        .padding(
                            top = 8.dp,
                            start = 18.dp,
                            end = 18.dp,
                            bottom = 32.dp
                        )
                        .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Animation()

                CustomText(
                    text = stringResource(id = R.string.un_momento_por_favor),
                    modifier = Modifier.fillMaxWidth(),
                    style = CustomTextStyle.H5,
                    color = blackColor1,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    @Composable
    fun Animation() {
        // The composition loads from the raw resource, and its value stays null until loading
        // finishes, so nothing draws at first.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(
                R.raw.splash_animation
            )
        )

        // With the library defaults the animation plays one time and then holds on its last frame.
        val progress by animateLottieCompositionAsState(composition = composition)

        // The animation is fixed at 204dp wide, and Crop scales it to fill that box, cutting off
        // whatever overflows.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .width(204.dp)
                .wrapContentHeight(),
            contentScale = ContentScale.Crop
        )
    }

    companion object {
        /**
         * The factory passes no arguments, so every instance is configured the same way.
         */
        fun newInstance(): WaitASecondDialogFragment {
            return WaitASecondDialogFragment()
        }
    }
}
