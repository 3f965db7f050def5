package com.mellaren.networkwidget.cell

import com.mellaren.networkwidget.TechType

/**
 * One cell of the list: its technology, whether the phone is registered on it (serving) or only
 * hears it (neighbour), the SIM it was read through, "MCC-MNC", the dBm (null when the cell gives
 * no valid reading) with its level percent, and the ARFCN (-1 unknown). title and details are the
 * arguments of its CellDlgFragment.
 */
data class CellRow(
        val type: TechType,
        val serving: Boolean,
        val sim: String,
        val mccMnc: String,
        val dbm: Int?,
        val level: Int,
        val channel: Int,
        val title: String,
        val details: String)
