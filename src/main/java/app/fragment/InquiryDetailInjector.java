/*
 * Declares the single method through which a component injects an InquiryDetailViolationFrg.
 */
package app.fragment;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;

public interface InquiryDetailInjector {
    void injectInquiryDetailViolationFrg(InquiryDetailViolationFrg fragment);
}
