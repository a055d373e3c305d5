/*
 * Shows a static subway guide screen inflated from fragment_subway_guide2, whose only wiring is
 * the toolbar back button.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import campaign.FragmentClickRouter;

import app.databinding.ToolbarBinding;

import ir.normevia.idpay.R;

public class SubwayGuideFragment extends Fragment {
    public static final int defaultCode = 0;
    public ToolbarBinding binding;


    public SubwayGuideFragment() {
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
        // The view is not attached here; the returned root is attached to the container by the
        // fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subway_guide2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fragment is handed to the binding so layout expressions can reach it; the back
        // button goes to a router built with this fragment and code 6.
        binding.setFragment(this);

        binding.toolbar.getBack().setOnClickListener(new FragmentClickRouter(this, 6));
    }
}
