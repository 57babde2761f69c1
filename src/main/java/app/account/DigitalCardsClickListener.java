/*
 * Opens DigitalCardsActivity when the account screen's digital cards row is tapped. It builds the
 * intent from the context of the view captured at construction, not from the clicked view.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import com.ixvoro.alyousifi.ui.DigitalCardsActivity;

public final class DigitalCardsClickListener implements View.OnClickListener {

    public final View view;
    public final AccountFragment fragment;

    public DigitalCardsClickListener(View view, AccountFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(this.view.getContext(), DigitalCardsActivity.class));
    }
}
