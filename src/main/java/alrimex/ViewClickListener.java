/*
 * One click listener class serves five unrelated screens: the constructor stores a fragment as an
 * untyped target together with a kind, and onClick casts the target to the fragment type that this
 * kind expects. Only those casts check that the kind and the fragment belong together, so a kind
 * meant for another screen throws ClassCastException on the first click. Each branch works
 * directly on the fragment's public fields, such as its binding, adapter, permissions, launcher
 * and filter state, and it keeps no state of its own between clicks.
 */
package alrimex;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.ScanOptions;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.ContactsSearchFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasConfirmFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolation;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanActivity;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;
import ir.normevia.idpay.view.util.ViewAnimator;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Miscellaneous view click handlers that are too small to warrant their own class.
 * The {@code kind} field selects which handler to invoke:
 * <ul>
 *   <li>{@link #HIDE_KEYBOARD_AND_FILTER}      — hides soft keyboard and filters contacts by the typed query.</li>
 *   <li>{@link #LAUNCH_QR_SCAN_CONTACTS}  — starts the scan activity from BillNumbersV2Frg, or requests the permission.</li>
 *   <li>{@link #CANCEL_CONFIRM_BOTTOM_SHEET}       — notifies the gas-bill confirmation callback.</li>
 *   <li>{@link #DISMISS_VIOLATION_DIALOG}               — notifies the violation inquiry helper.</li>
 *   <li>{@link #NAVIGATE_TO_MOTOR_HISTORY}            — navigates to highway-filter fragment from MotorHistoryFrg.</li>
 *   <li>any other value           — toggles the ticket FAB menu.</li>
 * </ul>
 */
public final class ViewClickListener implements View.OnClickListener
{
    /**
     * These are the values of kind; any other value, negative ones included, reaches the default
     * branch and is treated as a TicketFrg.
     */
    private static final int HIDE_KEYBOARD_AND_FILTER   = 0;
    private static final int LAUNCH_QR_SCAN_CONTACTS         = 1;
    private static final int CANCEL_CONFIRM_BOTTOM_SHEET     = 2;
    private static final int DISMISS_VIOLATION_DIALOG      = 3;
    private static final int NAVIGATE_TO_MOTOR_HISTORY           = 4;

    public final int    kind;
    public final Object target;

    public ViewClickListener(Fragment fragment, int kind)
    {
        this.kind   = kind;
        this.target = fragment;
    }

    @Override
    public void onClick(View v)
    {
        switch (kind)
        {
            case HIDE_KEYBOARD_AND_FILTER:
            {
                ContactsSearchFragment f = (ContactsSearchFragment) target;
                // An empty query does nothing, so the keyboard stays open and the current filter
                // result is left unchanged.
                if (f.binding.tilSearch.getEditText().getText().length() > 0)
                {
                    ViewUtils.hideKeyboard(f.requireContext(), f.binding.tilSearch);
                    // A new ContactFilter is created as an inner instance of the adapter on every
                    // click and runs on the text read at that moment, so each search uses the
                    // latest input.
                    f.adapter.new ContactFilter(f.adapter).filter(f.binding.tilSearch.getEditText().getText().toString());
                }
                break;
            }
            case LAUNCH_QR_SCAN_CONTACTS:
            {
                BillNumbersV2Frg f = (BillNumbersV2Frg) target;
                // Only the first entry of the fragment's permissions array is checked before the
                // scan starts.
                if (ApplicationC.hasPermission(f.requireContext(), f.permissions[0]))
                {
                    ScanOptions builder = new ScanOptions();
                    builder.setCaptureActivity(ScanActivity.class);
                    // Opens the scan screen with the orientation locked and no beep.
                    builder.setOrientationLocked(true);
                    builder.setBeepEnabled(false);
                    // The scan starts through the fragment's own launcher with null launch
                    // options, so its result goes to whatever callback that launcher was
                    // registered with.
                    f.permissionLauncher.launch(builder, null);
                }
                else
                {
                    // Without the permission, the fragment's whole permissions array is requested
                    // with request code 123; the scan is not started here, so it needs another
                    // click after the permission is granted.
                    ApplicationC.requestPermissionsFragment(f.requireActivity(), f, f.permissions, 123);
                }
                break;
            }
            case CANCEL_CONFIRM_BOTTOM_SHEET:
            {
                ((BillGasConfirmFrg) target).callback.dismissDialog();
                break;
            }
            case DISMISS_VIOLATION_DIALOG:
            {
                ((InquiryDirectViolation) target).dialogHelper.dismissDialog();
                break;
            }
            case NAVIGATE_TO_MOTOR_HISTORY:
            {
                MotorHistoryFrg f = (MotorHistoryFrg) target;
                Bundle bundle = new Bundle();
                // The bundle carries the fragment's highwayFilter under base_data and its current
                // filter under data_filter, and showName is always true on this path.
                bundle.putParcelable("base_data", f.highwayFilter);
                bundle.putParcelable("data_filter", f.filter);
                bundle.putBoolean("showName", true);
                ViewUtils.navigateWithBundle(v,
                        R.id.motorHistoryFrg,
                        R.id.filterHistoryHighwayFrg,
                        bundle);
                break;
            }
            default: // toggle the ticket FAB menu
            {
                TicketFrg f = (TicketFrg) target;
                // The new state is the inverse of hasMore. The arrow is rotated to match before
                // the field is stored, and both groups and the footer then follow the same state.
                boolean expanded = !f.hasMore;
                ViewAnimator.rotateArrow(f.addButton, expanded);
                f.hasMore = expanded;
                if (expanded)
                {
                    ViewAnimator.fadeSlideIn(f.binding.groupFirst);
                    ViewAnimator.fadeSlideIn(f.binding.groupThird);
                    // The footer is VISIBLE only while the menu is expanded and GONE otherwise, so
                    // a collapsed menu takes no layout space.
                    f.footerView.setVisibility(View.VISIBLE);
                }
                else
                {
                    ViewAnimator.fadeSlideOut(f.binding.groupFirst);
                    ViewAnimator.fadeSlideOut(f.binding.groupThird);
                    f.footerView.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
