package buttons;

import android.view.View;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;

/**
 * Title link of the card-to-card screen: opens the saved card list to pick the destination card.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((MainCardToCardFrg) target).navigateToCardList(view, false);
    }
}
