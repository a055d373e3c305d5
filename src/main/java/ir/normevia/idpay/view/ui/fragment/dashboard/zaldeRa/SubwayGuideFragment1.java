/*
 * Shows a static subway guide screen inflated from fragment_subway_guide, with only the toolbar
 * back button wired.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ToolbarBinding2;

import clicklisteners.NavClickListener;

import ir.normevia.idpay.R;

public class SubwayGuideFragment1 extends Fragment {
    public static final int defaultCode = 0;
    public ToolbarBinding2 binding;


    public SubwayGuideFragment1() {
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
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subway_guide, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding receives the fragment for use in layout expressions, and back presses go to
        // a NavClickListener built with this fragment and code 6.
        binding.setFragment(this);

        binding.toolbar.getBack().setOnClickListener(new NavClickListener(this, 6));
    }
}
