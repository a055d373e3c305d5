package app.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.ListCardFrg;

/**
 * Search box of the card list: every edit filters the listed cards by the typed text.
 */
public class CardSearchWatcher implements TextWatcher {
    private final ListCardFrg fragment;

    public CardSearchWatcher(ListCardFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.adapter.getFilter().filter(s.toString());
    }
}
