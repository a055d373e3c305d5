/*
 * Installs the ticket layout through data binding, which inflates it and sets it as the content
 * view in one call; the returned binding is not used afterwards, and up presses go to the base
 * class.
 */
package ir.normevia.idpay.view.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ir.normevia.idpay.R;

import app.databinding.SingleLayoutBinding;

import app.base.TicketActivityBase;

public class TicketActivity extends TicketActivityBase {

    @Override
    public void onCreated(Bundle savedInstanceState) {
        // The layout's NavHostFragment carries the ticket graph.
        SingleLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }
}
