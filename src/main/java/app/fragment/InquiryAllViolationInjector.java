/*
 * Declares the single method through which a component injects an InquiryAllViolationFrg.
 */
package app.fragment;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryAllViolationFrg;

public interface InquiryAllViolationInjector {
    void injectInquiryAllViolationFrg(InquiryAllViolationFrg fragment);
}
