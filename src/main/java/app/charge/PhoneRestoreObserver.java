package app.charge;

import androidx.lifecycle.i_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.n;

import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;

public final class PhoneRestoreObserver implements l_2 {
    public final ChargeMainFrg fragment;
    public final h1.e_2 holder;

    @Override
    public final void a(n owner, i_2.b_2 event) {
        ChargeMainFrg frg = this.fragment;
        h1.e_2 entry = this.holder;
        int i = ChargeMainFrg.DEFAULT_ARG;
        // On resume, picks up a phone number handed back through the saved state
        if (event.equals(i_2.b_2.ON_RESUME) && entry.a().b("phone")) {
            String str = (String) entry.a().c("phone");
            // A stored null leaves the previous phone unchanged. Other events are ignored, so the
            // value is re-read on every resume.
            if (str != null) {
                frg.phone = str;
            }
        }
    }

    public PhoneRestoreObserver(final ChargeMainFrg fragment, final h1.e_2 entry) {
        this.fragment = fragment;
        this.holder = entry;
    }
}
