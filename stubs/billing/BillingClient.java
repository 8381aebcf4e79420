// Stand-in for the app store's billing service (not rebuilt): every purchase answers unpaid.
package billing;

import java.util.function.Consumer;

public final class BillingClient {
    public void purchase(String productId, Consumer<Boolean> onPaid) {
        onPaid.accept(Boolean.FALSE);
    }
}
