/*
 * Shows wallet point transactions. Each row gets the order code as its title, a signed point
 * amount coloured by entry type and, for entries with an expiry, the number of whole days left.
 * onBindViewHolder does all the formatting, and a null list counts as empty. Parse failures in the
 * days calculation are printed and leave the date text unchanged. Any other throwable is rethrown
 * unchecked through sneakyThrow.
 */
package app.home2;

import android.content.Context;
import android.icu.text.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppContextHolder;
import app.payment.model.EntryDataModel;
import com.ixvoro.alyousifi.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewInflater;

public final class WalletTransactionAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The entry type is compared exactly against this value; every other value, null included, is
     * shown as a credit.
     */
    public final String debitType;
    public final ArrayList<EntryDataModel> transactions;

    public WalletTransactionAdapter(Context context, ArrayList<EntryDataModel> arrayList) {
        this.transactions = arrayList;
        this.context = context;
        String string = this.context.getString(R.string.redeemed_on_order);
        Intrinsics.checkNotNullExpressionValue(string, "mView.getString(R.string.redeemed_on_order)");
        String string2 = this.context.getString(R.string.added_via_gift_card);
        Intrinsics.checkNotNullExpressionValue(string2, "mView.getString(R.string.added_via_gift_card)");
        this.debitType = "DEBIT";
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of 0 instead of failing.
        ArrayList<EntryDataModel> arrayList = this.transactions;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateItemView = ViewInflater.inflateItemView("parent", viewGroup, R.layout.wallet_transaction_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateItemView, "view");
        return new TransactionViewHolder(inflateItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            EntryDataModel model;
            WalletTransactionAdapter walletTransactionAdapter = this;
            TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
            if (walletTransactionAdapter.transactions != null) {
                model = walletTransactionAdapter.transactions.get(position);
            } else {
                model = null;
            }
            // The bottom divider is hidden on every row.
            viewHolder.dividerView.setVisibility(View.GONE);
            // The title shows the order code when the entry has an order, and is cleared otherwise.
            if ((model != null ? model.order : null) != null) {
                viewHolder.titleView.setText(model.order.code);
            } else {
                viewHolder.titleView.setText("");
            }

            // With no model, the amount text and colour are not set, so a recycled holder keeps
            // what it last showed.
            if (model != null) {
                if (Intrinsics.areEqual(model.entryType, walletTransactionAdapter.debitType)) {
                    // For example, a DEBIT entry of 50 points reads "- 50 " followed by the points
                    // label in red, and any other type of entry with 50 points reads "+ 50 " with
                    // the label in green.
                    viewHolder.amountView.setText("- " + model.points + ' ' + walletTransactionAdapter.context.getString(R.string.points));
                    viewHolder.amountView.setTextColor(ContextCompat.getColor(walletTransactionAdapter.context, R.color.primary_red));
                } else {
                    String str3 = "+ " + model.points;
                    StringBuilder append = new StringBuilder().append(str3).append(' ');
                    var pointsLabel = walletTransactionAdapter.context.getString(R.string.points);
                    viewHolder.amountView.setText(append.append(pointsLabel).toString());
                    viewHolder.amountView.setTextColor(ContextCompat.getColor(walletTransactionAdapter.context, R.color.amount_green));
                }
            }

            if (model != null && model.validTill != null && !Intrinsics.areEqual(model.validTill, "")) {
                new SimpleDateFormat("dd-MM-yyyy").parse(model.validTill);
            }
            try {
                // An expiry that is null or empty leaves the date text as the holder last had it.
                if ((model != null ? model.validTill : null) != null && !Intrinsics.areEqual(model.validTill, "")) {
                    // The expiry and the current time are both parsed with this one pattern, which
                    // includes a numeric zone offset. A validTill not in that form raises a
                    // ParseException, which is caught below.
                    DateFormat format = new android.icu.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    Date validTillDate = format.parse(model.validTill.toString());
                    Intrinsics.checkNotNullExpressionValue(validTillDate, "format.parse(itemsViewModel?.validTill.toString())");

                    // The current time is formatted and parsed back with the same pattern, which
                    // drops its milliseconds, so both dates are compared to the whole second.
                    Date currentDate = format.parse(new android.icu.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
                            Locale.getDefault()).format(new Date()));

                    Intrinsics.checkNotNullExpressionValue(currentDate, "format.parse(currentTime)");
                    // Whole days are truncated and printed with at least two digits. For example,
                    // 3 days 5 hours gives "03", 400 days gives "400", and an expiry 2 days past
                    // gives "-2".
                    var format2 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf((validTillDate.getTime() - currentDate.getTime()) / 86400000)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                    // The days label comes from the app-wide context in AppContextHolder, not from
                    // the adapter's context.
                    Context appContext = AppContextHolder.context;
                    String daysText = format2 + ' ' + (appContext != null ? appContext.getString(R.string.days) : null);
                    // For example, 3 whole days left shows the expiring label, a space, "03", a
                    // space and the days label.
                    viewHolder.dateView.setText(walletTransactionAdapter.context.getString(R.string.expiring_on) + ' ' + daysText);
                }
            } catch (ParseException e) {
                // A parse failure is only printed; the row keeps its other values and the date
                // text is not touched.
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            // Any throwable from binding, checked or not, leaves the method unchanged. sneakyThrow
            // throws it itself, so this throw only ends the statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;
        public TextView amountView;
        public View dividerView;

        public TransactionViewHolder(View view) {
            super(view);
            // Each lookup is checked, so the item layout must contain msgTitle, msgSubTitle,
            // msgDate, msgAmount and bottomBorder, or creating the holder throws.
            View view_1 = view.findViewById(R.id.msgTitle);
            Intrinsics.checkNotNullExpressionValue(view_1, "itemView.findViewById(R.id.msgTitle)");
            this.titleView = (TextView) view_1;
            View view_2 = view.findViewById(R.id.msgSubTitle);
            Intrinsics.checkNotNullExpressionValue(view_2, "itemView.findViewById(R.id.msgSubTitle)");
            View view_3 = view.findViewById(R.id.msgDate);
            Intrinsics.checkNotNullExpressionValue(view_3, "itemView.findViewById(R.id.msgDate)");
            this.dateView = (TextView) view_3;
            View view_4 = view.findViewById(R.id.msgAmount);
            Intrinsics.checkNotNullExpressionValue(view_4, "itemView.findViewById(R.id.msgAmount)");
            this.amountView = (TextView) view_4;
            View borderView = view.findViewById(R.id.bottomBorder);
            Intrinsics.checkNotNullExpressionValue(borderView, "itemView.findViewById(R.id.bottomBorder)");
            this.dividerView = borderView;
        }
    }
}
