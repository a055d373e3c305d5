/*
 * Click handler that shows a short toast with fixed text, using the clicked view's context rather
 * than any fragment reference.
 */
package app.zaldera.listener;

import android.view.View;
import android.widget.Toast;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.SubwayShowCardsFrg;

public class SubwayShowCardsClickListener implements View.OnClickListener {


    public SubwayShowCardsClickListener(SubwayShowCardsFrg fragment) {

    }

    @Override
    public void onClick(View v) {
        Toast.makeText(v.getContext(), "Yes", Toast.LENGTH_SHORT).show();
    }
}
