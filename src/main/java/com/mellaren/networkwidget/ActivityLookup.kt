package com.mellaren.networkwidget

import androidx.fragment.app.Fragment
import com.mellaren.networkwidget.activities.MainActivity

/** How the fragments reach their host. */
object ActivityLookup {

    /** The MainActivity the fragment is attached to, or null when detached or hosted elsewhere. */
    @JvmStatic
    fun mainActivity(fragment: Fragment): MainActivity? = fragment.activity as? MainActivity
}
