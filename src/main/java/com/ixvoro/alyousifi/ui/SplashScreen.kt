/*
 * Decides the app's first screen. A launch carrying a "page" extra skips the splash, stores the
 * context and goes straight to navigateToTarget. Any other launch normalises the stored language,
 * shows the splash with a skip label for that language, asks for the messaging token, and enqueues
 * a force-update check and a banner request. setupSkipButtons schedules authenticateUser after
 * 3000 ms, and isNavigated stops it from opening a second screen after a skip. authenticateUser
 * either shows a biometric prompt or opens the next screen directly.
 */
package com.ixvoro.alyousifi.ui

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import api.ApiClient
import app.callbacks.BiometricAuthCallback
import app.callbacks.DialogDismissListener2
import app.callbacks.SplashBannerCallback
import app.callbacks.SplashCancelListener
import app.callbacks.SplashClickListener
import app.callbacks.SplashUpdateCallback
import app.callbacks.TaskResultHandler
import app.home.ViewClickHandler
import app.model.ForceUpdateModel
import com.ixvoro.alyousifi.R
import base.ActivitySetup
import base.BaseActivity
import appcontext.AppContextHolder
import prefs.PrefsHelper

class SplashScreen : BaseActivity() {
    companion object {
        const val defaultFlag = 0
    }

    lateinit var bannerImage: ImageView
    private val handler = Handler()
    lateinit var mSkipBtn: TextView
    lateinit var mSkipBtnArabic: TextView
    /**
     * A new signal is created for each prompt, and cancelling it runs SplashCancelListener.
     */
    private var cancellationSignal: CancellationSignal? = null
    @JvmField var isNavigated: Boolean = false
    private var preferences=""
    var language = ""
    /**
     * Empty unless the intent has a "page" extra; an empty or unknown value takes the else branch
     * of navigateToTarget.
     */
    var page = ""
    /**
     * Holds a product code, a category type or an order code, depending on page.
     */
    @JvmField var productCode = ""
    /**
     * True only when a non-empty user_uid is stored.
     */
    @JvmField var isLoggedIn: Boolean = false
    // The messaging token, kept by TaskResultHandler before the topic subscription.
    @JvmField var getEventNameTemp = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.prepare()

        super.onCreate(savedInstanceState)
        // Only the presence of the key decides this branch, so page="" still skips the splash and
        // lands on BottomNavigationActivity.
        if (intent != null && intent.hasExtra("page")) {
            page = intent?.extras?.getString("page") ?: ""
            productCode = intent?.extras?.getString("PRODUCT_TYPE") ?: ""
            // Falls back to the "id" extra when PRODUCT_TYPE is absent or empty.
            if (productCode == "") {
                productCode = intent?.extras?.getString("id") ?: ""
            }
            // The screens opened next read the session through this context, also when a
            // message's tap is what starts the app.
            AppContextHolder.context = this
            navigateToTarget()
        } else {
            // OrderDetails later reads user_uid through this context.
            AppContextHolder.context = this
            val sharedPreferences: SharedPreferences =
                getSharedPreferences("BestAlYousifi",MODE_PRIVATE)
            val language = sharedPreferences.getString("Language", "")
            // The "" default keeps the !! from throwing. The "ar" test comes first, so a value
            // containing both "ar" and "en" is saved as "ar".
            if (language!!.contains("ar")) {
                PrefsHelper.saveString(this, "Language", "ar")
                Handler(Looper.getMainLooper()).postDelayed({
                }, 3000)
            }else if (language!!.contains("en")) {
                PrefsHelper.saveString(this, "Language", "en")
                Handler(Looper.getMainLooper()).postDelayed({
                }, 3000)
            }
            val sharedPref = getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            // Read back with "en" as the default, so a fresh install counts as English.
            this.language = sharedPref.getString("Language", "en")!!
            setContentView(R.layout.layout_splash_screen)

            ApiClient.setup(this)
            bannerImage = findViewById(R.id.imageViewSplash_banner)
            mSkipBtn = findViewById(R.id.skipBtn)
            mSkipBtnArabic = findViewById(R.id.skipBtnArabic)
            // Any value other than exactly "en" shows the Arabic skip label.
            if (this.language == "en") mSkipBtn!!.visibility = View.VISIBLE else mSkipBtnArabic!!.visibility =
                View.VISIBLE
            // Get the token
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(
                    TaskResultHandler(
                        this,
                        1
                    )
                )
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            val deviceRequest = ForceUpdateModel()
            try {
                val pInfo: PackageInfo = getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(getApplicationContext().getPackageName(), 0)
                val versionName = pInfo.versionName
                // Sends the device type and the installed versionName; if the package lookup
                // throws, the error is only printed and no update check is sent.
                deviceRequest.deviceType = "android"
                deviceRequest.version = versionName
                val urlStringIt =
                    "https://api.shop.example/occ/v2/shop/device/updateRequired"
                val callApi = ApiClient.service().postForceUpdate(
                    urlStringIt,
                    deviceRequest,
                    "application/json"
                )
                if (callApi != null) {
                    callApi.enqueue(SplashUpdateCallback(this, this))
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            val userPreferences = getSharedPreferences("App_PREF", MODE_PRIVATE)
            val userUid = userPreferences.getString("user_uid", "")!!
            // An empty user_uid means the user is treated as logged out.
            if (userUid != "") {
                isLoggedIn = true
            }
            val urlStringIt123 =
                "https://api.shop.example/occ/v2/shop/cms/components?componentIds=MobilePromotionalSplashBanner"
            val callApi1234 = ApiClient.service().getSplashBanner(
                urlStringIt123,
            )
            if (callApi1234 != null) {
                callApi1234.enqueue(SplashBannerCallback(this))
            }
        }

    }

    /**
     * The splash stays for 3000 ms, then authenticateUser leads on, unless a skip tap has already
     * done so and set isNavigated.
     */
    fun setupSkipButtons() {
        Handler(Looper.getMainLooper()).postDelayed({ authenticateUser() }, 3000)
        // The English label uses SplashClickListener while the Arabic one uses ViewClickHandler.
        mSkipBtn!!.setOnClickListener(SplashClickListener(this, 0))
        mSkipBtnArabic!!.setOnClickListener(
            ViewClickHandler(13, this)
        )
    }
    /**
     * Does nothing once isNavigated is set. With the fingerprint preference on (it defaults to
     * false), it shows a system biometric prompt whose result goes to BiometricAuthCallback;
     * otherwise it navigates at once.
     */
    fun authenticateUser() {
        if (!isNavigated) {
            val sharedPreferences = getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            val token = sharedPreferences.getString("access_token", "")!!
            val sharedPreferenceFinger = getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            val fingerPrintOptionState = sharedPreferenceFinger.getBoolean("fingerprint", false)
            if (fingerPrintOptionState) {
                val biometricPrompt =
                    BiometricPrompt.Builder(this).setTitle("Touch ID for Shop App")
                        .setSubtitle("Use your fingerprint to continue")
                        .setNegativeButton(
                            "Cancel", mainExecutor,
                            DialogDismissListener2(1, this)

                        ).build()
                cancellationSignal = CancellationSignal()
                cancellationSignal!!.setOnCancelListener(SplashCancelListener(this))
                biometricPrompt.authenticate(
                    cancellationSignal as CancellationSignal, mainExecutor,
                    BiometricAuthCallback(this)
                )
            } else {
                val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
                val fingerprintManager = packageManager
                // Goes to navigateToTarget when the keyguard is not secure, when USE_BIOMETRIC is
                // not granted, or when the device reports a fingerprint feature; only in the
                // remaining case does it open BottomNavigationActivity directly.
                if (!keyguardManager.isDeviceSecure || ContextCompat.checkSelfPermission(this, Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED || fingerprintManager.hasSystemFeature(
                        PackageManager.FEATURE_FINGERPRINT
                    )
                ) {
                    navigateToTarget()
                } else {
                    // The activity's own intent field is replaced by the new one before it is
                    // started.
                    this.intent = Intent(this, BottomNavigationActivity::class.java)
                    startActivity(this.intent)
                    finish()
                }
            }
        }
    }

    fun navigateToTarget() {
        // Example: page "order" with id "O9" opens OrderDetails with order_code "O9", the extra
        // OrderDetails reads; "cart" opens BottomNavigationActivity with fragmentToLoad MY_CART.
        val targetIntent=when (page){
             "pdp"->{
                 Intent(this, ProductDetailPage::class.java).apply { putExtra("product_code", productCode) }
             }
            "plp"->{
                Intent(this, CategoriesDetails::class.java).apply { putExtra("PRODUCT_TYPE", productCode) }
            }
            "cart"->{
                Intent(this, BottomNavigationActivity::class.java).apply { putExtra("fragmentToLoad", "MY_CART") }
            }
            "order"->{
                Intent(this, OrderDetails::class.java).apply { putExtra("order_code", productCode) }
            }
           "register"->{
                // Only the register route adds FLAG_ACTIVITY_NEW_TASK.
                Intent(this, CreateAccountActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            }
            else -> {
                Intent(this, BottomNavigationActivity::class.java)
            }
        }
        startActivity(targetIntent)
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }
}
