/*
 * Shows a web page inside a Compose screen: a green title strip, a WebView filling the remaining
 * height and a grey subtitle strip, with a spinner on top while loading. Open stores the activity
 * and the model, then composes Render and Effects, which both read those fields. The WebView built
 * by AndroidView is kept in shared state, and a LaunchedEffect loads the start page once that
 * state is set. Page starts, page finishes, link clicks, long presses and lifecycle changes go to
 * the view model. Back presses stop a load, step back through history or leave for "speed_route".
 */
package com.mellaren.networkwidget.speed

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import app.R
import app.logEvent
import com.mellaren.networkwidget.activities.AppActivity
import com.mellaren.networkwidget.activities.UiEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import ui.BackHandler
import ui.MenuButton
import ui.MenuItem
import ui.appBarBackground
import ui.bodyTextSize
import ui.headerTextSize

class UrlScreen{

    /**
     * Set in Open on every composition before Render and Effects read them; reading either before
     * Open has run throws UninitializedPropertyAccessException.
     */
    private lateinit var ai: AppActivity
    private lateinit var vmi: UrlScreenModel

    /**
     * These defaults are overwritten in Open with dimension resources on every composition.
     */
    private var contentPadding = 5.dp
    private var smallPadding = 10.dp

    /**
     * Null until AndroidView's update block runs. The back handler, the lifecycle observer and the
     * long-press listener use safe calls on it, so they do nothing with the view before then.
     * Being Compose state, setting it restarts the LaunchedEffect keyed on it.
     */
    private val webView: MutableState<WebView?> = mutableStateOf(null)

    @Composable
    private fun Effects(index: Int) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current

        // Stops a running load first, then walks back through the page history before leaving the screen
        BackHandler(true) {
            vmi.apply {
                // While a page is loading, back only stops it and leaves history and navigation
                // alone, so the next press acts on history.
                if (isLoading()) {
                    webView.value?.stopLoading()
                    // Cancelling the children of the scope's root Job stops every coroutine running in
                    // viewModelScope, while the scope stays usable for later work.
                    viewModel().viewModelScope.coroutineContext[Job]?.cancelChildren()
                } else {
                    // A null view gives null here, which is not true, so the screen is left
                    // instead.
                    if (webView.value?.canGoBack() == true) {
                        webView.value?.stopLoading()
                        viewModel().viewModelScope.coroutineContext[Job]?.cancelChildren()
                        webView.value?.goBack()
                    } else ai.navigator().navigate("speed_route")
                }
            }
        }

        // With a constant key, this runs once when the screen enters composition, replacing the
        // top bar with UrlBar and clearing the fab and bottom bar. It is disposed when the screen
        // leaves.
        DisposableEffect(true) {
            ai.mainViewModel().setTopBar { UrlBar() }
            ai.mainViewModel().setFab {}
            ai.mainViewModel().setBottomBar {}

            val lifecycleEventObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    // Resume passes on the index given to Open, and pause also stops any load in
                    // the view.
                    Lifecycle.Event.ON_RESUME -> vmi.viewModel().onResume(index)
                    Lifecycle.Event.ON_PAUSE -> vmi.apply {
                        viewModel().onPause()
                        webView.value?.stopLoading()
                    }
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
            logEvent(context, "screen", "url_route")

            onDispose {
                // Without removal, a screen that has left would keep getting lifecycle calls and
                // would keep the observer registered.
                lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
            }
        }

        // Runs when the view is first stored. Later update passes assign the same instance, which
        // under the default equality policy does not change the state, so the page is not
        // reloaded.
        LaunchedEffect(webView.value){
            webView.value?.loadUrl("https://www.google.com/search?q=speed+test+files")
        }

        if (vmi.isDialogVisible()) {
            // Confirming hands the dialog's result to the view model, and dismissing only hides
            // the dialog.
            UrlDialog(ai, vmi.viewModel().dialogText(), { vmi.viewModel().onDialogConfirm(it) }, { vmi.setDialogVisible(false) })
        }

        // An error event is shown as a message and leads back to the speed screen
        val event = vmi.viewModel().uiEvent()
        // Keyed on the event object, so it runs again only when the view model returns a different
        // event. Events other than errors are forwarded to the main view model unchanged.
        LaunchedEffect(event) {
            if (event is UiEvent.Error) {
                ai.mainViewModel().postEvent(UiEvent.Message(context.getString(R.string.load_error), 0))
                ai.navigator().navigate("speed_route")
            } else ai.mainViewModel().postEvent(event)
        }
    }

    @Composable
    private fun Render(paddingValues: PaddingValues) {

        Box(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)) {
            Column(modifier = Modifier
                .fillMaxSize()) {
                Text(modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF4CAF50))
                    .padding(contentPadding), color = Color.White, fontSize = headerTextSize, text = vmi.title())

                // The factory creates the WebView once. Update runs after it and again whenever
                // state read inside changes, each time re-storing the view and replacing its
                // listener and client.
                AndroidView(
                    factory = { context -> WebView(context) },
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1.0f),
                    update = { view -> view.apply {
                        webView.value = this
                        setOnLongClickListener {
                            vmi.viewModel().onLongPress(webView.value?.hitTestResult)
                            // Returning true consumes the long press, so the view's default
                            // long-press handling does not run.
                            true
                        }
                        webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                                // When both arguments are present, the view model's answer
                                // decides: true stops the WebView from loading the URL itself.
                                return if (view != null && request != null) {
                                    vmi.viewModel().shouldOverrideUrlLoading(request)
                                } else super.shouldOverrideUrlLoading(view, request)
                            }

                            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                // Only the event is reported; the URL and favicon are not passed
                                // on.
                                vmi.viewModel().onPageStarted()
                            }

                            override fun onPageFinished(view: WebView?, url: String?) {
                                vmi.viewModel().onPageFinished()
                            }
                        }
                    }
                    }
                )

                Text(modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.LightGray)
                    .padding(contentPadding), color = Color.Black, fontSize = bodyTextSize, text = vmi.subtitle())
            }

            // Drawn after the Column inside the Box, so it sits centred on top of the page.
            if(vmi.isLoading()) CircularProgressIndicator(modifier = Modifier
                .padding(16.dp)
                .size(48.dp)
                .align(Alignment.Center))
        }
    }

    @Composable
    private fun UrlBar() {
        TopAppBar(
            title = { Text(text = stringResource(id = R.string.app_name)) },
            navigationIcon = {
                IconButton(onClick = { ai.navigator().navigate("speed_route") }) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = { UrlMenu() },
            backgroundColor = MaterialTheme.colors.appBarBackground
        )
    }

    @Composable
    private fun RowScope.UrlMenu() {
        var expanded by remember { mutableStateOf(false) }
        val dismiss = { expanded = false }
        // The menu button and its item are disabled while a page is loading.
        MenuButton(!vmi.isLoading(), R.drawable.ic_menu, R.string.menu) { expanded = !expanded }
        DropdownMenu(expanded = expanded, onDismissRequest = dismiss) {
            // Clicking forwards to the view model and then closes the menu.
            MenuItem(!vmi.isLoading(), vmi.menuIcon(), R.string.menu) {
                vmi.viewModel().onMenuItemClick()
                dismiss()
            }
        }
    }

    @Composable
    fun Open(ai: AppActivity, vm: UrlViewModel, index: Int, paddingValues: PaddingValues) {
        this.ai = ai
        this.vmi = vm

        // dimensionResource can only be read inside composition, which is why these are refreshed
        // here and not at construction.
        this.contentPadding = dimensionResource(id = R.dimen.content_padding)
        this.smallPadding = dimensionResource(id = R.dimen.small_padding)

        Render(paddingValues)
        Effects(index)
    }
}
