/*
 * Watches layout passes on the card-to-card screen. While the keyboard gap is wide and the card
 * autocomplete field has focus, it sets readyLiveData to whether the autocomplete adapter holds
 * any suggestions.
 */
package app.ui.callback;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class MainCardGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainCardToCardFrg fragment;
    public final View rootView;

    public MainCardGlobalLayoutListener(MainCardToCardFrg fragment, View root) {
        this.fragment = fragment;
        this.rootView = root;
    }

    @Override
    public final void onGlobalLayout() {
        MainCardToCardFrg f = fragment;
        View root = rootView;
        // a large gap between the root view and this view means the soft keyboard is open
        int rootViewHeight = root.getRootView().getHeight() - root.getHeight();
        // The gap is compared with ViewUtils.dpToPx for 200; a null binding or an unfocused field
        // leaves readyLiveData unchanged.
        if (f.binding != null && rootViewHeight > ViewUtils.dpToPx(f.requireContext(), 200) && f.binding.autoCompleteCard.isFocused()) {
            ArrayAdapter suggestionAdapter = f.autoCompleteAdapter;
            // A missing adapter counts as empty, so readyLiveData becomes false.
            if (suggestionAdapter == null || suggestionAdapter.getCount() <= 0) {
                f.readyLiveData.setValue(false);
            } else {
                f.readyLiveData.setValue(true);
            }
        }
    }
}
