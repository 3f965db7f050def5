/*
 * Shows one settings row whose layout and behavior are chosen by the pref_type XML attribute, and
 * keeps a single SharedPreferences key in sync with the user's choice. The init block checks the
 * attributes that type requires, throwing RuntimeException when one is missing, binds the row's
 * views, loads the stored value into value or valueString, and makes non-category rows clickable.
 * onClick toggles and saves a boolean, opens a link, or shows a dialog fragment with this view as
 * listener; the dialog answers through onValueSelected, which writes the result under prefKey.
 * Setters change key, text, icon, listener or enablement afterwards, and most throw for category
 * rows.
 */
package com.mellaren.networkwidget.preferences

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
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.networkwidget.R

/**
 * Must be inflated with an AppCompatActivity as its context, because init casts the context and
 * fails otherwise; every dialog is shown through that activity's support fragment manager.
 */
class PrefView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), View.OnClickListener,
    PrefDlgFragListener {
    
    /**
     * Notified with prefKey at the start of every click branch, before any dialog opens or value
     * is saved; category rows never get one because setMyPrefClickListener throws for them.
     */
    private var clickListener: PreferenceClickListener? = null
    private var activity: AppCompatActivity? = null
    /**
     * Obtained once in init from PrefsUtil before any attribute is validated, so every type reads
     * and writes through the same store.
     */
    private lateinit var prefs: SharedPreferences
    /**
     * Parsed from the pref_type string attribute and compared against the app_pref_* integer
     * resources in every method; it is only assigned in init, so later methods may touch only the
     * lateinit views that init bound for that type.
     */
    private var prefType = 0
    private var prefKey = ""
    private var prefTitle = ""
    private var prefSummary = ""
    
    // Needed only for preference types that have an icon
    private var prefIcon = 0
    private var defaultValue: String? = null  // Needed to be parsed according to the preference that is being constructed
    /**
     * Which of these lateinit views are bound depends on prefType: the category layout binds only
     * title, the check type binds all five, and the other types bind all but checkBox; reading an
     * unbound one throws UninitializedPropertyAccessException.
     */
    private lateinit var title: TextView
    private lateinit var summary: TextView
    private lateinit var checkBox: CheckBox
    private lateinit var icon: ImageView
    private lateinit var relativeLayout: RelativeLayout
    
    // Needed for boolean preferences
    private var defaultChecked = false
    /**
     * Mirrors the checkbox state and the stored boolean; onClick derives the new state from
     * checkBox.isChecked rather than from this field.
     */
    private var checked = false
    
    // Needed for integer preferences
    private var defaultNumber = 0
    /**
     * Shared by the color, intlist and num types: an ARGB color int, the selected entry's value
     * (not its index), or the chosen number respectively.
     */
    private var value = 0
    
    // Needed for list preferences
    private lateinit var arrayNames: ArrayList<String>
    /**
     * Parallel to arrayNames: entry i is shown as arrayNames[i] and stored as arrayValuesInt[i];
     * arrayValuesStr plays the same role for the strlist type.
     */
    private lateinit var arrayValuesInt: ArrayList<Int>
    private lateinit var arrayValuesStr: ArrayList<String>
    private lateinit var defaultString: String    // For IP address, time, tone and string list
    /**
     * Current stored string for the ipaddr, strlist, time and tone types; only those types
     * initialize it.
     */
    private lateinit var valueString: String
    
    // Needed for link preference types
    private var linkUrl: String? = null
    
    // Needed for number preferences
    private var startNum = 0
    /**
     * Bounds read from pref_start and pref_end and forwarded to the number dialog; init does not
     * compare them with each other or with the default.
     */
    private var endNum = 0
    
    /**
     * Replaces the entries of an intlist row at runtime and does nothing for any other type.
     * Unlike init it does not compare sizes, so callers keep names and values the same length for
     * onClick's index lookup and onValueSelected's arrayValuesInt[index] to line up. value is not
     * re-read, so a stored value absent from the new values opens the dialog with index -1.
     */
    fun setArrayOptions(names: ArrayList<String>, values: ArrayList<Int>) {
        if (prefType == context.resources.getInteger(R.integer.app_pref_intlist)) {
            arrayNames = names
            arrayValuesInt = values
        }
    }
    
    /**
     * Attached only to relativeLayout in init, so category rows never reach here.
     */
    public override fun onClick(v: View) {
        when {
            prefType == context.resources.getInteger(R.integer.app_pref_check) -> {
                // The listener runs before the toggle, so it sees the preference as it was before
                // this click. The new state is the inverse of what the CheckBox shows; the widget
                // and the preference are then both updated, and apply() writes asynchronously.
                clickListener?.onPrefClick(prefKey)
                checked = !checkBox.isChecked
                checkBox.isChecked = checked
                prefs.edit().putBoolean(prefKey, checked).apply()
            }
            prefType == context.resources.getInteger(R.integer.app_pref_click) -> clickListener?.onPrefClick(prefKey)
            
            prefType == context.resources.getInteger(R.integer.app_pref_color) -> {
                clickListener?.onPrefClick(prefKey)
                // The color dialog receives the title and the current ARGB int; its choice comes
                // back as an Int in onValueSelected.
                val b = Bundle()
                b.putString("pref_title", prefTitle)
                b.putInt("color", value)
                val cdf = ColorPrefDlgFragment()
                cdf.arguments = b
                cdf.setListener(this)
                // activity is made non-null in init, so the dialog is added; commit() schedules
                // the transaction rather than running it at once.
                activity?.run{
                    with (supportFragmentManager.beginTransaction()) {
                        add(cdf, "ColorPrefDlgFragment")
                        commit()
                    }
                }
            }
            prefType == context.resources.getInteger(R.integer.app_pref_intlist) -> {
                clickListener?.onPrefClick(prefKey)
                // Linear search turning the stored value into its position: values [5, 10, 15]
                // with 10 stored give index 1, and a value not in the list leaves -1. The dialog
                // gets only the names and this index and returns an index that onValueSelected
                // maps back through arrayValuesInt.
                var selectedItem = -1
                for (i in 0 until arrayValuesInt.size) {
                    if (value == arrayValuesInt[i]) {
                        selectedItem = i
                        break
                    }
                }
                val b = Bundle()
                b.putString("pref_title", prefTitle)
                b.putInt("index", selectedItem)
                b.putStringArrayList("pref_array_names", arrayNames)
                val ldf = ListPreferencelDlgFragment()
                ldf.arguments = b
                ldf.setListener(this)
                activity?.run{
                    with (supportFragmentManager.beginTransaction()){
                        add(ldf, "ListPreferenceDlgFragment")
                        commit()
                    }
                }
            }
            prefType == context.resources.getInteger(R.integer.app_pref_ipaddr) -> {
                clickListener?.onPrefClick(prefKey)
                val b = Bundle()
                b.putString("pref_title", prefTitle)
                // The address is passed as the stored text and comes back as a String.
                b.putString("ip_addr", valueString)
                val iapdf = IPAddrPrefDlgFragment()
                iapdf.arguments = b
                iapdf.setListener(this)
                activity?.run{
                    with(supportFragmentManager.beginTransaction()){
                        add(iapdf, "IPAddrPrefDlgFragment")
                        commit()
                    }
                }
            }
            prefType == context.resources.getInteger(R.integer.app_pref_link) -> {
                clickListener?.onPrefClick(prefKey)
                // linkUrl is non-null here because init throws for a link row without pref_url. A
                // failure to start the activity, such as no app able to handle the URI, is printed
                // and otherwise ignored.
                val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(linkUrl) }
                try {
                    activity?.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            prefType == context.resources.getInteger(R.integer.app_pref_num) -> {
                clickListener?.onPrefClick(prefKey)
                // The dialog gets both bounds plus the current number and returns the chosen Int,
                // which onValueSelected stores as-is.
                val bundle = Bundle()
                bundle.putString("pref_title", prefTitle)
                bundle.putInt("pref_start_num", startNum)
                bundle.putInt("pref_end_num", endNum)
                bundle.putInt("number", value)
                val ndf = NumberPrefDlgFragment()
                ndf.arguments = bundle
                ndf.setListener(this)
                activity?.run{
                    with (supportFragmentManager.beginTransaction()){
                        add(ndf, "NumberPrefDlgFragment")
                        commit()
                    }
                }
            }
            prefType == context.resources.getInteger(R.integer.app_pref_strlist) -> {
                clickListener?.onPrefClick(prefKey)
                // Same index lookup as the intlist branch, comparing strings by content with ==;
                // values ["a", "b"] with "b" stored give index 1.
                var selectedItem = -1
                for (i in 0 until arrayValuesStr.size) {
                    if (valueString == arrayValuesStr[i]) {
                        selectedItem = i
                        break
                    }
                }
                val b = Bundle()
                b.putString("pref_title", prefTitle)
                b.putInt("index", selectedItem)
                b.putStringArrayList("pref_array_names", arrayNames)
                val ldf = ListPreferencelDlgFragment()
                ldf.arguments = b
                ldf.setListener(this)
                activity?.run {
                    with(supportFragmentManager.beginTransaction()) {
                        // Uses the same fragment tag as the intlist branch.
                        add(ldf, "ListPreferenceDlgFragment")
                        commit()
                    }
                }
            }
            prefType == context.resources.getInteger(R.integer.app_pref_time) -> {
                clickListener?.onPrefClick(prefKey)
                val b = Bundle()
                b.putString("pref_title", prefTitle)
                // The time travels to and from the dialog as the stored string, with no parsing in
                // this class.
                b.putString("time", valueString)
                val tpdf = TimePrefDlgFragment()
                tpdf.arguments = b
                tpdf.setListener(this)
                activity?.run {
                    with(supportFragmentManager.beginTransaction()) {
                        add(tpdf, "TimePrefDlgFragment")
                        commit()
                    }
                }
            }
            prefType == context.resources.getInteger(R.integer.app_pref_tone) -> {
                clickListener?.onPrefClick(prefKey)
                // Unlike the other dialogs, the tone dialog gets no arguments, neither title nor
                // current value; its selection comes back as a String.
                val tpdf = TonePrefDlgFragment()
                tpdf.setListener(this)
                activity?.run {
                    with(supportFragmentManager.beginTransaction()) {
                        add(tpdf, "TonePrefDlgFragment")
                        commit()
                    }
                }
            }
        }
    }
    
    /**
     * Callback from the dialog fragments. The runtime type of value picks the branch: an Int is a
     * raw value for color and num but a list index for intlist and strlist, while a String is
     * stored directly for ipaddr, time and tone. Any other pairing, such as a String for a num
     * row, is ignored. The in-memory field is updated before the asynchronous apply(), so the next
     * onClick shows the new value even before the write finishes.
     */
    override fun onValueSelected(value: Any) {
        if(value is Int) {
            when {
                prefType == context.resources.getInteger(R.integer.app_pref_color) ||
                        prefType == context.resources.getInteger(R.integer.app_pref_num) -> {
                    this.value = value
                    prefs.edit().putInt(prefKey, this.value).apply()
                }
                prefType == context.resources.getInteger(R.integer.app_pref_intlist) -> {
                    // value is an index from the list dialog; an index outside arrayValuesInt
                    // throws IndexOutOfBoundsException.
                    this.value = arrayValuesInt[value]
                    prefs.edit().putInt(prefKey, this.value).apply()
                }
                prefType == context.resources.getInteger(R.integer.app_pref_strlist) -> {
                    valueString = arrayValuesStr[value]
                    prefs.edit().putString(prefKey, valueString).apply()
                }
                else -> {
                    /** Not applicable */
                }
            }
        }
        else if(value is String) {
            if (prefType == context.resources.getInteger(R.integer.app_pref_ipaddr) ||
                    prefType == context.resources.getInteger(R.integer.app_pref_time) ||
                    prefType == context.resources.getInteger(R.integer.app_pref_tone)) {
                valueString = value
                prefs.edit().putString(prefKey, valueString).apply()
            }
        }
    }
    
    /**
     * Enables or disables each bound child so it renders that state, then the FrameLayout itself.
     * checkBox is only touched for the check type because only that layout binds it; category rows
     * throw before any view changes, and types matching no branch only reach super.
     */
    public override fun setEnabled(enabled: Boolean) {
        when (prefType) {
            context.resources.getInteger(R.integer.app_pref_cat) -> throw RuntimeException()
            
            context.resources.getInteger(R.integer.app_pref_check) -> {
                checkBox.isEnabled = enabled
                relativeLayout.isEnabled = enabled
                title.isEnabled = enabled
                summary.isEnabled = enabled
                icon.isEnabled = enabled
            }
            context.resources.getInteger(R.integer.app_pref_click),
            context.resources.getInteger(R.integer.app_pref_color),
            context.resources.getInteger(R.integer.app_pref_intlist),
            context.resources.getInteger(R.integer.app_pref_ipaddr),
            context.resources.getInteger(R.integer.app_pref_link),
            context.resources.getInteger(R.integer.app_pref_num),
            context.resources.getInteger(R.integer.app_pref_strlist),
            context.resources.getInteger(R.integer.app_pref_time),
            context.resources.getInteger(R.integer.app_pref_tone) -> {
                relativeLayout.isEnabled = enabled
                title.isEnabled = enabled
                summary.isEnabled = enabled
                icon.isEnabled = enabled
            }
            else -> {
                /** Not applicable */
            }
        }
        super.setEnabled(enabled)
    }
    
    /**
     * Switches the row to another key and reloads its value from prefs, falling back to the
     * defaults parsed in init; the check type also refreshes the CheckBox. Title and summary stay
     * unchanged, and click, link and category rows only remember the key.
     */
    fun setKey(key: String) {
        prefKey = key
        when (prefType) {
            
            context.resources.getInteger(R.integer.app_pref_cat) -> {
                /** Not applicable */
            }
            context.resources.getInteger(R.integer.app_pref_check) -> {
                checked = prefs.getBoolean(prefKey, defaultChecked)
                checkBox.isChecked = checked
            }
            context.resources.getInteger(R.integer.app_pref_click),
            context.resources.getInteger(R.integer.app_pref_link) -> {
                /** Not applicable */
            }
            context.resources.getInteger(R.integer.app_pref_color) -> value = prefs.getInt(prefKey, defaultNumber)
            
            context.resources.getInteger(R.integer.app_pref_intlist) -> value = prefs.getInt(prefKey, defaultNumber)
            
            // A null from getString falls back to the literal address string, whereas the strlist,
            // time and tone branch below asserts non-null with !!.
            context.resources.getInteger(R.integer.app_pref_ipaddr) -> valueString =  prefs.getString(prefKey, defaultString) ?: "0.0.0.0"
            
            context.resources.getInteger(R.integer.app_pref_num) -> value = prefs.getInt(prefKey, defaultNumber)
            
            context.resources.getInteger(R.integer.app_pref_strlist),
            context.resources.getInteger(R.integer.app_pref_time),
            context.resources.getInteger(R.integer.app_pref_tone) -> valueString =  prefs.getString(prefKey, defaultString)!!
            
            else -> {
                /** Not applicable */
            }
        }
    }
    
    /**
     * Throws for category rows, which never receive clicks; for every other type the new listener
     * replaces any earlier one.
     */
    fun setMyPrefClickListener(myPrefClickListener: PreferenceClickListener) {
        when(prefType){
            context.resources.getInteger(R.integer.app_pref_cat) -> throw RuntimeException()
            else -> clickListener = myPrefClickListener
        }
    }
    
    /**
     * Only updates the CheckBox and the in-memory flag; nothing is written to prefs, so the stored
     * value changes only on the next click.
     */
    fun setPref_checked(isChecked: Boolean) {
        when(prefType){
            context.resources.getInteger(R.integer.app_pref_cat) -> throw RuntimeException()
            
            context.resources.getInteger(R.integer.app_pref_check) -> {
                checked = isChecked
                checkBox.isChecked = isChecked
            }
            else -> {
                /** Not applicable */
            }
        }
    }
    
    /**
     * A resource id of 0 is remembered but leaves the current image in place.
     */
    fun setPref_icon(iconRes: Int) {
        when(prefType){
            context.resources.getInteger(R.integer.app_pref_cat) -> throw RuntimeException()
            else -> {
                prefIcon = iconRes
                if (prefIcon != 0) icon.setImageResource(prefIcon)
            }
        }
    }
    
    /**
     * Throws for category rows; otherwise updates both the field and the bound TextView.
     */
    fun setPref_summary(pref_summary: String) {
        when(prefType){
            context.resources.getInteger(R.integer.app_pref_cat) -> throw RuntimeException()
            
            else -> {
                prefSummary = pref_summary
                summary.text = prefSummary
            }
        }
    }
    
    /**
     * Same rule as setPref_summary: category rows throw, others update field and TextView
     * together.
     */
    fun setPref_title(pref_title: String) {
        when(prefType){
            context.resources.getInteger(R.integer.app_pref_cat) -> throw RuntimeException()
            
            else -> {
                prefTitle = pref_title
                title.text = prefTitle
            }
        }
    }
    
    /**
     * Runs after the property initializers, so it overwrites their defaults. prefs and attributes
     * are read first, the type branch validates, inflates and loads the stored value, and the
     * TypedArray is recycled before the shared binding step, which relies on the branch having
     * bound relativeLayout, title, summary and icon.
     */
    init {
        with(context){
            // The safe cast yields null for any other context and !! then throws, so only an
            // AppCompatActivity can host this view.
            activity = (this@PrefView.context as? AppCompatActivity)!!
            // Attributes are read from R.styleable.PrefView by their generated names.
            val a = obtainStyledAttributes(attrs, R.styleable.PrefView)
            prefs = PrefsUtil.getPrefs(context)
            // pref_type is a string parsed with toInt(); a missing attribute throws
            // RuntimeException and non-numeric text throws NumberFormatException.
            prefType = (a.getString(R.styleable.PrefView_pref_type) ?: throw RuntimeException()).toInt()
            prefKey = a.getString(R.styleable.PrefView_pref_key) ?: ""
            prefTitle = a.getString(R.styleable.PrefView_pref_title) ?: ""
            prefSummary = a.getString(R.styleable.PrefView_pref_summary) ?: ""
            // 0 means no icon; every non-category type rejects 0 below.
            prefIcon = a.getResourceId(R.styleable.PrefView_pref_icon, 0)
            defaultValue = a.getString(R.styleable.PrefView_pref_default)
            // Only the category branch reads this, as a color resource for its title.
            val prefCatColRes = a.getResourceId(R.styleable.PrefView_pref_text_color, 0)
            val inflater = LayoutInflater.from(context)
            
            // Each branch throws RuntimeException before inflating if a required attribute is
            // missing or empty. A prefType matching no app_pref_* resource falls through every
            // branch, leaving relativeLayout unbound, so the shared binding after a.recycle()
            // throws UninitializedPropertyAccessException.
            when {
                prefType == resources.getInteger(R.integer.app_pref_cat) ->
                {
                    // inflate with a root attaches the layout to this view and returns this view,
                    // so findViewById on it searches the new children.
                    inflater.inflate(R.layout.mypref_category_layout, this@PrefView).also {
                        title =  it.findViewById(R.id.pref_title)
                        title.text = prefTitle
                        title.setTextColor(ContextCompat.getColor(context, prefCatColRes))
                    }
                }
                prefType == resources.getInteger(R.integer.app_pref_check) ->
                {
                    // Non-category types need key, title, summary and a non-zero icon, and each
                    // type that stores a value also needs pref_default.
                    if (prefKey == "" || prefTitle == "" || prefSummary == "" || prefIcon == 0 || defaultValue == null) throw RuntimeException()

                    inflater.inflate(R.layout.mypref_checkbox_layout, this@PrefView).also{
                        relativeLayout =  it.findViewById(R.id.pref_layout)
                        title =  it.findViewById(R.id.pref_title)
                        summary =  it.findViewById(R.id.pref_summary)
                        checkBox =  it.findViewById(R.id.pref_check)
                        icon =  it.findViewById(R.id.pref_icon)
                    }
                    // toBoolean() is true only for "true" in any letter case; other text, such as
                    // "yes", gives false.
                    defaultChecked = (defaultValue ?: throw RuntimeException()).toBoolean()
                    checked = prefs.getBoolean(prefKey, defaultChecked)
                    checkBox.isChecked = checked
                }
                prefType == resources.getInteger(R.integer.app_pref_click) ->
                {
                    if (prefKey == "" || prefTitle == "" || prefSummary == "" || prefIcon == 0) throw RuntimeException()

                    inflater.inflate(R.layout.mypref_layout, this@PrefView).also{
                        relativeLayout =  it.findViewById(R.id.pref_layout)
                        title =  it.findViewById(R.id.pref_title)
                        summary =  it.findViewById(R.id.pref_summary)
                        icon =  it.findViewById(R.id.pref_icon)
                    }
                }
                prefType == resources.getInteger(R.integer.app_pref_color) ->
                {
                    if (prefKey == "" || prefTitle == "" || prefSummary == "" || prefIcon == 0 || defaultValue == null) throw RuntimeException()

                    inflater.inflate(R.layout.mypref_layout, this@PrefView).also{
                        relativeLayout =  it.findViewById(R.id.pref_layout)
                        title =  it.findViewById(R.id.pref_title)
                        summary =  it.findViewById(R.id.pref_summary)
                        icon =  it.findViewById(R.id.pref_icon)
                    }
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB and some color names; "#FF0000"
                    // becomes the opaque red int 0xFFFF0000, and unparseable text throws
                    // IllegalArgumentException.
                    defaultNumber = Color.parseColor(defaultValue)
                    value = prefs.getInt(prefKey, defaultNumber)
                }
                prefType == resources.getInteger(R.integer.app_pref_intlist) ->
                {
                    /** The array resources to be provided in XML */
                    val p_arr_names_res_id = a.getResourceId(R.styleable.PrefView_pref_array_names, 0)
                    val p_arr_int_vals_res_id = a.getResourceId(R.styleable.PrefView_pref_array_values, 0)
                    if (prefKey == "" || prefTitle == "" || prefSummary == "" || prefIcon == 0 || defaultValue == null ||
                            p_arr_names_res_id == 0 || p_arr_int_vals_res_id == 0) throw RuntimeException()

                    inflater.inflate(R.layout.mypref_layout, this@PrefView).also{
                        relativeLayout =  it.findViewById(R.id.pref_layout)
                        title =  it.findViewById(R.id.pref_title)
                        summary =  it.findViewById(R.id.pref_summary)
                        icon =  it.findViewById(R.id.pref_icon)
                    }
                    // The default is a stored value itself, not an index into the arrays.
                    defaultNumber = (defaultValue ?: throw RuntimeException()).toInt()

                    val names: Array<String> = resources.getStringArray(p_arr_names_res_id)
                    arrayNames = ArrayList<String>(names.asList())

                    val intValues: IntArray = resources.getIntArray(p_arr_int_vals_res_id)
                    arrayValuesInt = ArrayList(intValues.asList())

                    // Both arrays must be non-empty and of equal length so names and values pair
                    // by index.
                    if(arrayNames.size <= 0 || arrayValuesInt.size <= 0 || arrayNames.size != arrayValuesInt.size) throw RuntimeException()
                    value = prefs.getInt(prefKey, defaultNumber)
                }
                prefType == resources.getInteger(R.integer.app_pref_ipaddr) ->
                {
                    if (prefKey == "" || prefTitle == "" || prefSummary == "" || prefIcon == 0 || defaultValue == null) throw RuntimeException()

                    inflater.inflate(R.layout.mypref_layout, this@PrefView).also{
                        relativeLayout =  it.findViewById(R.id.pref_layout)
                        title =  it.findViewById(R.id.pref_title)
                        summary =  it.findViewById(R.id.pref_summary)
                        icon =  it.findViewById(R.id.pref_icon)
                    }
                    defaultString = defaultValue ?: throw RuntimeException()
                    // The default read uses defaultValue directly; a null from getString falls
                    // back to the literal address string.
                    valueString = prefs.getString(prefKey, defaultValue) ?: "0.0.0.0"
                }
                prefType == resources.getInteger(R.integer.app_pref_link) ->
                {
                    // Link rows store nothing: pref_url replaces pref_default as the extra
                    // required attribute.
                    linkUrl = a.getString(R.styleable.PrefView_pref_url)
                    if (prefKey == "" || prefTitle == "" || prefSummary == "" || prefIcon == 0 || linkUrl == null) throw RuntimeException()

                    inflater.inflate(R.layout.mypref_layout, this@PrefView).also{
                        relativeLayout =  it.findViewById(R.id.pref_layout)
                        title =  it.findViewById(R.id.pref_title)
                        summary =  it.findViewById(R.id.pref_summary)
                        icon =  it.findViewById(R.id.pref_icon)
                    }
                }
                prefType == resources.getInteger(R.integer.app_pref_num) ->
                {
                    /** Start number, end number */
                    val p_start = a.getString(R.styleable.PrefView_pref_start)
                    val p_end = a.getString(R.styleable.PrefView_pref_end)
                    if (prefKey == "" || prefTitle == "" || prefSummary == "" || prefIcon == 0 || defaultValue == null
                            || p_start == null || p_end == null) throw RuntimeException()

                    inflater.inflate(R.layout.mypref_layout, this@PrefView).also{
                        relativeLayout =  it.findViewById(R.id.pref_layout)
                        title =  it.findViewById(R.id.pref_title)
                        summary =  it.findViewById(R.id.pref_summary)
                        icon =  it.findViewById(R.id.pref_icon)
                    }
                    // Parsed with toInt(), so non-numeric bounds throw NumberFormatException.
                    startNum = p_start.toInt()
                    endNum = p_end.toInt()
                    defaultNumber = (defaultValue ?: throw RuntimeException()).toInt()
                    value = prefs.getInt(prefKey, defaultNumber)
                }
                prefType == resources.getInteger(R.integer.app_pref_strlist) ->
                {
                    /** The array resources to be provided in XML */
                    val p_arr_names_res_id = a.getResourceId(R.styleable.PrefView_pref_array_names, 0)
                    val p_arr_str_vals_res_id = a.getResourceId(R.styleable.PrefView_pref_array_values, 0)
                    if (prefKey == "" || prefTitle == "" || prefSummary == "" || prefIcon == 0 || defaultValue == null ||
                            p_arr_names_res_id == 0 || p_arr_str_vals_res_id == 0) throw RuntimeException()

                    inflater.inflate(R.layout.mypref_layout, this@PrefView).also{
                        relativeLayout =  it.findViewById(R.id.pref_layout)
                        title =  it.findViewById(R.id.pref_title)
                        summary =  it.findViewById(R.id.pref_summary)
                        icon =  it.findViewById(R.id.pref_icon)
                    }
                    defaultString = defaultValue ?: throw RuntimeException()

                    val names = resources.getStringArray(p_arr_names_res_id)
                    arrayNames = ArrayList(names.asList())

                    val strValues = resources.getStringArray(p_arr_str_vals_res_id)
                    arrayValuesStr = ArrayList<String>(strValues.asList())

                    // Same pairing rule as the intlist branch, applied to the string values.
                    if(arrayNames.size <=0 || arrayValuesStr.size <=0 || arrayNames.size != arrayValuesStr.size) throw RuntimeException()
                    valueString = prefs.getString(prefKey, defaultString)!!
                }
                prefType == resources.getInteger(R.integer.app_pref_time) ->
                {
                    if (prefKey == "" || prefTitle == "" || prefSummary == "" || prefIcon == 0 || defaultValue == null) throw RuntimeException()

                    inflater.inflate(R.layout.mypref_layout, this@PrefView).also{
                        relativeLayout =  it.findViewById(R.id.pref_layout)
                        title =  it.findViewById(R.id.pref_title)
                        summary =  it.findViewById(R.id.pref_summary)
                        icon =  it.findViewById(R.id.pref_icon)
                    }
                    defaultString = defaultValue ?: throw RuntimeException()
                    valueString = prefs.getString(prefKey, defaultValue)!!
                }
                prefType == resources.getInteger(R.integer.app_pref_tone) ->
                {
                    if (prefKey == "" || prefTitle == "" || prefSummary == "" || prefIcon == 0 || defaultValue == null) throw RuntimeException()

                    inflater.inflate(R.layout.mypref_layout, this@PrefView).also{
                        relativeLayout =  it.findViewById(R.id.pref_layout)
                        title =  it.findViewById(R.id.pref_title)
                        summary =  it.findViewById(R.id.pref_summary)
                        icon =  it.findViewById(R.id.pref_icon)
                    }
                    defaultString = defaultValue ?: throw RuntimeException()
                    // Unlike the ipaddr branch, a null here throws RuntimeException instead of
                    // falling back.
                    valueString = prefs.getString(prefKey, defaultValue) ?: throw RuntimeException()
                }
            }
            // Recycled here because the shared step below needs no attributes.
            a.recycle()
            
            // Category rows skip this because their layout binds only title; every other row
            // becomes clickable and shows its title, summary and icon.
            if (prefType != resources.getInteger(R.integer.app_pref_cat)) {
                relativeLayout.setOnClickListener(this@PrefView)
                title.text = prefTitle
                summary.text = prefSummary
                if (prefIcon != 0) icon.setImageResource(prefIcon)
            }
        }
    }
}
