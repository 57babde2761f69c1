package app.callbacks;

/**
 * The task LanguageChangeListener posts 3 s after recreate(). It captures nothing: the recreated
 * screen already shows the new language, so there is nothing left for it to do.
 */
public final class Classification implements Runnable {
    @Override
    public final void run() {
    }
}
