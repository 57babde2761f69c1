/*
 * Lists a product's questions, each with its first answer, the answer's age and the asking user's
 * uid. The FAQModel given to the constructor supplies the question list, which sets the item
 * count, and the Context supplies localized strings. For each row, the first answer's postedDate
 * is parsed with a fixed date pattern and subtracted from the current time, which is parsed with
 * the same pattern. The difference is split into days, hours, minutes and seconds to pick one age
 * text. Questions without answers show a no-answer string and hide the footer.
 */
package app.productdetail.adapter;

import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import app.model.FAQModel;
import app.model.FAQQuestionsAnswerModel;
import app.model.UserUidModel;

import app.home2.ActionClickListener2;

import app.order.viewmodel.OrderHistoryViewModel;

import runtime.Intrinsics;

import unnamed.CommonUtilsKt;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a product's questions with the first answer, its age and the asking user.
 */
public final class ProductQaAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null, because getItemCount and every bind read its question list without a
     * check.
     */
    public final FAQModel product;

    public final String productCode;
    public final Context context;

    /**
     * The list argument is only null-checked and is not kept. Product and context are not checked.
     */
    public ProductQaAdapter(ArrayList<OrderHistoryViewModel> arrayList, FAQModel product, Context context, String mProductCode) {
        Intrinsics.checkNotNullParameter("arrayList", arrayList);
        Intrinsics.checkNotNullParameter("mProductCode", mProductCode);
        this.product = product;
        this.context = context;
        this.productCode = mProductCode;
    }

    @Override
    public int getItemCount() {
        ArrayList<FAQQuestionsAnswerModel> arrayList2 = product.questions;
        // A null question list counts as zero rows.
        return arrayList2 != null ? arrayList2.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // Anything thrown while binding is rethrown unchanged. A ParseException from the date
        // parsing is handled below.
        try {
            final QaViewHolder qaViewHolder = (QaViewHolder) viewHolder;

            int i2 = 0;
            ArrayList<FAQQuestionsAnswerModel> arrayList3 = this.product.questions;
            // i2 acts as a flag: it becomes 1 when the question list is null or empty, and then
            // nothing is bound.
            if ((arrayList3 == null ? 0 : arrayList3.size()) <= 0) {
                i2 = 1;
            }
            if (i2 == 0) {
                ArrayList<FAQQuestionsAnswerModel> arrayList4 = this.product.questions;
                FAQQuestionsAnswerModel faqQuestionsAnswerModel = arrayList4 == null ? null : arrayList4.get(i);
                if (faqQuestionsAnswerModel != null) {
                    // String.valueOf turns a null question into the text null.
                    qaViewHolder.getQuestion().setText(String.valueOf(faqQuestionsAnswerModel.question));
                    int i3 = 0;
                    ArrayList<FAQQuestionsAnswerModel> arrayList5 = faqQuestionsAnswerModel.answers;
                    if (arrayList5 != null) {
                        i3 = arrayList5.size();
                    }
                    // Only the first answer is shown, even when several exist.
                    if (i3 > 0) {
                        TextView answer = qaViewHolder.getAnswer();
                        ArrayList<FAQQuestionsAnswerModel> arrayList6 = faqQuestionsAnswerModel.answers;

                        FAQQuestionsAnswerModel faqQuestionsAnswerModel2 = arrayList6 == null ? null : arrayList6.get(0);
                        String valueOf = faqQuestionsAnswerModel2 == null ? null : faqQuestionsAnswerModel2.answer;

                        answer.setText(String.valueOf(valueOf));
                        // The footer is shown here and hidden in the no-answer branch, so a reused
                        // holder always matches its current question.
                        qaViewHolder.getQaFooter().setVisibility(View.VISIBLE);

                        // Built without a locale, so it uses the default. The same instance parses
                        // both the posted date and the current time.
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

                        ArrayList<FAQQuestionsAnswerModel> arrayList7 = faqQuestionsAnswerModel.answers;

                        FAQQuestionsAnswerModel questionsAnswerModel = arrayList7 == null ? null : arrayList7.get(0);
                        // A null posted date becomes "null", which cannot be parsed. The inner
                        // try's handler then clears the time text.
                        String valueOf2 = String.valueOf(questionsAnswerModel == null ? null : questionsAnswerModel.postedDate);

                        try {
                        Date parse = dateFormat.parse(valueOf2);
                        Intrinsics.checkNotNullExpressionValue("format.parse(data.answer\u2026)?.postedDate.toString())", parse);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
                        Date date = new Date();

                        // Now is formatted with the pattern and parsed back, which drops
                        // milliseconds so both dates are in whole seconds.
                        String format = simpleDateFormat.format(date);

                        Date parse2 = dateFormat.parse(format);
                        Intrinsics.checkNotNullExpressionValue("format.parse(currentTime)", parse2);
                            // keeps the ParseException handler below valid for the compiler
                            if (false) {
                                throw (ParseException) null;
                            }

                            // The difference in milliseconds is split into units, each reduced
                            // below the next larger unit. For 93,784,000 ms, j2 is 93784 seconds,
                            // j4 is 1563 mod 60 = 3 minutes, j5 is 93784 mod 60 = 4 seconds, j6 is
                            // 26 mod 24 = 2 hours and j7 is 1 day.
                            long time = parse2.getTime() - parse.getTime();
                            long j2 = time / 1000;
                            long j3 = 60;
                            long j4 = (time / 60000) % j3;
                            long j5 = j2 % j3;
                            long j6 = (time / 3600000) % 24;
                            long j7 = (time / 86400000) % 365;

                            Context context2 = this.context;
                            String string = context2 == null ? null : context2.getString(R.string.days);

                            // This fallback text joins the days, the days string and the hours. It
                            // is used when none of the narrower cases below applies.
                            String str = j7 + string + j6 + " Hours ago ";

                            // A posted date equal to or later than now shows the "now" text.
                            if (parse.before(parse2)) {
                                // The branches go from coarse to fine. Under a day with some hours
                                // gives hours and minutes, under an hour gives minutes, and under
                                // a minute gives seconds. The example above has j7 = 1, so it
                                // falls through to the days text.
                                if (Long.valueOf(j7).equals(0L) && j6 > 0) {
                                    qaViewHolder.getAnswerTime().setText(j6 + " hours " + j4 + " min ago");
                                } else if (Long.valueOf(j6).equals(0L) && j7 == 0 && j4 > 0) {
                                    qaViewHolder.getAnswerTime().setText(j4 + " min ago");
                                } else if (Long.valueOf(j4).equals(0L) && j6 == 0 && j7 == 0) {
                                    qaViewHolder.getAnswerTime().setText(j5 + " Seconds ago");
                                } else {
                                    qaViewHolder.getAnswerTime().setText(str);
                                }
                            } else {
                                qaViewHolder.getAnswerTime().setText(context2 == null ? null : context2.getString(R.string.now));
                            }
                        } catch (ParseException e) {
                            // The age text is cleared so a reused holder does not keep an earlier
                            // row's age.
                            e.printStackTrace();
                            qaViewHolder.getAnswerTime().setText("");
                        }
                    } else {
                        TextView answer2 = qaViewHolder.getAnswer();
                        Context context3 = this.context;
                        // A null context gives null text.
                        answer2.setText(context3 == null ? null : context3.getString(R.string.no_answer));
                        qaViewHolder.getQaFooter().setVisibility(View.GONE);
                    }
                    TextView viewUser = qaViewHolder.getUser();
                    UserUidModel user = faqQuestionsAnswerModel.user;
                    // A missing user or uid shows as the text null.
                    viewUser.setText(String.valueOf(user == null ? null : user.uid));
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // A click anywhere on the row goes to an ActionClickListener2 holding this
                    // adapter and the bound question.
                    qaViewHolder.getQaView().setOnClickListener(new ActionClickListener2(this, 4, faqQuestionsAnswerModel));

                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    // rethrows checked exceptions from the date parsing without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets the caller write throw in front of the call.
        throw (T) thrown;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = CommonUtilsKt.inflateItemView("parent", viewGroup, R.layout.layout_pdp_qa, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue("view", view);
        return new QaViewHolder(view);
    }

    /**
     * Finds each row view once at creation, so binding only reads these fields.
     */
    public static final class QaViewHolder extends RecyclerView.ViewHolder {
        public final TextView question;
        public final TextView answer;
        public final ConstraintLayout qaView;
        public final ConstraintLayout qaFooter;
        public final TextView user;
        public final TextView answerTime;

        public QaViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.qaView);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.qaView)", findViewById);
            this.qaView = (ConstraintLayout) findViewById;
            View qaFooter = itemView.findViewById(R.id.qaFooter);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.qaFooter)", qaFooter);
            this.qaFooter = (ConstraintLayout) qaFooter;
            View findViewById3 = itemView.findViewById(R.id.pdpQuestion);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pdpQuestion)", findViewById3);
            this.question = (TextView) findViewById3;
            View answer2 = itemView.findViewById(R.id.pdpAnswer);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pdpAnswer)", answer2);
            this.answer = (TextView) answer2;
            View answerTime2 = itemView.findViewById(R.id.pdpQaTime);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pdpQaTime)", answerTime2);
            this.answerTime = (TextView) answerTime2;
            View user2 = itemView.findViewById(R.id.pdpQaUser);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pdpQaUser)", user2);
            this.user = (TextView) user2;
        }

        public final TextView getQuestion() {
            return this.question;
        }

        public final TextView getAnswer() {
            return this.answer;
        }


        public final TextView getUser() {
            return this.user;
        }

        public final TextView getAnswerTime() {
            return this.answerTime;
        }

        public final ConstraintLayout getQaFooter() {
            return this.qaFooter;
        }

        public final ConstraintLayout getQaView() {
            return this.qaView;
        }

    }


}
