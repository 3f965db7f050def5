package com.mellaren.mylibrary

/**
 * Host of PurchaseDlgFragment: told the user's choice, 3 in-app purchase, 2 ads inside the EU
 * area, 1 ads outside it, 4 cancelled.
 */
interface PurchaseListener {
    fun onPurchaseResult(result: Int)
}
