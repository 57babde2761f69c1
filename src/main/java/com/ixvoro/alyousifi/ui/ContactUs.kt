/*
 * Shows a contact form whose comment box has a live remaining-characters counter against a
 * 250-character limit. onCreate reads the saved language and the launching intent's extras, binds
 * the views and wires the back and send buttons to listeners. It also attaches the counter's text
 * watcher. The language and navigationId fields set there are read later by the watcher and by
 * onBackPressed. The back handler picks which tab of BottomNavigationActivity to reopen from
 * navigationId and shouldFinish.
 */
package com.ixvoro.alyousifi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import api.ApiClient
import app.account.ClickRouter
import base.BaseActivity
import checkout.SwitchClickListener
import com.ixvoro.alyousifi.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class ContactUs : BaseActivity() {

    companion object{
        const val DEFAULT_CODE = 0
    }


    lateinit var mBackIcon: ImageView
    lateinit var mAppBarText: TextView

    lateinit var nameInput: EditText
    lateinit var emailInput: EditText
    lateinit var telephoneInput: EditText
    lateinit var subjectInput: EditText
    lateinit var mCommentInput: EditText

    lateinit var mCharacterCount: TextView
    lateinit var mSendRequestBtn: Button

    var shouldFinish = false
    /**
     * Read once in onCreate; the counter compares it with "ar" to choose the number locale.
     */
    var language: String = ""
    var navigationId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        ApiClient.setup(this)


        val sharedPreferences = getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
        // toString() on a null result yields the text "null", so the field is never null.
        language = sharedPreferences.getString("Language", "").toString()
        val extras = intent
        // With no "navigationId" extra this becomes the string "null", which matches no branch in
        // onBackPressed except the final else.
        navigationId = (extras.getStringExtra("navigationId") as String?).toString()


        findViewById<View>(R.id.contactUsView)
        mBackIcon = findViewById(R.id.backIcon)
        mAppBarText = findViewById(R.id.myMoreHeaderText)
        nameInput = findViewById(R.id.nameInput)
        emailInput = findViewById(R.id.emailInput)
        telephoneInput = findViewById(R.id.telephoneInput)
        subjectInput = findViewById(R.id.subjectInput)
        mCommentInput = findViewById(R.id.commentInput)
        mCharacterCount = findViewById(R.id.characterCount)
        mSendRequestBtn = findViewById(R.id.sendRequestBtn)


        mBackIcon.setOnClickListener(SwitchClickListener(3, this))
        // When true and navigationId is not "/contactUs", back simply closes this screen without
        // reopening the tab host.
        shouldFinish = intent.getBooleanExtra("shouldFinish",false)
        val value = intent.getStringExtra("appbar")
        mAppBarText.text = value

        mSendRequestBtn.setOnClickListener(ClickRouter(6, this))

        mCommentInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Arabic digits are used only when the saved language is exactly "ar"; any other
                // value uses the device locale.
                val locale = if (language == "ar") {
                    Locale("ar")
                } else {
                    Locale.getDefault()
                }
                val maxLength = 250
                val currentLength = s?.length ?: 0
                // Example: 10 typed characters give 250 - 10 = 240, shown as "240 / 250".
                val remainingCharacters = maxLength - currentLength

                val numberFormat = NumberFormat.getInstance(locale) as DecimalFormat
                val formattedrCount = numberFormat.format(remainingCharacters)
                val formattedMaxLength = numberFormat.format(maxLength)

                // The counter hides when the box is empty or when the text exceeds 250 characters,
                // since remaining then goes negative.
                if (currentLength > 0 && remainingCharacters >= 0) {
                    mCharacterCount.text = "$formattedrCount / $formattedMaxLength"
                    mCharacterCount.visibility = View.VISIBLE
                } else {
                    mCharacterCount.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onBackPressed() {
        val intent = Intent(this, BottomNavigationActivity::class.java)
        // Branch order matters: a navigationId of "/contactUs" opens HOME even if shouldFinish is
        // set.
        val fragmentToOpen = when {
            navigationId == "/contactUs" -> {
                finish()
                "HOME"
            }
            shouldFinish -> {
                finish()
                // Returns before the intent is sent, so no tab screen is started in this case.
                return
            }
            else -> {
                finish()
                "MORE"
            }
        }
        intent.putExtra("fragmentToLoad", fragmentToOpen)
        startActivity(intent)
    }
}
