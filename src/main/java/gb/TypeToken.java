package gb;

import java.lang.reflect.Type;

/** The type a za.Gson reads into, written as new TypeToken<>(Model.class). */
public class TypeToken<T> {
    private final Type type;

    public TypeToken(Class<T> type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
