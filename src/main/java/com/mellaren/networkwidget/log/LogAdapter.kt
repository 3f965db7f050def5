package com.mellaren.networkwidget.log

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.ListView
import android.widget.TextView
import com.mellaren.networkwidget.LogProvider
import com.mellaren.networkwidget.R

/** The log as a list: one row per sample (time, dBm, network), re-read when the table changes. */
class LogAdapter(private val listView: ListView, activity: Activity) :
        CursorAdapter(activity, query(activity), FLAG_REGISTER_CONTENT_OBSERVER) {

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View =
            LayoutInflater.from(context).inflate(R.layout.log_row, parent, false)

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        view.findViewById<TextView>(R.id.tv_log_time).text = LogVM.dateFormat.format(cursor.getLong(1))
        view.findViewById<TextView>(R.id.tv_log_dbm).text = context.getString(R.string.log_dbm, cursor.getInt(2))
        view.findViewById<TextView>(R.id.tv_log_network).text = cursor.getString(3)
    }

    override fun onContentChanged() {
        changeCursor(query(listView.context))
    }

    fun scrollToItem(position: Int, smooth: Boolean) {
        if (smooth) listView.smoothScrollToPosition(position) else listView.setSelection(position)
    }

    private companion object {
        fun query(context: Context): Cursor? = context.contentResolver.query(LogProvider.getLogTableUri(),
                arrayOf("_id", "timeinmillis", "siglevel", "network"), null, null, "timeinmillis ASC")
    }
}
