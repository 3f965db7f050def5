/*
 * Shows a dialog for acting on one Wi-Fi network, chosen by the arguments ssid, ssid_type,
 * security_type and network_id. onCreateDialog reads these values and picks the buttons that fit
 * the network's state. The Connect or Disconnect button runs connectNetwork and the Forget button
 * runs forgetNetwork. Both call WifiManager and return a Bundle holding a network_event code, and
 * sometimes the ssid, which is handed to the listener's restoreViewModelState. For an available
 * network that needs a password, onStart adds a password field with a show-password toggle, and
 * Connect stays disabled until at least 8 characters are entered.
 */
package com.mellaren.networkwidget.channel

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.networkwidget.ChannelListener
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.ChannelDlgBinding

class ChannelDlgFragment : DialogFragment(), DialogInterface.OnClickListener, View.OnClickListener,
        TextWatcher {

    private lateinit var wifiManager: WifiManager
    private var listener: ChannelListener? = null
    private var ssid: String? = null
    private var ssidType: Int? = null
    private var securityType: Int? = null
    /**
     * Set to -1 when the arguments lack network_id, and stays null only when there are no
     * arguments at all.
     */
    private var networkId: Int? = null
    private var binding: ChannelDlgBinding? = null
    private val binder get() = binding!!
    private lateinit var positiveButton: Button

    private fun onCancelClicked() {
        when (ssidType) {
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
            4 -> {
            }
            null -> {
            }
        }
    }

    // Network event codes: 0 forgotten, 1 connected, 2 disconnected, 3 failed
    private fun forgetNetwork(): Bundle {
        // Types 1 to 3 report event 0 even when networkId is null; failed disable or remove calls
        // report event 3 without an ssid; types 4 and null return an empty bundle.
        val b = Bundle()
        when (ssidType) {
            1, 2, 3 -> {
                // removeNetwork is tried only after disableNetwork succeeds, and saveConfiguration
                // runs only after both succeed.
                networkId?.also {
                    if (wifiManager.disableNetwork(it))
                        if (wifiManager.removeNetwork(it)) {
                            wifiManager.saveConfiguration()
                            b.putInt("network_event", 0)
                            b.putString("ssid", ssid)
                            return b
                        }
                    b.putInt("network_event", 3)
                    return b
                }
                b.putInt("network_event", 0)
                b.putString("ssid", ssid)
            }
            4 -> {
            }
            null -> {
            }
        }
        return b
    }

    /**
     * Builds the result for the positive button. Type 1 disconnects, types 2 and 4 connect, and
     * any other type returns an empty bundle.
     */
    private fun connectNetwork(): Bundle {
        val b = Bundle()
        when (ssidType) {
            1 -> {
                networkId?.also {
                    // If disconnect fails, disableNetwork is skipped and event 3 is returned. If
                    // both succeed, event 2 is returned with the ssid.
                    if (wifiManager.disconnect())
                        if (wifiManager.disableNetwork(it)) {
                            b.putInt("network_event", 2)
                            b.putString("ssid", ssid)
                            return b
                        }
                    b.putInt("network_event", 3)
                }
            }
            2 -> {
                networkId?.also {
                    // enableNetwork with true also disables the other configured networks, and
                    // reconnect then joins this one. A failure at either step gives event 3.
                    if (wifiManager.enableNetwork(it, true))
                        if (wifiManager.reconnect()) {
                            b.putInt("network_event", 1)
                            b.putString("ssid", ssid)
                            return b
                        }
                    b.putInt("network_event", 3)
                }
            }
            4 -> {
                val wc = WifiConfiguration()
                // Security type: 0 open, 1 WEP, 2 WPA
                when (securityType) {
                    0 -> configureOpen(wc, ssid)
                    1 -> configureWep(wc, ssid, binder.etPsk.editableText.toString())
                    2 -> configureWpa(wc, ssid, binder.etPsk.editableText.toString())
                }
                // addNetwork returns -1 on failure, and the bundle then stays empty, with no event
                // at all.
                val netId = wifiManager.addNetwork(wc)
                if (netId != -1) {
                    if (wifiManager.enableNetwork(netId, true))
                        if (wifiManager.reconnect()) {
                            b.putInt("network_event", 1)
                            b.putString("ssid", ssid)
                            return b
                        }
                    b.putInt("network_event", 3)
                }
            }
            null -> {
            }
        }
        return b
    }

    private fun configureOpen(wc: WifiConfiguration, ssid: String?) {
        // An ssid of Home is stored as "Home", with the quotes included.
        wc.SSID = "\"%s\"".format(ssid)
        wc.status = WifiConfiguration.Status.ENABLED
        wc.priority = 40
        wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        wc.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
        wc.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
        wc.allowedAuthAlgorithms.clear()
        wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
        wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
    }

    private fun configureWep(wc: WifiConfiguration, ssid: String?, key: String) {
        wc.SSID = "\"%s\"".format(ssid)
        wc.status = WifiConfiguration.Status.ENABLED
        wc.priority = 40
        // WEP uses key management NONE and carries its key in wepKeys instead of a pre-shared key,
        // with both OPEN and SHARED authentication allowed.
        wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        wc.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
        wc.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
        wc.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
        wc.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
        wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
        wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
        // Hex keys are used as they are, other keys are quoted
        if ("^[0-9a-fA-F]+$".toRegex().matches(key)) wc.wepKeys[0] = key
        else wc.wepKeys[0] = "\"$key\""
        // Transmits with slot 0, the only slot filled above.
        wc.wepTxKeyIndex = 0
    }

    private fun configureWpa(wc: WifiConfiguration, ssid: String?, key: String) {
        wc.SSID = "\"%s\"".format(ssid)
        wc.status = WifiConfiguration.Status.ENABLED
        wc.priority = 40
        wc.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
        wc.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
        wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
        wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
        wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
        // The quotes mark the key as a text passphrase.
        wc.preSharedKey = "\"$key\""
    }

    override fun onStart() {
        super.onStart()
        // The password views exist only for available networks with security, which is the same
        // test that decides the inflation in onCreateDialog. Other dialogs have no binding and
        // must not reach binder.
        if (ssidType == 4 && securityType != 0) {
            // super.onStart shows the dialog, so its buttons exist by this point.
            val dialog = requireDialog() as AlertDialog
            positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
                // With 7 characters Connect stays off, and with 8 it turns on.
                isEnabled = binder.etPsk.editableText.toString().length >= 8
            }
            binder.etPsk.transformationMethod = PasswordTransformationMethod()
            // Removing the watcher first keeps only one attached when onStart runs again after
            // onStop.
            binder.etPsk.removeTextChangedListener(this)
            binder.etPsk.addTextChangedListener(this)
            // Starts unchecked to match the masked text set above.
            binder.checkedPsk.isChecked = false
            binder.checkedPsk.setOnClickListener(this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val builder = AlertDialog.Builder(activity)
        val args = arguments
        wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE)
                as WifiManager
        ssid = args?.getString("ssid")
        // With arguments present, missing keys read as ssid_type 0, security_type -1 and
        // network_id -1. Type 0 matches no branch below, so that dialog has only a title.
        ssidType = args?.getInt("ssid_type", 0)
        securityType = args?.getInt("security_type", -1)
        networkId = args?.getInt("network_id", -1)
        // A stored "Home" is shown as Home, and a null ssid gives an empty title.
        builder.setTitle(ssid?.replace("\"", "") ?: "")
        // SSID type: 1 connected, 2 saved, 3 saved but not in range, 4 available
        when (ssidType) {
            1 -> {
                builder.setNeutralButton(R.string.forget, this)
                builder.setPositiveButton(R.string.disconnect, this)
                builder.setNegativeButton(getString(R.string.cancel), this)
            }
            2 -> {
                builder.setPositiveButton(R.string.connect, this)
                builder.setNeutralButton(R.string.forget, this)
                builder.setNegativeButton(getString(R.string.cancel), this)
            }
            3 -> {
                builder.setMessage(R.string.sav_net_off)
                builder.setNeutralButton(R.string.forget, this)
                builder.setNegativeButton(getString(R.string.cancel), this)
            }
            4 -> {
                // Open networks need no password, so no view is inflated and binding stays null.
                if (securityType != 0) {
                    binding = ChannelDlgBinding.inflate(LayoutInflater.from(activity))
                    builder.setView(binder.root)
                }
                builder.setPositiveButton(R.string.connect, this)
                builder.setNegativeButton(getString(R.string.cancel), this)
            }
        }
        return builder.create()
    }

    fun setListener(listener: ChannelListener) {
        this.listener = listener
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // positiveButton is assigned in onStart before this watcher is added, so it is initialized
        // whenever this runs.
        positiveButton.isEnabled = binder.etPsk.editableText.toString().length >= 8
    }

    override fun afterTextChanged(s: Editable) {}

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Without a listener the result bundle is never built, so no network call is made.
                listener?.also {
                    it.restoreViewModelState(connectNetwork())
                }
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                onCancelClicked()
            }
            DialogInterface.BUTTON_NEUTRAL -> {
                listener?.also {
                    it.restoreViewModelState(forgetNetwork())
                }
            }
        }
    }

    override fun onClick(v: View) {
        // The check state is flipped by hand. A null transformation shows the password as plain
        // text while the box is checked.
        if (v.id == R.id.checked_psk) binder.checkedPsk.apply {
            if (isChecked) {
                isChecked = false
                binder.etPsk.transformationMethod = PasswordTransformationMethod()
            } else {
                isChecked = true
                binder.etPsk.transformationMethod = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
