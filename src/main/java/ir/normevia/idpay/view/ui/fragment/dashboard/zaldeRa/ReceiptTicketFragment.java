/*
 * Shows a city-service ticket receipt and its scannable code. onViewCreated binds the
 * PurchaseModel, gives the top and bottom panels white shapes with rounded outer corners, and then
 * either loads the code image or asks for storage permission. loadQrImage reuses a cached PNG
 * under the public Pictures directory or generates and saves a new one; when permission is refused
 * a dialog is offered, and generateQrBitmap can still draw the code without caching it.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.hilt.fragment.ClickDispatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.FileUtil;

import java.io.File;

import app.databinding.ReceiptTicketBinding;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;

import app.click.listener.QrBitmaps;

import app.zaldera.listener.ReceiptTicketDismissListener;
import app.zaldera.listener.ReceiptTicketDialogListener;

import clicks.NavClickListener;

import com.google.android.material.shape.RoundedCornerTreatment;

import com.google.zxing.BarcodeFormat;

public class ReceiptTicketFragment extends Fragment {
    public static final int defaultCode = 0;
    public CVToolbarV2 toolbar;
    public ScrollView scrollView;
    public ReceiptTicketBinding binding;
    public PurchaseModel purchaseModel;
    /**
     * Both read and write access are checked before the cached image is touched, and the same pair
     * is requested under code 123.
     */
    public final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public ReceiptTicketFragment() {
        // Required empty public constructor
    }

    public boolean routeMain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            purchaseModel = getArguments().getParcelable("data");
            routeMain = getArguments().getBoolean("route_main", false);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reciept_ticket, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.setFragment(this);
        binding.setPurchase(purchaseModel);
        RoundedCornerTreatment rounded = new RoundedCornerTreatment();

        toolbar = binding.toolbar;
        scrollView = binding.scrollView;


        // Two separate shape models: the top panel rounds only its upper corners and the bottom
        // panel only its lower ones, each with a corner size of 30 pixels.
        ShapeAppearanceModel.Builder topBuilder = new ShapeAppearanceModel.Builder();
        topBuilder.setTopLeftCornerSize(30F);
        topBuilder.setTopRightCornerSize(30F);
        topBuilder.setTopLeftCorner(rounded);
        topBuilder.setTopRightCorner(rounded);
        ShapeAppearanceModel roundedSide = topBuilder.build();
        MaterialShapeDrawable shapeDrawableTop = new MaterialShapeDrawable(roundedSide);

        ShapeAppearanceModel.Builder belowBuilder = new ShapeAppearanceModel.Builder();
        belowBuilder.setBottomLeftCornerSize(30F);
        belowBuilder.setBottomRightCornerSize(30F);
        belowBuilder.setBottomLeftCorner(rounded);
        belowBuilder.setBottomRightCorner(rounded);
        ShapeAppearanceModel roundedBelow = belowBuilder.build();
        MaterialShapeDrawable shapeDrawableBelow = new MaterialShapeDrawable(roundedBelow);


        // Both drawables are tinted white before being set as the panel backgrounds below.
        shapeDrawableTop.setTint(ContextCompat.getColor(requireContext(), R.color.white));
        shapeDrawableBelow.setTint(ContextCompat.getColor(requireContext(), R.color.white));

        // The action button uses a shared static listener, while the back button gets a dispatcher
        // bound to this fragment with code 5.
        binding.buttonAction.setOnClickListener(NavClickListener.receiptTicketClick);

        toolbar.getBack().setOnClickListener(new ClickDispatcher(this, 5));

        binding.layoutTop.setBackground(shapeDrawableTop);
        binding.layoutBottom.setBackground(shapeDrawableBelow);

        // With no purchase there is nothing to encode, so neither the image load nor the
        // permission request happens.
        if (purchaseModel != null)
            if (ApplicationC.hasPermission(requireContext(), storagePermissions[0]) && ApplicationC.hasPermission(requireContext(), storagePermissions[1])) {
                loadQrImage();
            } else {
                ApplicationC.requestPermissionsFragment(requireActivity(), this, storagePermissions, 123);
            }


    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] grantResults) {
        // Only the request made with code 123 is handled, and only the first result, read access,
        // decides; when it is refused the dialog offers a neutral close button and a positive
        // button that is handed the same request code.
        if (i == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadQrImage();

            } else {
                AlertDialog.Builder b = new AlertDialog.Builder(requireContext());
                AlertDialog dialog = b.create();
                dialog.setMessage(getString(R.string.str_permission_storage));
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.rejacte), new ReceiptTicketDismissListener(this));
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.accepte), new ReceiptTicketDialogListener(this, i));
                dialog.show();
            }
        }
    }

    /**
     * The cache file is named by purchase id; for id 42 the lookup is
     * Pictures/idpay/qrCityService/42.png. A hit is shown straight from the file; a miss generates
     * the bitmap, which generateQrBitmap already displays, and passes it to FileUtil for saving
     * with the same folder, id and extension.
     */
    public final void loadQrImage() {
        String pathQr = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getPath();
        File imageQrCode = new File(pathQr +
                "/idpay/qrCityService" + "/" + purchaseModel.getId() + ".png");
        if (imageQrCode.exists()) {
            binding.imageQr.setImageURI(Uri.fromFile(imageQrCode));
        } else {

            Bitmap b = generateQrBitmap();
            FileUtil.saveBitmap(b, purchaseModel.getId(), pathQr, "/idpay/qrCityService", ".png");

        }
    }

    /**
     * Storage permission refused: the ticket code is still shown, only not cached.
     */
    public final void afterDialogClosed() {
        generateQrBitmap();
    }

    /**
     * Format depends on the municipality: MASHHAD in any letter case gives QR_CODE, anything else
     * AZTEC. When the ticket or its qrcode is null, an empty string is encoded instead. The bitmap
     * is set on imageQr and also returned so loadQrImage can save it.
     */
    public final Bitmap generateQrBitmap() {
        BarcodeFormat type = BarcodeFormat.AZTEC;

        if (purchaseModel.getMunicipal().equalsIgnoreCase("MASHHAD"))
            type = BarcodeFormat.QR_CODE;

        String data = "";
        if (purchaseModel.getTicket() != null && purchaseModel.getTicket().getQrcode() != null) {
            data = purchaseModel.getTicket().getQrcode();
        }

        Bitmap bitmap = QrBitmaps.encodeToBitmapDefault(requireContext(), data, type, R.color.text_color, Color.WHITE);
        binding.imageQr.setImageBitmap(bitmap);
        return bitmap;
    }
}
