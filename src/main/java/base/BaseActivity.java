package base;

import androidx.appcompat.app.AppCompatActivity;

/** The app's activity base: AppCompatActivity. */
public class BaseActivity extends AppCompatActivity {
}
