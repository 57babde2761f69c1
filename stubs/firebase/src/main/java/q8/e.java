package q8;

/*
 * A stand-in for the Firebase client library (com.google.firebase): Google's servers can't be
 * reached from here. FirebaseApp's getInstance() under its R8 names.
 */
public final class e {
    private e() {
    }

    /** FirebaseApp.getInstance() */
    public static com.google.firebase.FirebaseApp c() {
        return com.google.firebase.FirebaseApp.getInstance();
    }
}
