package jvm;

public abstract class Lambda<R> extends de.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
