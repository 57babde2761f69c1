/*
 * Opens WishListActivity when the account screen's wish-list row is tapped. The intent is built
 * from the context of the view stored at construction, not from the clicked view.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import com.ixvoro.alyousifi.ui.WishListActivity;

public final class WishListClickListener implements View.OnClickListener {

    public final View view;
    public final AccountFragment fragment;

    public WishListClickListener(View view, AccountFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(this.view.getContext(), WishListActivity.class));
    }
}
