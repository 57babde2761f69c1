package json;

/** Gson under the name this package's callers use; see za.Gson. */
public class Gson extends za.Gson {
}
