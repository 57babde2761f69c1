/*
 * Mutable holder that pairs a title and url with an integer level, all set by the constructor.
 */
package app.sidemenu;

public final class LabeledValue {
    public String title;
    public int level;
    public String url;

    public LabeledValue(int level, String title, String url){
        this.title = title;
        this.level = level;
        this.url = url;
    }
}
