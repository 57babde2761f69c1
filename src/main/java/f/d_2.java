package f;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * AppCompatActivity under its R8 name: the base of the app's activities (base.BaseActivity and
 * compat.BaseActivity extend it). O() is getSupportFragmentManager().
 */
public class d_2 extends AppCompatActivity {

    /** getSupportFragmentManager() */
    public final FragmentManager O() {
        return getSupportFragmentManager();
    }
}
