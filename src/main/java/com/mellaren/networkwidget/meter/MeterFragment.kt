/*
 * Shows a signal meter screen that observes MeterEvent values from its view model, which is
 * started in onResume and stopped in onPause. Each Update redraws the texts, the needle and three
 * source buttons, and each Blink flashes a blink view. Source button clicks go to the view model's
 * selectSource as index 0, 1 or 2, and other clicks are handed to the main activity for
 * navigation. The simple/advanced mode is read from preferences in onAttach, toggled and saved
 * from the options menu, and passed into most display calls. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.mellaren.networkwidget.meter

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.mellaren.networkwidget.AppUtils
import com.mellaren.networkwidget.ButtonState
import com.mellaren.networkwidget.ConstraintLayoutBehaviour
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.SlideListener
import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.databinding.BottomHolderBinding
import com.mellaren.networkwidget.databinding.IssuesLayoutBinding
import com.mellaren.networkwidget.databinding.MeterLayoutBinding
import com.mellaren.networkwidget.model.SignalState
import common.base.utils.PingLauncher
import com.mellaren.mylibrary.PrefsUtil

class MeterFragment : Fragment(), View.OnClickListener, SlideListener {

    // Scales the meter texts to the width of the meter view.
    private val textSizeTask = Runnable {
        // The task is posted from onResume and may run after the fragment has been detached, so it
        // returns early in that case.
        if (!isAdded) return@Runnable
        // vW is one fiftieth of the meter width. For a width of 500 px, vW is 10, the small texts
        // become 20 px, and the signal level and dBm title become 40 px.
        val vW = binding.meterView.width.toFloat() / 50
        val size = 2 * vW
        val gSize = 4 * vW
        binding.tvTechType.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        binding.tvComplex.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        binding.tvBandwidthTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        binding.tvBandwidth.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        binding.tvOperator.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        binding.siglevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, gSize)
        binding.dbmTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, gSize)
        binding.tvChannel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
    /**
     * Sends each event to its handler: Blink plays the fade animation, Update redraws the screen,
     * and null goes to AppUtils.onNullEvent.
     */
    private val stateObserver = object : Observer<MeterEvent> {
        override fun onChanged(t: MeterEvent?) {
            when (t) {
                MeterEvent.Blink -> fadeOut()
                is MeterEvent.Update -> {
                    updateDisplay(t.signalState, t.buttonsState)
                }
                null -> AppUtils.onNullEvent()
            }
        }
    }
    private lateinit var bottomHolder: BottomHolderBinding
    private var _binding: MeterLayoutBinding? = null
    private lateinit var viewModel: MeterVMI
    /**
     * Defaults to simple mode. onAttach replaces it with the stored preference, whose own default
     * is also true, and the advanced menu item flips it.
     */
    private var simpleMode = true
    /**
     * Throws when called before onCreateView or after onDestroyView, because _binding is null outside that span.
     */
    private val binding get() = _binding!!

    /**
     * Runs after onCreateView, so binding is available here. If no main activity is found, no
     * click listeners are attached and the title is not set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = ActivityLookup.mainActivity(this) ?: return
        binding.buttonWifi.setOnClickListener(this)
        binding.buttonCellA.setOnClickListener(this)
        binding.buttonCellB.setOnClickListener(this)
        val behaviour = ConstraintLayoutBehaviour(this)
        (binding.rootLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = behaviour
        // If the fragment has no view or no tag, the method returns here, and the bottom bar
        // listeners, the two icon listeners and the title are skipped.
        AppUtils.applyTag(view ?: return, tag ?: return)
        bottomHolder.helpHolder.setOnClickListener(this)
        bottomHolder.netHolder.setOnClickListener(this)
        bottomHolder.homeHolder.visibility = View.GONE
        binding.ivNavWarning.setOnClickListener(this)
        binding.ivDrawer.setOnClickListener(this)
        activity.supportActionBar?.setTitle(R.string.signal)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading the mode here, before onCreateView, lets the meter view receive the stored mode
        // when the layout is inflated.
        simpleMode = PrefsUtil.getPrefs(context).getBoolean(getString(R.string.key_meter_smode), true)
    }

    override fun onTranslationChanged(slide: Float) {
        // Moves the bottom bar vertically by the slide amount. Nothing happens while the fragment
        // is not added.
        if (isAdded) bottomHolder.bottomLayout.translationY = slide
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The view model is scoped to this fragment, and the observer is registered with the
        // fragment as its lifecycle owner.
        viewModel = ViewModelProvider(this).get(MeterVM::class.java)
        viewModel.events().observe(this, stateObserver)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.meter_menu, menu)
        // The premium item is hidden for premium users. The advanced icon shows its enabled
        // variant only when simple mode is off.
        context?.let { ctx ->
            menu.findItem(R.id.menu_premium).isVisible = !PingLauncher.isPremium(ctx)
            val icon = if (simpleMode) R.drawable.ic_action_advanced
            else R.drawable.ic_action_advanced_enabled
            menu.findItem(R.id.menu_advanced).setIcon(icon)
        }
        // Uses _binding rather than binding, so the menu can be built while no view exists. In
        // that case the tip counts as hidden.
        val tipShown = _binding?.signalTip?.visibility == View.VISIBLE
        menu.findItem(R.id.menu_tips).apply {
            isChecked = tipShown
            setIcon(if (tipShown) R.drawable.ic_action_bulb_enabled else R.drawable.ic_action_bulb)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MeterLayoutBinding.inflate(inflater, container, false)
        bottomHolder = BottomHolderBinding.bind(binding.root.findViewById(R.id.bottom_layout))

        binding.meterView.simpleType = simpleMode
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here means any later access through binding throws.
        _binding = null
    }

    @SuppressLint("ApplySharedPref")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_advanced -> {
                // If no main activity is found, the flipped mode stays in memory only: it is not
                // saved, and the view model is not told.
                simpleMode = !simpleMode
                ActivityLookup.mainActivity(this)?.let {
                    // commit() writes synchronously, so the new mode is stored before the view
                    // model is told. Invalidating the menu makes onCreateOptionsMenu run again and pick the
                    // matching icon.
                    PrefsUtil.getPrefs(it).edit().putBoolean(getString(R.string.key_meter_smode), simpleMode).commit()
                    viewModel.onModeChanged()
                    it.invalidateOptionsMenu()
                }
                return true
            }
            R.id.menu_tips -> {
                // The item's checked state mirrors whether the tip is shown.
                val show = !item.isChecked
                val icon = if (show) R.drawable.ic_action_bulb_enabled else
                    R.drawable.ic_action_bulb
                item.setIcon(icon)
                item.isChecked = show
                binding.signalTip.visibility = if (show) View.VISIBLE else View.GONE
                return true
            }
            R.id.menu_premium -> {
                ActivityLookup.mainActivity(this)?.showPremium()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops a pending text-size task so it cannot run after the pause.
        binding.meterView.removeCallbacks(textSizeTask)
        viewModel.stop()
        ActivityLookup.mainActivity(this)?.showAppBar(true)
    }

    override fun onResume() {
        super.onResume()
        // start and stop are paired between onResume and onPause. The app bar hidden here is shown again in
        // onPause.
        viewModel.start()
        // These steps run only when a main activity is found.
        ActivityLookup.mainActivity(this)?.let { activity ->
            binding.meterView.post(textSizeTask)
            activity.showAppBar(false)
            if (AppUtils.hasIssues(activity)) {
                binding.ivNavWarning.show()
                // Fades the warning icon from transparent to opaque over one second. With
                // repeatCount 3 the fade plays four times in all.
                ObjectAnimator.ofInt(binding.ivNavWarning, "imageAlpha", 0, 255).apply {
                    duration = 1000
                    repeatCount = 3
                }.start()
            }
        }

    }

    /**
     * buttonsState must hold at least three entries, in the order Wi-Fi, cell A, cell B, matching
     * the indexes that onClick sends to selectSource.
     */
    private fun updateDisplay(signalState: SignalState, buttonsState: Array<ButtonState>) {
        // Updates are dropped while context returns null.
        context ?: return
        binding.ivType.setImageResource(viewModel.typeIcon(signalState.type))
        binding.dbmTitle.text = viewModel.dbmTitle(signalState, simpleMode)
        binding.meterView.updateType(signalState.type, simpleMode)
        binding.tvTechType.text = viewModel.techType(signalState.type, simpleMode)
        binding.tvComplex.text = viewModel.complexText(signalState, simpleMode)
        binding.siglevel.text = viewModel.signalLevel(signalState, simpleMode)
        binding.tvOperator.text = signalState.operatorName
        binding.tvChannel.text = viewModel.channelText(signalState, simpleMode)

        // A null result from bandwidth hides both bandwidth views. Otherwise the pair supplies the
        // title first and the value second.
        viewModel.bandwidth(signalState, simpleMode)?.let { pair ->
            binding.apply {
                tvBandwidthTitle.visibility = View.VISIBLE
                tvBandwidth.visibility = View.VISIBLE
                tvBandwidthTitle.text = pair.first
                tvBandwidth.text = pair.second
            }
        } ?: let {
            binding.apply {
                tvBandwidthTitle.visibility = View.GONE
                tvBandwidth.visibility = View.GONE
            }
        }

        // The level is mapped linearly to a needle angle. Level 50 gives 120 degrees and level 100
        // gives 240 degrees, animated over 500 ms.
        binding.needle.animate().rotation(signalState.level * 240f / 100).setDuration(500).withLayer().start()

        binding.buttonWifi.apply {
            // A hidden Wi-Fi button becomes INVISIBLE and keeps its space in the layout, while
            // hidden cell buttons below become GONE.
            visibility = if (buttonsState[0].visible) View.VISIBLE else View.INVISIBLE
            isSelected = buttonsState[0].selected
            setCompoundDrawablesWithIntrinsicBounds(0, buttonsState[0].iconRes, 0, 0)
            text = buttonsState[0].label
        }
        binding.buttonCellA.apply {
            visibility = if (buttonsState[1].visible) View.VISIBLE else View.GONE
            isSelected = buttonsState[1].selected
            setCompoundDrawablesWithIntrinsicBounds(0, buttonsState[1].iconRes, 0, 0)
            text = buttonsState[1].label
        }
        binding.buttonCellB.apply {
            visibility = if (buttonsState[2].visible) View.VISIBLE else View.GONE
            isSelected = buttonsState[2].selected
            setCompoundDrawablesWithIntrinsicBounds(0, buttonsState[2].iconRes, 0, 0)
            text = buttonsState[2].label
        }
    }

    @SuppressLint("ApplySharedPref")
    override fun onClick(v: View) {
        // The source indexes match the order of buttonsState used in updateDisplay.
        when (v.id) {
            R.id.button_wifi -> viewModel.selectSource(0)
            R.id.button_cell_a -> viewModel.selectSource(1)
            R.id.button_cell_b -> viewModel.selectSource(2)
            R.id.net_holder -> {
                ActivityLookup.mainActivity(this)?.prepareNavigation()
                ActivityLookup.mainActivity(this)?.navigate(R.id.net_frag, -1)
            }
            R.id.help_holder -> ActivityLookup.mainActivity(this)?.navigate(R.id.widget_help, -1)
            R.id.iv_drawer -> ActivityLookup.mainActivity(this)?.openDrawer()
            // If the dialog finds no issue to show, the warning icon is hidden instead.
            R.id.iv_nav_warning -> if (!showIssuesDialog()) binding.ivNavWarning.hide()
        }
    }

    /**
     * Animates alpha from 1 to 0 in 250 ms. With repeatCount 1 the animation plays twice, jumping
     * back to full opacity before the second fade, and ends at alpha 0.
     */
    private fun fadeOut() {
        ObjectAnimator.ofFloat(binding.blinkView, "alpha", 1f, 0f).apply {
            duration = 250
            repeatCount = 1
        }.start()
    }

    // Shows the permission and location issues, returns false when there are none.
    private fun showIssuesDialog() = ActivityLookup.mainActivity(this)?.let { mainActivity ->
        val phoneManager = mainActivity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var hasPermissionIssue = false
        var hasLocationIssue = false
        val v = View.inflate(mainActivity, R.layout.issues_layout, null)
        val vb = IssuesLayoutBinding.bind(v)
        // Each issue found reveals its matching title and summary in the inflated dialog view and
        // sets one of the two flags.
        if (ContextCompat.checkSelfPermission(mainActivity, AppUtils.locationPermission()) != PackageManager.PERMISSION_GRANTED) {
            hasPermissionIssue = true
            vb.locTitle.visibility = View.VISIBLE
            vb.locSummary.visibility = View.VISIBLE
        }
        // The phone state permission is checked only on devices that report more than one phone
        // slot.
        if (phoneManager.phoneCount > 1 && ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            hasPermissionIssue = true
            vb.phoneTitle.visibility = View.VISIBLE
            vb.phoneSummary.visibility = View.VISIBLE
        }
        if (!AppUtils.isLocationEnabled(mainActivity)) {
            hasLocationIssue = true
            vb.locEnableTitle.visibility = View.VISIBLE
            vb.locEnableSummary.visibility = View.VISIBLE
        }
        // Returns false with no dialog shown. The method also returns false when no main activity
        // is found, and true once the dialog is shown.
        if (!hasPermissionIssue && !hasLocationIssue) return@let false
        AlertDialog.Builder(mainActivity).apply {
            setView(v)
            setNegativeButton(android.R.string.cancel, null)
            // Permission issues take priority. The location settings screen opens only when no
            // permission issue was found.
            setPositiveButton(getString(R.string.fix)) { _: DialogInterface, _: Int ->
                if (hasPermissionIssue) {
                    val list = mainActivity.missingPermissions()
                    // If missingPermissions returns an empty list, the button does nothing.
                    if (list.isNotEmpty()) {
                        var flag = false
                        // If shouldShowRequestPermissionRationale returns false for any missing permission, the app details settings
                        // page opens instead of a permission request.
                        for (p in list) if (!shouldShowRequestPermissionRationale(p)) flag = true

                        // The settings screen is opened for this app's package. If starting it
                        // throws, the exception is only printed.
                        if (flag) try {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + mainActivity.applicationContext.packageName))
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } else ActivityCompat.requestPermissions(mainActivity, list.toTypedArray(),
                                109)
                    }
                } else if (hasLocationIssue) try {
                    // Opens the system location settings. A failure to start it is only printed.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            show()
        }
        true
    } ?: false
}
