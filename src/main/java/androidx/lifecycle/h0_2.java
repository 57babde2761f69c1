package androidx.lifecycle;

/**
 * ViewModel under its short name (app/order/viewmodel).
 */
public abstract class h0_2 extends ViewModel {
}
