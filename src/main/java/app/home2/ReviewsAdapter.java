/*
 * Shows product reviews, one row each. Each row binds a rating bar, reviewer name, headline and
 * comment. It also shows an age text worked out from the gap between the review's date string and
 * the current time, in whole days plus leftover hours. A divider separates the rows and is hidden
 * after the last one.
 */
package app.home2;

import android.icu.text.SimpleDateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.model.ProductReviewArrayModel;
import unnamed.CommonUtilsKt;

public final class ReviewsAdapter extends RecyclerView.Adapter {
    public final ArrayList<ProductReviewArrayModel> reviews;

    public static final class ReviewHolder extends RecyclerView.ViewHolder {
        public final TextView commentView, dateView, nameView, titleView;
        public final View divider;
        public final RatingBar ratingBar;

        public ReviewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.pdpRatingBar);
            this.ratingBar = (RatingBar) findViewById;
            View findViewById2 = view.findViewById(R.id.customerName);
            this.nameView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.reviewTitle);
            this.titleView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.comment);
            this.commentView = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.reviewDate);
            this.dateView = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.answerDivider);
            this.divider = findViewById6;
        }
    }

    public ReviewsAdapter(View view, ArrayList<ProductReviewArrayModel> arrayList) {
        this.reviews = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.reviews.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Date now;
        Date date;
        ReviewHolder reviewHolder = (ReviewHolder) viewHolder;
        Object obj = this.reviews.get(position);
        ProductReviewArrayModel productReviewArrayModel = (ProductReviewArrayModel) obj;
        RatingBar ratingBar = reviewHolder.ratingBar;
        Double rating = productReviewArrayModel.rating;
        // The double rating is narrowed to float, which is what RatingBar accepts.
        Float ratingValue = rating != null ? Float.valueOf((float) rating.doubleValue()) : null;
        // A review without a rating shows an empty bar.
        ratingBar.setRating(ratingValue != null ? ratingValue : 0f);
        // principal is dereferenced directly, so every review needs a non-null principal.
        reviewHolder.nameView.setText(productReviewArrayModel.principal.name);
        reviewHolder.titleView.setText(productReviewArrayModel.headline);
        reviewHolder.commentView.setText(productReviewArrayModel.comment);
        try {
            // A null date becomes the text "null", which fails to parse and lands in the catch,
            // leaving the date blank.
            String dateText = String.valueOf(productReviewArrayModel.date);
            // The Z pattern expects a numeric offset such as +0300 after the seconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date reviewDate = simpleDateFormat.parse(dateText);
            // The current time is formatted and then parsed back, so it is cut to whole seconds in
            // the same format as the review date.
            now = simpleDateFormat.parse(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(new Date()));
            date = reviewDate;
            // Hours wrap at 24. A gap of 90,000,000 ms shows 1 day and 1 hour.
            long time = now.getTime() - date.getTime();
            long seconds = (time / 1000) % 60;
            long minutes = (time / 60000) % 60;
            // With a 180,000,000 ms gap this shows 2 days and 2 hours. A review dated in the
            // future gives a negative gap and negative numbers, because the division truncates
            // toward zero.
            reviewHolder.dateView.setText((time / 86400000) + reviewHolder.dateView.getContext().getString(R.string.days) + ((time / 3600000) % 24) + " Hours ago ");
        } catch (ParseException e) {
            reviewHolder.dateView.setText("");
            e.printStackTrace();
        }
        // The last row hides its divider (8 is GONE). Every other row sets it visible again,
        // because holders are recycled.
        if (position == this.reviews.size() - 1) {
            reviewHolder.divider.setVisibility(8);
        } else {
            reviewHolder.divider.setVisibility(0);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateItemView = CommonUtilsKt.inflateItemView("parent", viewGroup, R.layout.customer_review, viewGroup, false);
        return new ReviewHolder(inflateItemView);
    }
}
