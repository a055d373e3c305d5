/*
 * Presents the bills menu as a three-column grid of six fixed entries. Each entry carries an
 * integer id that onItemClick maps to a navigation destination. Four entries open their own
 * screens; the water and municipal entries share one generic destination and pass a title and logo
 * in a bundle to tell it which service to show. The header buttons are wired to shared static
 * listeners or to listener objects built with this fragment, and a scan launcher is registered at
 * construction time.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import databinding.FragmentBillsServicesBinding;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.MenuAdapter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;

import java.util.ArrayList;
import java.util.List;

import handlers.BackClickHandler;

import ir.normevia.idpay.view.util.ViewUtils;

import navigation.BackClickListener;

import navigation.ClickListenerD;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import base.BaseServicesFragment;

import listener.OnItemClickListener;

import actions.ClickListenerA;

import clicks.ClickListenerB;

import callback.PermissionResultCallback;

public class BillsServicesFrg extends BaseServicesFragment implements OnItemClickListener {

    public static final int VERSION = 0;
    public FragmentBillsServicesBinding binding;
    public MenuAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBillsServicesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the view and its adapter binding can be released when the view is
        // destroyed.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        // The back button here gets a listener built for this fragment rather than the shared
        // static back listener.
        binding.toolbar.getBack().setOnClickListener(new ClickListenerB(this, 24));

        adapter = new MenuAdapter(this);
        List<BillMenuModel> data = new ArrayList<>();
        // The ids 0 to 5 must match the cases in onItemClick. The switch has no default branch, so
        // an item with an unmatched id does nothing when tapped.
        data.add(new BillMenuModel(0, getString(R.string.txt_title_electricity), "", R.drawable.tavanir_logo));
        data.add(new BillMenuModel(1, getString(R.string.txt_title_gas), "", R.drawable.nioc_logo));
        data.add(new BillMenuModel(2, getString(R.string.txt_title_hamrahe_aval), "", R.drawable.hamrahaval_logo));
        data.add(new BillMenuModel(3, getString(R.string.txt_title_phone), "", R.drawable.telephone));
        data.add(new BillMenuModel(4, getString(R.string.txt_title_water), "", R.drawable.water));
        data.add(new BillMenuModel(5, getString(R.string.txt_title_shahrdari), "", R.drawable.city_tehran));
        // Items are added to the adapter's list directly, so notifyDataSetChanged is needed to
        // redraw.
        adapter.items.addAll(data);
        adapter.notifyDataSetChanged();

        // Three columns place the six entries in two rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setAdapter(adapter);

        // These listeners are static instances shared across fragments. Only the download button's
        // listener is created with this fragment.
        binding.btnScanQr.setOnClickListener(BackClickListener.scanQrListener);

        binding.btnWebsite.setOnClickListener(ClickListenerD.websiteListener);
        binding.btnMarket.setOnClickListener(BackClickHandler.marketListener);
        binding.btnDownload.setOnClickListener(new ClickListenerA(this, 22));
    }

    @Override
    public void onItemClick(View view, Object obj, int pos) {
        BillMenuModel option = (BillMenuModel) obj;
        // A bundle is created on every tap but filled only for ids 4 and 5; the other cases
        // navigate without it.
        Bundle bundle = new Bundle();
        switch (option.getId()) {
            case 0:
                // The current destination id is passed along with the target id.
                ViewUtils.navigate(view, R.id.billsServicesFrg, R.id.billElectricFrg);

                break;
            case 1:
                ViewUtils.navigate(view, R.id.billsServicesFrg, R.id.billGasFrg);

                break;
            case 2:
                ViewUtils.navigate(view, R.id.billsServicesFrg, R.id.billMciFrg);

                break;
            case 3:
                ViewUtils.navigate(view, R.id.billsServicesFrg, R.id.billTelecomFrg);
                break;
            case 4:
                // For example, tapping the water entry (id 4) navigates to billAllServicesFrg with
                // "title" set to the water title string and "logo" set to the water drawable. Id 5
                // does the same with the municipal title and logo.
                bundle.putString("title", getString(R.string.txt_title_water));
                bundle.putInt("logo", R.drawable.water);
                ViewUtils.navigateWithBundle(view, R.id.billsServicesFrg, R.id.billAllServicesFrg, bundle);

                break;
            case 5:
                bundle.putString("title", getString(R.string.txt_title_shahrdari));
                bundle.putInt("logo", R.drawable.city_tehran);
                ViewUtils.navigateWithBundle(view, R.id.billsServicesFrg, R.id.billAllServicesFrg, bundle);

                break;
        }
    }

    public final String[] cameraPermissions = {Manifest.permission.CAMERA};
    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires.
     */
    public final ActivityResultLauncher<ScanOptions> permissionLauncher = registerForActivityResult(new ScanContract(), new PermissionResultCallback(this, 17));

}
