/*
 * Shows the details of a subway voucher order passed in as a Parcelable argument. onCreate stores
 * the order, onCreateView inflates the layout, and onViewCreated binds the order. It then picks
 * the status tag, label and date from the order's status and use time. The action button opens a
 * bottom sheet with a support layout, which its close icon dismisses.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.subway.voucher.Order;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;

import app.databinding.SubwayVoucherBinding;
import app.databinding.ButtonImageBinding;

import app.zaldera.listener.HiltTransactionDetailFragment;

import app.base.ActionClickListener;

public class TransactionDetailFragment extends HiltTransactionDetailFragment {
    public Order order;

    public BottomSheetHelper loadingDialog;
    public static final int DEFAULT_VALUE;


    public SubwayVoucherBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, order stays null and onViewCreated only wires the back button.
        if (getArguments() != null) {
            order = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SubwayViewModel subwayViewModel = new ViewModelProvider(this).get(SubwayViewModel.class);
        // binding is created here without attaching to container and is used by onViewCreated and
        // by the click handlers below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_detail, container, false);
        return binding.mRoot;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(TransactionDetailFragment.this);

        binding.toolbar.getBack().setOnClickListener(new ActionClickListener(this,4));
        // Returning early leaves the layout with no order bound and the action button without a
        // listener.
        if (order == null)
            return;
        binding.setOrder(order);
        // The order's status and its id must be non-null. Only the id "SUCCEED" counts as success;
        // any other id takes the failure branch.
        if (order.getStatus().getId().equals("SUCCEED")) {
            binding.rootLayout.setVisibility(View.INVISIBLE);
            // A success splits on getUsedAt. A non-null use time shows the activated tag with that
            // time, while null shows the waiting tag with the expiry time from getExpiresAt.
            if (order.getUsedAt() != null) {
                binding.referenceText.setBackground(getResources().getDrawable(R.drawable.item_tag_sucess));
                binding.referenceText.setText(getResources().getString(R.string.activated));
                binding.referenceText.setTextColor(getResources().getColor(R.color.green_700));
                binding.trackingText.setText(getResources().getString(R.string.activated_card_dtae));
                binding.codeText.setText(ViewUtils.formatDate(order.getUsedAt(), 0));
            } else {
                binding.referenceText.setText(getResources().getString(R.string.wait_for_active));
                binding.referenceText.setTextColor(getResources().getColor(R.color.orange_02));
                binding.referenceText.setBackgroundDrawable(getResources().getDrawable(R.drawable.item_tag_waiting));
                binding.trackingText.setText(getResources().getString(R.string.expire_date));
                binding.codeText.setText(ViewUtils.formatDate(order.getExpiresAt(), 0));
            }

        } else {
            binding.referenceText.setBackgroundDrawable(getResources().getDrawable(R.drawable.item_tag_faild));
            binding.referenceText.setText(getResources().getString(R.string.unsuccess));
            // The failure layout makes rootLayout visible and hides the header, body, footer and
            // all three images, the reverse of the success branch where rootLayout is invisible.
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.referenceText.setTextColor(getResources().getColor(R.color.red_700));
            binding.bodyLayout.setVisibility(View.GONE);
            binding.secondImage.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
            binding.firstImage.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.thirdImage.setVisibility(View.GONE);
        }
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click creates a new BottomSheetHelper in loadingDialog. The close icon
                // dismisses whichever sheet the field holds when tapped, which is the one opened
                // last.
                loadingDialog = new BottomSheetHelper<>(requireContext());
                LayoutInflater inflater = LayoutInflater.from(requireContext());
                CoordinatorLayout layout = binding.coordinatorLayout;
                int initFlag = ButtonImageBinding.INIT_FLAG;
                DataBindingComponent component = DataBindingUtil.sDefaultComponent;
                // The sheet layout uses coordinatorLayout as its parent for layout parameters but
                // is not attached to it. Its root is then passed to showCustomSheet together with
                // binding.container.
                ButtonImageBinding buttonImageBinding = (ButtonImageBinding) ViewDataBinding.inflateInternal(inflater,
                        R.layout.sheet_subway_call_support, layout, false, null);
                loadingDialog.showCustomSheet(binding.container, buttonImageBinding.mRoot);
                buttonImageBinding.iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingDialog.dismissDialog();
                    }
                });
                buttonImageBinding.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        });


    }

}
