package cardtocard;

import android.view.KeyEvent;
import android.widget.TextView;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;

/**
 * Keyboard action of the source card field: moves on to the next field, as picking a saved card
 * does.
 */
public final class MainCardEditorActionListener implements TextView.OnEditorActionListener {
    public final MainCardToCardFrg fragment;

    public MainCardEditorActionListener(MainCardToCardFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        fragment.binding.tilAmount.getEditText().requestFocus();
        return true;
    }
}
