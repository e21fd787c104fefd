/*
 * Draws a card with 8dp rounded corners, a 1dp grayColor3 border and 4dp elevation. It takes no
 * parameters, so these values fix its look.
 */
package com.app.automercado.features.profile.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.app.automercado.ui.theme.grayColor3

@Composable
fun ProfilePointNoLoggedInSection() {
    Card (
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            width = 1.dp,
            color = grayColor3
        ),
        elevation = 4.dp,
    ) {
    }
}
