package backend;

/**
 * The billing service's settlement, which only the tests make: the stand-in has no code that marks
 * a payment paid. In the stand-in's package, to reach the transaction's package-visible paid flag.
 */
public final class Billing {
    private Billing() {
    }

    /** Marks a KNET or card transaction paid. */
    public static void setPaid(Backend backend, String transactionId) {
        synchronized (backend.shop) {
            backend.shop.checkout.transactions.get(transactionId).paid = true;
        }
    }
}
