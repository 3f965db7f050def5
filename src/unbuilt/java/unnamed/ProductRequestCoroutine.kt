package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

internal class ProductRequestCoroutine(
    private val variant: Int,
    private val productType: String?,
    private val purchaseManager: PurchaseManager,
) {
    suspend operator fun invoke(): Any? {
            return when (variant) {
                0 -> {
                    purchaseManager.delayedQuery(productType)
                }
                1 -> {
                    purchaseManager.delayedQuery(productType)
                }
                2 -> {
                    purchaseManager.delayedQuery(productType)
                }
                else -> suspendCancellableCoroutine { continuation ->
                    if (productType == null) {
                      throw IllegalArgumentException("Product type must be set")
                    }

                    val client = purchaseManager.billingClient
                    val listener = PurchaseCallback(continuation, purchaseManager, productType, 19)
                    // if the query could not be scheduled, answer at once with the client's error
                    if (BillingConnection.runWithTimeout(
                            PurchasesQueryTask(client, listener, productType),
                            30000L,
                            CallbackRunnable(17, client, listener),
                            client.callbackHandler(),
                            client.executorService(),
                        ) == null
                    ) {
                        val errorInfo = client.errorInfo()
                        client.report(25, 9, errorInfo)
                        listener.onResult(errorInfo, ListImmutable.EMPTY)
                    }
                }
            }
    }
}
