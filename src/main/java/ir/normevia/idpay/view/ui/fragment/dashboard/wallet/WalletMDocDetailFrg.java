/*
 * Shows the detail of one wallet document, taken from a "data" argument or loaded by transaction
 * id. onCreate reads the arguments, and onViewCreated binds the document, sets the title and type
 * colour, and decides whether a fetch is needed. loadTransaction requests the transaction with the
 * bearer header and observes the view model's result for the lifetime of the view. shareScreenshot
 * renders the scrollable content to a PNG, saves it under the app's external files directory and
 * sends it through a share intent via FileProvider.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.wallet;

import wallet.fragments.HiltWalletMDocDetailFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import app.observer.ResponseObserverA;

import callbacks.DocBackClickListener;

import app.databinding.WalletDocDetailBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordDocumentWalletMobileModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.WalletMobileViewModel;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Random;

public class WalletMDocDetailFrg extends HiltWalletMDocDetailFragment {

    public WalletDocDetailBinding binding;
    public WalletMobileViewModel walletViewModel;
    public String authHeader;
    public CVToolbarV2 toolbar;
    /**
     * May be null, in which case only a transactionId argument can populate the screen.
     */
    public RecordDocumentWalletMobileModel document;
    public NestedScrollView scrollView;
    public String walletId, transactionId;
    public boolean routeMain;

    public static final int zeroValue = 0;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.getArguments() != null) {
            document = this.getArguments().getParcelable("data");
            walletId = this.getArguments().getString("wallet_id");
            transactionId = this.getArguments().getString("arg1");
            String txId = this.getArguments().getString("arg2");
            // Defaults to false when absent.
            routeMain = this.getArguments().getBoolean("route_main", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        walletViewModel = new ViewModelProvider(this).get(WalletMobileViewModel.class);
        binding = WalletDocDetailBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        binding.setFragment(this);
        binding.setModel(document);
        // Needed by loadTransaction, which sends it with the request.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        scrollView = binding.scrollView;

        toolbar.getBack().setOnClickListener(new DocBackClickListener(this, 3));


        // An explicit wallet_id argument wins; otherwise the stored wallet's id is used when both
        // the wallet and its id exist.
        if (walletId == null && ApplicationC.getWallet(requireContext()) != null) {
            String mId = ApplicationC.getWallet(requireContext()).getId();
            if (mId != null) walletId = mId;
        }


        // With a document, the title uses its operation reference and a DEPOSIT type tints the
        // type view green. A document lacking a type but carrying a non-empty id is reloaded by
        // that id. Without a document, a transactionId argument triggers the load, and with
        // neither nothing is fetched.
        if (document != null) {
            if (document.getOperation() != null)
                toolbar.setText(String.format(getString(R.string.txt_main_title_detail), document.getOperation().getReference()));

            if (document.getType() != null) {
                if (document.getType().equals("DEPOSIT"))
                    binding.typeView.setNameColor(R.color.green_800);
            } else if (ValidateObject(document.getId()))
                loadTransaction(document.getId());

        } else if (transactionId != null)
            loadTransaction(transactionId);
    }

    /**
     * Needs the view to exist, since getViewLifecycleOwner throws outside onCreateView to
     * onDestroyView; the observer is bound to that owner and stops with the view. Id 42 gives the
     * path v3/wallets/cash-ins/transactions/42.
     */
    public final void loadTransaction(String transactionId) {
        toolbar.setLoading(true);
        walletViewModel.getWalletTransactionData("v3/wallets/cash-ins/transactions/" + transactionId, authHeader);
        walletViewModel.transactionResult.observe(getViewLifecycleOwner(), new ResponseObserverA(this, 4));
    }



    public void shareScreenshot() {
        // Uses the scroll view's first child, so the dimensions handed to getBitmapFromView are
        // those of the whole content; the scroll view must have a child.
        int totalHeight = scrollView.getChildAt(0).getHeight();
        int totalWidth = scrollView.getChildAt(0).getWidth();
        Bitmap bitmap = ViewUtils.getBitmapFromView(scrollView, totalHeight, totalWidth);
        // used for the file name when the document has no usable data
        RecordDocumentWalletMobileModel fallbackModel = new RecordDocumentWalletMobileModel("" + new Random().nextInt(100) * 77);

        // The fallback is built from a random multiple of 77 from 0 to 7623, e.g. 5 × 77 = 385,
        // and is used only when ValidateObject rejects document, that is for null or an object
        // whose own fields are all null.
        File file = new File(ir.normevia.idpay.view.util.FileUtil.saveBitmap(bitmap, "Receipt_doc_" + (ValidateObject(document) ? document : fallbackModel).getId(),
                requireActivity().getExternalFilesDir(null).getPath(),
                "/screenshot", ".png").getPath());

        Intent intent = new Intent(Intent.ACTION_SEND).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The authority is the package name plus ".provider", which must match a declared
        // FileProvider, or getUriForFile throws IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext(), requireContext().getApplicationContext().getPackageName() + ".provider", file));
        intent.setType("image/*");
        // Adds a text line from download_idpay followed by a store page address ending in this
        // package's name.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.download_idpay) + "\n" + "https://cafebazaar.ir/app/" + requireContext().getPackageName());

        startActivity(intent);
    }

    // True for a non-empty string, a boxed boolean/int/long, or a non-string object with a non-null field.
    private static boolean ValidateObject(Object value) {
        if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                || value instanceof Integer || value instanceof Long) {
            return true;
        }
        if (value == null || value instanceof String) {
            return false;
        }
        // Same rules as ValidateObject in WalletIncreaseMobileFrg: only the runtime class's own
        // fields are read, CREATOR names are skipped and unreadable fields are ignored.
        for (Field field : value.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }
}
