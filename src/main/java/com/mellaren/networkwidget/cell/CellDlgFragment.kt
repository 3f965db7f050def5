/*
 * Shows an alert dialog whose title comes from the "title" argument and whose body is a list of
 * title/value rows parsed from the "message" argument. onCreateDialog splits the message, pairs
 * its entries into CellItem objects and hands them to CellAdapter, which fills one row per item.
 * The binding is created in onCreateDialog and cleared in onDestroy, so mBinding works only
 * between those calls.
 */
package com.mellaren.networkwidget.cell

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.CellDlgFragBinding

class CellDlgFragment : DialogFragment() {

  private var cache: HashMap<*, *>? = null
  private var binding: CellDlgFragBinding? = null
  /**
   * Throws if read before onCreateDialog or after onDestroy.
   */
  private val mBinding get() = binding!!

  override fun onDestroyView() {
    super.onDestroyView()
    // Skipped once state is saved, since dismissing then would change fragment state after it was
    // saved.
    if (!isStateSaved) dismiss()
  }

  class CellItem {
    var title: String? = null
    var value: String? = null
  }

  class CellAdapter(context: Context, private val cellItemList: List<CellItem>) : ArrayAdapter<CellItem>(context, R.layout.cell_dlg_frag_row, cellItemList) {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

      // A new row is inflated on every call and convertView is never reused, which the ViewHolder
      // lint suppression allows.
      val row = inflater.inflate(R.layout.cell_dlg_frag_row, parent, false)

      val title = row.findViewById<TextView>(R.id.tv_cell_dlg_title)
      val value = row.findViewById<TextView>(R.id.tv_cell_dlg_value)

      title.text = cellItemList[position].title
      value.text = cellItemList[position].value

      return row
    }

  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val mActivity = requireActivity()
    val mBuilder = AlertDialog.Builder(mActivity)
    var title: String? = null
    var message: String? = null
    arguments?.let {
      title = it.getString("title")
      message = it.getString("message")
    }

    // A missing title argument shows as an empty title.
    mBuilder.setTitle(title ?: "")
    binding = CellDlgFragBinding.inflate(LayoutInflater.from(mActivity))
    mBuilder.setView(mBinding.root)

    val cellList = ArrayList<CellItem>()
    // The message holds alternating title and value entries separated by ':'
    val userList = message?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
    var i = 0
    // For message "a:1:b:2:" the split drops the trailing empty entry, giving rows a=1 and b=2; a
    // null message gives no rows.
    while (userList != null && i < userList.size) {
      val cellItem = CellItem()
      cellItem.title = userList[i]
      // Entries come in pairs: a value dropped as a trailing empty entry shows as an empty value.
      cellItem.value = userList.getOrElse(i + 1) { "" }
      cellList.add(cellItem)
      i += 2
    }

    val mAdapter = CellAdapter(mActivity, cellList)
    val listView = mBinding.listView
    listView.adapter = mAdapter
    mAdapter.notifyDataSetChanged()

    return mBuilder.create()
  }

  fun clearCache() {
    cache?.clear()
  }

  override fun onDestroy() {
    super.onDestroy()
    // After this, mBinding throws.
    binding = null
    clearCache()
  }

}
