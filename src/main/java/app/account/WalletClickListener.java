/*
 * Opens WalletActivity when the account screen's wallet row is tapped. The intent is built from
 * the context of the view stored at construction, not from the clicked view.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import com.ixvoro.alyousifi.ui.WalletActivity;

public final class WalletClickListener implements View.OnClickListener {

    public final View view;
    public final AccountFragment fragment;

    public WalletClickListener(View view, AccountFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(this.view.getContext(), WalletActivity.class));
    }
}
