/*
 * Checks a typed mobile number and asks the server to send a sign-in code to it. The back icon and
 * the send button share one click handler, which tells them apart by view id. The reply goes to an
 * OtpRequestCallback built with this activity.
 */
package com.ixvoro.alyousifi.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvoro.alyousifi.R;

import api.ApiClient;
import api.model.LoginWithOtpResponse;
import app.callbacks.OtpRequestCallback;
import retrofit2.Call;

/**
 * Sign-in by mobile number: the number gets an OTP (OtpRequestCallback), which is then typed on
 * OtpScreen.
 */
public final class LoginByNumber extends AppCompatActivity implements View.OnClickListener {
    public static int INITIAL_VALUE = 0;
    public EditText mobileNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_number);
        ApiClient.init(this);
        mobileNumber = (EditText) findViewById(R.id.mobileNumber);
        findViewById(R.id.backIcon).setOnClickListener(this);
        findViewById(R.id.sendOtp).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon and the send button are given this listener, so any click that is not
        // the back icon is the send button.
        if (view.getId() == R.id.backIcon) {
            onBackPressed();
            return;
        }
        String phone = mobileNumber.getText().toString().trim();
        // A number shorter than eight characters after trimming, such as a seven-digit entry, gets
        // a toast and no request is sent.
        if (phone.length() < 8) {
            Toast.makeText(this, getString(R.string.label_valid_mobile), Toast.LENGTH_SHORT).show();
            return;
        }
        // The trimmed number is added to the end of the request path rather than sent as a field.
        Call<LoginWithOtpResponse> call = ApiClient.getService().sendOtpForLogin("application/json",
                "https://api.shop.example/occ/v2/store/otp/sendOtpForLogin/" + phone);
        // When getService hands back no call, the click ends here with no feedback.
        if (call != null) {
            call.enqueue(new OtpRequestCallback(this));
        }
    }
}
