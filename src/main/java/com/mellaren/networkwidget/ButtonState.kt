package com.mellaren.networkwidget

import androidx.annotation.DrawableRes

/**
 * One source button of the meter: shown when its source exists, selected when it is the source
 * on the gauge.
 */
class ButtonState(val visible: Boolean, val selected: Boolean, @DrawableRes val iconRes: Int, val label: String)
