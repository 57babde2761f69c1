package za;

import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

/**
 * Gson as the app uses it: a field annotated with json.JsonField or ab.JsonField takes that JSON
 * name, as with @SerializedName. The other Gson names (json.Gson,
 * json.ApiErrorTypeToken) extend this class. Gson itself is final, so this class hands on to one.
 */
public class Gson {
    private static final com.google.gson.Gson NAMED = new GsonBuilder()
            .setFieldNamingStrategy(Gson::jsonName)
            .create();

    /** The library Gson that honours the annotations, as Retrofit's converter takes it. */
    public static com.google.gson.Gson named() {
        return NAMED;
    }

    static String jsonName(Field field) {
        json.JsonField jsonField = field.getAnnotation(json.JsonField.class);
        if (jsonField != null) {
            return jsonField.value();
        }
        ab.JsonField abJsonField = field.getAnnotation(ab.JsonField.class);
        if (abJsonField != null) {
            return abJsonField.value();
        }
        return FieldNamingPolicy.IDENTITY.translateName(field);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return NAMED.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return NAMED.fromJson(json, typeOfT);
    }

    public <T> T fromJson(Reader json, Class<T> classOfT) {
        return NAMED.fromJson(json, classOfT);
    }

    public <T> T fromJson(Reader json, Type typeOfT) {
        return NAMED.fromJson(json, typeOfT);
    }

    public String toJson(Object src) {
        return NAMED.toJson(src);
    }
}
