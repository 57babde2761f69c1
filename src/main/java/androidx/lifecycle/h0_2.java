package androidx.lifecycle;

/**
 * ViewModel under its R8 name.
 */
public abstract class h0_2 extends ViewModel {
}
