/*
 * Builds the bills screen by hand instead of through generated binding. It inflates
 * activity_bills, requires its lin_last child, wraps both in a LayoutRootHolder and creates
 * MessageBillsViewModel for this activity before setting the root as content.
 */
package ir.normevia.idpay.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;

import ir.normevia.idpay.R;
import ir.normevia.idpay.viewmodel.MessageBillsViewModel;

import app.databinding.LayoutRootHolder;

import app.base.BillsActivityBase;

public class BillsActivity extends BillsActivityBase {
    public LayoutRootHolder binding;

    @Override
    public void onCreated(Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's XML layout params are not resolved
        // against a container.
        View binding = getLayoutInflater().inflate(R.layout.activity_bills, null, false);
        ConstraintLayout lin_last = ViewBindings.findChildViewById(binding, R.id.lin_last);
        // Fails at once with the resource name when the required child is missing, instead of
        // failing later on a null view.
        if (lin_last == null) {
            throw new NullPointerException("Missing required view with ID: " + binding.getResources().getResourceName(R.id.lin_last));
        }
        // The cast requires the root of activity_bills to be a ConstraintLayout.
        this.binding = new LayoutRootHolder((ConstraintLayout) binding, lin_last);
        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes.
        MessageBillsViewModel viewModel = new ViewModelProvider(this).get(MessageBillsViewModel.class);
        setContentView(this.binding.root);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
