/*
 * A click listener whose onClick has an empty body, so clicks do nothing.
 */
package app.cart.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
