package com.mellaren.networkwidget.widget

import android.os.Parcel
import android.os.Parcelable

/**
 * One widget to draw: its id and its type (0 simple, 1 bar, 2 latency, 3 rectangle, 4 oval,
 * 5 clock). Parcelable, so a list of them travels in an intent's extras.
 */
data class WidgetUpdateRequest(val appWidgetId: Int, val type: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(appWidgetId)
        dest.writeInt(type)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WidgetUpdateRequest> {
            override fun createFromParcel(source: Parcel) = WidgetUpdateRequest(source.readInt(), source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<WidgetUpdateRequest>(size)
        }
    }
}
