package selection;

/**
 * Item shown on a check-box row (layout_filters_colors_items): CheckboxBinding shows its title.
 */
public class SelectableItem {
    public String title;
}
