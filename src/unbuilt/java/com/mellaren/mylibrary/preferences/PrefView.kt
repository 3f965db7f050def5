/*
 * Renders one row of a settings screen and keeps its value in SharedPreferences obtained from
 * get_shared_pref. The two-argument constructor reads the XML attributes, checks the ones each row
 * kind needs, inflates a layout, and loads the stored value into the fields. Clicking the row does
 * one of four things: it toggles a checkbox, notifies a listener, opens a URL, or shows a dialog
 * fragment with this view registered as its PrefResultListener. onValueChanged then takes the
 * dialog's result, updates the in-memory value and writes it back under key. The setters below
 * adjust the key, entries or visible text after inflation.
 */
package com.mellaren.mylibrary.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.mellaren.mylibrary.R
import com.mellaren.mylibrary.get_shared_pref

/**
 * One class serves every row kind, and prefType picks the branch in each method. It listens to
 * clicks on its own row and receives results from the dialogs it opens.
 */
class PrefView : FrameLayout, View.OnClickListener,
		PrefResultListener {

	/**
	 * Needed to show dialogs through supportFragmentManager and to start the browser activity for
	 * link rows.
	 */
	private var activity: AppCompatActivity? = null
	private var clickListener: OnPrefClickListener? = null
	private lateinit var checkBox: CheckBox
	/**
	 * Used only by check rows; it mirrors the checkbox and the stored boolean.
	 */
	private var checked: Boolean = false
	private var defaultChecked: Boolean = false
	/**
	 * Fallback used when reading the stored int for color, number and int-list rows, both here and
	 * in setKey.
	 */
	private var defaultInt: Int = 0
	private var defaultString: String? = null
	private var defaultValue: String? = null
	private lateinit var iconView: ImageView
	private var iconRes: Int = 0
	/**
	 * For color and number rows this holds the value itself; for int-list rows it holds the
	 * selected entry from intValues, not its index.
	 */
	private var intValue: Int = 0
	/**
	 * Parallel to names: names[i] is the label shown in the dialog and intValues[i] is what gets
	 * stored.
	 */
	private var intValues: ArrayList<Int> = ArrayList()
	private var key: String = ""
	private lateinit var layoutView: RelativeLayout
	private var names: ArrayList<String> = ArrayList()
	private var prefType: Int = 0
	private lateinit var prefs: SharedPreferences
	private var startNum: Int = 0
	private var endNum: Int = 0
	/**
	 * Holds the current value of address, string-list, time and tone rows.
	 */
	private var stringValue: String = ""
	private var stringValues: ArrayList<String> = ArrayList()
	private var summary: String = ""
	private lateinit var summaryView: TextView
	private lateinit var titleView: TextView
	private var title: String = ""
	private var url: String? = null

	constructor(context: Context) : super(context)

	@SuppressLint("Recycle")
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		// The !! makes construction fail with a NullPointerException when the view is inflated
		// with a context that is not an AppCompatActivity.
		activity = (getContext() as? AppCompatActivity)!!
		with(context.obtainStyledAttributes(attrs, R.styleable.PrefView)) {

			prefs = context.get_shared_pref()
			// ml_pref_type is mandatory. A missing value throws RuntimeException, and a
			// non-numeric one throws NumberFormatException from toInt.
			prefType = getString(R.styleable.PrefView_ml_pref_type)?.toInt() ?: throw RuntimeException()
			key = getString(R.styleable.PrefView_ml_pref_key) ?: ""
			title = getString(R.styleable.PrefView_ml_pref_title) ?: ""
			summary = getString(R.styleable.PrefView_ml_pref_summary) ?: ""
			// 0 means no icon was given, and every kind except category rejects that below.
			iconRes = getResourceId(R.styleable.PrefView_ml_pref_icon, 0)
			defaultValue = getString(R.styleable.PrefView_ml_pref_default_value)
			val textColor = getResourceId(R.styleable.PrefView_ml_pref_text_color, 0)
			val inflater = LayoutInflater.from(context)

			// The branches compare against integer resources at runtime, so prefType must equal
			// one of these values. Otherwise no layout is inflated and the lateinit views used
			// after this block stay unset.
			when (prefType) {
				context.resources.getInteger(R.integer.ml_pref_cat) -> {
					val view = inflater.inflate(R.layout.ml_category_pref_layout, this)
					titleView = view.findViewById(R.id.ml_pref_title)
					titleView.text = title
					// A category row needs ml_pref_text_color to name a color resource, because
					// getColor is called with whatever id was read, including 0.
					titleView.setTextColor(ContextCompat.getColor(context, textColor))
				}
				context.resources.getInteger(R.integer.ml_pref_check) -> {
					if (key == "" || title == ""
							|| summary == "" || iconRes == 0 || defaultValue == null) throw RuntimeException()
					val view = inflater.inflate(R.layout.ml_checkbox_pref_layout, this)
					layoutView = view.findViewById(R.id.ml_pref_layout)
					titleView = view.findViewById(R.id.ml_pref_title)
					summaryView = view.findViewById(R.id.ml_pref_summary)
					checkBox = view.findViewById(R.id.ml_pref_check)
					iconView = view.findViewById(R.id.ml_pref_icon)

					// toBoolean yields true only for "true", ignoring case. Any other text, such
					// as "yes", yields false.
					defaultChecked = defaultValue!!.toBoolean()
					// A value already stored under key wins over the XML default.
					checked = prefs.getBoolean(key, defaultChecked)
					checkBox.isChecked = checked
				}
				context.resources.getInteger(R.integer.ml_pref_click) -> {
					if (key == "" || title == ""
							|| summary == "" || iconRes == 0) throw RuntimeException()
					val view = inflater.inflate(R.layout.ml_pref_layout, this)
					layoutView = view.findViewById(R.id.ml_pref_layout)
					titleView = view.findViewById(R.id.ml_pref_title)
					summaryView = view.findViewById(R.id.ml_pref_summary)
					iconView = view.findViewById(R.id.ml_pref_icon)
				}
				context.resources.getInteger(R.integer.ml_pref_color) -> {
					if (key == "" || title == ""
							|| summary == "" || iconRes == 0 || defaultValue == null) throw RuntimeException()
					val view = inflater.inflate(R.layout.ml_pref_layout, this)
					layoutView = view.findViewById(R.id.ml_pref_layout)
					titleView = view.findViewById(R.id.ml_pref_title)
					summaryView = view.findViewById(R.id.ml_pref_summary)
					iconView = view.findViewById(R.id.ml_pref_icon)

					// parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
					// IllegalArgumentException on text it cannot parse. For example, "#FF0000"
					// becomes the int 0xFFFF0000.
					defaultInt = Color.parseColor(defaultValue)
					intValue = prefs.getInt(key, defaultInt)
				}
				context.resources.getInteger(R.integer.ml_pref_intlist) -> {
					val namesId = getResourceId(R.styleable.PrefView_ml_pref_array_names, 0)
					val intValuesId = getResourceId(R.styleable.PrefView_ml_pref_array_values, 0)
					if (key == "" || title == ""
							|| summary == "" || iconRes == 0
							|| defaultValue == null || namesId == 0 || intValuesId == 0) {
						throw RuntimeException()
					}
					val view = inflater.inflate(R.layout.ml_pref_layout, this)
					layoutView = view.findViewById(R.id.ml_pref_layout)
					titleView = view.findViewById(R.id.ml_pref_title)
					summaryView = view.findViewById(R.id.ml_pref_summary)
					iconView = view.findViewById(R.id.ml_pref_icon)

					// The default is an entry from the values array, not an index into it.
					defaultInt = defaultValue!!.toInt()
					names.addAll(resources.getStringArray(namesId))
					intValues.addAll(resources.getIntArray(intValuesId).toList())
					// Both arrays must be non-empty and the same length, because onClick and
					// onValueChanged map list position i straight to intValues[i].
					if (names.size <= 0 || intValues.size <= 0 || names.size != intValues.size) {
						throw RuntimeException()
					}
					intValue = prefs.getInt(key, defaultInt)

				}
				context.resources.getInteger(R.integer.ml_pref_ipaddr) -> {
					if (key == "" || title == ""
							|| summary == "" || iconRes == 0 || defaultValue == null) {
						throw RuntimeException()
					}
					val view = inflater.inflate(R.layout.ml_pref_layout, this)
					layoutView = view.findViewById(R.id.ml_pref_layout)
					titleView = view.findViewById(R.id.ml_pref_title)
					summaryView = view.findViewById(R.id.ml_pref_summary)
					iconView = view.findViewById(R.id.ml_pref_icon)

					defaultString = defaultValue
					stringValue = prefs.getString(key, defaultValue) ?: "0.0.0.0"
				}
				context.resources.getInteger(R.integer.ml_pref_link) -> {
					// The URL attribute is read only for link rows, and the check below requires
					// it.
					url = getString(R.styleable.PrefView_ml_pref_url)
					if (key == "" || title == ""
							|| summary == "" || iconRes == 0 || url == null) throw RuntimeException()
					val view = inflater.inflate(R.layout.ml_pref_layout, this)
					layoutView = view.findViewById(R.id.ml_pref_layout)
					titleView = view.findViewById(R.id.ml_pref_title)
					summaryView = view.findViewById(R.id.ml_pref_summary)
					iconView = view.findViewById(R.id.ml_pref_icon)
				}
				context.resources.getInteger(R.integer.ml_pref_num) -> {
					val start = getString(R.styleable.PrefView_ml_pref_start_num)
					val end = getString(R.styleable.PrefView_ml_pref_end_num)
					if (key == "" || title == ""
							|| summary == "" || iconRes == 0 || defaultValue == null ||
							start == null || end == null) throw RuntimeException()
					val view = inflater.inflate(R.layout.ml_pref_layout, this)
					layoutView = view.findViewById(R.id.ml_pref_layout)
					titleView = view.findViewById(R.id.ml_pref_title)
					summaryView = view.findViewById(R.id.ml_pref_summary)
					iconView = view.findViewById(R.id.ml_pref_icon)

					// Both bounds and the default must be decimal integer strings; anything else
					// throws NumberFormatException.
					startNum = start.toInt()
					endNum = end.toInt()
					defaultInt = defaultValue!!.toInt()
					intValue = prefs.getInt(key, defaultInt)
				}
				context.resources.getInteger(R.integer.ml_pref_strlist) -> {
					val namesId = getResourceId(R.styleable.PrefView_ml_pref_array_names, 0)
					val stringValuesId = getResourceId(R.styleable.PrefView_ml_pref_array_values, 0)
					if (key == "" || title == ""
							|| summary == "" || iconRes == 0 ||
							namesId == 0 || stringValuesId == 0 || defaultValue == null) {
						throw RuntimeException()
					}
					val view = inflater.inflate(R.layout.ml_pref_layout, this)
					layoutView = view.findViewById(R.id.ml_pref_layout)
					titleView = view.findViewById(R.id.ml_pref_title)
					summaryView = view.findViewById(R.id.ml_pref_summary)
					iconView = view.findViewById(R.id.ml_pref_icon)

					defaultString = defaultValue
					names.addAll(resources.getStringArray(namesId))
					stringValues.addAll(resources.getStringArray(stringValuesId))
					if (names.size <= 0 || stringValues.size <= 0 || names.size != stringValues.size) {
						throw RuntimeException()
					}
					// The default is non-null by this point, so the !! only matters if some other
					// kind of value sits under key.
					stringValue = prefs.getString(key, defaultString)!!
				}
				context.resources.getInteger(R.integer.ml_pref_time) -> {
					if (key == "" || title == ""
							|| summary == "" || iconRes == 0 || defaultValue == null) {
						throw RuntimeException()
					}
					val view = inflater.inflate(R.layout.ml_pref_layout, this)
					layoutView = view.findViewById(R.id.ml_pref_layout)
					titleView = view.findViewById(R.id.ml_pref_title)
					summaryView = view.findViewById(R.id.ml_pref_summary)
					iconView = view.findViewById(R.id.ml_pref_icon)

					defaultString = defaultValue
					stringValue = prefs.getString(key, defaultString)!!
				}
				context.resources.getInteger(R.integer.ml_pref_tone) -> {
					if (key == "" || title == ""
							|| summary == "" || iconRes == 0 || defaultValue == null) {
						throw RuntimeException()
					}
					val view = inflater.inflate(R.layout.ml_pref_layout, this)
					layoutView = view.findViewById(R.id.ml_pref_layout)
					titleView = view.findViewById(R.id.ml_pref_title)
					summaryView = view.findViewById(R.id.ml_pref_summary)
					iconView = view.findViewById(R.id.ml_pref_icon)

					defaultString = defaultValue
					stringValue = prefs.getString(key, defaultString) ?: throw RuntimeException()
				}
			}
			// Recycling the TypedArray happens after every attribute read, so no getString call
			// may move below this line.
			recycle()
		}
		// Category rows inflate only a title, so they skip the click, summary and icon setup.
		if (prefType != context.resources.getInteger(R.integer.ml_pref_cat)) {
			layoutView.setOnClickListener(this)
			titleView.text = title
			summaryView.text = summary
			if (iconRes != 0) iconView.setImageResource(iconRes)
		}
	}

	/**
	 * Dialog results arrive here and are dispatched on both the runtime type of value and
	 * prefType; combinations that match nothing are ignored. For list rows value is a position:
	 * with intValues [10, 20, 30], a value of 1 stores 20. A position outside the list throws
	 * IndexOutOfBoundsException.
	 */
	override fun onValueChanged(value: Any?) {
		value.let {
			if (value is Int) {
				if (prefType == context.resources.getInteger(R.integer.ml_pref_color) ||
						prefType == context.resources.getInteger(R.integer.ml_pref_num)) {
					intValue = value
					prefs.edit().putInt(key, intValue).apply()
				} else if (prefType == context.resources.getInteger(R.integer.ml_pref_intlist)) {
					intValue = intValues[value]
					prefs.edit().putInt(key, intValue).apply()
				} else if (prefType == context.resources.getInteger(R.integer.ml_pref_strlist)) {
					stringValue = stringValues[value]
					prefs.edit().putString(key, stringValue).apply()
				}
			} else if (value is String) {
				if (prefType == context.resources.getInteger(R.integer.ml_pref_ipaddr) ||
						prefType == context.resources.getInteger(R.integer.ml_pref_time) ||
						prefType == context.resources.getInteger(R.integer.ml_pref_tone)) {
					stringValue = value
					prefs.edit().putString(key, stringValue).apply()
				}
			}
		}
	}

	/* Pref_Setter for ListPref when names and values are added dynamically in code */
	fun setEntries(names: ArrayList<String>, values: ArrayList<Int>) {
		// Only int-list rows accept new entries; other kinds ignore the call. Both lists are kept
		// by reference, so later changes by the caller show up in the next dialog and result
		// lookup.
		if (prefType == context.resources.getInteger(R.integer.ml_pref_intlist)) {
			this.names = names
			intValues = values
		}
	}

	/**
	 * Every branch notifies clickListener with key before doing its own work, so the listener sees
	 * the value as it was before the click.
	 */
	override fun onClick(view: View) {

		if (prefType == context.resources.getInteger(R.integer.ml_pref_check)) {
			clickListener?.onPrefClick(key)
			// The new state comes from the checkbox itself and is persisted at once, with no
			// dialog involved.
			checked = !checkBox.isChecked
			checkBox.isChecked = checked
			prefs.edit().putBoolean(key, checked).apply()
		} else if (prefType == context.resources.getInteger(R.integer.ml_pref_click)) {
			clickListener?.onPrefClick(key)
		} else if (prefType == context.resources.getInteger(R.integer.ml_pref_color)) {
			clickListener?.onPrefClick(key)
			val colorDlg = ColorPrefDlgFragment()
			colorDlg.arguments = Bundle().apply {
				putString("pref_title", title)
				putInt("color", intValue)
			}
			colorDlg.setListener(this)
			// If activity is null the chain stops and no dialog appears. The dialog is added
			// without a container, which shows it as a dialog rather than embedding it in a view.
			activity?.supportFragmentManager?.beginTransaction()?.let {
				it.add(colorDlg, "ColorPrefDlgFragment")
				it.commit()
			}
		} else if (prefType == context.resources.getInteger(R.integer.ml_pref_intlist)) {
			clickListener?.onPrefClick(key)
			// This finds the position of the stored value to preselect it. For example, intValue
			// 20 in [10, 20, 30] gives 1; a stored value that is not in the list sends -1.
			var index = -1
			for (i in intValues.indices) {
				if (intValue == intValues[i]) {
					index = i
					break
				}
			}
			val listDlg = ListPreferencelDlgFragment()
			listDlg.arguments = Bundle().apply {
				putString("pref_title", title)
				putInt("index", index)
				putStringArrayList("pref_array_names", names)
			}
			listDlg.setListener(this)
			activity?.supportFragmentManager?.beginTransaction()?.let {
				it.add(listDlg, "ListPreferenceDlgFragment")
				it.commit()
			}
		} else if (prefType == context.resources.getInteger(R.integer.ml_pref_ipaddr)) {
			clickListener?.onPrefClick(key)
			val ipAddrDlg = IPAddrPrefDlgFragment()
			ipAddrDlg.arguments = Bundle().apply {
				putString("pref_title", title)
				putString("ip_addr", stringValue)
			}
			ipAddrDlg.setListener(this)
			activity?.supportFragmentManager?.beginTransaction()?.let {
				it.add(ipAddrDlg, "IPAddrPrefDlgFragment")
				it.commit()
			}
		} else if (prefType == context.resources.getInteger(R.integer.ml_pref_link)) {
			clickListener?.onPrefClick(key)
			val intent = Intent(Intent.ACTION_VIEW)
			// url is non-null here because the constructor requires it for link rows.
			intent.data = Uri.parse(url)
			// startActivity throws ActivityNotFoundException when no app can view the URI. The
			// exception is caught and only printed, so the click does nothing visible.
			try {
				activity?.startActivity(intent)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		} else if (prefType == context.resources.getInteger(R.integer.ml_pref_num)) {
			clickListener?.onPrefClick(key)
			val numberDlg = NumberPrefDlgFragment()
			numberDlg.arguments = Bundle().apply {
				putString("pref_title", title)
				putInt("pref_start_num", startNum)
				putInt("pref_end_num", endNum)
				putInt("number", intValue)
			}
			numberDlg.setListener(this)
			activity?.supportFragmentManager?.beginTransaction()?.let {
				it.add(numberDlg, "NumberPrefDlgFragment")
				it.commit()
			}
		} else if (prefType == context.resources.getInteger(R.integer.ml_pref_strlist)) {
			clickListener?.onPrefClick(key)
			// This follows the same lookup as the int list, but compares strings with ==, which in
			// Kotlin compares contents.
			var i = -1
			for (j in stringValues.indices) {
				if (stringValue == stringValues[j]) {
					i = j
					break
				}
			}
			val listDlg = ListPreferencelDlgFragment()
			listDlg.arguments = Bundle().apply {
				putString("pref_title", title)
				putInt("index", i)
				putStringArrayList("pref_array_names", names)
			}
			listDlg.setListener(this)
			activity?.supportFragmentManager?.beginTransaction()?.let {
				it.add(listDlg, "ListPreferenceDlgFragment")
				it.commit()
			}
		} else if (prefType == context.resources.getInteger(R.integer.ml_pref_time)) {
			clickListener?.onPrefClick(key)
			val timeDlg = TimePrefDlgFragment()
			timeDlg.arguments = Bundle().apply {
				putString("pref_title", title)
				putString("time", stringValue)
			}
			timeDlg.setListener(this)
			activity?.supportFragmentManager?.beginTransaction()?.let {
				it.add(timeDlg, "TimePrefDlgFragment")
				it.commit()
			}
		} else if (prefType == context.resources.getInteger(R.integer.ml_pref_tone)) {
			clickListener?.onPrefClick(key)
			// Unlike the other dialogs, the tone dialog receives no title or current value in
			// arguments.
			val toneDlg = TonePrefDlgFragment()
			toneDlg.setListener(this)
			activity?.supportFragmentManager?.beginTransaction()?.let {
				it.add(toneDlg, "TonePrefDlgFragment")
				it.commit()
			}
		}
	}

	override fun setEnabled(arg: Boolean) {
		// Category rows have no row layout, summary or icon to toggle, so enabling or disabling
		// them is refused.
		if (prefType == context.resources.getInteger(R.integer.ml_pref_cat)) throw RuntimeException()
		super.setEnabled(arg)
		// The checkbox is toggled separately because it has no counterpart in the other layouts.
		if (prefType == context.resources.getInteger(R.integer.ml_pref_check)) checkBox.isEnabled = arg
		if (prefType == context.resources.getInteger(R.integer.ml_pref_check)
				|| prefType == context.resources.getInteger(R.integer.ml_pref_click)
				|| prefType == context.resources.getInteger(R.integer.ml_pref_color)
				|| prefType == context.resources.getInteger(R.integer.ml_pref_intlist)
				|| prefType == context.resources.getInteger(R.integer.ml_pref_ipaddr)
				|| prefType == context.resources.getInteger(R.integer.ml_pref_link)
				|| prefType == context.resources.getInteger(R.integer.ml_pref_num)
				|| prefType == context.resources.getInteger(R.integer.ml_pref_strlist)
				|| prefType == context.resources.getInteger(R.integer.ml_pref_time)
				|| prefType == context.resources.getInteger(R.integer.ml_pref_tone)) {
			// Each child is toggled as well as the frame itself, so the row's text and icon change
			// their enabled look too.
			layoutView.isEnabled = arg
			titleView.isEnabled = arg
			summaryView.isEnabled = arg
			iconView.isEnabled = arg
		}
	}

	/* Pref_Setter to change the key and reload the stored pref-value for it */
	fun setKey(key: String) {
		// Only the in-memory value is reloaded from the new key; nothing is written, and only
		// check rows refresh a visible view.
		this.key = key
		if (prefType != context.resources.getInteger(R.integer.ml_pref_cat)) {
			if (prefType == context.resources.getInteger(R.integer.ml_pref_check)) {
				checked = prefs.getBoolean(key, defaultChecked)
				checkBox.isChecked = checked
			} else if (prefType != context.resources.getInteger(R.integer.ml_pref_click)) {
				if (prefType == context.resources.getInteger(R.integer.ml_pref_color)
						|| prefType == context.resources.getInteger(R.integer.ml_pref_intlist)
						|| prefType == context.resources.getInteger(R.integer.ml_pref_num)) {
					intValue = prefs.getInt(key, defaultInt)
				} else if (prefType == context.resources.getInteger(R.integer.ml_pref_ipaddr)) {
					stringValue = prefs.getString(key, defaultString!!) ?: "0.0.0.0"
				} else if (prefType != context.resources.getInteger(R.integer.ml_pref_link)) {
					if (prefType == context.resources.getInteger(R.integer.ml_pref_strlist)
							|| prefType == context.resources.getInteger(R.integer.ml_pref_time)
							|| prefType == context.resources.getInteger(R.integer.ml_pref_tone)) {
						// String-list, time and tone rows reload with their XML default; link and
						// click rows store nothing, so they skip this.
						stringValue = prefs.getString(key, defaultString!!)!!
					}
				}
			}
		}
	}

	/* Pref_Setters for dynamic attribute updates */
	fun setMyPrefClickListener(listener: OnPrefClickListener) {
		// Each setter below throws RuntimeException for category rows, which lack these views and
		// take no clicks.
		if (prefType == context.resources.getInteger(R.integer.ml_pref_cat)) throw RuntimeException()
		clickListener = listener
	}

	fun setPref_checked(checked: Boolean) {
		if (prefType == context.resources.getInteger(R.integer.ml_pref_cat)) throw RuntimeException()
		if (prefType == context.resources.getInteger(R.integer.ml_pref_check)) {
			// This changes only the field and the checkbox. The stored preference is written on
			// the next click, not here.
			this.checked = checked
			checkBox.isChecked = checked
		}
	}

	fun setPref_icon(icon: Int) {
		if (prefType == context.resources.getInteger(R.integer.ml_pref_cat)) throw RuntimeException()
		iconRes = icon
		// Passing 0 keeps the current image but still records 0 in iconRes.
		if (iconRes != 0) iconView.setImageResource(iconRes)
	}

	fun setPref_summary(summary: String) {
		if (prefType == context.resources.getInteger(R.integer.ml_pref_cat)) throw RuntimeException()
		this.summary = summary
		// Only the view and the field change; nothing is written to preferences.
		summaryView.text = summary
	}

	fun setPref_title(title: String) {
		if (prefType == context.resources.getInteger(R.integer.ml_pref_cat)) throw RuntimeException()
		this.title = title
		// The dialogs opened later take their pref_title from this field, so a new title shows up
		// in them as well.
		titleView.text = title
	}
}
