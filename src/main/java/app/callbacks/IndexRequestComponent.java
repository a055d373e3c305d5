/*
 * Injection entry point; IndexRequestFragmentBase casts its component to this type to inject an
 * IndexRequestFrg.
 */
package app.callbacks;

import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;

public interface IndexRequestComponent {

    void inject(IndexRequestFrg fragment);

}
