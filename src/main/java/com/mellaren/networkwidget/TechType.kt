package com.mellaren.networkwidget

/**
 * Radio technology of a reading, the type that MeterView picks its dB scale by: U unknown cell,
 * C CDMA, WR a CDMA-family cell that MeterView draws on the CDMA scale (no reading is typed WR
 * here), G GSM, W WCDMA/UMTS, T TD-SCDMA, L LTE, N NR and WF Wi-Fi.
 */
enum class TechType {
    U, C, WR, G, W, T, L, N, WF
}
