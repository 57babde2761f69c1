package de;

/** Base of the compiled Kotlin lambdas: kotlin's Lambda with its arity, nothing more. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
