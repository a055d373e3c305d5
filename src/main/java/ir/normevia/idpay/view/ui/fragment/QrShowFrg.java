/*
 * Displays a QR code built from the "str_qr" argument, together with a title and the raw text, and
 * lets the user copy that text to the clipboard. Arguments are read in onCreate. The bitmap and
 * labels are filled in onViewCreated, once the binding exists. The public Pictures directory path
 * and a name derived from the "id" argument are stored in fields.
 */
package ir.normevia.idpay.view.ui.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.click.listener.QrBitmaps;
import app.databinding.QrShowBinding;
import app.listeners.FragmentClickListener;
import app.listeners.QrShowFragmentBase;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.ViewUtils;

import com.google.zxing.BarcodeFormat;

public class QrShowFrg extends QrShowFragmentBase {

    public String qrText,pictures,title,qrName;
    public QrShowBinding binding;
    public boolean isStations;
    public final String [] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            // If there is no arguments bundle, all of these fields stay null or false. If "id" is
            // missing, string concatenation gives "Example_qr_null".
            qrText = getArguments().getString("str_qr");
            isStations = getArguments().getBoolean("route_deviation");
            title= getArguments().getString("title");
            qrName = "Example_qr_"+getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = QrShowBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding=null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // The back button's listener is built with this fragment and 0.
        binding.toolbar.getBack().setOnClickListener(new FragmentClickListener(this, 0));
        binding.labelFourText.setText(title);
        binding.subtitleText.setText(qrText);
        // Path of the shared public Pictures directory, kept in the pictures field.
        pictures = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getPath();
        // qrText is encoded as a QR_CODE bitmap, passing the R.color.blue_btn resource id and 0 to
        // the encoder.
        Bitmap bitmap1 = QrBitmaps.encodeToBitmapDefault(requireActivity(),qrText, BarcodeFormat.QR_CODE,R.color.blue_btn,0);
        binding.qrImage.setImageBitmap(bitmap1);
    }

    public void copyQrText() {
        // The text is copied first, then a snackbar confirms the copy on the hosting activity.
        ViewUtils.copyToClipboard(requireContext(),qrText);
        ApplicationC.showSnackbar(requireActivity(),null,getString(R.string.copied));
    }
}
