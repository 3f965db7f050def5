/*
 * Builds the Compose screen for a network test: a square chart with the test summary centred over
 * it, repeat and start controls placed along the bottom in portrait or the right side in
 * landscape, a top bar with a menu, and dialogs. Open must run first, because it stores ai and
 * vmi, which every other method reads. Render draws from vmi's state, such as running, autoRepeat,
 * latencyMode and showHelp, and starts tests through vmi.vm. Effects sets up back handling, the
 * app bars and a lifecycle observer that cancels the test on stop. The menu's toggles and site
 * choice are written to preferences under the keys at the end.
 */
package com.mellaren.networkwidget.net

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import base.R
import base.logEvent
import base.prefs

import com.mellaren.networkwidget.activities.AppActivity
import com.mellaren.networkwidget.speed.SpeedDialog

import common.ActionIcon
import common.HelpCard
import common.MenuHeader
import common.MenuItem
import common.RadioMenuItem
import common.ScreenBackHandler
import common.ScreenBackground
import common.buttonTextSize
import common.offColor
import common.topBarColor

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

class NetScreen {
	
	/**
	 * Set by Open. Reading this or vmi before Open has run throws
	 * UninitializedPropertyAccessException.
	 */
	internal lateinit var ai: AppActivity
	internal lateinit var vmi: NetViewModel
	/**
	 * These start at fixed values, and each call to Open replaces them with dimension resources.
	 */
	private var gapSmall = 5.dp
	private var gapLarge = 10.dp
	
	@Composable
	fun Open(ai: AppActivity, vm: NetViewModelBase, paddingValues: PaddingValues) {
		this.ai = ai
		vmi = vm
		gapSmall = dimensionResource(R.dimen.gap_small)
		gapLarge = dimensionResource(R.dimen.gap_large)
		// The night theme is taken as the opposite of the Material colors' isLight flag.
		Render(ai.mainVM.landscape, !MaterialTheme.colors.isLight, paddingValues)
		Effects()
	}
	
	@Composable
	private fun Render(landScape: Boolean, nightTheme: Boolean, padd: PaddingValues) {
		Box(Modifier.fillMaxSize().padding(padd)) {
			ScreenBackground()
			// In portrait the 80.dp bottom padding matches the height of the control row, so the
			// chart never sits under it. widthIn and aspectRatio together keep the chart square
			// and at most 450.dp wide.
			Box(
				Modifier
					.padding(gapLarge, gapLarge, gapLarge, if (landScape) gapLarge else 80.dp)
					.align(Alignment.TopCenter)
					.widthIn(max = 450.dp)
					.aspectRatio(1f)
			) {
				// Keyed on nightTheme and latencyMode, so a new NetChart is built when either
				// changes. Toggling latency mode in the menu, for example, replaces the chart.
				val chart = remember(nightTheme, vmi.latencyMode) {
					NetChart(vmi, nightTheme, vmi.latencyMode)
				}
				chart.Chart(Modifier.fillMaxSize())
				// The scale overlay shares the chart's bounds and passes each new scale value to
				// onChartScale.
				chart.ScaleControl(Modifier.fillMaxSize()) { vmi.onChartScale(it) }
				NetValues(nightTheme, Modifier.fillMaxSize())
			}
			if (!landScape) {
				// Controls along the bottom in portrait
				Row(
					Modifier
						.padding(horizontal = 16.dp)
						.fillMaxWidth()
						.height(80.dp)
						.align(Alignment.BottomCenter),
					horizontalArrangement = Arrangement.Center,
					verticalAlignment = Alignment.CenterVertically
				) {
					// This toggles repeat and starts a test only when repeat turns on. The button
					// is disabled while a test runs, so it can never toggle during a run.
					OutlinedButton(
						onClick = {
							vmi.autoRepeat = !vmi.autoRepeat
							if (vmi.autoRepeat) vmi.vm.start()
						},
						enabled = !vmi.running
					) {
						Column(horizontalAlignment = Alignment.CenterHorizontally) {
							Text(stringResource(R.string.repeat), fontSize = buttonTextSize())
							// A small bar under the label: primary color when repeat is on and no
							// test runs, offColor otherwise.
							Spacer(
								Modifier
									.padding(top = 4.dp)
									.size(16.dp, 4.dp)
									.background(
										if (vmi.autoRepeat && !vmi.running) MaterialTheme.colors.primary
										else MaterialTheme.colors.offColor,
										RoundedCornerShape(CornerSize(2.dp))
									)
							)
						}
					}
					// The weighted spacer pushes the spinner and play button to the far end of the
					// row.
					Spacer(Modifier.weight(1f))
					if (vmi.running) {
						CircularProgressIndicator(Modifier.padding(16.dp).size(48.dp))
					}
					// The play button shows only when idle with repeat off. With repeat on,
					// turning the toggle on is what starts the test.
					if (!vmi.autoRepeat && !vmi.running) {
						FloatingActionButton(
							onClick = { vmi.vm.start() },
							backgroundColor = MaterialTheme.colors.primary
						) {
							Icon(Icons.Filled.PlayArrow, contentDescription = null)
						}
					}
				}
			} else {
				// Controls along the right side in landscape
				Column(
					Modifier
						.padding(16.dp)
						.fillMaxHeight()
						.wrapContentWidth()
						.align(Alignment.CenterEnd),
					verticalArrangement = Arrangement.Center,
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					// Same toggle as in portrait, but stacked in a column on the right.
					OutlinedButton(
						onClick = {
							vmi.autoRepeat = !vmi.autoRepeat
							if (vmi.autoRepeat) vmi.vm.start()
						},
						enabled = !vmi.running
					) {
						Column(horizontalAlignment = Alignment.CenterHorizontally) {
							Text(stringResource(R.string.repeat), fontSize = buttonTextSize())
							Spacer(
								Modifier
									.padding(top = 4.dp)
									.size(16.dp, 4.dp)
									.background(
										if (vmi.autoRepeat && !vmi.running) MaterialTheme.colors.primary
										else MaterialTheme.colors.offColor,
										RoundedCornerShape(CornerSize(2.dp))
									)
							)
						}
					}
					Spacer(Modifier.weight(1f))
					if (vmi.running) {
						CircularProgressIndicator(Modifier.padding(16.dp).size(48.dp))
					}
					if (!vmi.autoRepeat && !vmi.running) {
						FloatingActionButton(
							onClick = { vmi.vm.start() },
							backgroundColor = MaterialTheme.colors.primary
						) {
							Icon(Icons.Filled.PlayArrow, contentDescription = null)
						}
					}
				}
			}
			// The card stays until its close callback clears showHelp.
			if (vmi.showHelp) {
				HelpCard(
					Modifier.fillMaxWidth().padding(gapLarge),
					false, listOf(R.string.net_help)
				) { vmi.showHelp = false }
			}
		}
	}
	
	@Composable
	private fun NetValues(nightTheme: Boolean, mod: Modifier) {
		// ConstraintLayout centres the summary text over the chart. The text is white in the night
		// theme and black otherwise.
		ConstraintLayout(mod) {
			val values = createRef()
			Text(
				text = vmi.summary,
				modifier = Modifier.constrainAs(values) { centerTo(parent) },
				color = if (nightTheme) Color.White else Color.Black
			)
		}
	}
	
	@Composable
	private fun Effects() {
		val context = LocalContext.current
		val lifecycleOwner = LocalLifecycleOwner.current
		// Back cancels a running test, otherwise returns to the meter screen
		if (vmi.running) {
			ScreenBackHandler(true) {
				// cancelChildren cancels the coroutines launched in viewModelScope without
				// cancelling its Job, so later tests can still launch in that scope.
				vmi.vm.viewModelScope.coroutineContext[Job]?.cancelChildren()
			}
		} else {
			ScreenBackHandler(true) {
				ai.navController.navigate("meter_route")
			}
		}
		// With a constant key this runs once each time the screen enters composition, and
		// onDispose undoes the observer when it leaves.
		DisposableEffect(true) {
			val leftClick = { ai.mainVM.openDrawer() }
			ai.mainVM.setTopBar { NetBar(leftClick) }
			ai.mainVM.setBottomBar {
				// The lambda reads vmi.running when the bar composes, so a thin progress line
				// appears only during a run.
				if (vmi.running) LinearProgressIndicator(Modifier.fillMaxWidth())
			}
			// An empty lambda leaves this screen with no floating button.
			ai.mainVM.setFloatingButton { }
			logEvent(context, "screen", "net_route")
			val observer = object : DefaultLifecycleObserver {
				// Moving the app to the background stops any running test.
				override fun onStop(owner: LifecycleOwner) {
					vmi.vm.viewModelScope.coroutineContext[Job]?.cancelChildren()
				}
			}
			lifecycleOwner.lifecycle.addObserver(observer)
			onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
		}
		// A local copy lets the null check smart-cast, since errorMessage is a mutable property.
		val message = vmi.errorMessage
		if (message != null) {
			ErrorDialog(message) { vmi.errorMessage = null }
		}
		// The value -1 means no speed dialog; dismissing the dialog resets speedId to -1.
		if (vmi.speedId != -1) {
			SpeedDialog(vmi.speedId) { vmi.speedId = -1 }
		}
		val notice = vmi.vm.notice
		// This re-runs whenever notice changes and pushes the new value to mainVM.
		LaunchedEffect(notice) { ai.mainVM.setNotice(notice) }
	}
	
	@Composable
	private fun NetBar(leftClick: () -> Unit) {
		TopAppBar(
			title = { Text(stringResource(R.string.net_title)) },
			navigationIcon = {
				IconButton(onClick = leftClick) {
					Icon(Icons.Filled.Menu, contentDescription = null)
				}
			},
			actions = { NetMenu() },
			backgroundColor = MaterialTheme.colors.topBarColor
		)
	}
	
	@Composable
	private fun RowScope.NetMenu() {
		val ctx = LocalContext.current
		// The preferences object is fetched once and reused across recompositions.
		val sp = remember { ctx.prefs() }
		var expanded by remember { mutableStateOf(false) }
		// isDropped controls the nested editor menu, which shows only while the outer menu is also
		// open. closeDrop clears both flags, so it closes both menus.
		var isDropped by remember { mutableStateOf(false) }
		val closeDrop = {
			expanded = false
			isDropped = false
		}
		// Every action icon is disabled while a test runs.
		ActionIcon(!vmi.running, R.drawable.ic_help, R.string.help) {
			vmi.showHelp = true
		}
		ActionIcon(
			!vmi.running,
			if (vmi.muted) R.drawable.ic_volume_off else R.drawable.ic_volume_on,
			R.string.mute
		) {
			vmi.muted = !vmi.muted
			// The new mute state is persisted at once, so it survives restarts.
			sp.edit().putBoolean(NET_VOLUME_MUTE, vmi.muted).apply()
		}
		ActionIcon(
			!vmi.running,
			if (vmi.latencyMode) R.drawable.ic_latency_on else R.drawable.ic_latency_off,
			R.string.latency_mode
		) {
			vmi.latencyMode = !vmi.latencyMode
			// The view model restarts after the mode flips, and then the new mode is saved.
			vmi.vm.restart()
			sp.edit().putBoolean(NET_LATENCY_MODE, vmi.latencyMode).apply()
		}
		ActionIcon(!vmi.running, R.drawable.ic_more, R.string.menu) {
			expanded = !expanded
		}
		DropdownMenu(
			expanded = expanded,
			onDismissRequest = closeDrop
		) {
			MenuHeader(R.string.sites)
			// Sites use index 0 to 4. Index 0 shows a fixed label. Indices 1 to 4 show the name
			// stored under their preference key, with a custom-site label if none is stored, and
			// an empty string if the stored value is null.
			RadioMenuItem(true, vmi.siteIndex == 0, stringResource(R.string.default_site)) {
				vmi.siteIndex = 0
				sp.edit().putInt(NET_SITE_INDEX, 0).apply()
				closeDrop()
			}
			RadioMenuItem(
				true, vmi.siteIndex == 1,
				sp.getString("key_net_site1", ctx.getString(R.string.custom_site)) ?: ""
			) {
				vmi.siteIndex = 1
				sp.edit().putInt(NET_SITE_INDEX, 1).apply()
				closeDrop()
			}
			RadioMenuItem(
				true, vmi.siteIndex == 2,
				sp.getString("key_net_site2", ctx.getString(R.string.custom_site)) ?: ""
			) {
				vmi.siteIndex = 2
				sp.edit().putInt(NET_SITE_INDEX, 2).apply()
				closeDrop()
			}
			RadioMenuItem(
				true, vmi.siteIndex == 3,
				sp.getString("key_net_site3", ctx.getString(R.string.custom_site)) ?: ""
			) {
				vmi.siteIndex = 3
				sp.edit().putInt(NET_SITE_INDEX, 3).apply()
				closeDrop()
			}
			RadioMenuItem(
				true, vmi.siteIndex == 4,
				sp.getString("key_net_site4", ctx.getString(R.string.custom_site)) ?: ""
			) {
				vmi.siteIndex = 4
				sp.edit().putInt(NET_SITE_INDEX, 4).apply()
				closeDrop()
			}
			Divider(Modifier.padding(top = 5.dp, bottom = 5.dp))
			// This sets only isDropped, so the outer menu stays open and the nested editor appears
			// beside it.
			MenuItem(true, R.string.edit_sites) { isDropped = true }
			DropdownMenu(
				expanded = isDropped && expanded,
				onDismissRequest = closeDrop
			) {
				// The editor receives closeDrop so that it can close both menus.
				SiteEditor(vmi, closeDrop)
			}
		}
	}
}

/**
 * Preference keys for latency mode, mute and the selected site index, shared by the menu handlers
 * above.
 */
private const val NET_LATENCY_MODE = "net_latency_mode"

private const val NET_VOLUME_MUTE = "net_volume_mute"

private const val NET_SITE_INDEX = "net_site_index"
