package de;

public abstract class j_2<R> extends de.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
