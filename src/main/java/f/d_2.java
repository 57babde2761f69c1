package f;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompatActivity under its R8 name: the base of the app's activities (base.BaseActivity and
 * compat.BaseActivity extend it).
 */
public class d_2 extends AppCompatActivity {
}
