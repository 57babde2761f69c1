package json;

/** The Gson that reads error bodies into a model; see za.Gson. */
public class ApiErrorTypeToken extends za.Gson {

    public <T> T parseError(String json, Class<T> classOfT) {
        return fromJson(json, classOfT);
    }

    public <T> T parse(String json, Class<T> classOfT) {
        return fromJson(json, classOfT);
    }
}
