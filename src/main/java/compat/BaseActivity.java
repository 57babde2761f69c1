package compat;

/** The app's activity base, as base.BaseActivity. */
public class BaseActivity extends base.BaseActivity {
}
