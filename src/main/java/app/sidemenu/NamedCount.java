/*
 * Mutable label and count pair. The constructor keeps only name and count.
 */
package app.sidemenu;

public final class NamedCount {
    public String label;
    public int count;

    public NamedCount(String name, String id, String score, int count) {
        this.label = name;
        this.count = count;
    }
}
