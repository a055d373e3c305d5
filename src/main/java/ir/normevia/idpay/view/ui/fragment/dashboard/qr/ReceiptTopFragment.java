/*
 * Shows the receipt for a QR transfer. onCreate takes the TransferQrModel parcel, and
 * onViewCreated binds it and the fragment into the layout. getStatusColor picks the colour for the
 * status text and the content background from the status id: green for "SUCCEED", yellow for
 * "PENDING" and red otherwise. For the last two it also rewrites the status text. onViewCreated
 * calls it twice, so the text is set twice with the same value.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.qr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.base.MultiClickListener;
import app.databinding.ReceiptTopBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.TransferQrModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class ReceiptTopFragment extends Fragment {
    public ReceiptTopBinding binding;
    public ScrollView scrollView;
    public CVToolbarV2 toolbar;
    public TransferQrModel transferQrModel;
    public static final int defaultCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The parcel under key "data" must be present, because onViewCreated binds it and
            // getStatusColor reads its status.
            transferQrModel = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reciept_top, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setReceiptFragment(this);
        binding.setTransferModel(transferQrModel);
        toolbar = binding.toolbar;
        scrollView = binding.scrollView;
        binding.shareIcon.setOnClickListener( new MultiClickListener(this, 5));
        toolbar.getBack().setOnClickListener( new app.observers.MultiClickListener(this, 3));
        binding.statusText.setTextColor(getResources().getColor(getStatusColor()));
        binding.contentLayout.setBackgroundTintList(getResources().getColorStateList(getStatusColor()));
    }

    public int getStatusColor() {
        // The status id must be non-null, since equals is called on it.
        if (transferQrModel.getStatus().getId().equals("SUCCEED")) {
            return R.color.green_700;
        } else if (transferQrModel.getStatus().getId().equals("PENDING")) {
            // A fixed text is put before the status title.
            binding.statusText.setText(" \u067e\u0631\u062f\u0627\u062e\u062a " + transferQrModel.getStatus().getTitle());
            return R.color.md_yellow_700;
        } else {
            // For any status other than the two above, a fixed text is appended after the title.
            binding.statusText.setText(transferQrModel.getStatus().getTitle() + " \u0648\u0636\u0639\u06cc\u062a ");
            return R.color.red_700;
        }
    }

}
