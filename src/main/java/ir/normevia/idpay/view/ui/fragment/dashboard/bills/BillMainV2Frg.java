/*
 * Builds the bills main screen and keeps it in step with its pager pages. View creation wires the
 * toolbar, a three-column grid of five bill services and a child-fragment pager with tabs. The
 * first tab is styled directly and later tabs through the tab listener. MessageBillsViewModel is
 * taken from the activity and observed with the view's lifecycle, while the static helpers build
 * the service list and open a service from the grid or from a list sheet.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.actions.BaseBillMainV2Frg;
import app.actions.BillMainBackCallback;
import app.actions.BillMainNavigationClickListener;
import app.actions.BillMainTabListener;
import app.actions.MainTabsCallback;
import app.adapter.BillMenuAdapter2;
import app.adapter.BillsPagerAdapter;
import app.callbacks4.ItemClickListener;
import app.databinding.ToolbarTabsBinding;
import app.dialog.BottomSheetHelper;
import ir.normevia.idpay.services.model.RowsSheetModel;
import app.observers.FragmentResultHandler;
import app.observers.FragmentResultObserver;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.MessageBillsViewModel;

import java.util.ArrayList;

/**
 * Bills main screen: the bill services (a tap opens the service's inquiry screen, which saves the
 * bill), then three tabs in a pager (my bills, bill id, barcode). The pager height follows the row
 * count the pages report through MessageBillsViewModel.
 */
public class BillMainV2Frg extends BaseBillMainV2Frg implements ItemClickListener<BillMenuModel> {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_TAB = 0;
    // Height of one row of the my-bills list, in dp.
    public static final int ROW_HEIGHT = 80;

    /**
     * Set in onCreateView and cleared in onDestroyView; any use outside that span, such as
     * setViewPagerHeight after the view is gone, throws a NullPointerException.
     */
    public ToolbarTabsBinding binding;
    public CVToolbarV2 toolbar;
    public Integer selectedPosition;
    public MessageBillsViewModel messageBillsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment, not its view, owns the callback: it is added once per fragment instance
        // and removed when the fragment is destroyed, so rebuilding the view does not stack
        // callbacks.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BillMainBackCallback(this, true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so every fragment in it that asks for MessageBillsViewModel gets
        // this same instance.
        messageBillsViewModel = new ViewModelProvider(requireActivity()).get(MessageBillsViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        toolbar = binding.toolbar;
        toolbar.setText(getString(R.string.txt_main_title_bill));
        toolbar.setAnotherContent(getString(R.string.payment), BillMainNavigationClickListener.BILL_MAIN_V2);
        // The back arrow finishes the whole activity rather than popping one screen.
        toolbar.getBack().setOnClickListener(v -> requireActivity().finish());

        BillMenuAdapter2 services = new BillMenuAdapter2(this);
        services.items.addAll(services(requireContext()));
        // With three columns, the five services fill one row of three and a second row of two.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setAdapter(services);

        binding.viewPager.setAdapter(new BillsPagerAdapter(getChildFragmentManager(), getLifecycle(), R.id.billMainV2Frg));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new MainTabsCallback(this)).attach();
        // Tab 0 is selected during attach, before the listener exists, so its style is set here.
        styleTab(binding.tabLayout.getTabAt(0), R.color.blue_btn, R.color.light_blue_02);
        binding.tabLayout.addOnTabSelectedListener(new BillMainTabListener(this));

        // Both observers follow the view's lifecycle, so they stop once onDestroyView has cleared
        // binding and start again with the next view.
        messageBillsViewModel.size.observe(getViewLifecycleOwner(), new FragmentResultHandler(this, 3));
        messageBillsViewModel.visible.observe(getViewLifecycleOwner(), new FragmentResultObserver(this, 5));
    }

    @Override
    public void onItemBind(View view, BillMenuModel service, int position) {
        // Acts only while this screen is still the current destination, so a tap arriving after
        // the screen has been left does not start another navigation.
        if (Navigation.findNavController(view).getCurrentDestination().getId() == R.id.billMainV2Frg) {
            openService(view, service);
        }
    }

    /** The services a saved bill belongs to: title, the org type the server files it under, logo. */
    public static ArrayList<BillMenuModel> services(Context context) {
        // Builds a new list on each call; this order is both the grid order and the sheet order,
        // with ids 0 to 4.
        ArrayList<BillMenuModel> list = new ArrayList<>();
        list.add(new BillMenuModel(0, context.getString(R.string.txt_title_electricity), "ELECTRICITY", R.drawable.tavanir_logo));
        list.add(new BillMenuModel(1, context.getString(R.string.txt_title_gas), "GAS", R.drawable.nioc_logo));
        list.add(new BillMenuModel(2, context.getString(R.string.txt_title_water), "WATER", R.drawable.water));
        list.add(new BillMenuModel(3, context.getString(R.string.txt_title_phone_bill), "TELECOM", R.drawable.telephone));
        list.add(new BillMenuModel(4, context.getString(R.string.txt_title_hamrahe_aval), "MCI", R.drawable.hamrahaval_logo));
        return list;
    }

    /** Opens the service's inquiry screen (billServicesV2) with its title, type and logo. */
    public static void openService(View view, BillMenuModel service) {
        Bundle args = new Bundle();
        args.putString(BillServicesV2Frg.ARG_TITLE, service.getTitle());
        args.putString(BillServicesV2Frg.ARG_TYPE, service.getType());
        args.putInt(BillServicesV2Frg.ARG_LOGO, service.getLogo());
        Navigation.findNavController(view).navigate(R.id.billServicesV2, args);
    }

    /** The services in a list sheet over the container (the empty "my bills" page's button). */
    public static void chooseService(Fragment host, View container) {
        ArrayList<RowsSheetModel<BillMenuModel>> rows = new ArrayList<>();
        // Each row keeps its service as its tag, and the click handler reads that tag back to open
        // the service.
        for (BillMenuModel service : services(host.requireContext())) rows.add(new RowsSheetModel<>(service.getTitle(), service.getType(), service, null));
        // Navigation starts from the host's view and so uses the host's controller; requireView
        // throws if that view is gone when a row is tapped.
        BottomSheetHelper<BillMenuModel> sheet = new BottomSheetHelper<>(host.requireContext(), (v, row, i) -> openService(host.requireView(), row.getTag()));
        sheet.showListSheet(host.requireActivity(), container, rows, host.getString(R.string.bill_type));
        sheet.showDialog();
    }

    /**
     * textColor is the label colour and tintColor the background tint, both resource ids.
     */
    public final void styleTab(TabLayout.Tab tab, int textColor, int tintColor) {
        if (tab != null) {
            // The tab needs a custom view that holds an R.id.text view, or this line throws a
            // NullPointerException.
            TextView textView = (AppCompatTextView) tab.getCustomView().findViewById(R.id.text);
            textView.setTextColor(getResources().getColor(textColor));
            textView.setBackgroundTintList(getResources().getColorStateList(tintColor));
        }
    }

    /**
     * Sizes the pager to show the given number of rows.
     */
    public void setViewPagerHeight(int rows) {
        ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
        // For example, 3 rows give 3 × 80 = 240 dp, which dpToPx turns into pixels; 0 rows give
        // the pager a height of 0.
        params.height = ViewUtils.dpToPx(requireContext(), rows * ROW_HEIGHT);
        // Setting the params again requests a new layout, which changing the height field on the
        // same object does not do.
        binding.viewPager.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the old view tree, since the fragment instance can outlive its view.
        binding = null;
    }
}
