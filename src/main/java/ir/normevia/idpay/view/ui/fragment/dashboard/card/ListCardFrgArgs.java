package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import android.os.Bundle;

/**
 * Arguments of ListCardFrg: "is_source" tells whether the list picks the source card (true) or the
 * destination card (false, also when missing).
 */
public class ListCardFrgArgs {
    private final boolean isSource;

    private ListCardFrgArgs(boolean isSource) {
        this.isSource = isSource;
    }

    public static ListCardFrgArgs fromBundle(Bundle bundle) {
        return new ListCardFrgArgs(bundle.getBoolean("is_source", false));
    }

    public boolean getIsSource() {
        return isSource;
    }
}
