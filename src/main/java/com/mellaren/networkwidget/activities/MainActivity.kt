package com.mellaren.networkwidget.activities

import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.mellaren.mylibrary.base.BaseActivity
import com.mellaren.networkwidget.R

/**
 * The app's single activity: a toolbar as support action bar, a drawer whose NavigationView lists
 * the screens, and a CoordinatorLayout around the fragment container that anchors snackbars.
 */
class MainActivity : BaseActivity() {

    lateinit var drawer: DrawerLayout
    lateinit var navigation: NavigationView
    lateinit var snackbarView: CoordinatorLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        drawer = findViewById(R.id.drawer_layout)
        navigation = findViewById(R.id.nav_view)
        snackbarView = findViewById(R.id.coordinator)
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
    }
}
