/*
 * Handles the server's reply to posting an answer on a question shown in the answers screen. On
 * HTTP 200 it clears the activity's input field, appends a local answer built from the posted text
 * and the stored user id, rebinds the question so the list redraws, and shows a short
 * confirmation. A 401 goes to the shared session manager. Any other code shows the first error
 * message parsed from the error body. A network failure shows the throwable's text, and each
 * instance carries one activity, question and text fixed at construction.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.AllAnswersActivity;

import java.util.ArrayList;

import api.model2.ApiError;
import app.model.Error;
import app.model.FAQQuestionsAnswerModel;
import app.model.UserUidModel;
import core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import session.AuthConstants;
import session.AuthConstants.SessionManager;

public final class AnswerPostCallback implements pf.Callback<Object> {
    public final AllAnswersActivity activity;
    /**
     * Question the answer was posted to; when null, the local list is not touched and the question
     * is not rebound.
     */
    public final FAQQuestionsAnswerModel question;
    /**
     * Text that was sent, reused as the body of the locally appended answer.
     */
    public final String answerText;

    public AnswerPostCallback(AllAnswersActivity allAnswersActivity, FAQQuestionsAnswerModel faqQuestionsAnswerModel, String text) {
        this.activity = allAnswersActivity;
        this.question = faqQuestionsAnswerModel;
        this.answerText = text;
    }

    @Override
    public final void onResponse(pf.Call<Object> call, pf.Response<Object> response) {
        Toast toast;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The empty catch at the end also swallows the uninitialized-property exception raised
        // when the input view is null, so no toast appears in that case.
        try {
            int code = response.code();
            String errorMessage = null;
            if (code == 200) {
                TextView textView = this.activity.mPostQValue;
                if (textView != null) {
                    textView.setText("");
                    Context context = this.activity;
                    Intrinsics.checkNotNullParameter(context, "context");
                    SharedPreferences prefs = context.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String userId = prefs.getString("user_uid", "");
                    // A missing or empty stored uid becomes "anonymous", so the local answer
                    // always carries an author id; a guest therefore sees the answer attributed to
                    // "anonymous".
                    if (Intrinsics.areEqual(userId, "")) {
                        userId = "anonymous";
                    }
                    FAQQuestionsAnswerModel faqQuestionsAnswerModel = this.question;
                    if (faqQuestionsAnswerModel != null) {
                        // Show the posted answer locally without reloading the question
                        FAQQuestionsAnswerModel faqQuestionsAnswerModel2 = new FAQQuestionsAnswerModel(null, "", "", "", this.answerText, new UserUidModel(userId));
                        ArrayList<FAQQuestionsAnswerModel> arrayList = faqQuestionsAnswerModel.answers;
                        if (arrayList != null) {
                            // With a null answers list the new answer is dropped, but the question
                            // is still rebound.
                            arrayList.add(faqQuestionsAnswerModel2);
                        }
                        this.activity.bindQuestion(this.question);
                    }
                    toast = Toast.makeText(this.activity, this.activity.getString(R.string.answer_posted), 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPostQValue");
                    throw null;
                }
            } else if (code == 401) {
                int authValue = AuthConstants.AUTH_VALUE;
                SessionManager.instance.handleUnauthorized(this.activity);
                return;
            } else {
                za.Gson parser = new za.Gson();
                ze.b0_2 responseBody = response.errorBody();
                // A response with no error body throws here, and the outer catch ends the callback
                // without any toast.
                Intrinsics.checkNotNull(responseBody);
                ApiError apiError = null;
                try {
                    apiError = parser.fromJson(responseBody.c(), ApiError.class);
                } catch (Exception parseFailure) {
                    // An unreadable body still falls through to the error toast below.
                }
                if (apiError != null) {
                    ArrayList<Error> errors = apiError.errors;
                    if (errors != null && !errors.isEmpty()) {
                        Error error = errors.get(0);
                        if (error != null) {
                            errorMessage = error.message;
                        }
                    }
                }
                // When no message could be read, String.valueOf turns the null into the text
                // "null". The application context is used, so the toast does not depend on the
                // activity.
                toast = Toast.makeText(AppContextHolder.context, String.valueOf(errorMessage), 1);
            }
            toast.show();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onFailure(pf.Call<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText(this.activity, t.toString(), 0).show();
    }
}
