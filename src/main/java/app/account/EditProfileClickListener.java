/*
 * Opens MyProfileActivity when the account screen's edit-profile row is tapped. The intent is
 * built from the context of the view stored at construction, not from the clicked view.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import com.ixvoro.alyousifi.ui.MyProfileActivity;

public final class EditProfileClickListener implements View.OnClickListener {

    public final View view;
    public final AccountFragment fragment;

    public EditProfileClickListener(View view, AccountFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(this.view.getContext(), MyProfileActivity.class));
    }
}
