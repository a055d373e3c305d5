package app.handlers;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks4.ItemClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.profile.ticket.Image;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.ChatTicketFrg;

import java.io.File;

/**
 * Shared by several screens: caseId picks the handler and the type target is cast to. Case 2
 * refreshes BillsMyListFrg; case 6 fills a ChatTicketFrg attachment view on bind.
 */
public final class FiltersCallback implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener {
    public final int caseId;
    public final Object target;

    public FiltersCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Same first-page spinner load that BillsMyListFrg starts with.
        ((BillsMyListFrg) this.target).loadBills(true, true);
    }

    @Override // app.callbacks4.ItemClickListener
    public void onItemBind(View view, Object obj, int position) {
        ChatTicketFrg frg = (ChatTicketFrg) this.target;
        Image image = (Image) obj;
        File file = new File(frg.downloadDir + image.getFileName());
        // Only a file already downloaded is shown: an image in its avatar view, any other file as
        // the open-folder icon. Otherwise the view keeps its placeholder until a tap downloads it.
        if (!file.exists()) {
            return;
        }
        if (image.getFileMime().contains("image")) {
            ((CVAvatarView) view).getAvatar().setImageURI(Uri.fromFile(file));
        } else {
            ((ImageView) view).setImageResource(R.drawable.ic_folder_open);
        }
    }
}
