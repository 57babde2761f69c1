package runtime;

public abstract class LambdaBase<R> extends de.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
