/*
 * Binds a list of wallet transactions to list rows, each showing a title, an underlined payment
 * id, a signed and coloured amount, and a formatted date and time. The constructor stores the
 * caller's list and resolves the two title strings once. onCreateViewHolder builds a
 * TransactionViewHolder that caches the row's four text views, and onBindViewHolder fills them
 * from the transaction at the given position. The date text is built from the transaction's
 * dateTime string in several parsing steps, and any failure along the way clears it.
 */
package app.wallet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;


import app.wallet2.Transaction;

import runtime.Intrinsics;

import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import strings.StringExtensions;

import unnamed.LayoutHelper;

public final class WalletTransactionAdapter extends RecyclerView.Adapter
{
    /**
     * Used as the Context for colour lookups when binding.
     */
    public final Activity activity;

    /**
     * Stored by reference, so getItemCount and binding see the caller's later edits to this list.
     */
    public final List<Transaction> transactions;

    public final String redeemedText;

    public final String addedText;

    /**
     * Fixed to "debit" by the constructor; a transaction whose type equals it is shown as
     * redeemed.
     */
    public final String debitType;

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType)
    {
        View view = LayoutHelper.inflate("parent", parent, R.layout.wallet_transaction_item, parent, false);
        Intrinsics.checkNotNullExpressionValue("view", view);
        return new TransactionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder viewHolder,
            int position)
    {
        TransactionViewHolder holder = (TransactionViewHolder) viewHolder;
        // Any exception below is swallowed, and binding stops where it happened. The date view is
        // cleared; other views not yet reached keep whatever a recycled holder showed before.
        try
        {
            Transaction transaction = transactions.get(position);
            // Every type other than debitType, whatever its value, takes the "added" branch with a
            // plus sign and green colour.
            if (Intrinsics.areEqual(transaction.type, debitType))
            {
                holder.titleView.setText(redeemedText);
                holder.amountView.setText("- " + transaction.amount);
                holder.amountView.setTextColor(ContextCompat.getColor(activity, R.color.primary_red));
            } else
            {
                holder.titleView.setText(addedText);
                holder.amountView.setText("+ " + transaction.amount);
                holder.amountView.setTextColor(ContextCompat.getColor(activity, R.color.amount_green));
            }

            // htmlEncode keeps characters in the payment id from being read as markup, so the id
            // always appears as plain underlined blue text padded by two spaces on each side.
            holder.subTitleView.setText(Html.fromHtml("<font color=#3E8BDE>" + "  " + "<u>" + TextUtils.htmlEncode(String.valueOf(transaction.paymentId)) + "</u>  " + "</font>"));

            @SuppressLint("SimpleDateFormat") SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy");

            // The result is discarded. If this parse throws, the date view is cleared.
            dt.parse(transaction.dateTime);

            String str = transaction.dateTime;


            // For a null or empty string, nothing is set, so a recycled holder keeps its previous
            // date text.
            if (str != null && !Intrinsics.areEqual(str, "")) {

                // Element 0 is taken as the part before the first "T" and must match yyyy-MM-dd,
                // or the parse throws and the date is cleared.
                List dateStr = StringExtensions.split(
                        transaction.dateTime,
                        new String[]{"T"}, 0,
                        6);


                // For example "2024-03-05" becomes "05 Mar 2024, ", with the trailing comma and
                // space ready for the time to be appended.
                String date2 = DateTimeFormatter.ofPattern("dd MMM yyyy, ").format(DateTimeFormatter.ofPattern("yyyy-MM-dd").parse((String) dateStr.get(0)));
                Intrinsics.checkNotNullExpressionValue("ofPattern(\"dd MMM yyyy, \").format(date2)", date2);


                @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");


                // The parsed value is only null-checked; the call still needs the string to carry
                // a zone that the Z pattern accepts, or the catch clears the date.
                @SuppressLint({"NewApi", "LocalSuppress"}) Date parse = format.parse(str);

                Intrinsics.checkNotNullExpressionValue("format.parse(str.toString())", parse);


                // The clock fields use the string's own local time, matching the date shown.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // Reading the wall-clock fields as UTC makes millis encode exactly the clock
                // written in the string, so the division below recovers it without any device time
                // zone shift. Text after the seconds is not consumed by this pattern.
                localFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                long millis = localFormat.parse(str).getTime();


                final long msec = 1000;

                final long sec1 = 60;

                final long min = 60000;

                final long hr = 3600000;

                final long day = 86400000;

                // Split the timestamp into clock fields.
                long seconds = (millis / msec) % sec1;

                // sec1 doubles as the 60 minutes in an hour.
                long minutes = (millis / min) % sec1;

                // For "2024-03-05T14:30:00+0300", millis gives hours 14 and minutes 30.
                long hours = (millis / hr) % 24;

                long days = (millis / day) % 365;


                // Hour 12 becomes "12 PM" and hour 0 becomes "12 AM". Hours 12 to 23 are PM,
                // e.g. 14 becomes "2 PM".
                boolean afternoon = hours >= (long) 12;

                // Hour 12 is left as 12, so noon prints as 12 with PM.
                if (hours >= (long) 13) {
                    hours -= (long) 12;
                } else if (hours == (long) 0) {
                    hours = (long) 12;
                }


                String time = hours + ":" + minutes;
                StringBuilder sb = new StringBuilder();

                sb.append(time);
                sb.append((afternoon ? " PM" : " AM"));

                String stringBuilder = sb.toString();

                StringBuilder builder = new StringBuilder();


                builder.append(date2);

                // The example above ends as "05 Mar 2024, 2:30 PM".
                holder.dateView.setText(builder.append(stringBuilder).toString());
            }
        } catch (Exception ignored) {
            holder.dateView.setText("");
        }


    }

    @Override
    public final int getItemCount() {

        // Reads the shared list on each call; edits made through the caller's reference need the
        // adapter to be notified.
        return transactions.size();

    }


    /**
     * Looks up the four text views once per row view so that binding does not repeat findViewById.
     */
    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {


        @NonNull
        public TextView titleView;

        @NonNull
        public TextView subTitleView;

        @NonNull
        public TextView dateView;

        @NonNull
        public TextView amountView;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.msgTitle);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.msgTitle)", findViewById);
            this.titleView = (TextView) findViewById;


            View findViewById2 = itemView.findViewById(R.id.msgSubTitle);

            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.msgSubTitle)", findViewById2);

            this.subTitleView = (TextView) findViewById2;

            View findViewById3 = itemView.findViewById(R.id.msgDate);

            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.msgDate)", findViewById3);

            this.dateView = (TextView) findViewById3;

            View findViewById4 = itemView.findViewById(R.id.msgAmount);

            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.msgAmount)", findViewById4);

            this.amountView = (TextView) findViewById4;
        }
    }

    /**
     * Both title strings are read from resources here, so they follow the activity's locale at
     * construction time.
     */
    public WalletTransactionAdapter(@NonNull ArrayList<Transaction> walletTransactionList,
                                    @NonNull Activity mView) {

        super();

        Intrinsics.checkNotNullParameter("walletTransactionList", walletTransactionList);

        Intrinsics.checkNotNullParameter("mView", mView);

        this.transactions = walletTransactionList;

        String str = mView.getString(R.string.redeemed_on_order);

        Intrinsics.checkNotNullExpressionValue("mView.getString(R.string.redeemed_on_order)", str);

        this.redeemedText = str;


        String msgTitle = mView.getString(R.string.added_via_gift_card);

        Intrinsics.checkNotNullExpressionValue("mView.getString(R.string.added_via_gift_card)", msgTitle);

        this.addedText = msgTitle;

        this.debitType = "debit";

        this.activity = mView;
    }
}
