/*
 * Draws a network status panel as one Compose ConstraintLayout holding a tinted icon, a large
 * title and two smaller text lines. All are centred horizontally and placed vertically by bias.
 * Their text, font scale and status value come from vmi, so vmi must be set before StatsRows
 * composes. isActive switches each colour between a bright and a dimmed palette.
 */
package com.mellaren.networkwidget.net

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import com.mellaren.networkwidget.R

class NetScreen {

	private lateinit var vmi: INetViewModel

	/**
	 * With no bias the default of 0.5 centres the title, between the icon at 0.25 and the detail
	 * at 0.65.
	 */
	private val TitleConstraints: ConstrainScope.() -> Unit = {
		linkTo(parent.top, parent.bottom)
		linkTo(parent.start, parent.end)
	}

	private val SubtitleConstraints: ConstrainScope.() -> Unit = {
		linkTo(parent.top, parent.bottom, bias = 0.25f)
		linkTo(parent.start, parent.end)
	}

	private val DetailConstraints: ConstrainScope.() -> Unit = {
		linkTo(parent.top, parent.bottom, bias = 0.65f)
		linkTo(parent.start, parent.end)
	}

	private val FooterConstraints: ConstrainScope.() -> Unit = {
		linkTo(parent.top, parent.bottom, bias = 0.8f)
		linkTo(parent.start, parent.end)
	}

	@Composable
	fun StatsRows(isActive: Boolean) {
		ConstraintLayout(Modifier.fillMaxSize()) {
			val (subtitle, title, detail, footer) = createRefs()

			// Icon tint follows the status value reported by the view model
			val tintColor = remember(vmi.netStatus, isActive) {
				// remember recomputes the tint only when netStatus or isActive changes. For
				// example, 50 falls in 37..108 and gives cyan, 0 gives red, and anything below -1
				// or above 108 falls to orange.
				when (vmi.netStatus) {
					-1   -> if (isActive) Color(0xA0D3D3D3) else Color(0xA0444444)
					0    -> Color(0xFFEF5350)
					in 1..36    -> Color(if (isActive) 0xFF7FFFD4 else 0xFF02DA91)
					in 37..108  -> Color(if (isActive) 0xBA7EF4FD else 0xFF00BCD4)
					else -> Color(0xFFFFA726)
				}
			}

			// The title font is seven times vmi.fontSize(), so a value of 4 gives 28.sp against
			// 12.sp for the detail and footer lines.
			Text(
				text = vmi.screenText,
				color = Color(if (isActive) 0xFFFFFFFF else 0xFF444444),
				fontSize = (vmi.fontSize() * 7).sp,
				modifier = Modifier.constrainAs(title, TitleConstraints)
			)
			Icon(
				painter = painterResource(id = R.drawable.ic_up),
				contentDescription = null,
				tint = tintColor,
				modifier = Modifier
					.size(dimensionResource(id = R.dimen.icon_size) * 1.5f)
					.constrainAs(subtitle, SubtitleConstraints)
			)
			Text(
				text = vmi.screenTextDetail,
				color = if (isActive) Color(0xA0D3D3D3) else Color(0xA0888888),
				fontSize = (vmi.fontSize() * 3).sp,
				modifier = Modifier.constrainAs(detail, DetailConstraints)
			)
			// The footer uses the same colours and size as the detail and sits lower, at bias 0.8.
			Text(
				text = vmi.screenTextFooter,
				color = if (isActive) Color(0xA0D3D3D3) else Color(0xA0888888),
				fontSize = (vmi.fontSize() * 3).sp,
				modifier = Modifier.constrainAs(footer, FooterConstraints)
			)
		}
	}
}
