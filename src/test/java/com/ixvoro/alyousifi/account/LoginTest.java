package com.ixvoro.alyousifi.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ShopTest;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ShopTest {
    @Test
    public void signInWithEmailAndPasswordOpensHome() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.loginMailEnter)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.loginPassword)).setText("Demo@1234");
        login.findViewById(R.id.loginButton).performClick();
        waitUntil(() -> login.isFinishing());
        SharedPreferences prefs = login.getSharedPreferences("App_PREF", Context.MODE_PRIVATE);
        System.out.println("PREFS " + prefs.getAll());
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        Intent next = nextStarted(login);
        assertNotNull(next);
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
    }
}
