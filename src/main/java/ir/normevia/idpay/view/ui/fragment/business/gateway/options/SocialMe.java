/*
 * Shows six social profile links and lets the user edit them. onCreate reads a SocialsModel from
 * the arguments, and onViewCreated wires the back and continue listeners, then fills the inputs
 * from that model or creates an empty one.
 */
package ir.normevia.idpay.view.ui.fragment.business.gateway.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ir.normevia.idpay.services.model.SocialsModel;
import ir.normevia.idpay.view.customview.CVToolbar;

import app.databinding.SocialMeBinding;

import v7.FragmentClickListener;

import clicklisteners.SocialMeClickListener;

public class SocialMe extends Fragment {
    public SocialMeBinding binding;
    public static final int ZERO_CODE = 0;
    public SocialsModel socials;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            socials = getArguments().getParcelable("data_soc");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = SocialMeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        CVToolbar toolbar = binding.toolbar;
        toolbar.getBack().setOnClickListener(new FragmentClickListener(this, 2));
        binding.buttonContinue.setOnClickListener(new SocialMeClickListener(this, ZERO_CODE));
        if (socials != null) {

            // The inputs don't follow getter order: first is Facebook, second Instagram, third
            // Soroush, fourth Telegram, fifth Twitter and sixth the website.
            binding.inputFifth.getEditText().setText(socials.getTwitter());
            binding.inputSecond.getEditText().setText(socials.getInstagram());
            binding.inputFirst.getEditText().setText(socials.getFacebook());
            binding.inputFourth.getEditText().setText(socials.getTelegram());
            binding.inputThird.getEditText().setText(socials.getSoroush());
            binding.inputSixth.getEditText().setText(socials.getWebsite());
        } else {
           // Without arguments, this keeps socials non-null once the view exists.
           socials=new SocialsModel();
        }
    }
}
