package com.mellaren.networkwidget.ble

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.BleRowBinding

/** The rows of the devices that the fragment's BleVM lists. */
class BleAdapter(fragment: Fragment, recyclerView: RecyclerView) : RecyclerView.Adapter<BleAdapter.Holder>() {

    private val devices = ViewModelProvider(fragment).get(BleVM::class.java).getDevices()
    private val resources = recyclerView.resources

    override fun getItemCount() = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BleRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val device = devices[position]
        with(holder.binding) {
            tvName.text = device.name
            tvAddress.text = device.address
            tvRssi.text = resources.getString(R.string.ble_dbm, device.rssi)
            tvLevel.text = device.level.toString()
            progress.progress = device.level
        }
    }

    class Holder(val binding: BleRowBinding) : RecyclerView.ViewHolder(binding.root)
}
