/*
 * Stateless click handler, shared through one static instance, that navigates back from the
 * show-detail violation destination.
 */
package app.fragment;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class InquiryShowDetailClickListener implements View.OnClickListener {
    /**
     * A single shared instance is enough because the handler holds no fields.
     */
    public static final InquiryShowDetailClickListener instance = new InquiryShowDetailClickListener();

    @Override
    public final void onClick(final View view) {
        final int length = InquiryShowDetailViolationFrg.NO_RESULT;
        ViewUtils.navigateBack(view, R.id.inquiryShowDetailViolationFrg);
    }
}
