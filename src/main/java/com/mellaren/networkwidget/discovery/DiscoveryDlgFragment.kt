/*
 * Shows a dialog for one discovered host, named by a MAC address in the fragment arguments, that
 * loads the host's name into an edit field and lets the user rename or delete it. onCreateDialog
 * builds the dialog and looks up the name on a background dispatcher. onClick runs the rename or
 * delete off the main thread, then notifies the listener given to setListener and dismisses. The
 * binding exists from onCreateDialog until onDestroyView clears it, so delayed coroutine code
 * checks it before touching views.
 */
package com.mellaren.networkwidget.discovery

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.DiscoveryBinding
import com.mellaren.networkwidget.util.HostNameResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscoveryDlgFragment : DialogFragment(), DialogInterface.OnClickListener {

    private var listener: DiscoveryListener? = null
    /**
     * Read from the "macaddress" argument. When it is null, no name is loaded and the resolver
     * calls in onClick are skipped, but the listener is still notified.
     */
    private var macAddress: String? = null
    private var binding: DiscoveryBinding? = null

    // Only valid between onCreateDialog and onDestroyView
    private val b: DiscoveryBinding
        get() = binding!!

    interface DiscoveryListener {
        fun onRenameHost()
        fun onDeleteHost()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fragmentContext = requireActivity()
        val builder = AlertDialog.Builder(fragmentContext)
        binding = DiscoveryBinding.inflate(LayoutInflater.from(context))
        with(builder) {
            setTitle(R.string.dis_hos)
            setMessage(R.string.dis_edi)
            // Both buttons use the fragment itself as their listener, so onClick tells them apart
            // by the button constant.
            setPositiveButton(R.string.dis_ren, this@DiscoveryDlgFragment)
            setNegativeButton(R.string.dis_del, this@DiscoveryDlgFragment)
            setView(b.root)
        }
        arguments?.let {
            macAddress = it.getString("macaddress")
        }
        macAddress?.let {mac ->
            val fm = fragmentContext.applicationContext
            CoroutineScope(Dispatchers.Main).launch {
                val name = withContext(Dispatchers.Default) {
                    HostNameResolver.getHostName(fm, mac)
                }
                // The lookup can finish after the view is destroyed, and returning here keeps b
                // from dereferencing the cleared binding.
                if (binding == null) return@launch
                b.etHostName.setText(name)
                // An empty MAC disables the field, so the positive button then shows a toast
                // instead of renaming.
                if (mac == "") b.etHostName.isEnabled = false
            }
        }
        return builder.create()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        val fragmentContext = activity ?: return
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                if (b.etHostName.isEnabled) {
                    // The text is read on the main thread before launching, so the background
                    // block never touches views.
                    val newName = b.etHostName.editableText.toString()
                    val fm = fragmentContext.applicationContext
                    CoroutineScope(Dispatchers.Main).launch {
                        withContext(Dispatchers.Default) {
                            macAddress?.let {
                                HostNameResolver.renameHost(fm, it, newName)
                            }
                        }
                        // This runs back on Main after withContext returns, so the listener is
                        // called only once the rename has finished.
                        listener?.onRenameHost()
                        this@DiscoveryDlgFragment.dismiss()
                    }
                } else {
                    Toast.makeText(fragmentContext, R.string.disc_toast_massage, Toast.LENGTH_SHORT).show()
                }
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                val fm = fragmentContext.applicationContext
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.Default) {
                        macAddress?.let {
                            HostNameResolver.deleteHost(fm, it)
                        }
                    }
                    listener?.onDeleteHost()
                    this@DiscoveryDlgFragment.dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on b would throw, which is why the coroutine in onCreateDialog checks binding
        // first.
        binding = null
    }

    fun setListener(mListener: DiscoveryListener) {
        this.listener = mListener
    }
}
