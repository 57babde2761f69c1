/*
 * Shows one question with everything posted under it: the question text, the poster's uid, how
 * long ago it was posted, and its answers in a list. onCreate reads the question from the qaData
 * parcelable and the product code from the intent, binds every view, and then calls bindQuestion,
 * which needs those views bound first. The product code and the question go on to the post
 * button's listener, and the close icon gets its own listener. When the saved language is ar, the
 * send icon is turned 270 degrees.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.AnswersAdapter;

import api.ApiClient;

import app.cart.ui.QuantityOrPostClickListener;

import checkout.SwitchClickListener;

import com.ixvoro.alyousifi.R;

import kotlin.jvm.internal.Intrinsics;

import helpers.TextUtils2;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import app.model.FAQQuestionsAnswerModel;
import app.model.UserUidModel;

public final class AllAnswersActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView mAnswerRV;
    public ImageView mCloseBtn;
    public TextView mQTime;
    public TextView mQUser;
    public CardView mPostQBtn;
    public EditText mPostQValue;
    public ImageView mSendIcon;
    public View mView;
    public TextView mQuestion;
    /**
     * Saved language code read in onCreate. Only ar changes anything, by rotating the send icon.
     */
    public String language = "";

    /**
     * Fills the question views from data. Any throwable inside, checked or not, leaves through
     * rethrow unchanged, so a bad date ends the caller's onCreate with that exception.
     */
    public final void bindQuestion(FAQQuestionsAnswerModel data) {
        try {
            TextView textView = this.mQuestion;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mQuestion");
                throw null;
            }
            // A null data leaves the question and user text empty, but the date parse below then
            // fails.
            textView.setText(data != null ? data.question : null);
            UserUidModel user = data != null ? data.user : null;
            String uid = user != null ? user.uid : null;
            TextView textView2 = this.mQUser;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mQUser");
                throw null;
            }
            textView2.setText(uid);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            // A date text that does not match the pattern, including the text null, throws
            // ParseException here. This is outside the inner try, so the outer catch rethrows it.
            Date date = simpleDateFormat.parse(String.valueOf(data != null ? data.postedDate : null));
            Intrinsics.checkNotNullExpressionValue(date, "format.parse(data?.postedDate.toString())");
            // Now is formatted and read back with the same pattern, which drops its milliseconds
            // so that both dates are at whole-second precision.
            Date currentDate = simpleDateFormat.parse(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(new Date()));
            Intrinsics.checkNotNullExpressionValue(currentDate, "format.parse(currentTime)");
            try {
                // keeps the ParseException handler below valid for the compiler
                if (false) {
                    throw (ParseException) null;
                }
                // Each unit is the total elapsed time in that unit, modulo the next larger one.
                // For a question posted 1 day 3 h 5 min ago, time is 97500000 ms, which gives days
                // 1, hours 3, minutes 5 and seconds 0.
                long time = currentDate.getTime() - date.getTime();
                long seconds = (time / 1000) % 60;
                long minutes = (time / 60000) % 60;
                long hours = (time / 3600000) % 24;
                // Days wrap at 365, so 400 days reads as 35 days.
                long days = (time / 86400000) % 365;
                // For the example above this reads 1, then the days string, then 3 Hours ago.
                String daysAndHours = days + getString(R.string.days) + hours + " Hours ago ";
                String secondsAgo = "Seconds ago";
                // A posting time equal to or after now sets no text, so qTime keeps what the
                // layout gave it.
                if (date.before(currentDate)) {
                    // The "hours min ago" text needs days == 0 with hours above zero. For
                    // example, 2 h 30 min 0 s shows as 2 hours 30 min ago.
                    if (days != 0L || hours <= 0) {
                        // Under an hour, the minutes show alone: 0 days, 0 h and 12 min gives 12
                        // min ago.
                        if (hours == 0L && days == 0L && minutes > 0) {
                            TextView textView3 = this.mQTime;
                            if (textView3 != null) {
                                textView3.setText(minutes + " min ago");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mQTime");
                                throw null;
                            }
                        } else if (minutes == 0L && hours == 0L && days == 0L) {
                            // Under a minute, only the seconds show, for example 45 Seconds ago.
                            TextView textView4 = this.mQTime;
                            if (textView4 != null) {
                                textView4.setText(seconds + " " + secondsAgo);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mQTime");
                                throw null;
                            }
                        } else {
                            // Every case left here has days above zero, so it shows the
                            // days-and-hours text built above.
                            TextView textView5 = this.mQTime;
                            if (textView5 != null) {
                                textView5.setText(daysAndHours);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mQTime");
                                throw null;
                            }
                        }
                    } else {
                        TextView textView6 = this.mQTime;
                        if (textView6 != null) {
                            textView6.setText(hours + " hours " + minutes + " min ago");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mQTime");
                            throw null;
                        }
                    }
                }
            } catch (ParseException exception) {
                exception.printStackTrace();
            }
            View view = this.mView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "mView.context");
            // data.answers goes to the adapter as it is. data cannot be null here, because a null
            // data has already failed the date parse.
            AnswersAdapter answersAdapter = new AnswersAdapter(context, data != null ? data.answers : null);
            RecyclerView recyclerView = this.mAnswerRV;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAnswerRV");
                throw null;
            }
            TextUtils2.setVerticalLayout(1, recyclerView);
            RecyclerView recyclerView2 = this.mAnswerRV;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(answersAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAnswerRV");
                throw null;
            }
        } catch (Throwable throwable) {
            // rethrow lets the checked ParseException leave this method without a throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_qnswers_list);
        ApiClient.init(this);
        String productCode = getIntent().getStringExtra("product_code");
        Bundle extras = getIntent().getExtras();
        // qaData is null when the intent has no extras, and bindQuestion then throws on the date.
        FAQQuestionsAnswerModel qaData = extras != null ? (FAQQuestionsAnswerModel) extras.getParcelable("qaData") : null;
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
        Intrinsics.areEqual(sharedPreferences.getString("user_uid", ""), "");
        SharedPreferences languagePreferences = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(languagePreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
        // With no saved Language, language stays empty and the send icon keeps its default angle.
        this.language = String.valueOf(languagePreferences.getString("Language", ""));
        View parentView = findViewById(R.id.parentView);
        Intrinsics.checkNotNullExpressionValue(parentView, "findViewById(R.id.parentView)");
        this.mView = parentView;
        View closeBtnView = findViewById(R.id.imageViewDialogCloseBtn);
        Intrinsics.checkNotNullExpressionValue(closeBtnView, "findViewById(R.id.imageViewDialogCloseBtn)");
        this.mCloseBtn = (ImageView) closeBtnView;
        View questionView = findViewById(R.id.question);
        Intrinsics.checkNotNullExpressionValue(questionView, "findViewById(R.id.question)");
        this.mQuestion = (TextView) questionView;
        View qUserView = findViewById(R.id.qUser);
        Intrinsics.checkNotNullExpressionValue(qUserView, "findViewById(R.id.qUser)");
        this.mQUser = (TextView) qUserView;
        View qTimeView = findViewById(R.id.qTime);
        Intrinsics.checkNotNullExpressionValue(qTimeView, "findViewById(R.id.qTime)");
        this.mQTime = (TextView) qTimeView;
        View answerRvView = findViewById(R.id.answerRV);
        Intrinsics.checkNotNullExpressionValue(answerRvView, "findViewById(R.id.answerRV)");
        this.mAnswerRV = (RecyclerView) answerRvView;
        View postQValueView = findViewById(R.id.postQValue);
        Intrinsics.checkNotNullExpressionValue(postQValueView, "findViewById(R.id.postQValue)");
        this.mPostQValue = (EditText) postQValueView;
        View postAnswerBtnView = findViewById(R.id.postAnswerBtn);
        Intrinsics.checkNotNullExpressionValue(postAnswerBtnView, "findViewById(R.id.postAnswerBtn)");
        this.mPostQBtn = (CardView) postAnswerBtnView;
        View sendIconView = findViewById(R.id.sendIcon);
        Intrinsics.checkNotNullExpressionValue(sendIconView, "findViewById(R.id.sendIcon)");
        this.mSendIcon = (ImageView) sendIconView;
        if (Intrinsics.areEqual(this.language, "ar")) {
            ImageView imageView = this.mSendIcon;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSendIcon");
                throw null;
            }
            imageView.setRotation(270.0f);
        }
        // bindQuestion runs after all the views are bound, because it throws
        // UninitializedPropertyAccessException on any view still unset.
        bindQuestion(qaData);
        ImageView imageView2 = this.mCloseBtn;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCloseBtn");
            throw null;
        }
        imageView2.setOnClickListener(new SwitchClickListener(2, this));
        CardView cardView = this.mPostQBtn;
        if (cardView != null) {
            // The post button's listener is given the product code and the question, and either
            // may be null.
            cardView.setOnClickListener(new QuantityOrPostClickListener(this, productCode, qaData, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPostQBtn");
            throw null;
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
