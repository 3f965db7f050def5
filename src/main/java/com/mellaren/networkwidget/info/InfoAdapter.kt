package com.mellaren.networkwidget.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.InfoRowBinding

/** The network details' rows, for the fragment's list (recyclerView, whose adapter this is). */
class InfoAdapter(private val fragment: Fragment, @Suppress("UNUSED_PARAMETER") recyclerView: RecyclerView) :
        RecyclerView.Adapter<InfoAdapter.Holder>() {

    private val items = ArrayList<InfoItem>()
    /** Whether a whole list has come, the end of which a null item marks. */
    private var settled = false

    class Holder(val binding: InfoRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(InfoRowBinding.inflate(LayoutInflater.from(fragment.requireContext()), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            tvInfoTitle.text = item.title
            tvInfoOperator.text = item.operator
            tvInfoDescription.text = item.description
            tvInfoDescription.visibility = if (item.description.isEmpty()) View.GONE else View.VISIBLE
            tvInfoExtra.text = item.extra
            tvInfoExtra.visibility = if (item.extra.isEmpty()) View.GONE else View.VISIBLE
            infoLevel.progress = item.level.coerceIn(0, 100)
            tvInfoDbm.text = item.dbm.toString()
            tvInfoLevel.text = root.context.getString(R.string.info_level, item.level)
        }
    }

    /**
     * The row at position becomes item. A row added or removed changes the whole list
     * (notifyDataSetChanged), which the fragment's empty text follows.
     */
    fun update(position: Int, item: InfoItem?) {
        when {
            // The first cut also tells an empty list that it is empty.
            item == null -> if (position < items.size || !settled) {
                items.subList(position.coerceAtMost(items.size), items.size).clear()
                notifyDataSetChanged()
            }
            position < items.size -> if (items[position] != item) {
                items[position] = item
                notifyItemChanged(position)
            }
            else -> {
                items.add(item)
                notifyDataSetChanged()
            }
        }
        if (item == null) settled = true
    }
}
