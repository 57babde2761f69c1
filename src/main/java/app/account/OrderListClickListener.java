/*
 * Opens the order list screen from the account fragment, using the context of the view captured at
 * construction rather than the clicked view.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import com.ixvoro.alyousifi.ui.OrderListActivity;

public final class OrderListClickListener implements View.OnClickListener {
    public final View view;
    public final AccountFragment fragment;

    public OrderListClickListener(View view, AccountFragment accountFragment) {
        this.view = view;
        this.fragment = accountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(this.view.getContext(), OrderListActivity.class);
        this.fragment.startActivity(intent);
    }
}
