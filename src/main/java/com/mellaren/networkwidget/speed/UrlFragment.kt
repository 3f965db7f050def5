/*
 * Lets the user pick a speed-test file by browsing a web search in a WebView, and saves the chosen
 * URL in shared preferences. The fragment is the view for a UrlPresenter: it attaches itself in
 * onStart and detaches in onStop. It hands tapped or long-pressed file links to the presenter and
 * gets results back through the UrlCallback methods. In auto mode, a tapped link outside
 * google.com opens a UrlLinkDlgFragment, and the presenter's file events are then forwarded to
 * that dialog, found by dialogTag. prefs and presenter are set in onActivityCreated, so the later
 * lifecycle, menu and callback methods need that to have run with a main activity found.
 */
package com.mellaren.networkwidget.speed

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.UrlFragmentBinding
import java.util.Locale
import java.util.regex.Pattern

class UrlFragment : Fragment(), UrlCallback, View.OnLongClickListener {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: UrlFragmentBinding? = null
    private lateinit var prefs: SharedPreferences
    private lateinit var presenter: UrlPresenter

    private val binding: UrlFragmentBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If no main activity is found, prefs and presenter stay uninitialised, and the first
        // later use of either throws UninitializedPropertyAccessException.
        ActivityLookup.mainActivity(this)?.let { act ->
            prefs = PrefsUtil.getPrefs(act)
            presenter = UrlPresenterImpl(act.applicationContext)
            binding.refreshBar.visibility = View.GONE
            act.getSupportActionBar()?.title = getString(R.string.select_test_file)
            binding.urlDetail.isSelected = true
            binding.urlAssist.isSelected = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = UrlFragmentBinding.inflate(inflater, container, false).also {
        // Stored before root is returned, so onActivityCreated and onStart, which run later, can
        // reach the views.
        _binding = it
    }.root

    override fun onStart() {
        super.onStart()
        // Each attach here is matched by the detach in onStop, so the presenter reports back only
        // while the fragment is started.
        presenter.attach(this)
        with(binding.webView) {
            webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // The isAdded guard matters because WebView callbacks can arrive after the
                    // fragment is detached, and getString would then throw IllegalStateException.
                    if (isAdded) binding.refreshBar.visibility = View.VISIBLE
                }

                @SuppressLint("SetTextI18n")
                override fun onPageFinished(view: WebView?, url: String?) {
                    if (isAdded) {
                        val isAutoMode = prefs.getBoolean(getString(R.string.key_url_auto_mode), true)
                        binding.refreshBar.visibility = View.GONE
                        // Auto mode is read with a default of true. For example, manual mode on a
                        // page outside google.com shows url_manual; a null url shows url_auto.
                        if (isAutoMode || url == null || url.contains("google.com")) {
                            binding.urlDetail.text = getString(R.string.current_selection) +
                                " - " +
                                prefs.getString(getString(R.string.menu_custom_site_key), getString(R.string.nil))
                            binding.urlAssist.text = getString(R.string.url_auto)
                        } else {
                            binding.urlDetail.text = getString(R.string.current_selection) +
                                " - " +
                                prefs.getString(getString(R.string.menu_custom_site_key), getString(R.string.nil))
                            binding.urlAssist.text = getString(R.string.url_manual)
                        }
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true cancels the WebView navigation and leaves the link to the
                    // dialog. Returning false lets the page load and shows the progress bar. In
                    // auto mode with no test running, a file-host link opens the dialog, while a
                    // google.com link loads normally.
                    return if (isAdded) {
                        val isAutoMode = prefs.getBoolean(getString(R.string.key_url_auto_mode), true)
                        if (isAutoMode) {
                            val url = request?.url?.toString()
                            if (url != null && !url.contains("google.com") && !presenter.isRunning) {
                                UrlLinkDlgFragment().also {
                                    it.arguments = Bundle().apply { putString(urlKey, url) }
                                    ActivityLookup.mainActivity(this@UrlFragment)?.showFragment(it, dialogTag)
                                }
                                true
                            } else {
                                binding.refreshBar.visibility = View.VISIBLE
                                false
                            }
                        } else {
                            binding.refreshBar.visibility = View.VISIBLE
                            false
                        }
                    } else super.shouldOverrideUrlLoading(view, request)
                }

                // The older overload acts only below API 24, where the WebResourceRequest overload
                // is not called. Otherwise it defers to the default.
                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return if (isAdded && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        val isAutoMode = prefs.getBoolean(getString(R.string.key_url_auto_mode), true)
                        if (isAutoMode) {
                            if (url != null && !url.contains("google.com") && !presenter.isRunning) {
                                UrlLinkDlgFragment().also {
                                    it.arguments = Bundle().apply { putString(urlKey, url) }
                                    ActivityLookup.mainActivity(this@UrlFragment)?.showFragment(it, dialogTag)
                                }
                                true
                            } else {
                                binding.refreshBar.visibility = View.VISIBLE
                                false
                            }
                        } else {
                            binding.refreshBar.visibility = View.VISIBLE
                            false
                        }
                    } else super.shouldOverrideUrlLoading(view, url)
                }
            }
            binding.webView.setOnLongClickListener(this@UrlFragment)
            // Picks a start offset from 0 to 5 inclusive; for example, 3 loads searchUrl ending in
            // start=3.
            val rand = (0..5).random()
            binding.webView.loadUrl(searchUrl + rand)
            binding.refreshBar.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.detach()
        // Stops any page still loading while the fragment is stopped.
        binding.webView.stopLoading()
    }

    /**
     * Returns true when the back step was used for WebView history, so the caller should not
     * handle back itself.
     */
    fun goBackIfPossible(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else false
    }

    fun selectUrl(url: String) {
        presenter.selectUrl(url)
    }

    fun stopTestIfRunning() {
        if (presenter.isRunning) presenter.stop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.url_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Syncs the check mark with the stored mode each time the menu is prepared, using the same
        // default of true.
        val isAutoMode = prefs.getBoolean(getString(R.string.key_url_auto_mode), true)
        menu.findItem(R.id.url_mode)?.isChecked = isAutoMode
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.url_mode -> {
                // Writes the opposite of the current check state. The check mark is not changed
                // here; onPrepareOptionsMenu sets it from the preference the next time the menu is
                // prepared.
                prefs.edit().putBoolean(getString(R.string.key_url_auto_mode), !item.isChecked).apply()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only link anchors are handled, and hitTestResult.extra holds the link URL. The long press is
     * consumed even when the URL is null or not a file.
     */
    override fun onLongClick(v: View?): Boolean {
        val result = binding.webView.hitTestResult
        return if (result.type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
            result.extra?.let { url ->
                if (urlPattern.matcher(url).matches()) {
                    // A long press while a test is running is ignored without feedback.
                    if (!presenter.isRunning) presenter.checkUrl(url)
                } else context?.let { Toast.makeText(it, getString(R.string.not_afile), Toast.LENGTH_SHORT).show() }
            }
            true
        } else false
    }

    override fun showToast(msg: String) {
        activity?.run {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onUrlChosen(url: String) {
        // Saves the URL under menu_custom_site_key, the value onPageFinished shows, then navigates
        // to the speed destination.
        prefs.edit().putString(getString(R.string.menu_custom_site_key), url).apply()
        showToast(getString(R.string.site_selected))
        ActivityLookup.mainActivity(this)?.navigate(R.id.speed, -1)
    }

    /**
     * Events reach the dialog only while it is in the fragment manager under dialogTag; otherwise
     * they are dropped.
     */
    override fun onFileInfo(event: Int, url: String, contentLength: Long) {
        activity?.supportFragmentManager?.run {
            ((findFragmentByTag(dialogTag) as? UrlLinkDlgFragment))?.handleEvent(event, url, contentLength)
        }
    }

    override fun showProgress(show: Boolean) {
        // The presenter calls this to show or hide the same bar the WebView client toggles.
        binding.refreshBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment holding destroyed views while its instance
        // lives on.
        _binding = null
    }

    companion object {
        val urlKey = "curr_url"
        val dialogTag = "url_link_dlg"
        /**
         * Anchored on both ends, so the whole URL must match; the dots are escaped as literal
         * dots.
         */
        val urlPattern: Pattern = Pattern.compile("^.+://.+\\..+/.+\\.(zip|bin|dat|db|test)\$")

        // Events passed on to the link dialog
        val actionNone = 0
        val actionSelect = 1
        val actionUrlEntry = 2
        val actionCustom = 3

        // Events of the presenter's file listing, passed on to the link dialog
        const val uGetEvent = 4
        const val uStartEvent = 5
        const val uStopEvent = 6
        const val uErrorEvent = 7

        /** The web search for test files; onStart appends a random result offset (0 to 5). */
        @JvmStatic
        var searchUrl = "https://www.google.com/search?q=speed+test+files&start="

        /**
         * Uses binary units, where 1024 B is 1 KB. Fewer decimals are shown as the number grows:
         * 1536 gives "1.50 KB", 20480 gives "20.0 KB", 5242880 gives "5.0 MB", and 2147483648
         * gives "2.0 GB". Zero or negative sizes give an empty string. Locale.US keeps the decimal
         * point a dot.
         */
        fun formatSize(s: Long): String {
            return when {
                s >= 1073741824 -> String.format(Locale.US, "%.1f", s.toFloat() / 1073741824) + " GB"
                s >= 104857600 -> String.format(Locale.US, "%.0f", s.toFloat() / 1048576) + " MB"
                s >= 10485760 -> String.format(Locale.US, "%.0f", s.toFloat() / 1048576) + " MB"
                s >= 1048576 -> String.format(Locale.US, "%.1f", s.toFloat() / 1048576) + " MB"
                s >= 102400 -> String.format(Locale.US, "%.0f", s.toFloat() / 1024) + " KB"
                s >= 10240 -> String.format(Locale.US, "%.1f", s.toFloat() / 1024) + " KB"
                s >= 1024 -> String.format(Locale.US, "%.2f", s.toFloat() / 1024) + " KB"
                s > 0 -> String.format(Locale.US, "%.0f", s.toFloat()) + " B"
                else -> ""
            }
        }
    }
}
