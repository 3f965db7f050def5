package com.mellaren.networkwidget.discovery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.DiscoveryRowBinding

/**
 * The discovery list: one row per host with its IP, stored name, MAC and vendor. A tap opens the
 * host's name dialog, a long press checks the host again.
 */
class DiscoveryAdapter(private val fragment: DiscoveryFragment, recyclerView: RecyclerView) :
        RecyclerView.Adapter<DiscoveryAdapter.Holder>() {

    private val hosts = ArrayList<Host>()

    init {
        recyclerView.adapter = this
    }

    class Holder(val binding: DiscoveryRowBinding) : RecyclerView.ViewHolder(binding.root)

    /** Sets row [index] to [host], adds it when the index is past the end, and empties the list on CLEAR. */
    fun update(index: Int, host: Host?) {
        when {
            index == DiscoveryEvent.AdapterEvent.CLEAR -> {
                val count = hosts.size
                hosts.clear()
                notifyItemRangeRemoved(0, count)
            }
            host == null || index < 0 -> return
            index < hosts.size -> {
                hosts[index] = host
                notifyItemChanged(index)
            }
            else -> {
                hosts.add(host)
                notifyItemInserted(hosts.size - 1)
            }
        }
    }

    fun host(index: Int): Host = hosts[index]

    override fun getItemCount() = hosts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(DiscoveryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) fragment.showHostDialog(hosts[position].mac)
        }
        holder.binding.root.setOnLongClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) fragment.scanAt(position)
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val host = hosts[position]
        val context = holder.itemView.context
        holder.binding.run {
            hostIp.text = host.ip
            hostName.text = host.name
            hostName.visibility = if (host.name == "") View.GONE else View.VISIBLE
            hostMac.text = host.mac.ifEmpty { context.getString(R.string.disc_no_mac) }
            hostVendor.text = host.vendor
            hostVendor.visibility = if (host.vendor == "") View.GONE else View.VISIBLE
            hostType.setImageResource(when (host.itemType) {
                Host.TYPE_DEVICE -> R.drawable.ic_host_device
                Host.TYPE_GATEWAY -> R.drawable.ic_host_gateway
                else -> R.drawable.ic_host
            })
        }
    }
}
