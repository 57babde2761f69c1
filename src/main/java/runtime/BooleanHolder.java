package runtime;

/** kotlin.jvm.internal.Ref.BooleanRef: a captured boolean that lambdas can write. */
public class BooleanHolder implements java.io.Serializable {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
