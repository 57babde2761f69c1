package base;

/** The app's activity base: AppCompatActivity (f.d_2). */
public class BaseActivity extends f.d_2 {
}
