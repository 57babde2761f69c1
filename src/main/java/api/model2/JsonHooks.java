package api.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Gson hooks for models whose callers use several field names for one JSON value. A model names
 * this factory in @JsonAdapter and implements AfterRead (to copy the value read under the JSON
 * name into its alias fields) or BeforeWrite (to fold the alias fields into the field that is
 * sent). Everything else is Gson's usual reflective mapping.
 */
public final class JsonHooks implements TypeAdapterFactory {

    public interface AfterRead {
        void afterRead();
    }

    public interface BeforeWrite {
        void beforeWrite();
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value instanceof BeforeWrite) {
                    ((BeforeWrite) value).beforeWrite();
                }
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                T value = delegate.read(in);
                if (value instanceof AfterRead) {
                    ((AfterRead) value).afterRead();
                }
                return value;
            }
        };
    }
}
