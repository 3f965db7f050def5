package com.mellaren.networkwidget.cell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.CellRowBinding
import com.mellaren.networkwidget.meter.SignalReader

/** The cell list's rows; a tap on a row shows its details in CellDlgFragment. */
class CellAdapter(private val fragment: Fragment, private val recyclerView: RecyclerView) :
        RecyclerView.Adapter<CellAdapter.Holder>(), View.OnClickListener {

    private val items = ArrayList<CellRow>()
    /** Whether a whole list has come, the end of which a null item marks. */
    private var settled = false

    class Holder(val binding: CellRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = CellRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(this)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = items[position]
        val context = holder.binding.root.context
        with(holder.binding) {
            tvCellTech.text = SignalReader.techName(row.type)
            tvCellState.setText(if (row.serving) R.string.cells_serving else R.string.cells_neighbour)
            tvCellSim.text = row.sim
            tvCellMccmnc.text = row.mccMnc
            tvCellDbm.text = row.dbm?.let { context.getString(R.string.cells_dbm, it) } ?: CellDetails.UNKNOWN
            tvCellLevel.text = context.getString(R.string.cells_level, row.level)
            tvCellChannel.text = if (row.channel < 0) "" else CellDetails.channelTitle(row.type) + " " + row.channel
        }
    }

    /**
     * The row at position becomes item. A row added or removed changes the whole list
     * (notifyDataSetChanged), which the fragment's empty text follows.
     */
    fun updateItem(position: Int, item: CellRow?) {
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

    override fun onClick(view: View) {
        val position = recyclerView.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position >= items.size) return
        val row = items[position]
        ActivityLookup.mainActivity(fragment)?.showFragment(CellDlgFragment().apply {
            arguments = Bundle().apply {
                putString("title", row.title)
                putString("message", row.details)
            }
        }, "celldlgfragment")
    }
}
