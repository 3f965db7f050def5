/*
 * Shows logged signal samples either as a line chart or as a list, with a floating button that
 * toggles logging and menus for the interval, sharing, fitting the chart and a tip. onCreate gets
 * the view model and observes two streams: one-shot events such as chart data, scrolling, toasts,
 * snackbars and button icons, and the sample list, which is handed straight back to the view
 * model. The binding exists only between onCreateView and onDestroyView, and the views are wired
 * in onActivityCreated, only when the main activity is found. start and stop on the view model
 * follow onResume and onPause.
 */
package com.mellaren.networkwidget.log

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.AppUtils
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.RelativeLayoutBehaviour
import com.mellaren.networkwidget.SignalSample
import com.mellaren.networkwidget.SlideListener
import com.mellaren.networkwidget.databinding.FragmentLogBinding
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

class LogFragment : Fragment(), PopupMenu.OnMenuItemClickListener, SlideListener {
	private var binding: FragmentLogBinding? = null
	private lateinit var logVMI: LogViewModelContract
	/**
	 * Assigned only in onActivityCreated when the main activity lookup succeeds, so a
	 * ScrollToItemEvent must not arrive before that.
	 */
	private lateinit var adapterLog: LogAdapter

	/**
	 * The binding exists only from onCreateView until onDestroyView clears it, and calls outside that window
	 * throw a NullPointerException.
	 */
	private fun requireBinding() = binding!!

	/**
	 * Handles each event; the branches that touch the binding assume the view currently exists.
	 */
	private val stateObserver = object : Observer<LogEvent?> {
		override fun onChanged(event: LogEvent?) {
			when (event) {
				is LogEvent.ChartDataEvent -> updateChart(event.data)
				is LogEvent.ScrollToItemEvent -> adapterLog.scrollToItem(event.position, true)
				is LogEvent.ToastEvent -> activity?.let { activity ->
					Toast.makeText(activity, event.message, event.duration).show()
				}
				is LogEvent.SnackbarEvent -> showSnackbar(event.message, event.duration)
				is LogEvent.PauseIconEvent -> requireBinding().fabAction.setImageResource(R.drawable.ic_fab_pause)
				is LogEvent.StartIconEvent -> requireBinding().fabAction.setImageResource(R.drawable.ic_fab_start)
				null -> AppUtils.onNullEvent()
			}
		}
	}

	private val listObserver = object : Observer<List<SignalSample>?> {
		// Each new list is passed back to the view model through updateSamples.
		override fun onChanged(list: List<SignalSample>?) = logVMI.updateSamples(list)
	}

	private val chartListener = object : OnChartValueSelectedListener {
		override fun onValueSelected(e: Entry?, highlight: Highlight?) {
			(e?.data as? Long)?.let { time_ ->
				logVMI.samples().find { it.id == time_ }?.let { s ->
					showMarker(s)
				}
			}
		}

		// Clearing the selection empties the marker text.
		override fun onNothingSelected() = showMarker(null)
	}

	/**
	 * Treats x values as epoch milliseconds, so 0f becomes "01 Jan 00:00" in a UTC default zone;
	 * any exception yields an empty label.
	 */
	private class DateAxisFormatter : ValueFormatter() {

		private val fmt = SimpleDateFormat("dd MMM HH:mm", Locale.US)

		override fun getFormattedValue(f: Float) = try {
			GregorianCalendar().apply {
				timeInMillis = f.toLong()
				fmt.calendar = this
			}.run {
				fmt.format(time)
			}
		} catch (e: Exception) {
			""
		}
	}

	private fun updateChart(data: LineData) {
		requireBinding().lineChart.apply {
			this.clear()
			xAxis.apply {
				// The pair is read as (maximum, minimum), so first must be the later time.
				val range = logVMI.timeRange()
				setAxisMaximum(range.first)
				setAxisMinimum(range.second)
				setPosition(XAxis.XAxisPosition.BOTTOM)
				setValueFormatter(LogFragment.DateAxisFormatter())
				setTextSize(12f)
				setTextColor(AppUtils.textColor(logVMI.isDarkMode()))
				setLabelCount(3)
			}
			axisRight.apply {
				setDrawLabels(false)
				setDrawGridLines(false)
			}
			axisLeft.apply {
				// The y range stays fixed at -140 to -40 dBm whatever the data holds.
				setAxisMaximum(-40f)
				setAxisMinimum(-140f)
				setTextSize(12f)
				setTextColor(AppUtils.textColor(logVMI.isDarkMode()))
				setLabelCount(10)
			}
			this.setDragEnabled(true)
			this.setData(data)
			legend.apply {
				isEnabled = true
			}
			// Selecting a point routes through chartListener to showMarker.
			this.setOnChartValueSelectedListener(chartListener)
			setDrawBorders(true)
			setBorderWidth(0.5f)
			this.setBorderColor(
					AppUtils.textColor(
							logVMI.isDarkMode()
					)
			)
			legend.apply {
				setTextColor(AppUtils.textColor(logVMI.isDarkMode()))
				setFormSize(20f)
				setTextSize(14f)
			}
			description.apply {
				isEnabled = false
			}
			// invalidate redraws the chart with the new data and styling.
			invalidate()
		}
	}


	/**
	 * Checks the item for the current interval in minutes; any value other than 15 or 60 leaves
	 * both unchecked.
	 */
	private fun prepareMenu(menu: Menu) {
		when (logVMI.interval()) {
			15 -> menu.findItem(R.id.log_15min).isChecked = true
			60 -> menu.findItem(R.id.log_1hour).isChecked = true
		}
		// The simulate entry is hidden in this popup.
		menu.findItem(R.id.simulate).isVisible = false
	}

	/**
	 * Builds plain text with a header line and then one line per sample, such as "<time> -85 dBm
	 * <label>", and offers it through a chooser.
	 */
	private fun shareLog() {
		val s = StringBuilder().apply {
			append(getString(R.string.ss_log) + "\n")
			for (sample in logVMI.samples()) {
				append(LogVM.dateFormat.format(sample.time) + " " + sample.dbm + " dBm " + sample.label + "\n")
			}
		}.toString()
		val emailIntent = Intent(Intent.ACTION_SEND)
		// This MIME type narrows the chooser to apps that accept email messages.
		emailIntent.type = "message/rfc822"
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.nss_log))
		emailIntent.putExtra(Intent.EXTRA_TEXT, s)
		try {
			// With no context attached, nothing is sent and no toast appears.
			context?.let {
				it.startActivity(Intent.createChooser(emailIntent, getString(R.string.send_mail)))
			}
		} catch (e: ActivityNotFoundException) {
			activity?.apply {
				Toast.makeText(applicationContext, R.string.no_ema, Toast.LENGTH_SHORT).show()
			}
		}
	}

	private fun showMarker(sample: SignalSample?) {
		if (sample != null) {
			val calendar = GregorianCalendar().apply {
				timeInMillis = sample.time
			}
			// For a sample with dbm -85, this gives "-85 dBm <label> <date>", using the view
			// model's shared date format.
			val s = "${sample.dbm} dBm ${sample.label} " + LogVM.dateFormat.format(calendar.time)
			requireBinding().tvMarker.text = s
		} else requireBinding().tvMarker.text = ""
	}

	/**
	 * Shows nothing when this fragment is not hosted by the main activity; the trailing Unit makes
	 * both outcomes Unit?.
	 */
	private fun showSnackbar(msg: String, dur: Int) = ActivityLookup.mainActivity(this)?.let { activity ->
		Snackbar.make(
				activity.snackbarView,
				msg,
				dur
		).show()
		Unit
	}

	/**
	 * The popup reports clicks to onMenuItemClick and is checked by prepareMenu before it is
	 * shown.
	 */
	private fun showSettingsPopup(view: View) = activity?.let { activity ->
		PopupMenu(activity, view).apply {
			setOnMenuItemClickListener(this@LogFragment)
			inflate(R.menu.log_settings_menu)
			prepareMenu(menu)
			show()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container_: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Not attached here, because the container attaches the returned root itself.
		binding = FragmentLogBinding.inflate(inflater, container_, false)
		return requireBinding().root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		ActivityLookup.mainActivity(this)?.let { activity ->
			activity.supportActionBar?.setTitle(R.string.sig_db)

			requireBinding().fabAction.setOnClickListener { logVMI.toggleLogging() }
			adapterLog = LogAdapter(requireBinding().listView, activity)
			requireBinding().listView.setAdapter(adapterLog)
			requireBinding().logTip.setOnClickListener { requireBinding().logTip.visibility = View.GONE }
			// The fragment is passed as the SlideListener, so onTranslationChanged moves the
			// button in step with the layout.
			val behaviour = RelativeLayoutBehaviour(this@LogFragment)
			(requireBinding().rootLayout.layoutParams as CoordinatorLayout.LayoutParams).setBehavior(behaviour)
			activity.showAppBar(true)
			val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
			// Dark mode is set only when the night flag is YES, so an undefined night mode counts
			// as light.
			logVMI.setDarkMode(nightModeFlags != Configuration.UI_MODE_NIGHT_NO && nightModeFlags == Configuration.UI_MODE_NIGHT_YES)
			// Rebuilds the options menu now that the activity is set up.
			this@LogFragment.activity?.invalidateOptionsMenu()
		}
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.apply {
			inflate(R.menu.log_menu, menu)
		}
		super.onCreateOptionsMenu(menu, inflater)
	}

	/**
	 * True is returned for every handled item, and also when context is null. Unknown items
	 * fall through to onOptionsItemSelected.
	 */
	override fun onMenuItemClick(item: MenuItem): Boolean {
		context?.let {
			when (item.itemId) {
				R.id.important_tip -> {
					requireBinding().logTip.visibility = View.VISIBLE
				}
				R.id.log_15min -> logVMI.setInterval(15)
				R.id.log_1hour -> logVMI.setInterval(60)
				R.id.log_share -> {
					shareLog()
				}
				// Reached only from a menu that shows this item, since prepareMenu hides it in the
				// settings popup.
				R.id.simulate -> logVMI.simulate()
				else -> return super.onOptionsItemSelected(item)
			}
		}
		return true
	}

	/**
	 * Flips list mode first, then shows exactly one of the chart or the list to match the new
	 * mode.
	 */
	override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
		R.id.log_list -> {
			logVMI.setListMode(!logVMI.isListMode())
			requireBinding().lineChart.visibility = if (logVMI.isListMode()) View.GONE else View.VISIBLE
			requireBinding().listView.visibility = if (logVMI.isListMode()) View.VISIBLE else View.GONE
			true
		}
		R.id.log_fitscreen -> {
			requireBinding().lineChart.fitScreen()
			true
		}
		R.id.log_settings -> {
			// The popup is anchored to the toolbar's settings item view, which is looked up by id
			// in the main activity.
			ActivityLookup.mainActivity(this)?.let { showSettingsPopup(it.findViewById(R.id.log_settings)) }
			true
		}
		else -> super.onOptionsItemSelected(item)
	}

	override fun onTranslationChanged(offset: Float) {
		// Skips the move while the fragment is not added to an activity.
		if (isAdded) {
			requireBinding().fabAction.translationY = offset
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true)
		// The provider is scoped to this fragment, so the view model and its data survive
		// configuration changes.
		logVMI = ViewModelProvider(this)[LogVM::class.java]
		logVMI.apply {
			// Both observers are tied to the fragment's lifecycle rather than the view's
			// lifecycle.
			eventData().observe(this@LogFragment, stateObserver)
			sampleListData().observe(this@LogFragment, listObserver)
		}
	}

	override fun onResume() {
		super.onResume()
		logVMI.start()
	}

	override fun onPause() {
		super.onPause()
		logVMI.stop()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the views so the fragment holds no reference to them until the next onCreateView.
		binding = null
	}
}
