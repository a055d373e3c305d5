/*
 * Copies the amount field's text into the fragment's amount after each edit, so the fragment holds
 * the latest typed value without reading the view; the before and during-change hooks do nothing.
 */
package cardtocard;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;

/**
 * Amount field of the card-to-card screen: keeps the typed amount in the fragment's amount.
 */
public final class MainCardTextWatcher implements TextWatcher {
    public final MainCardToCardFrg fragment;

    public MainCardTextWatcher(MainCardToCardFrg fragment) {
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
        // Stored exactly as typed, with no parsing or trimming; a cleared field leaves an empty
        // string, not null.
        fragment.amount = s.toString();
    }
}
