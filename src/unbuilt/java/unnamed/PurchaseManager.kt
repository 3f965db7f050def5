/*
 * Wraps a Play Billing client, which it builds at construction and connects on demand. It checks
 * for existing in-app and subscription purchases, loads prices and starts purchase flows,
 * reporting results to a PurchaseListener. Each query runs on Dispatchers.IO and is bounded by a
 * 5000 ms timeout that turns into null. connect should be called first, because it stores the
 * listener that every later result goes to. The connecting flag is set once a ready client runs an
 * action, and it then stops later connect calls from starting a new connection.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class PurchaseManager(val context: Context) {
    /**
     * Dispatchers.Main runs launched actions on the main thread, and the SupervisorJob keeps one
     * failing action from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val billingClient: BillingService
    var listener: PurchaseListener? = null
    var connecting = false

    init {
        val updateHandler = PurchaseUpdateHandler(11, this)
        val builder = BillingServiceBuilder(context)
        builder.pendingPurchases = PendingPurchasesOptions(18)
        builder.enabled = true
        builder.purchasesUpdatedListener = updateHandler
        // Both fields were just assigned, so these checks pass; they throw
        // IllegalArgumentException only if a builder property returns null.
        if (builder.purchasesUpdatedListener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (builder.pendingPurchases == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val purchasesUpdatedListener = builder.purchasesUpdatedListener
        val pendingPurchases = builder.pendingPurchases
        // The listener was set above, so the first branch is taken, and useExtendedClient chooses
        // between the extended and the plain service.
        billingClient = if (purchasesUpdatedListener != null) {
            val currentListener = builder.purchasesUpdatedListener
            if (builder.useExtendedClient()) {
                ExtendedBillingService(pendingPurchases, context, currentListener, builder)
            } else {
                BillingService(pendingPurchases, context, currentListener, builder)
            }
        } else {
            if (builder.useExtendedClient()) {
                ExtendedBillingService(pendingPurchases, context, builder)
            } else {
                BillingService(pendingPurchases, context, builder)
            }
        }
    }

    /**
     * Checks in-app purchases first, then subscriptions, and reports only the first type found in
     * PURCHASED state. A timeout (null) or a pending purchase falls through to the next type. If
     * neither type is purchased, the listener gets the no-argument callback.
     */
    suspend fun queryPurchases() {
        for (productType in listOf("inapp", "subs")) {
            val purchase = withContext(Dispatchers.IO) {
                queryPurchase(productType)
            }
            if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                listener?.onLoadPurchase(productType)
                return
            }
        }

        listener?.onLoadPurchase()
    }

    /**
     * No new flow starts while a purchase of either type is purchased or pending. A null purchase
     * gives a null state, which matches neither, so timeouts do not block the flow.
     */
    suspend fun launchBillingFlow(productId: String, productType: String) {
        for (type in listOf("inapp", "subs")) {
            val purchase = withContext(Dispatchers.IO) {
                queryPurchase(type)
            }
            if (listOf(Purchase.PurchaseState.PURCHASED, Purchase.PurchaseState.PENDING).contains(purchase?.purchaseState)) {
                return
            }
        }

        val details = withContext(Dispatchers.IO) {
            fetchProductDetails(productId, productType)
        }
        // Null details, from a timeout or a missing product, end the call without telling the
        // listener.
        if (details != null) {
            val paramsBuilder = ProductParamsBuilder(5, false)
            paramsBuilder.productDetails = details
            if (details.oneTimeOffer() != null) {
                val offerToken = details.oneTimeOffer()!!.offerToken
                if (offerToken != null) {
                    paramsBuilder.offerToken = offerToken
                }
            }
            // For subscriptions, the first offer's token replaces any one-time token. A missing
            // offer list, offer or token returns without launching, and an empty token throws.
            if (productType == "subs") {
                val offers = details.subscriptionOffers ?: return
                val offer = offers.firstOrNull() ?: return
                val offerToken = offer.offerToken ?: return
                if (TextUtils.isEmpty(offerToken)) {
                    throw IllegalArgumentException("offerToken can not be empty")
                }
                paramsBuilder.offerToken = offerToken
            }

            val paramsList = listOf(ProductParams(paramsBuilder))
            val params = ArrayList<ProductParams?>(paramsList)
            val empty = params.isEmpty()
            if (empty) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            for (item in params) {
                if (item == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
            }
            val flowParams = LaunchFlowParams()
            // packageNameSet is true only when the product details JSON has a non-empty
            // packageName field.
            flowParams.packageNameSet = !empty && !params[0]!!.productDetails.json.optString("packageName").isEmpty()
            // TextUtils.isEmpty(null) is true, so hasOldPurchase is 0 and the old-purchase versus
            // external-id check never throws here.
            val hasOldPurchase = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
            val externalIdEmpty = TextUtils.isEmpty(null)
            if (hasOldPurchase != 0 && !externalIdEmpty) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            flowParams.subscriptionUpdate = SubscriptionUpdate()
            flowParams.extraParams = ArrayList()
            flowParams.productDetailsParams = ImmutableListFactory.copyOf(params)

            val client = billingClient
            // The flow launches only when the listener supplies an activity; without one, the call
            // ends silently.
            val activity: Activity? = listener?.currentActivity()
            if (activity != null) {
                client.launchFlow(activity, flowParams)
            }
        }
    }

    /**
     * Does the same purchase check as queryPurchases, but when nothing is purchased it goes on to
     * report prices. These are the in-app one-time offer price and the formatted price of the
     * first pricing phase of the first subscription offer. Each missing level of that chain skips
     * its callback.
     */
    suspend fun restorePurchases() {
        for (productType in listOf("inapp", "subs")) {
            val purchase = withContext(Dispatchers.IO) {
                queryPurchase(productType)
            }
            if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                listener?.onLoadPurchase(productType)
                return
            }
        }

        listener?.onLoadPurchase()

        val inAppDetails = withContext(Dispatchers.IO) {
            loadInAppProductDetails()
        }
        if (inAppDetails != null) {
            listener?.onProductPrice(inAppDetails.oneTimeOffer()?.formattedPrice)
        }

        val subscriptionDetails = withContext(Dispatchers.IO) {
            loadSubscriptionDetails()
        }
        if (subscriptionDetails != null) {
            val offers = subscriptionDetails.subscriptionOffers
            if (offers != null) {
                val offer = offers.firstOrNull()
                if (offer != null) {
                    val phases = offer.pricingPhases.phases
                    val phase = phases.firstOrNull()
                    if (phase != null) {
                        listener?.onSubscriptionPrice(phase.formattedPrice)
                    }
                }
            }
        }
    }

    /**
     * Builds a single-product details query with the same argument checks the billing builders
     * apply, then waits up to 5000 ms for the result. A timeout returns null, and a productType of
     * first_party throws before any request is made.
     */
    suspend fun fetchProductDetails(productId: String, productType: String): ProductInfo? {
        val productBuilder = ProductQueryBuilder()
        productBuilder.productId = productId
        productBuilder.productType = productType
        if ("first_party" == productType) {
            throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
        }
        if (productBuilder.productId == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        if (productBuilder.productType == null) {
            throw IllegalArgumentException("Product type must be provided.")
        }

        val products = listOf(ProductQuery(productBuilder))
        val query = ProductDetailsQuery()
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // play_pass_subs is left out of the type set, so it does not count toward the same-type
        // rule; with a single product the set never holds more than one type.
        val productTypes = HashSet<String?>()
        for (product in products) {
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        query.productList = ImmutableListFactory.copyOf(products)
        if (query.productList == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val request = ProductDetailsQuery()
        request.productList = query.productList
        return withTimeoutOrNull(5000L) {
            billingClient.awaitProductDetails(request, productId)
        }
    }

    /**
     * Returns null when the client yields no purchase of this type within 5000 ms.
     */
    suspend fun queryPurchase(productType: String): Purchase? {
        return withTimeoutOrNull(5000L) {
            billingClient.awaitPurchase(productType)
        }
    }

    /**
     * The acknowledgement is sent asynchronously, and its result arrives in AcknowledgeCallback,
     * which holds this manager. A purchase without a token throws instead.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        val purchaseToken = purchase.purchaseToken
        if (purchaseToken != null) {
            val params = AcknowledgeParams(0)
            params.purchaseToken = purchaseToken
            val callback = AcknowledgeCallback(this)
            billingClient.acknowledge(params, callback)
            return
        }
        throw IllegalArgumentException("Purchase token must be set")
    }

    /**
     * Stores the listener before anything else, so every later callback reaches it. A client that
     * is ready or alwaysReady runs the action at once in scope. Otherwise a connection starts with
     * a callback that carries the action and the listener.
     */
    fun connect(listener: PurchaseListener?, action: Int) {
        this.listener = listener
        val client = billingClient

        if (if (client.alwaysReady) true else client.isReady()) {
            connecting = true
            scope.launch {
                runConnectedAction(action)
            }
            return
        }

        // Start a connection only once; the callback continues with the requested action
        if (!connecting) {
            client.startConnection(ConnectionCallback(action, 4, this, listener))
        }
    }

    fun verifyPurchase(purchase: Purchase): Boolean {
        return true
    }
}
