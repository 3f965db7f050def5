/*
 * Renders a signal-meter screen in Compose and wires it into the hosting activity's shared top
 * bar, floating button and bottom bar. Open stores the activity and view model in lateinit fields
 * and reads padding sizes. It then lays out the meter and buttons for the current orientation and
 * runs Effects, which installs the bars and forwards lifecycle events to the view model. The meter
 * area stacks MeterBlinkState's layers around a centered signal text. Menu actions and buttons
 * send taps back to the view model or its controller. Open must run first, because every private
 * composable reads the fields it sets.
 */
package com.mellaren.networkwidget.meter

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.LifecycleEventObserver

import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.activities.AppActivity
import com.mellaren.networkwidget.logEvent
import com.mellaren.networkwidget.sharedPrefs
import com.mellaren.networkwidget.ui.HelpDialog
import com.mellaren.networkwidget.ui.MenuAction
import com.mellaren.networkwidget.ui.ScreenBackground
import com.mellaren.networkwidget.ui.buttonFontSize
import com.mellaren.networkwidget.ui.topBarColor

/**
 * Holds the view model and activity between compositions, so the private composables need no
 * parameters.
 */
class MeterScreen {
    /**
     * Assigned on every call to Open; reading it in any private composable before Open has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var vmi: MeterVMI
    private lateinit var ai: AppActivity

    /**
     * Defaults used until Open overwrites both from dimension resources; as plain vars, changing
     * them does not itself cause a recomposition.
     */
    private var smallPadding: Dp = 5.dp
    private var largePadding: Dp = 10.dp


    /**
     * Entry point; the arguments are copied into fields before Render so every nested composable
     * sees the current activity and view model.
     */
    @Composable
    fun Open(ai: AppActivity, vm: MeterViewModel, paddingValues: PaddingValues) {
        this.ai = ai
        vmi = vm
        smallPadding = dimensionResource(id = R.dimen.small_padding)
        largePadding = dimensionResource(id = R.dimen.large_padding)
        // Dark theme is taken as the inverse of the Material colors' isLight flag and passed down
        // as the remember key for the meter state.
        Render(ai.dataStore().isLandscape(), !MaterialTheme.colors.isLight, paddingValues)

        // Runs after Render in the same composition; its effect body installs bars and the
        // lifecycle observer only once, not on every recomposition.
        Effects()
    }


    @Composable
    private fun Render(isLandscape: Boolean, isDarkTheme: Boolean, paddingValues: PaddingValues) {
        // Box draws its children in order, so ScreenBackground sits beneath the meter and the help
        // dialog is drawn on top of everything.
        Box(modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)) {
            ScreenBackground()
            if (!isLandscape) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Box(modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)) {
                        // widthIn caps the width at 450dp and aspectRatio(1f) makes the box
                        // square, so a 600dp-wide column gets a centered 450dp square.
                        Box(modifier = Modifier
                                .padding(smallPadding)
                                .align(Alignment.Center)
                                .widthIn(max = 450.dp)
                                .aspectRatio(1f)) {
                            // Keyed on isDarkTheme, so a theme switch builds a new MeterBlinkState
                            // while ordinary recompositions reuse the same instance.
                            val meter = remember(isDarkTheme) { MeterBlinkState(vmi, isDarkTheme) }
                            // Each value the update layer reports through this callback is passed
                            // to the view model's setAlpha.
                            meter.update(Modifier.fillMaxSize()) { vmi.setAlpha(it) }
                            // Stacked in this Box, the text is drawn above the update layer and
                            // below the details layer.
                            MeterValues(Modifier.fillMaxSize())
                            meter.details(Modifier.fillMaxSize())
                        }
                    }
                    SignalButtons(vm = vmi, modifier = Modifier
                            .padding(bottom = 5.dp)
                            .wrapContentHeight()
                            .fillMaxWidth())
                }
            } else {
                // The landscape branch swaps the Column for a Row, so weight(1f) now shares out
                // width and the buttons move to the side.
                Row(modifier = Modifier.fillMaxSize()) {
                    Box(modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)) {
                        Box(modifier = Modifier
                                .padding(smallPadding)
                                .align(Alignment.Center)
                                .widthIn(max = 450.dp)
                                .aspectRatio(1f)) {
                            val meter = remember(isDarkTheme) { MeterBlinkState(vmi, isDarkTheme) }
                            meter.update(Modifier.fillMaxSize()) { vmi.setAlpha(it) }
                            MeterValues(Modifier.fillMaxSize())
                            meter.details(Modifier.fillMaxSize())
                        }
                    }
                    // Unlike the portrait row, this variant reads the view model from the field
                    // rather than taking it as a parameter.
                    SignalButtonsLandscape(Modifier
                            .padding(5.dp)
                            .fillMaxHeight()
                            .wrapContentWidth())
                }
            }
            // Stays visible while the view model's flag is true; the help menu action sets it, and
            // dismissing the dialog clears it.
            if (vmi.isVisible()) HelpDialog(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(largePadding),
                    textIds = listOf(
                            R.string.help_line_1,
                            R.string.help_line_2,
                            R.string.help_line_3,
                            R.string.help_line_4,
                            R.string.help_line_5,
                            R.string.help_line_6,
                            R.string.help_line_7),
                    onDismiss = { vmi.setVisible(false) })
        }
    }


    /**
     * Serves as the screen's floating button through Effects; each tween leg lasts 250 ms, and the
     * 8dp image takes the animated alpha.
     */
    @Composable
    private fun Blinker() {
        // Blinks twice whenever the blink state changes
        val alpha by animateFloatAsState(
                targetValue = if (vmi.isBlinkOn()) 1f else 0f,
                animationSpec = repeatable(
                        iterations = 2,
                        animation = tween(durationMillis = 250, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse))
        Image(painter = painterResource(id = R.drawable.ic_blinker),
                contentDescription = "",
                modifier = Modifier.size(8.dp),
                alpha = alpha)
    }


    /**
     * The constant key true makes the effect run once when Effects enters the composition, and
     * onDispose runs only when it leaves.
     */
    @Composable
    private fun Effects() {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(true) {
            // The navigation icon in MeterBar calls this lambda to open the activity's drawer.
            val onNavigation = { ai.dataStore().openDrawer() }
            ai.dataStore().setTopBar { MeterBar(onNavigation) }
            ai.dataStore().setFab { Blinker() }
            // Passing empty content replaces any bottom bar left by a previous screen.
            ai.dataStore().setBottomBar { }
            logEvent(context, "screen", "meter_route")
            // Every lifecycle event of the current owner is passed to the view model along with
            // the context.
            val observer = LifecycleEventObserver { _, event ->
                vmi.onLifecycleEvent(context, event)
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer here stops events reaching the view model after the screen
            // leaves composition.
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }


    /**
     * ConstraintLayout centers the signal text in the square meter box it is given.
     */
    @Composable
    private fun MeterValues(modifier: Modifier) {
        ConstraintLayout(modifier = modifier) {
            val value = createRef()
            Text(text = vmi.signalText(),
                    modifier = Modifier.constrainAs(value) { centerTo(parent) })
        }
    }


    /**
     * TopAppBar with a localized title, a menu icon that invokes onNavigation, and the actions
     * produced by MeterMenu.
     */
    @Composable
    private fun MeterBar(onNavigation: () -> Unit) {
        val backgroundColor = topBarColor(MaterialTheme.colors)
        TopAppBar(
                title = { Text(text = stringResource(id = R.string.meter)) },
                navigationIcon = {
                    IconButton(onClick = onNavigation) {
                        Icon(imageVector = Icons.Filled.Menu, contentDescription = "")
                    }
                },
                actions = { MeterMenu() },
                backgroundColor = backgroundColor)
    }


    /**
     * RowScope receiver because TopAppBar's actions slot is a RowScope lambda.
     */
    @Composable
    private fun RowScope.MeterMenu() {
        val ctx = LocalContext.current
        // Remembered without a key, so the preferences object is fetched once while this menu
        // stays in composition.
        val sharedPref = remember { sharedPrefs(ctx) }
        // The extra action icon appears only when the activity's data store reports one.
        if (ai.dataStore().hasExtraAction()) {
            MenuAction(true, R.drawable.ic_extra_action, R.string.extra_action, true) {
                ai.dataStore().extraAction()
            }
        }
        MenuAction(true, R.drawable.ic_help, R.string.help) {
            vmi.setVisible(true)
        }
        // The icon shows full volume while muted and the mute icon otherwise, so it always depicts
        // the opposite of the current state.
        MenuAction(true,
                if (vmi.isMuted()) R.drawable.ic_si_volume_full_24 else R.drawable.ic_si_volume_mute_24,
                R.string.volume) {
            // Flips the muted flag first, so the next line persists the new value under
            // "meter_volume_mute"; apply() writes asynchronously.
            vmi.setMuted(!vmi.isMuted())
            sharedPref.edit().putBoolean("meter_volume_mute", vmi.isMuted()).apply()
        }
        // The toggle icon follows isActive; tapping asks the controller to toggle, and the icon
        // changes only if isActive then reports a different value.
        MenuAction(true, if (vmi.isActive()) R.drawable.ic_toggle_on else R.drawable.ic_toggle_off, R.string.toggle) {
            vmi.controller().toggle()
        }
    }


    /**
     * Lays the buttons out in a centered row, each one tied to a fixed index: 0, 1 or 2 for
     * meterAction.
     */
    @Composable
    private fun SignalButtons(vm: MeterVMI, modifier: Modifier) {
        Row(modifier = modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
            // The flag button is shown only while the view model reports a flag, and it is as wide
            // as a SIM button.
            if (vm.hasFlag()) FlagButton(modifier = Modifier
                    .padding(start = 3.dp, end = 3.dp)
                    .width(dimensionResource(id = R.dimen.sim_button_size)))
            // The first button always uses the fixed first-SIM icon, while the other two take
            // their icon from their button state.
            if (vm.meterButton().isShown()) SimButton(enabled = vm.meterButton().isEnabled(),
                    icon = R.drawable.ic_first_sim, title = R.string.first_sim) { vm.controller().meterAction(0) }
            if (vm.modeButton().isShown()) SimButton(enabled = vm.modeButton().isEnabled(),
                    icon = vm.modeButton().icon(), title = R.string.second_sim) { vm.controller().meterAction(1) }
            if (vm.twoButton().isShown()) SimButton(enabled = vm.twoButton().isEnabled(),
                    icon = vm.twoButton().icon(), title = R.string.third_sim) { vm.controller().meterAction(2) }
        }
    }


    /**
     * An infinite transition fades the button from alpha 1 to 0 and back, 500 ms per leg, so one
     * full pulse lasts a second.
     */
    @Composable
    private fun FlagButton(modifier: Modifier) {
        val ctx = LocalContext.current
        val alpha by rememberInfiniteTransition().animateFloat(
                initialValue = 1f,
                targetValue = 0f,
                animationSpec = infiniteRepeatable(tween(500), RepeatMode.Reverse))
        // The click passes the current context to the view model's onFlagClick.
        Button(onClick = { vmi.onFlagClick(ctx) }, modifier = modifier.alpha(alpha)) {
            Icon(painter = painterResource(id = R.drawable.ic_flag),
                    contentDescription = "",
                    tint = Color.Unspecified)
        }
    }


    /**
     * Draws a circular button with a white icon above a white label, filled with a theme radial
     * gradient or a flat grey.
     */
    @Composable
    private fun SimButton(enabled: Boolean, icon: Int, title: Int, action: () -> Unit) {
        val startColor = MaterialTheme.colors.secondary
        val endColor = MaterialTheme.colors.secondaryVariant
        // Keyed on enabled and both theme colors, so the brush is rebuilt only when one of them
        // changes.
        val backBrush = remember(enabled, startColor, endColor) {
            Brush.radialGradient(
                    if (enabled) listOf(startColor, endColor)
                    else listOf(Color(0xFF888888), Color(0xFF888888)))
        }
        // clip comes before background and clickable, so the fill and the click ripple both stay
        // inside the circle.
        val buttonModifier = Modifier
                .padding(start = 3.dp, end = 3.dp)
                .size(dimensionResource(id = R.dimen.sim_button_size))
                .clip(CircleShape)
                .background(backBrush, CircleShape)
                .clickable(onClick = action)
        Column(modifier = buttonModifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painter = painterResource(id = icon),
                    contentDescription = null,
                    tint = Color.White)
            Text(text = stringResource(id = title),
                    color = Color.White,
                    fontSize = buttonFontSize())
        }
    }


    /**
     * Vertical scrolling keeps the lower buttons reachable when the landscape height is too small
     * for all of them.
     */
    @Composable
    private fun SignalButtonsLandscape(modifier: Modifier) {
        Column(modifier = modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
            if (vmi.hasFlag()) FlagButton(modifier = Modifier
                    .padding(start = 3.dp, end = 3.dp)
                    .width(dimensionResource(id = R.dimen.sim_button_size)))
            if (vmi.meterButton().isShown()) {
                // Each visible SIM button gets a smallPadding gap above it, including the first
                // one, separating it from the flag button or the top edge.
                Spacer(modifier = Modifier.height(smallPadding))
                SimButton(enabled = vmi.meterButton().isEnabled(), icon = R.drawable.ic_first_sim,
                        title = R.string.first_sim) { vmi.controller().meterAction(0) }
            }
            if (vmi.modeButton().isShown()) {
                Spacer(modifier = Modifier.height(smallPadding))
                SimButton(enabled = vmi.modeButton().isEnabled(), icon = vmi.modeButton().icon(),
                        title = R.string.second_sim) { vmi.controller().meterAction(1) }
            }
            if (vmi.twoButton().isShown()) {
                Spacer(modifier = Modifier.height(smallPadding))
                SimButton(enabled = vmi.twoButton().isEnabled(), icon = vmi.twoButton().icon(),
                        title = R.string.third_sim) { vmi.controller().meterAction(2) }
            }
        }
    }
}
