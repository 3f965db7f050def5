package com.mellaren.networkwidget.speed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.mellaren.networkwidget.databinding.UrlLinkRowBinding

/** The link dialog's rows: one file each, with its address, its size and a mark when selected. */
class UrlAdapter(context: Context, private val entries: List<UrlLinkDlgFragment.UrlEntry>) :
        ArrayAdapter<UrlLinkDlgFragment.UrlEntry>(context, 0, entries) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView?.let { UrlLinkRowBinding.bind(it) }
                ?: UrlLinkRowBinding.inflate(LayoutInflater.from(context), parent, false)
        val entry = entries[position]
        row.tvUrl.text = entry.url
        row.tvSize.text = UrlFragment.formatSize(entry.size)
        row.rbSelected.isChecked = entry.selected
        return row.root
    }
}
