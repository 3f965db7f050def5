package com.mellaren.networkwidget.activities

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.mylibrary.PurchaseListener
import com.mellaren.mylibrary.base.BaseActivity
import com.mellaren.mylibrary.base.PurchaseDlgFragment
import com.mellaren.networkwidget.AppUtils
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.cell.CellFragment
import com.mellaren.networkwidget.discovery.DiscoveryFragment
import com.mellaren.networkwidget.discovery.DiscoveryOptionsFragment
import com.mellaren.networkwidget.ble.BleFragment
import com.mellaren.networkwidget.channel.ChannelFragment
import com.mellaren.networkwidget.fragments.AlertsFragment
import com.mellaren.networkwidget.fragments.BugsDlgFragment
import com.mellaren.networkwidget.fragments.OptionsFragment
import com.mellaren.networkwidget.fragments.WidgetHelpFragment
import com.mellaren.networkwidget.info.InfoFragment
import com.mellaren.networkwidget.log.LogFragment
import com.mellaren.networkwidget.meter.MeterFragment
import com.mellaren.networkwidget.net.NetFragment
import com.mellaren.networkwidget.services.BugReporter
import com.mellaren.networkwidget.speed.SpeedFragment
import com.mellaren.networkwidget.speed.UrlFragment
import com.mellaren.networkwidget.widget.WidgetFragment

/**
 * The app's single activity: a toolbar as support action bar, a drawer whose NavigationView lists
 * the screens, and a CoordinatorLayout as fragment container that anchors snackbars. It opens on
 * the signal meter.
 */
class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener, PurchaseListener,
        PurchasesUpdatedListener {

    lateinit var drawer: DrawerLayout
    lateinit var navigation: NavigationView
    lateinit var snackbarView: CoordinatorLayout
    lateinit var drawerToggle: ActionBarDrawerToggle
    private lateinit var billingClient: BillingClient

    /** False while a settings screen (Alerts) is shown: a screen that draws live readings may pause them. */
    var visualize = true

    /** Drawer items that open a screen in the fragment container. */
    private val screens = mapOf<Int, () -> Fragment>(
            R.id.meter to ::MeterFragment,
            R.id.net_frag to ::NetFragment,
            R.id.speed to ::SpeedFragment,
            R.id.url_frag to ::UrlFragment,
            R.id.cells to ::CellFragment,
            R.id.details to ::InfoFragment,
            R.id.options to ::OptionsFragment,
            R.id.widget_help to ::WidgetHelpFragment,
            R.id.wifi_networks to ::ChannelFragment,
            R.id.ble_devices to ::BleFragment,
            R.id.discovery to ::DiscoveryFragment,
            R.id.discovery_options to ::DiscoveryOptionsFragment,
            R.id.alerts to ::AlertsFragment,
            R.id.log to ::LogFragment)

    /** Drawer items that open a dialog over the current screen. */
    private val dialogs = mapOf<Int, () -> DialogFragment>(
            R.id.dark_theme to ::DarkDlgFragment,
            R.id.bugs to ::BugsDlgFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme chosen in DarkDlgFragment; unset means follow the system.
        AppCompatDelegate.setDefaultNightMode(PrefsUtil.getPrefs(this)
                .getInt(getString(R.string.key_app_dark_mode), AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))
        super.onCreate(savedInstanceState)
        BugReporter.init(this)
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        drawer = findViewById(R.id.drawer_layout)
        navigation = findViewById(R.id.nav_view)
        snackbarView = findViewById(R.id.fragment_container)
        drawerToggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close)
        drawer.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        // The bar's drawer button opens the drawer as the meter's own button does, also while its
        // swipe is locked (setDrawerLocked); it is inert while its indicator is off.
        toolbar.setNavigationOnClickListener { if (drawerToggle.isDrawerIndicatorEnabled) openDrawer() }
        navigation.setNavigationItemSelectedListener(this)
        if (savedInstanceState == null && !showWidgetOptions(intent)) navigate(R.id.meter, -1)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showWidgetOptions(intent)
    }

    /**
     * A placed widget's second tap starts this activity with action_graphic_widget_config: its
     * options screen opens for the widget's id and type.
     */
    private fun showWidgetOptions(intent: Intent?): Boolean {
        if (intent?.action != getString(R.string.action_graphic_widget_config)) return false
        val arguments = Bundle().apply {
            putInt(getString(R.string.key_widget_id),
                    intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID))
            putInt(getString(R.string.key_widget_type), intent.getIntExtra(getString(R.string.key_widget_type), 0))
        }
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container,
                WidgetFragment().apply { setArguments(arguments) }, WIDGET_OPTIONS).commit()
        return true
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawer.closeDrawers()
        val dialog = dialogs[item.itemId] ?: return navigate(item.itemId, -1)
        showFragment(dialog(), item.title.toString())
        return false
    }

    /**
     * Opens the screen of a drawer item. The fragments pass 1 or -1 as arg; no screen reads it.
     * Returns false for an id that is no screen here.
     */
    fun navigate(id: Int, arg: Int): Boolean {
        val screen = screens[id] ?: return false
        // The screens set themselves up only under a tag: the id's name.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, screen(), resources.getResourceEntryName(id)).commit()
        navigation.setCheckedItem(id)
        return true
    }

    /** Whether the internet connection screen is in front (between its resume and pause). */
    var netScreenInFront = false
        private set

    fun setNetScreenActive(active: Boolean) {
        netScreenInFront = active
    }

    /** Called before a screen navigates away: the drawer closes. */
    fun prepareNavigation() {
        drawer.closeDrawer(GravityCompat.START)
    }

    /** Locks the drawer closed to swipes, or unlocks it; the drawer buttons still open it. */
    fun setDrawerLocked(locked: Boolean) {
        drawer.setDrawerLockMode(if (locked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /** While false, as on a widget's options, the drawer and its button are inert. */
    fun setMainUiEnabled(enabled: Boolean) {
        setDrawerLocked(!enabled)
        drawerToggle.isDrawerIndicatorEnabled = enabled
    }

    fun openDrawer() {
        drawer.openDrawer(GravityCompat.START)
    }

    /**
     * Shows or hides the app bar's title and drawer button; a screen that hides them has its own
     * drawer button, and its menu stays in the bar.
     */
    fun showAppBar(show: Boolean) {
        supportActionBar?.setDisplayShowTitleEnabled(show)
        drawerToggle.isDrawerIndicatorEnabled = show
    }

    /**
     * The runtime permissions the meter needs and lacks: location, and the phone state where
     * there is more than one SIM slot.
     */
    fun missingPermissions(): List<String> {
        val wanted = arrayListOf(AppUtils.locationPermission())
        val phones = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).phoneCount
        if (phones > 1) wanted += Manifest.permission.READ_PHONE_STATE
        return wanted.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    }

    /** Offers the purchase: the choice comes back in onPurchaseResult. */
    fun showPremium() {
        showFragment(PurchaseDlgFragment(), "purchasedlgfragment")
    }

    override fun isInAppEnabled() = billingClient.isReady

    /** Whether the store holds a completed purchase of the product `sku`. */
    fun isPurchased(sku: String): Boolean =
            billingClient.queryPurchases(BillingClient.SkuType.INAPP).purchasesList.any {
                it.purchaseState == Purchase.PurchaseState.PURCHASED && sku in it.skus
            }

    /** Back on the test-file picker goes back in its web view, then to the speed test. */
    @Deprecated("AppCompat 1.3 still routes Back here")
    override fun onBackPressed() {
        val picker = supportFragmentManager.findFragmentByTag("url_frag") as? UrlFragment
        if (picker != null && picker.isResumed) {
            if (!picker.goBackIfPossible()) navigate(R.id.speed, -1)
            return
        }
        super.onBackPressed()
    }

    override fun onPurchaseResult(result: Int) {
        // Only the in-app choice starts a purchase; the ads choices need no action here.
        if (result == 3) billingClient.launchBillingFlow(this,
                BillingFlowParams.newBuilder().setSku(PREMIUM).build())
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) invalidateOptionsMenu()
        else Snackbar.make(snackbarView, R.string.purchase_not_completed, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        const val PREMIUM = "premium_site"
        private const val WIDGET_OPTIONS = "widget_options"
    }
}
