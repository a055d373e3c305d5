/*
 * Turns the profile index response into owner choices for the create-account screen. On status 200
 * or 201 with data, profiles are split by type id into personal and legal lists, and each entry is
 * given its profile id. Both lists then become RowsSheetModel rows added to the fragment's
 * helperDialog under the natural-owner and legal-owner titles. A failing status shows the first
 * error's localized detail; a success without data changes nothing.
 */
package app.observers;

import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.profile.profileV2.Personal;
import ir.normevia.idpay.services.model.profile.profileV2.index.Legal;
import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexData;
import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

import java.util.ArrayList;
import java.util.List;

public class ProfileIndexObserver implements Observer {

    public final CreateAccountBFrg fragment;

    public ProfileIndexObserver(CreateAccountBFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {

        Event event = (Event) o;
        int status = event.status;
        ProfileIndexResponse response = (ProfileIndexResponse) event.getContentIfNotHandled();
        List<ErrorsModel> errorsModelList = event.errors;

        // A failure that carries no error list shows nothing at all.
        if (status != 200 && status != 201) {
            if (errorsModelList != null && errorsModelList.size() > 0) {
                ApplicationC.showSnackbar(fragment.requireActivity(), null, errorsModelList.get(0).getDetailLocale());
            }
        } else {
            if (response != null && response.getData() != null) {
                List<ProfileIndexData> profileIndexDataList = response.getData();

                List<Legal> legalList = new ArrayList<>();
                List<Personal> personalList = new ArrayList<>();

                for (ProfileIndexData profileIndexData : profileIndexDataList) {
                    // Type ids are compared ignoring case, and every profile must carry a type
                    // with an id. Profiles whose id is CARD or anything else are left out of both
                    // lists.
                    if (profileIndexData.getType().getId().equalsIgnoreCase("PERSONAL")) {
                        // The outer profile id is copied onto the nested personal object because
                        // the row builder takes its code from that object; the legal branch does
                        // the same.
                        profileIndexData.getPersonal().setId(profileIndexData.getId());
                        personalList.add(profileIndexData.getPersonal());
                    } else if (profileIndexData.getType().getId().equalsIgnoreCase("LEGAL")) {
                        profileIndexData.getLegal().setId(profileIndexData.getId());
                        legalList.add(profileIndexData.getLegal());
                    } else if (profileIndexData.getType().getId().equalsIgnoreCase("CARD")) {
                        // card profiles are not listed in the owner sheets
                    }
                }

                // Both lists are passed even when empty, and the personal rows go in before the
                // legal rows.
                app.dialog.BottomSheetHelper sheet = fragment.helperDialog;
                sheet.addRowsList(fragment.requireActivity(), getRowsPersonalSheet(personalList), fragment.getString(R.string.txt_natural_owner));
                sheet.addRowsList(fragment.requireActivity(), getRowsLegalSheet(legalList), fragment.getString(R.string.txt_legal_owner));
            }
        }
    }

    /**
     * Builds one row per personal profile in input order: full name as title, profile id as code
     * and PickerType.NATURAL as tag.
     */
    private static ArrayList<RowsSheetModel> getRowsPersonalSheet(List<Personal> personalList) {
        ArrayList<RowsSheetModel> rows = new ArrayList<>();
        for (Personal personal : personalList) {
            rows.add(new RowsSheetModel.Builder().setTitle(personal.getFullName()).setCode(personal.getId())
                    .setTag(CreateAccountBFrg.PickerType.NATURAL).build());
        }
        return rows;
    }

    /**
     * Works like the personal rows, but each row is titled by company name and tagged
     * PickerType.LEGAL.
     */
    private static ArrayList<RowsSheetModel> getRowsLegalSheet(List<Legal> legalList) {
        ArrayList<RowsSheetModel> rows = new ArrayList<>();
        for (Legal legal : legalList) {
            rows.add(new RowsSheetModel.Builder().setTitle(legal.getCompanyName()).setCode(legal.getId())
                    .setTag(CreateAccountBFrg.PickerType.LEGAL).build());
        }
        return rows;
    }
}
