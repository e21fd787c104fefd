/*
 * Draws the checkout step where the user picks a delivery day and then a delivery time range, as
 * two horizontal card rows under fixed headings and notices. DeliveryDateSection builds the screen
 * and passes each list entry to DeliveryDay or DeliveryHour. Those two cards draw their entry and
 * hand the tapped object back through the callbacks. Which card looks selected comes only from
 * each object's selected flag, so the caller must update and pass new lists for a tap to show.
 * While a loading flag is set, five CheckoutFaker entries take the place of that list.
 */
package com.app.automercado.features.checkout.ui.delivery

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.features.checkout.data.models.DeliveryDate
import com.app.automercado.features.checkout.data.models.DeliveryRangeTime
import com.app.automercado.features.checkout.ui.components.SpecialOrderWarning
import com.app.automercado.features.checkout.utils.CheckoutFaker
import com.app.automercado.ui.components.InfoSection
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.grayColor6
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor

/**
 * Two lists feed two rows. The days list also decides whether the empty-hours notice is shown, and
 * each loading flag swaps its own list for placeholders and is passed down to the cards.
 */
@Composable
fun DeliveryDateSection(
    slotDaysArray:List<DeliveryDate>,
    slotHoursArray:List<DeliveryRangeTime>,
    onDaySelected:(DeliveryDate)->Unit,
    onHourRageSelected:(DeliveryRangeTime)->Unit,
    isDayLoading:Boolean=false,
    isHourLoading:Boolean=false,
    isSpecialOrder:Boolean=false
){
    // These are vars because the loading branches below may rebind them to placeholder lists,
    // while the caller's lists stay untouched.
    var daysArray = slotDaysArray
    var slotHours = slotHoursArray
    // The selected day is read from the caller's list before any placeholder swap, so a selection
    // is still known while days are loading.
    val selectedDay = slotDaysArray.firstOrNull{ it.selected==true }
    // While loading, placeholder items are shown instead of the real slots
    if(isDayLoading){
        daysArray = CheckoutFaker.createDeliveryDates(5)
    }
    if(isHourLoading){
        slotHours = CheckoutFaker.createDeliveryRangeTimes(5)
    }

    // The notice needs all three conditions. For example, a selected day with zero hour ranges and
    // isHourLoading false shows it. The same day while hours load does not, and neither does an
    // empty hours list when no day is selected.
    val showSpecialOrderWarning = (
            (selectedDay!=null && !isHourLoading && slotHours.isEmpty())
    )
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
        .padding(top = 24.dp, bottom = 32.dp)){
        CustomText(
            text = stringResource(R.string.fecha_y_periodo_de_entrega),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor4,
            modifier = Modifier.padding(start = 22.dp, end = 22.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // This warning depends only on isSpecialOrder and is separate from the empty-hours notice
        // further down.
        if(isSpecialOrder){
            Box(
                contentAlignment= Alignment.TopStart,
                modifier = Modifier.padding(start = 22.dp, top=24.dp, end = 22.dp)
            ){
                SpecialOrderWarning()
            }
        }
        InfoSection(
            Modifier.padding(start = 22.dp, top = 16.dp, end = 22.dp),
            stringResource(R.string.la_disponibilidad_de_la_fecha_y_período_depende_de_la_tienda_y_demanda),
            CustomTextStyle.P2_BOLD
        )
        CustomText(
            text = stringResource(R.string.selecciona_la_fecha_de_entrega),
            modifier = Modifier.padding(start = 22.dp, top = 16.dp, end = 22.dp),
            style = CustomTextStyle.P1_BOLD,
            color = blackColor1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The row lists daysArray, which is the placeholder list while isDayLoading is true.
        LazyRow(
            modifier = Modifier.padding(top = 16.dp),
            contentPadding = PaddingValues(horizontal = 22.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ){
            // Items are addressed by index with no key, so each card is tied to its position in
            // the list.
            items(daysArray.size){ index->
                DeliveryDay(
                    daysArray[index], onDaySelected, isDayLoading
                )
            }
        }

        // The row sits between the day row and the period heading, so it appears right under the
        // day the user just chose.
        if(showSpecialOrderWarning){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 22.dp, top = 16.dp, end = 22.dp),
                horizontalArrangement= Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_info_warning),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                CustomText(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(R.string.ya_se_reservaron_los_espacios_para_hoy_elegi_una_de_las_otras_fechas_que_tenemos_para_vos),
                    style = CustomTextStyle.P2_BOLD,
                    color = inputBorderFocused
                )
            }
        }

        CustomText(
            text = stringResource(R.string.sscoge_el_período_para_recibir_tu_pedido),
            modifier = Modifier.padding(start = 22.dp, top = 40.dp, end = 22.dp),
            style = CustomTextStyle.P1_BOLD,
            color = blackColor1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The row lists slotHours, which is the placeholder list while isHourLoading is true, so
        // it is never empty during loading.
        LazyRow(
            modifier = Modifier.padding(top = 16.dp),
            contentPadding = PaddingValues(horizontal = 22.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ){
            items(slotHours.size){ index->
                DeliveryHour(slotHours[index], onHourRageSelected, isHourLoading)
            }
        }
    }
}

/**
 * A 70 dp card showing day name, day number and month. Its colors change only through
 * dayDate.selected, and a tap reports the same dayDate object it was given.
 */
@Composable
fun DeliveryDay(
    dayDate:DeliveryDate,
    onDaySelected:(DeliveryDate)->Unit,
    isLoading:Boolean=false
){
    // These hold the unselected colors and are overwritten together in the selected branch, so all
    // three always change as a set.
    var dayMonthColor = inputBorderFocused
    var dayNumberColor = blackColor2
    var borderColor = grayColor3
    val dayName = dayDate.dayName
    val dayNumber = dayDate.dayNumber
    val monthName = dayDate.monthName
    val selected = dayDate.selected

    if(selected){
        borderColor = cardSelected
        dayMonthColor = blackColor1
        dayNumberColor = primaryColor
    }
    Card(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, borderColor),
        elevation = 3.dp
    ) {
        // clickable comes before padding in the modifier chain, so the tap area includes the 8 dp
        // top and bottom padding.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .width(70.dp)
                .clickable {
                    onDaySelected(dayDate)
                }
                .padding(top=8.dp, bottom = 8.dp)
        ) {
            // All three texts get the isLoading flag, so the whole card follows the loading state
            // of the day row.
            CustomText(
                text = dayName,
                style = CustomTextStyle.P1_NORMAL,
                color = dayMonthColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                isLoading = isLoading
            )
            CustomText(
                text = dayNumber,
                style = CustomTextStyle.H5,
                color = dayNumberColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                isLoading = isLoading
            )
            CustomText(
                text = monthName,
                style = CustomTextStyle.P1_NORMAL,
                color = dayMonthColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                isLoading = isLoading
            )
        }
    }
}


/**
 * A card showing start hour and meridian, a dash, then end hour and meridian. Selection only
 * changes the border color, and a tap reports the given rangeTime.
 */
@Composable
fun DeliveryHour(
    rangeTime:DeliveryRangeTime,
    onHourRageSelected:(DeliveryRangeTime)->Unit,
    isLoading:Boolean=false
){
    // Unlike DeliveryDay, this is the only value selection changes. The text colors are the same
    // whether or not the range is selected.
    var borderColor = grayColor3
    val selected = rangeTime.selected
    val initHour = rangeTime.initHour
    val initMeridian = rangeTime.initMeridian
    val endHour = rangeTime.endHour
    val endMeridian = rangeTime.endMeridian

    if(selected){
        borderColor = cardSelected
    }
    Card(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, borderColor),
        elevation = 3.dp
    ) {
        // The clickable and padding order matches DeliveryDay, so the padding is part of the tap
        // area.
        Row(
            horizontalArrangement= Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clickable { onHourRageSelected(rangeTime) }
                .padding(start = 8.dp, top = 13.dp, end = 8.dp, bottom = 13.dp)
        ) {
            Column() {
                // Only the two hour texts get isLoading. The meridian texts and the dash are drawn
                // with plain arguments, so during loading they show whatever the placeholder
                // ranges hold.
                CustomText(
                    text = initHour,
                    style = CustomTextStyle.P1_NORMAL,
                    color = grayColor6,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    isLoading = isLoading
                )
                CustomText(
                    text = initMeridian,
                    style = CustomTextStyle.P1_BOLD,
                    color = colorGray,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            CustomText(
                text = "-",
                style = CustomTextStyle.P1_NORMAL,
                color = colorGray,
                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Column() {
                CustomText(
                    text = endHour,
                    style = CustomTextStyle.P1_BOLD,
                    color = grayColor6,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    isLoading = isLoading
                )
                CustomText(
                    text = endMeridian,
                    style = CustomTextStyle.P1_NORMAL,
                    color = colorGray,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Preview
@Composable
fun DeliveryDateSectionPreview(){
    // Uses five placeholder days and five placeholder ranges with both loading flags left false,
    // so the preview shows real cards and no-op callbacks.
    DeliveryDateSection(
        slotDaysArray = CheckoutFaker.createDeliveryDates(5),
        slotHoursArray = CheckoutFaker.createDeliveryRangeTimes(5),
        onDaySelected={},
        onHourRageSelected={}
    )
}
@Preview
@Composable
fun DeliveryDayPreview(){
    // Previews a single day card from one placeholder date, not loading, with a no-op tap handler.
    DeliveryDay(
        dayDate = CheckoutFaker.createDeliveryDate(),
        onDaySelected = {}
    )
}
@Preview
@Composable
fun DeliveryHourPreview(){
    // Previews a single range card from one placeholder range, not loading, with a no-op tap
    // handler.
    DeliveryHour(
        rangeTime = CheckoutFaker.createDeliveryRangeTime(),
        onHourRageSelected={}
    )
}
