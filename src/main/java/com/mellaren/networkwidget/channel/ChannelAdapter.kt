package com.mellaren.networkwidget.channel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.ChannelRowBinding

/** The Wi-Fi networks' rows; a tap opens the network through ChannelFragment.openWifiSettings. */
class ChannelAdapter(private val fragment: Fragment, private val recyclerView: RecyclerView) :
        RecyclerView.Adapter<ChannelAdapter.Holder>() {

    private var items: List<WifiNetwork> = emptyList()

    /** Lists data; a successful scan's list shows from its top. */
    fun updateList(isSuccess: Boolean, data: List<WifiNetwork>) {
        items = data
        notifyDataSetChanged()
        if (isSuccess && data.isNotEmpty()) recyclerView.scrollToPosition(0)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ChannelRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val res = fragment.resources
        with(holder.binding) {
            tvChannel.text = if (item.channel < 0) "–" else item.channel.toString()
            tvSsid.text = item.ssid.ifEmpty { res.getString(R.string.hidden_network) }
            tvDbm.text = if (item.dbm < 0 && item.channel >= 0) res.getString(R.string.channel_dbm, item.dbm) else ""
            tvLevel.text = if (item.channel >= 0) res.getString(R.string.channel_level, item.level) else ""
            val state = when (item.ssidType) {
                1 -> res.getString(R.string.network_state_connected)
                2 -> res.getString(R.string.network_state_saved)
                3 -> res.getString(R.string.sav_net_off)
                else -> null
            }
            tvSecurity.text = if (state == null) item.security else "${item.security} · $state"
            if (item.showDetails && item.frequency > 0) {
                tvDetails.text = res.getString(R.string.channel_details_text, item.lowerFrequency, item.frequency,
                        item.upperFrequency, item.widthMhz, item.bssid)
                tvDetails.visibility = View.VISIBLE
            } else tvDetails.visibility = View.GONE
            root.setOnClickListener { (fragment as? ChannelFragment)?.openWifiSettings(item.ssid) }
        }
    }

    class Holder(val binding: ChannelRowBinding) : RecyclerView.ViewHolder(binding.root)
}
