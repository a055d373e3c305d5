/*
 * Fills the profile screen when its view is created: the merchant-login flag, the app version, the
 * stored user's name and avatar, and the phone number, all kept in public fields that the layout
 * reads through setFragment. HomeViewModel is taken with the activity as owner, so it is shared
 * with other fragments of the same activity, and its booleanData is observed for the life of this
 * view.
 */
package ir.normevia.idpay.view.ui.fragment.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import ui.navigation.handlers.ProfileFragmentBase;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.repository.db.AppDB;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.HomeViewModel;
import ir.normevia.idpay.viewmodel.ProfilesViewModel;

import app.actions.ResponseObserver;

import app.databinding.ProfileBinding2;

public class ProfileFragment extends ProfileFragmentBase {
    public String name, avatarUrl,version;
    public ProfileBinding2 binding;
    public ProfilesViewModel profilesViewModel;
    public AppDB appDb;
    public String phone;
    /**
     * Set to true only when a merchant is logged in; otherwise it keeps its default of false.
     */
    public boolean stateMerchant;
    public HomeViewModel homeViewModel;
    public final static int DEFAULT_STATE = 0x00;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        profilesViewModel = new ViewModelProvider(this).get(ProfilesViewModel.class);
        // The activity is the owner here, unlike the fragment-owned HomeViewModel in
        // DashboardFragment.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference once the view is destroyed.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);

        if (ApplicationC.isMerchantLogged(requireContext())) {
            stateMerchant = true;
        }
        version = ViewUtils.getAppVersion(requireContext());


        // With no stored session, name stays null and the avatar is not loaded.
        if (ApplicationC.getSystemConnect(requireContext()) != null) {

            name = ApplicationC.getSystemConnect(requireContext()).getUser().getName();
            ApplicationC.getSystemConnect(requireContext()).getUser().getPicture();
            String.valueOf(System.currentTimeMillis() / 1000);
            requireContext();
            ViewUtils.loadImage(binding.avatarView.getAvatar(), ApplicationC.getSystemConnect(requireContext()).getUser().getPicture());
        }

        phone = ApplicationC.getPhoneNumber(requireContext());
        // The view is the lifecycle owner, so this observer is removed when this view is
        // destroyed.
        homeViewModel.booleanData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 3));
    }
}
