package com.mellaren.networkwidget.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.mylibrary.base.BaseActivity
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.fragments.BugsDlgFragment
import com.mellaren.networkwidget.fragments.OptionsFragment
import com.mellaren.networkwidget.services.BugReporter

/**
 * The app's single activity: a toolbar as support action bar, a drawer whose NavigationView lists
 * the screens, and a CoordinatorLayout around the fragment container that anchors snackbars.
 */
class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var drawer: DrawerLayout
    lateinit var navigation: NavigationView
    lateinit var snackbarView: CoordinatorLayout

    /** Drawer items that open a screen in the fragment container. */
    private val screens = mapOf<Int, () -> Fragment>(
            R.id.options to ::OptionsFragment)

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
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        drawer = findViewById(R.id.drawer_layout)
        navigation = findViewById(R.id.nav_view)
        snackbarView = findViewById(R.id.coordinator)
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        navigation.setNavigationItemSelectedListener(this)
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
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, screen()).commit()
        navigation.setCheckedItem(id)
        return true
    }
}
