/*
 * Draws a profile card for plan A, with a basket image, the plan title and a free-month subtitle
 * on the left, and on the right an optional badge above a tappable manage link with an arrow.
 * PlanACard holds no state of its own. The caller chooses whether the badge text shows through
 * isNew and supplies onNavigatePlanA, which runs when the link row is tapped. PlanACardPreview
 * renders the card with the badge text off.
 */
package com.app.automercado.features.profile.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.greenColor
import com.app.automercado.ui.theme.greenColor4
import com.app.automercado.ui.theme.primaryColor

@Preview
@Composable
fun PlanACardPreview() {
    // Passing isNew = false previews the layout without badge text; the empty callback makes taps
    // do nothing.
    PlanACard(
        isNew = false,
        onNavigatePlanA = {},
    )
}

/**
 * isNew defaults to true, so a caller that passes only the callback gets the badge text shown.
 * onNavigatePlanA has no default and must always be given.
 */
@Composable
fun PlanACard(
    isNew: Boolean = true,
    onNavigatePlanA: () -> Unit,
) {
    Card(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, grayColor3),
        elevation = 4.dp
    ) {
        // The 9dp end padding keeps the arrow off the card's right border. There is no start
        // padding, so the image sits at the card's left edge.
        Row(
            modifier = Modifier
                .padding(end = 9.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.plan_a_basket),
                contentDescription = "",
                modifier = Modifier
                    .width(71.dp)
                    .height(59.dp)
            )
            // weight(1f) gives this column all the width left after the 71dp image and the right
            // column are measured, which pushes the right column to the card's end.
            Column(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomText(
                    text = stringResource(id = R.string.plan_a),
                    style = CustomTextStyle.P1_BOLD,
                    color = blackColor1
                )
                CustomText(
                    text = stringResource(id = R.string.recibi_un_mes_gratis),
                    style = CustomTextStyle.C1_NORMAL,
                    color = grayColor2
                )

            }
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The badge card is composed whatever isNew is. Only its text child depends on the
                // flag, so with isNew false the card has no content inside it.
                Card(
                    shape = RoundedCornerShape(20.dp),
                    backgroundColor = greenColor4,
                ) {
                    if (isNew) {
                        CustomText(
                            text = stringResource(R.string.nuevo_expresivo),
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp),
                            style = CustomTextStyle.C1_BOLD,
                            color = greenColor
                        )
                    }
                }
                // Only this row is clickable, so taps on the image or titles do nothing. The
                // padding comes before clickable in the chain, so the 8dp on each side lies
                // outside the tappable area.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .clickable {
                            onNavigatePlanA?.invoke()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CustomText(
                        text = stringResource(R.string.administrar),
                        style = CustomTextStyle.P1_NORMAL,
                        color = primaryColor
                    )
                    // The arrow drawable is tinted with primaryColor so it matches the link text
                    // beside it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 9.dp),
                        colorFilter = ColorFilter.tint(primaryColor)
                    )

                }

            }
        }
    }
}
