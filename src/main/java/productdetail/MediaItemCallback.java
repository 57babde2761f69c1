package productdetail;

import functions.Function3;

/**
 * Tap handler of ProductMediaAdapter's pages. The adapter calls it with the tapped position, its
 * media list and the action name "ACTION_NAVIGATE".
 */
@SuppressWarnings("rawtypes")
public interface MediaItemCallback extends Function3 {
}
