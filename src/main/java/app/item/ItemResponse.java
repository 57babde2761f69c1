package app.item;

/**
 * Result type ApiService declares for its item fetch; no caller reads a field of it.
 */
public final class ItemResponse {
}
