/*
 * Provides a screen whose view is inflated from the fragment_profile_add_edit_frg layout, and it
 * keeps no view references or other state.
 */
package ir.normevia.idpay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ProfileAddEditFrg extends Fragment {
    /**
     * The framework rebuilds fragments by reflection on restore, so this public no-argument
     * constructor must stay.
     */
    public ProfileAddEditFrg() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container is passed only to resolve the root's layout params.
        return inflater.inflate(R.layout.fragment_profile_add_edit_frg, container, false);
    }
}
