/*
 * Hosts a three-tab pager for violation services, with pages for violations, direct inquiry and
 * motorcycles in that order. onCreateView inflates the data-binding layout, and onViewCreated
 * wires the toolbar, fills the pager adapter and ties the tab strip to it through a mediator. The
 * toolbar's extra action reads the selected tab position and opens CarServicesActivity at the
 * matching payment-history destination, so page order and the branches of that listener must stay
 * aligned. A selected tab gets blue text on a light blue tint, and an unselected one gets the
 * normal text color on white.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapter.FragmentPagerAdapter;
import app.callbacks3.ViewCallbackHandler;
import app.databinding.TabsToolbarBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.activity.CarServicesActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolation;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorCycleFrg;

public class ViolationMainFrg extends Fragment {

    public TabsToolbarBinding binding;

    public static final int defaultTab = 0;

    public ViolationMainFrg() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root is not attached here (false), because the fragment manager adds the returned
        // view to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_violation_main_frg, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Toolbar setting
        binding.toolbar.setAnotherContent("پرداختی ها", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Position 0 is the ViolationFrgV2 page added first below, so it opens the
                // violation history. Any position outside 0 to 2 starts nothing.
                if (binding.tabLayout.getSelectedTabPosition() == 0) {

                    Intent intent = new Intent(requireActivity(), CarServicesActivity.class);
                    intent.putExtra("id_dest", R.id.violationHistoryFrg);
                    requireActivity().startActivity(intent);

                } else if (binding.tabLayout.getSelectedTabPosition() == 1) {

                    Intent intent = new Intent(requireActivity(), CarServicesActivity.class);
                    intent.putExtra("id_dest", R.id.directPaymentHistory);
                    requireActivity().startActivity(intent);
                } else if (binding.tabLayout.getSelectedTabPosition() == 2) {
                    Intent intent = new Intent(requireActivity(), CarServicesActivity.class);
                    intent.putExtra("id_dest", R.id.motorHistoryFrg);
                    requireActivity().startActivity(intent);
                }
            }
        });
        // Back finishes the whole host activity instead of popping a fragment.
        binding.toolbar.getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requireActivity().finish();

            }
        });


        // Pager setup
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(requireActivity().getSupportFragmentManager(), getLifecycle(), getActivity());
        requireActivity();
        pagerAdapter.fragments.add(new ViolationFrgV2());
        pagerAdapter.fragments.add(new InquiryDirectViolation());
        pagerAdapter.fragments.add(new MotorCycleFrg());
        binding.viewPager.setAdapter(pagerAdapter);


        binding.tabLayout.setTabRippleColorResource(android.R.color.transparent);

        // Attach tabs to the pager
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new ViewCallbackHandler(this, 4));
        mediator.attach();
        // The first tab is styled by hand because the listener is registered only after attach, so
        // it never sees the initial selection.
        styleTab(binding.tabLayout.getTabAt(0), R.color.blue_btn, R.color.light_blue_02);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab, R.color.blue_btn, R.color.light_blue_02);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs fall back to the normal text color on a white tint, the reverse
                // of the selected style.
                styleTab(tab, R.color.text_color, R.color.white);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * A null tab is ignored. Otherwise the tab must have a custom view holding a text view with id
     * text. color1 and color2 are color resource ids for the text and the background tint.
     */
    public final void styleTab(TabLayout.Tab tab, int color1, int color2) {
        if (tab != null) {
            TextView textView = (AppCompatTextView) tab.getCustomView().findViewById(R.id.text);
            textView.setTextColor(getResources().getColor(color1));
            textView.setBackgroundTintList(getResources().getColorStateList(color2));

        }
    }
}
