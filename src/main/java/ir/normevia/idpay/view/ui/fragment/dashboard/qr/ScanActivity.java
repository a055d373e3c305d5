package ir.normevia.idpay.view.ui.fragment.dashboard.qr;

import app.click.listener.h_2;

/**
 * Declares no members of its own; all behaviour is inherited from h_2.
 */
public class ScanActivity extends h_2 {
}
