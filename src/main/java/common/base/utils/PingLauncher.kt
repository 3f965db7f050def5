package common.base.utils

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.mellaren.networkwidget.NSWApplication
import com.mellaren.networkwidget.activities.MainActivity

object PingLauncher {

    /** Premium is the product MainActivity.PREMIUM, when the store reports it as purchased. */
    @JvmStatic
    fun isPremium(context: Context): Boolean {
        val client = BillingClient.newBuilder(context).setListener { _, _ -> }.enablePendingPurchases().build()
        return listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS).any { type ->
            client.queryPurchases(type).purchasesList.any { it.purchaseState == Purchase.PurchaseState.PURCHASED && MainActivity.PREMIUM in it.skus }
        }
    }

    /** An analytics event of the app (kept back when the user opted out). */
    @JvmStatic
    fun logEvent(context: Context, action: String, label: String) {
        (context.applicationContext as? NSWApplication)?.sendEvent(false, action, label, null)
    }
}
