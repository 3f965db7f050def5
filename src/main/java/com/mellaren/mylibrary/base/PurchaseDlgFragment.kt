/*
 * Shows a choice between an in-app purchase and ads, and reports the user's pick to the host
 * activity through PurchaseListener. onCreateDialog builds the AlertDialog from the view binding,
 * reads the EU-area and suppress-cancel flags from the arguments, and hides the in-app row when a
 * BaseActivity says in-app is disabled. The dialog buttons exist only once the dialog is shown, so
 * onShow fetches them and installs its own click handlers. The row clicks in onClick make the two
 * checkboxes act as a radio pair and enable OK. An ads choice is saved to preferences only when
 * cancel is suppressed.
 */
package com.mellaren.mylibrary.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.mylibrary.PrefsUtil
import com.mellaren.mylibrary.PurchaseListener
import com.mellaren.mylibrary.R
import com.mellaren.mylibrary.databinding.PurchaseDlgBinding

class PurchaseDlgFragment : DialogFragment(), View.OnClickListener, DialogInterface.OnClickListener,
        DialogInterface.OnShowListener {

    private var binding: PurchaseDlgBinding? = null
    /**
     * Throws once onDestroyView has cleared binding, so it is only usable between onCreateDialog
     * and onDestroyView.
     */
    private val binder get() = binding!!

    private lateinit var prefs:SharedPreferences
    private var euArea = false
    private var suppressCancel = false
    private lateinit var alertDialog:AlertDialog
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button
    private lateinit var purchaseListener: PurchaseListener

    /**
     * Returns an empty string when the fragment is detached; a labelRes of 0 means the label is
     * held as plain text rather than as a resource.
     */
    private fun getAppName(): String {
        val context = context?:return ""
        val appInfo = context.applicationInfo
        val labelRes = appInfo.labelRes
        val applicationName = if (labelRes == 0) appInfo.nonLocalizedLabel.toString() else context.getString(labelRes)
        return applicationName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        prefs = PrefsUtil.getPrefs(activity)
        // Throws ClassCastException if the host activity does not implement PurchaseListener.
        purchaseListener = activity as PurchaseListener
        binding = PurchaseDlgBinding.inflate(LayoutInflater.from(activity))

        val builder = AlertDialog.Builder(activity)
        builder.setView(binder.root)
        builder.setPositiveButton(R.string.ml_ok, this)
        builder.setNegativeButton(R.string.ml_cancel, this)

        binder.mlPrivacyLink.setOnClickListener(this)
        binder.frameInapp.setOnClickListener(this)
        binder.frameAds.setOnClickListener(this)

        binder.mlAppName.text = getAppName()
        arguments?.also {
            euArea = it.getBoolean(activity.getString(R.string.ml_euarea_key), false)
            suppressCancel = it.getBoolean(getString(R.string.ml_gdpr_dlg_suppress_cancel_key), false)
            // Blocks dismissal by back press or an outside touch; the Cancel button itself is
            // disabled separately in onShow.
            if (suppressCancel) isCancelable = false
        }
        if ((activity is BaseActivity) && !activity.isInAppEnabled()) {
            binder.frameInapp.visibility = View.GONE
        }
        alertDialog = builder.create()
        alertDialog.setOnShowListener(this)
        return alertDialog
    }

    /**
     * Stays empty because onShow replaces the buttons' own click listeners, so AlertDialog never
     * routes clicks here and never auto-dismisses.
     */
    override fun onClick(dialogInterface: DialogInterface?, button: Int) {

    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.ml_privacy_link -> {
                val intent = Intent(android.content.Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://developer.example/privacy-policy")
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.frame_inapp -> {
                // Tapping a row that is already checked changes nothing, so the two boxes are
                // never both checked.
                if (!binder.mlInappCb.isChecked) {
                    binder.mlInappCb.isChecked = true
                    binder.mlAdsCb.isChecked = false
                }
                positiveButton.isEnabled = true
            }
            R.id.frame_ads -> {
                if (!binder.mlAdsCb.isChecked) {
                    binder.mlInappCb.isChecked = false
                    binder.mlAdsCb.isChecked = true
                }
                positiveButton.isEnabled = true
            }
        }
    }

    override fun onShow(dialogInterface: DialogInterface?) {
        // getButton is called here, in onShow, because the buttons are only created once the
        // dialog is built and shown.
        positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        // OK starts disabled until a row is picked, unless a checkbox is already checked when the
        // dialog appears.
        positiveButton.isEnabled = binder.mlInappCb.isChecked || binder.mlAdsCb.isChecked
        if (suppressCancel) negativeButton.isEnabled = false

        positiveButton.setOnClickListener {
            // 3: in-app purchase, 2: ads inside the EU area, 1: ads outside it
            val selection = if (binder.mlInappCb.isChecked) {
                3
            } else {
                if (euArea) 2 else 1
            }
            if (selection == 2 || selection == 1) {
                // The in-app choice (3) is never stored here, and an ads choice is stored only in
                // the non-cancelable mode.
                if (suppressCancel) prefs.edit()
                        .putInt(getString(R.string.ml_gdpr_status_key_v1), selection).apply()
            }
            purchaseListener.onPurchaseResult(selection)
            // Allowing state loss avoids an IllegalStateException if the activity has already
            // saved its state.
            dismissAllowingStateLoss()
        }
        negativeButton.setOnClickListener {
            // 4: cancelled
            purchaseListener.onPurchaseResult(4)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
