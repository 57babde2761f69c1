package q8;

/*
 * A stand-in for the Firebase client library (com.google.firebase): Google's servers can't be
 * reached from here. This is FirebaseApp under its R8 name; getInstance() is FirebaseApp's.
 */
public class FirebaseApp extends com.google.firebase.FirebaseApp {

    private FirebaseApp(String name) {
        super(name);
    }
}
