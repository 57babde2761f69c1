/*
 * Runs the forgot-password screen in two modes: an email request form, or a new-password form when
 * the screen is opened with intent data. onCreate binds the views, starts in email mode, and, when
 * intent data is present, switches to password mode and pulls a URL-decoded token out of the text
 * after "token=". onClick checks the fields for the current mode, stopping with a toast on the
 * first problem. It then shows the progress bar and queues a token request whose result is handled
 * by ForgotPasswordCallback, which is given this activity.
 */
package com.ixvoro.alyousifi;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import app.account.ForgotPasswordCallback;

import api.ApiClient;

import compat.BaseActivity;

import http.Call;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.model.CartCountResponse;

import text.StringExtensions;
import text.StringHelpers;

/**
 * A single click listener handles both the back icon and the confirm button.
 */
public final class ForgotPassword extends BaseActivity implements View.OnClickListener {
    /**
     * Stays empty unless the launching data contains "token=".
     */
    public String token = "";
    /**
     * Chooses which validation branch onClick runs. It is set alongside every setEmailMode call,
     * because that method only changes visibility.
     */
    public boolean emailMode = true;
    public TextView mConfirmPasswordLabel, mLoginDescriptionTextView, mLoginEmailLabel;
    public EditText mMobileEmailField;
    public EditText mNewPasswordField;
    public TextView mNewPasswordLabel;
    public EditText mConfirmPasswordField;
    public AppCompatButton mConfirm;
    public ProgressBar progress;
    public ImageView mBackIcon;

    @Override
    public final void onCreate(Bundle isubtree) {
        super.onCreate(isubtree);
        setContentView(R.layout.activity_forgot_password);
        // The client is set up here, before onClick can call ApiClient.getApi.
        ApiClient.init(this);

        View view = findViewById(R.id.progress);
        progress = (ProgressBar) view;

        view = findViewById(R.id.backIcon);
        mBackIcon = (ImageView) view;

        view = findViewById(R.id.loginEmailLabel);
        mLoginEmailLabel = (TextView) view;

        view = findViewById(R.id.loginDescriptionTextView);
        mLoginDescriptionTextView = (TextView) view;

        view = findViewById(R.id.mobileEmailField);
        mMobileEmailField = (EditText) view;

        view = findViewById(R.id.confirmPasswordField);
        mConfirmPasswordField = (EditText) view;

        view = findViewById(R.id.confirmPasswordLabel);
        mConfirmPasswordLabel = (TextView) view;

        view = findViewById(R.id.newPasswordField);
        mNewPasswordField = (EditText) view;

        view = findViewById(R.id.newPasswordLabel);
        mNewPasswordLabel = (TextView) view;

        view = findViewById(R.id.confirm);
        mConfirm = (AppCompatButton) view;
        mConfirm.setOnClickListener(this);
        mBackIcon.setOnClickListener(this);
        // Every screen starts in email mode; intent data below is the only thing that moves it to
        // password mode.
        setEmailMode(true);
        this.emailMode = true;
        Intent parent = getIntent();
        parent.getAction();
        Uri data = parent.getData();
        if (data != null) {
            // Opened from a reset link: switch to the new password form
            mConfirm.setText("Update");
            // Hides the email inputs and shows both password fields, and emailMode false makes
            // onClick check passwords instead of the email.
            setEmailMode(false);
            this.emailMode = false;
            String urlString = data.toString();
            if (StringExtensions.contains(urlString, "token=")) {
                String urlString1 = data.toString();
                // Element 1 of the split is the text after the "token=" marker. Example:
                // "...?token=ab+cd" gives "ab+cd", decoding turns it into "ab cd", and the replace
                // below restores "ab+cd".
                String url = (String) StringExtensions.split(urlString1, new String[]{"token="}, 0, 6).get(1);
                String decoded;
                try {
                    decoded = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a standard charset, so this is not expected to run; it only turns
                    // the checked exception into an unchecked one.
                    throw new IllegalStateException(e);
                }
                // Decoding turns '+' into spaces; restore them
                this.token = StringHelpers.replace(decoded, " ", "+");
            }
        }

    }

    /**
     * Shows the email group and hides the password group when true, and the reverse when false;
     * the two groups are never visible together.
     */
    public final void setEmailMode(boolean isseEmail) {
        mMobileEmailField.setVisibility(isseEmail ? View.VISIBLE : View.GONE);
        mLoginEmailLabel.setVisibility(isseEmail ? View.VISIBLE : View.GONE);
        mLoginDescriptionTextView.setVisibility(isseEmail ? View.VISIBLE : View.GONE);
        mConfirmPasswordField.setVisibility(isseEmail ? View.GONE : View.VISIBLE);
        mConfirmPasswordLabel.setVisibility(isseEmail ? View.GONE : View.VISIBLE);
        mNewPasswordField.setVisibility(isseEmail ? View.GONE : View.VISIBLE);
        mNewPasswordLabel.setVisibility(isseEmail ? View.GONE :  View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        String message;
        int id = view.getId();
        if (id == R.id.backIcon) {
            onBackPressed();
        } else if (id == R.id.confirm) {
            if (emailMode) {
                CharSequence email = this.mMobileEmailField.getText().toString();
                boolean isValidEmail;
                // An empty field also fails this pattern, so a blank email shows the toast and no
                // request is sent.
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    isValidEmail = false;
                } else {
                    isValidEmail = true;
                }

                if (!isValidEmail) {
                    Toast.makeText(this, this.getResources().getString(R.string.label_email_error_text), Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                String newPassword = mNewPasswordField.getText().toString();
                boolean newPasswordEmpty;
                // The length check has no trim, so a password made only of spaces counts as
                // filled.
                if (newPassword.length() == 0) {
                    newPasswordEmpty = true;
                } else {
                    newPasswordEmpty = false;
                }

                String confirmPassword = mConfirmPasswordField.getText().toString();
                boolean confirmPasswordEmpty = false;
                Resources resources;
                if (confirmPassword.length() == 0) {
                    confirmPasswordEmpty = true;
                }

                if (newPasswordEmpty || confirmPasswordEmpty) {
                    resources = this.getResources();
                    // When both fields are empty, only the new-password message is shown.
                    if (newPasswordEmpty) {
                        message = resources.getString(R.string.label_password_valid_error_text);
                    } else {
                        message = resources.getString(R.string.label_confirm_password_error_text);
                    }

                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    return;
                }

                // The comparison is exact and case-sensitive.
                if (!newPassword.equals(confirmPassword)) {
                    resources = this.getResources();
                    Toast.makeText(this, resources.getString(R.string.label_password_mismatch_error_text), Toast.LENGTH_LONG).show();
                    return;
                }
            }

            // The progress bar is shown here, and nothing in this class hides it again.
            progress.setVisibility(View.VISIBLE);
            // The request URL is fixed and is the same in both modes; no text from the form goes
            // into it.
            Call<CartCountResponse> call = ApiClient.getApi().getToken("https://api.shop.example/authorizationserver/oauth/token?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&grant_type=client_credentials");
            // If getToken returns null, no request is queued.
            if (call != null) {
                call.enqueue(new ForgotPasswordCallback(this));
            }
        }

    }

}
