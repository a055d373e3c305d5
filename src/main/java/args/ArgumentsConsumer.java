package args;

import android.os.Bundle;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;

/**
 * Reads the start arguments of the card-to-card screen: a "source_index" handed in becomes the
 * fragment's pendingIndex, which onViewCreated resumes once the screen is set up.
 */
public final class ArgumentsConsumer {
    public final Object target;
    public final int kind;

    public ArgumentsConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void accept(Bundle arguments) {
        MainCardToCardFrg fragment = (MainCardToCardFrg) target;
        fragment.pendingIndex = arguments.getString("source_index");
    }
}
