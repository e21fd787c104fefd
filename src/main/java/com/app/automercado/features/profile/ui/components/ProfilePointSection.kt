/*
 * Draws a profile row with two equal-width cards: one shows the user's afPoints, the other shows a
 * seals count taken from the user's floating bar. ProfilePointSection builds both display strings
 * from the User. It hands each string to the private ProfilePointCardItem together with an icon, a
 * label, link-text resources, a callback and the shared loading flag. Each card stacks an icon,
 * the value, a label and a tappable link pinned to the bottom, and the link ignores taps while
 * loading. Previews render the section with a default User and a single card with the value "0".
 */
package com.app.automercado.features.profile.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.User
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.utils.Helper

@Preview
@Composable
fun ProfilePointSectionPreview() {
    ProfilePointSection(
        user = User(),
        onOpenAutoPointDialog = {},
        onNavigateSeals = {},
        isLoading = false
    )
}

/**
 * The two card previews call the private card directly, so they show it without the surrounding
 * row's fixed height.
 */
@Preview
@Composable
fun ProfilePointCardItemPreview() {
    ProfilePointCardItem(
        iconResource = R.drawable.ic_profile_auto_points,
        nameResource = R.string.auto_frecuente,
        moreDetailResource = R.string.mostrar_numero,
        value = "0",
        onClick = {},
        isLoading = false
    )
}

@Preview
@Composable
fun ProfilePointSealCardItemPreview() {
    ProfilePointCardItem(
        iconResource = R.drawable.ic_sellos_digitales,
        nameResource = R.string.Sellos_disponibles,
        moreDetailResource = R.string.mostrar_canjes,
        value = "0",
        onClick = {},
        isLoading = false
    )
}
@Composable
fun ProfilePointSection(
    user: User,
    onOpenAutoPointDialog: () -> Unit,
    onNavigateSeals: () -> Unit,
    isLoading: Boolean
){
    // The points go through Helper.moneyFormat, so they appear in the same format the helper uses
    // for money values.
    val afPoints=Helper.moneyFormat(user.afPoints)

    // A null floatingBar or a null sealsAmmount falls back to "0", so the card never receives null
    // text. For example, a user with no floating bar shows "0", and sealsAmmount 3 shows "3".
    val seals=user.floatingBar?.sealsAmmount?.toString() ?: "0"

    // The fixed 154dp row height bounds both cards, so inside this row it is tighter than the
    // card's own 160dp cap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(154.dp)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both boxes have weight 1f, so they share the width left after the 15dp spacer equally.
        // For example, a 360dp row gives each card 172.5dp.
        Box(modifier = Modifier.weight(1f)) {
            ProfilePointCardItem(
                iconResource = R.drawable.ic_profile_auto_points,
                nameResource = R.string.auto_frecuente,
                moreDetailResource = R.string.mostrar_numero,
                value = afPoints,
                onClick = onOpenAutoPointDialog,
                isLoading = isLoading,
            )
        }
        Spacer(modifier = Modifier.width(15.dp))
        Box(modifier = Modifier.weight(1f),) {
            ProfilePointCardItem(
                iconResource = R.drawable.ic_sellos_digitales,
                nameResource = R.string.Sellos_disponibles,
                moreDetailResource = R.string.mostrar_canjes,
                value = seals,
                onClick = onNavigateSeals,
                isLoading = isLoading,
            )
        }

    }
}

@Composable
private fun ProfilePointCardItem(
    iconResource: Int,
    nameResource: Int,
    moreDetailResource: Int,
    value:String,
    onClick: ()->Unit,
    isLoading:Boolean
){
    Card(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, grayColor3),
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier
                .padding(start = 22.dp, top = 14.dp, end = 22.dp, bottom = 14.dp)
                .fillMaxWidth()
                .heightIn(max=160.dp)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = iconResource),
                contentDescription = "",
            )



            // Only the value text receives isLoading; the label and link text render normally
            // during loading.
            CustomText(
                text = value,
                style = CustomTextStyle.H5,
                color = blackColor1,
                isLoading = isLoading
            )
            // The label is centered and capped at two lines, so longer translations wrap instead
            // of pushing the link out.
            CustomText(
                text = stringResource(id = nameResource),
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
            // This weighted spacer takes whatever height is left in the column. That pins the link
            // row to the card's bottom, so the links of both cards line up even when labels differ
            // in length.
            Spacer(modifier = Modifier.weight(1f))
            Row(modifier = Modifier
                .clickable {
                    // While isLoading is true, taps are swallowed, so the callback never fires
                    // against data that has not loaded yet.
                    if (!isLoading) onClick()
                }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                CustomText(
                    text = stringResource(id = moreDetailResource),
                    style = CustomTextStyle.P1_NORMAL,
                    color = primaryColor
                )
                // The arrow is tinted with primaryColor to match the link text beside it, and the
                // 9dp start padding separates it from that text.
                Image(
                    modifier = Modifier.padding(start=9.dp),
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(primaryColor)
                )
            }
        }
    }
}
