package productdetail;

/**
 * Item action of ProductMediaAdapter: (position, media list, action name), as a Kotlin function
 * type.
 */
@SuppressWarnings("rawtypes")
public interface MediaItemCallback extends functions.Function3 {
}
