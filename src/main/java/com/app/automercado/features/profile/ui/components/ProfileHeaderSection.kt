/*
 * Renders the profile screen header as a full-width column on the primary color. It shows an
 * avatar, the user's name and, for non-guest users only, a tappable edit-personal-data link that
 * calls onNavigatePersonalInformation. The isLoading flag goes only to the name text. Two previews
 * build the header from UserFaker users, one regular and one guest, so both branches can be
 * viewed.
 */
package com.app.automercado.features.profile.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.common.UserFaker
import com.app.automercado.core.data.models.User
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.primaryColor

/**
 * Preview with system UI using a regular faked user, so the edit link is drawn.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun ProfileHeaderSectionPreview() {
    ProfileHeaderSection(
        user = UserFaker.createUser(),
        isLoading = false,
        onNavigatePersonalInformation = {}
    )
}

/**
 * Guest preview: isGuest is true here, so the header shows only the avatar and name.
 */
@Preview(showBackground = true)
@Composable
fun ProfileGuestHeaderSectionPreview() {
    ProfileHeaderSection(
        user = UserFaker.createUser(isGuest = true),
        isLoading = false,
        onNavigatePersonalInformation = {}
    )
}

@Composable
fun ProfileHeaderSection (
    user: User,
    onNavigatePersonalInformation: () -> Unit,
    isLoading: Boolean
) {
    // A null name becomes an empty string, so the name text still renders.
    val userNames = user.name ?: ""
    val isGuest = user.isGuest

    Column (
        modifier = Modifier
            .fillMaxWidth()
            .background(primaryColor)
            .padding(bottom = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.avatar),
            contentDescription = ""
        )
        // The name wraps to at most two centered lines and is cut with an ellipsis after that.
        CustomText(
            text = userNames,
            modifier = Modifier.padding(top = 15.dp),
            style = CustomTextStyle.H4,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textAlign = TextAlign.Center,
            isLoading = isLoading,
        )
        // Guests get no edit link, so the navigation callback is only wired up for regular users.
        if (!isGuest) {
            CustomText(
                text = stringResource(id = R.string.editar_datos_personales),
                style = CustomTextStyle.P1_NORMAL,
                color = Color.White,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .clickable (
                        onClick = { onNavigatePersonalInformation() }
                    )
            )
        }
    }
}
