package app.entry;

/**
 * Element type ApiService declares for its entry-list fetch; no caller reads a field of it.
 */
public final class EntryModel {
}
