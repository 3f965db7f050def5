package common.base.utils

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

object PingLauncher {

    /** Premium is any in-app product or subscription that the store reports as purchased. */
    @JvmStatic
    fun isPremium(context: Context): Boolean {
        val client = BillingClient.newBuilder(context).setListener { _, _ -> }.enablePendingPurchases().build()
        return listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS).any { type ->
            client.queryPurchases(type).purchasesList.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        }
    }
}
