/*
 * Declares a callback that receives the violation inquiry detail fragment.
 */
package app.fragment;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;

public interface InquiryDetailCallback {
    void onInquiryDetail(InquiryShowDetailViolationFrg fragment);
}
