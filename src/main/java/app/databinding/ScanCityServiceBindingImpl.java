/*
 * Binds a ScanCityServiceActivity to a scanner screen, and wires its continue button to open a
 * bottom sheet for entering a code by hand. setActivity stores the activity and sets bit 0, while
 * invalidateAll sets bit 1. executeBindings attaches clickListener, a ClickHandler built over this
 * ClickCallback with id 1, to continueButton only on a full rebind. onClick inflates
 * sheet_input_code into a ContinuationFormBinding and sets its title and hint from the activity's
 * isTaxi flag. It then gives the submit button a SwitchClickListener and shows the sheet through
 * the activity's BottomSheetHelper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.privomex.qrscanner.DecoratedBarcodeView;

import callback.ClickHandler;
import app.dialog.BottomSheetHelper;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;
import ir.normevia.idpay.view.util.ViewUtils;
import app.fragment.SwitchClickListener;

public class ScanCityServiceBindingImpl extends ScanCityServiceBinding2 implements ClickHandler.ClickCallback {

    // view id -> index in the bindings array for views without a binding expression
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.decoder_barcode_scanner, 2);
        viewIds.put(R.id.loading, 3);
        viewIds.put(R.id.bottom_sheet, 4);
    }

    public final View.OnClickListener clickListener;
    // bit 0: activity changed, bit 1: full rebind
    public long dirtyFlags = -1;

    public ScanCityServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the CoordinatorLayout root, index 1 the continue button, and
        // indexes 2 to 4 the scanner view, loading animation and bottom-sheet frame listed in
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ScanCityServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (CVButtonContinuation) bindings[1]
                , (DecoratedBarcodeView) bindings[2]
                , (LottieAnimationView) bindings[3]
                , (CoordinatorLayout) bindings[0]
        );
        this.continueButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so the listener exists by the time the scheduled
        // executeBindings attaches it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setActivity(ScanCityServiceActivity value) {
        this.activity = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View v) {
        // The field is read once into a local; while no activity has been set, a click does
        // nothing.
        ScanCityServiceActivity activity = this.activity;
        if (activity != null) {
            // show the bottom sheet for entering the code manually
            activity.dialog = new BottomSheetHelper<>(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            CoordinatorLayout parent = activity.binding.coordinatorLayout;
            androidx.databinding.DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.sMapper;
            // Inflated with the coordinator as parent but attachToRoot false, so the parent only
            // supplies layout parameters and the sheet view is not added to it here.
            ContinuationFormBinding sheetBinding = (ContinuationFormBinding) ViewDataBinding.inflateInternal(inflater,
                    R.layout.sheet_input_code, parent, false, null);
            String title;
            String hint;
            // isTaxi selects the driver-code title and hint; otherwise the bazaar-code strings are
            // used.
            if (activity.isTaxi) {
                title = activity.getString(R.string.input_code_driver);
                hint = activity.getString(R.string.code_driver);
            } else {
                title = activity.getString(R.string.input_code_bazaar);
                hint = activity.getString(R.string.code_bazaar);
            }
            sheetBinding.titleText.setText(title);
            sheetBinding.codeInputLayout.setHint(hint);
            // The sheet's submit button replaces the activity's continueButton reference; the
            // button in this binding is no longer referenced there.
            activity.continueButton = sheetBinding.submitButton;
            TextInputLayout inputLayout = sheetBinding.codeInputLayout;
            ViewUtils.setupTextInput(inputLayout);
            activity.continueButton.setOnClickListener(new SwitchClickListener(activity, inputLayout, 1));
            // The sheet is shown against the activity binding's root view.
            activity.dialog.showCustomSheet(activity.binding.root, sheetBinding.getRoot());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 1 reattaches the listener. setActivity's bit 0 alone does not, and needs not,
        // because onClick reads the activity field at click time.
        if ((dirtyFlags & 2) != 0) {
            this.continueButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Pending while any bit is set; setActivity sets bit 0 even though executeBindings
            // then writes nothing for it.
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag that makes executeBindings attach the click listener.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
