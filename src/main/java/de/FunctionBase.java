package de;

public abstract class FunctionBase<R> extends de.Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
