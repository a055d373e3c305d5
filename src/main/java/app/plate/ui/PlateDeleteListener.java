/*
 * Deletes the chosen plate when its sheet row is clicked, and observes the delete result itself.
 * On success it shows a snackbar and reloads the plates from the first page; on any other status
 * it shows the first error.
 */
package app.plate.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ApplicationC;

/**
 * Delete row of the plate edit sheet: deletes the plate and reloads the list from the first page,
 * as the motorcycle list does.
 */
public final class PlateDeleteListener implements View.OnClickListener, Observer<Event<Object>> {
    public final PlateListFragment fragment;
    public final RowPlateModel plate;
    public final int caseId;

    public PlateDeleteListener(PlateListFragment fragment, RowPlateModel plate, int caseId) {
        this.fragment = fragment;
        this.plate = plate;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        fragment.bottomSheet.dismissDialog();
        // Observing with the view lifecycle owner ties result delivery to the fragment's view.
        fragment.viewModel.deletePlate("v2/car-plate/plates/" + plate.getId(), fragment.authHeader)
                .observe(fragment.getViewLifecycleOwner(), this);
    }

    @Override
    public void onChanged(Event<Object> event) {
        // Content is taken only once, so a redelivered event does nothing. A null binding means
        // the view is gone, so nothing is touched.
        if (event.getContentIfNotHandled() == null || fragment.binding == null) return;
        // Only 200, 201 and 204 count as success; a status such as 404 shows the first error's
        // localized detail.
        if (event.status != 200 && event.status != 201 && event.status != 204) {
            ApplicationC.showMessage(fragment.requireActivity(), event.errors.get(0).getDetailLocale());
        } else {
            ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
            // Clearing selection and flagging loading before fetchPlatesPage repeats the reload
            // that PlateListCallback does.
            fragment.adapter.isSelected = false;
            fragment.adapter.isLoading = true;
            fragment.fetchPlatesPage(true, true);
        }
    }
}
