package e8;

/**
 * A click target that ViewClickHandler hands any kind outside 0-14 to: the handler calls u() on it.
 */
public interface n_2 {
    void u();
}
