/*
 * Binds a list of FAQ answers to RecyclerView rows, showing each answer's text, the posting user's
 * uid and how long ago the answer was posted. onCreateViewHolder inflates layout_answers into an
 * AnswerViewHolder, and onBindViewHolder fills its three text views from the item at the bound
 * position. The elapsed time comes from parsing the stored posted date and the current time with
 * the same pattern, then splitting their difference into days, hours, minutes and seconds. A date
 * that cannot be parsed blanks the time text.
 */
package app.home2;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import app.model.FAQQuestionsAnswerModel;
import text.StringHelper;
import unnamed.CommonUtilsKt;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class AnswersAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<FAQQuestionsAnswerModel> items;

    public AnswersAdapter(Context context, ArrayList<FAQQuestionsAnswerModel> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        ArrayList<FAQQuestionsAnswerModel> arrayList = this.items;
        // A null list is treated as empty, so the adapter reports zero rows instead of throwing.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The outer catch handles parse failures from both date parses below, which sit outside
        // the inner try. A failure blanks only the time text; the answer and user text already set
        // stay.
        try {
            AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
            ArrayList<FAQQuestionsAnswerModel> arrayList = this.items;
            FAQQuestionsAnswerModel fAQQuestionsAnswerModel = null;
            if (arrayList != null) {
                fAQQuestionsAnswerModel = arrayList.get(position);
            }
            // A missing model or answer clears the text; otherwise the answer goes through
            // StringHelper.normalize before display.
            answerViewHolder.answerText.setText((fAQQuestionsAnswerModel == null || fAQQuestionsAnswerModel.answer == null) ? null : StringHelper.normalize(fAQQuestionsAnswerModel.answer));
            answerViewHolder.userText.setText((fAQQuestionsAnswerModel == null || fAQQuestionsAnswerModel.user == null) ? null : fAQQuestionsAnswerModel.user.uid);
            String str = fAQQuestionsAnswerModel == null ? null : fAQQuestionsAnswerModel.postedDate;
            // Only an exact empty string takes the "now" branch. A null date passes this check,
            // String.valueOf turns it into the text "null", and the parse then fails into the
            // outer catch.
            if (!Objects.equals(str, "")) {
                // Input must match this pattern: a local time followed directly by a numeric zone
                // offset such as +0300 after the seconds.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                Date parse = format.parse(String.valueOf(fAQQuestionsAnswerModel == null ? null : fAQQuestionsAnswerModel.postedDate));
                // The current time is formatted and parsed back with the same pattern, so both
                // dates have whole-second precision and the difference ignores milliseconds.
                Date parse2 = format.parse(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(new Date()));
                try {
                    // lets the ParseException handler below compile
                    if (false) {
                        throw (ParseException) null;
                    }
                    // Each unit is the total elapsed time in that unit, reduced modulo the next
                    // larger one. For 90,061,000 ms this gives 1 day, 1 hour, 1 minute and 1
                    // second. Days wrap modulo 365, so exactly 365 days yields 0 days.
                    long time = parse2.getTime() - parse.getTime();
                    long days = (time / 86400000) % 365;
                    long hours = (time / 3600000) % 24;
                    long minutes = (time / 60000) % 60;
                    long seconds = (time / 1000) % 60;
                    // The day-and-hour text is built for every row but is only shown when the
                    // wrapped day count is non-zero. With the example above it reads 1, then the
                    // days string, then "1 Hours ago ".
                    StringBuilder sb = new StringBuilder();
                    sb.append(days);
                    sb.append(this.context.getString(R.string.days));
                    sb.append(hours);
                    sb.append(" Hours ago ");
                    String string = sb.toString();
                    // Relative text is set when the posted date is before now; otherwise timeText
                    // shows the "now" string.
                    if (parse.before(parse2)) {
                        // Under a day the largest non-zero unit leads: hours with minutes, then
                        // minutes, then seconds. A day or more shows the string built above.
                        if (days == 0 && hours > 0) {
                            // For 2 h 5 min elapsed this shows "2 hours 5 min ago"; seconds are
                            // dropped once an hour has passed.
                            answerViewHolder.timeText.setText(hours + " hours " + minutes + " min ago");
                        } else if (days == 0 && minutes > 0) {
                            answerViewHolder.timeText.setText(minutes + " min ago");
                        } else if (days == 0) {
                            answerViewHolder.timeText.setText(seconds + " Seconds ago");
                        } else {
                            answerViewHolder.timeText.setText(string);
                        }
                    } else {
                        // A posted date equal to or later than now counts as not yet elapsed and
                        // shows the "now" string.
                        answerViewHolder.timeText.setText(this.context.getString(R.string.now));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    answerViewHolder.timeText.setText("");
                }
            } else {
                answerViewHolder.timeText.setText(this.context.getString(R.string.now));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            ((AnswerViewHolder) holder).timeText.setText("");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflateItemView = CommonUtilsKt.inflateItemView("parent", parent, R.layout.layout_answers, parent, false);
        return new AnswerViewHolder(inflateItemView);
    }

    /**
     * Holds the answer, user and time text views from layout_answers. Each findViewById result is
     * cast to TextView, so the layout must provide these three ids as TextViews.
     */
    public static final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public final TextView answerText;
        public final TextView timeText;
        public final TextView userText;

        public AnswerViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.answer);
            this.answerText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.aUser);
            this.userText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.qTime);
            this.timeText = (TextView) findViewById3;
        }
    }
}
