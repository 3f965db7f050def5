/*
 * Shows a preference row with an icon, title and summary, bound to a string value stored in the
 * default SharedPreferences, and opens a TimePrefDialogFragment on click to edit it. XML
 * attributes supply key, title, summary, icon and default value; bindActivity must be called after
 * construction to load the stored value, attach the click handler and fill in the views. The
 * dialog gets this view as its TimePrefChangeListener, and savePrefValue writes the new value
 * under the key.
 */
package com.mellaren.mylibrary.preferences

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.support.v7.app.AppCompatActivity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.mellaren.networkwidget.R

class TimePrefView : FrameLayout, View.OnClickListener, TimePrefChangeListener {

    /**
     * Sets up neither prefs nor the child views, so the lateinit fields stay unset for a view
     * built this way.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.LIBPREF)

        // Missing string attributes become empty strings rather than null.
        prefKey = ta.getString(R.styleable.LIBPREF_ml_pref_key) ?: ""
        prefTitle = ta.getString(R.styleable.LIBPREF_ml_pref_title) ?: ""
        prefSummary = ta.getString(R.styleable.LIBPREF_ml_pref_summary) ?: ""
        prefIcon = ta.getResourceId(R.styleable.LIBPREF_ml_pref_icon, 0)
        prefDefaultValue = ta.getString(R.styleable.LIBPREF_ml_pref_default_value) ?: ""

        ta.recycle()

        // An icon is required; without one the constructor throws and nothing is inflated.
        if (prefIcon != 0) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.ml_pref_layout, this)

            relativeLayout = view.findViewById<View>(R.id.ml_pref_layout) as RelativeLayout
            titleView = view.findViewById<View>(R.id.ml_pref_title) as TextView
            summaryView = view.findViewById<View>(R.id.ml_pref_summary) as TextView
            iconView = view.findViewById<View>(R.id.ml_pref_icon) as ImageView
        } else {
            throw RuntimeException()
        }
    }

    /**
     * Null when the bound context is not an AppCompatActivity, in which case onClick shows no
     * dialog.
     */
    private var activity: AppCompatActivity? = null
    private var clickListener: PrefClickListener? = null
    private lateinit var prefDefaultValue: String
    private var prefIcon: Int = 0
    private lateinit var prefKey: String
    private lateinit var prefSummary: String
    private lateinit var prefTitle: String
    /**
     * Loaded in bindActivity and replaced by savePrefValue; onClick hands it to the dialog as
     * "time".
     */
    private lateinit var prefValue: String
    private lateinit var relativeLayout: RelativeLayout
    private lateinit var titleView: TextView
    private lateinit var iconView: ImageView
    private lateinit var prefs: SharedPreferences
    private lateinit var summaryView: TextView

    fun bindActivity(context: Context) {
        this.activity = context as? AppCompatActivity
        // Falls back to the default when no value is stored under the key.
        prefValue = prefs.getString(prefKey, prefDefaultValue) ?: prefDefaultValue
        relativeLayout.setOnClickListener(this)
        setPref_title(prefTitle)
        setPref_summary(prefSummary)
        setPref_icon(prefIcon)
    }

    override fun onNumberChanged(newNumber: Int) {
        //Pref's Time Changed Listener
    }

    override fun savePrefValue(value: String) {
        prefValue = value
        // apply keeps the in-memory value at once and writes to disk asynchronously.
        prefs.edit().putString(prefKey, value).apply()
    }

    override fun onClick(v: View) {

        // The listener only hears which key was clicked; it is called before the dialog is shown
        // and cannot prevent it.
        if (clickListener != null)
            clickListener!!.onPrefClick(prefKey)

        val timePrefDlgFragment = TimePrefDialogFragment()

        val arg = Bundle()
        arg.putString("pref_title", prefTitle)
        arg.putString("time", prefValue)
        timePrefDlgFragment.arguments = arg

        timePrefDlgFragment.setTimePrefChangeListener(this)

        // commit schedules the transaction rather than running it at once; with no bound activity
        // each safe call short-circuits and nothing happens.
        activity?.supportFragmentManager?.beginTransaction()?.add(timePrefDlgFragment, "TimePrefDlgFragment")?.commit()
    }

    /**
     * Only the child views change state; super.setEnabled is not called, so this view's own
     * isEnabled stays as it was, while a disabled relativeLayout no longer triggers onClick.
     */
    override fun setEnabled(enabled: Boolean) {
        relativeLayout.isEnabled = enabled
        titleView.isEnabled = enabled
        summaryView.isEnabled = enabled
        iconView.isEnabled = enabled
    }

    fun setMyPrefClickListener(myPrefClickListener: PrefClickListener) {
        clickListener = myPrefClickListener
    }

    fun setPref_icon(icon: Int) {
        prefIcon = icon
        // An id of 0 is stored but leaves the current image unchanged.
        if (icon != 0) iconView.setImageResource(icon)
    }

    fun setPref_summary(pref_summary: String) {
        prefSummary = pref_summary
        summaryView.text = pref_summary
    }

    fun setPref_title(pref_title: String) {
        prefTitle = pref_title
        titleView.text = pref_title
    }
}
