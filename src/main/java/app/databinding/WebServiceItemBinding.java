/*
 * Concrete binding for a web-service card that fills four text views from a WebServiceDataV2.
 * setWebService stores the object, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock. For either bit, it derives
 * the API key, the title, a prefixed type label and the first website address, then writes them.
 * The constructor takes 19 slots from mapBindings: slot 0 is the CardView root, slots 1–4 the four
 * bound text views, and slots 5–18 are found by ID.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.webServices.v2.WebServiceIdOptionV2;
import ir.normevia.idpay.services.model.business.webServices.v2.Website;
import ir.normevia.idpay.services.model.business.webServices.v2.services.Settled;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.view.customview.CVTextAnimation;

import java.util.List;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;

public class WebServiceItemBinding extends WebServiceBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5–18 come from this table; slots 0–4 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.txt_wait_to_delete, 6);
        sViewsWithIds.put(R.id.cons_key, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.cons_api, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.cons_show, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.cons_edit, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.cons_delete, 18);
    }

    // bit 0: web service changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public WebServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private WebServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CVTextAnimation) bindings[12]
                , (CVTextAnimation) bindings[18]
                , (CVTextAnimation) bindings[16]
                , (ConstraintLayout) bindings[7]
                , (CVTextAnimation) bindings[14]
                , (ConstraintLayout) bindings[8]
                , (AppCompatImageView) bindings[5]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (View) bindings[10]
                , (View) bindings[15]
                , (View) bindings[13]
                , (View) bindings[17]
        );
        ((CardView) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, replacing any pending 0x1; both bits lead to the same full pass, so
            // nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setWebService(WebServiceDataV2 WebService) {
        this.mWebService = WebService;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one object even if setWebService runs
        // meanwhile.
        WebServiceDataV2 mWebService = this.mWebService;
        String apiKey = null;
        String title = null;
        String typeText = null;
        String websiteUrl = null;

        // Each link of webService.settled.type.title and of webService.websites[0].website is
        // null-checked, so a missing part leaves that value null instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            Settled settled = null;
            List<Website> websites = null;

            if (mWebService != null) {
                // read webService.title
                title = mWebService.getTitle();
                // read webService.settled
                settled = mWebService.getSettled();
                // read webService.websites
                websites = mWebService.getWebsites();
                // read webService.apiKey
                apiKey = mWebService.getApiKey();
            }
            // read webService.settled.type
            WebServiceIdOptionV2 type = settled != null ? settled.getType() : null;
            // read webService.websites.get(0)
            Website website = websites != null && !websites.isEmpty() ? websites.get(0) : null;
            // typeText is built only when typeTitle exists: a title "A" becomes the fixed prefix
            // followed by "A", and a missing title gives null rather than the prefix alone. A null
            // or empty websites list leaves websiteUrl null, and with several entries only the
            // first address is shown.
            String typeTitle = type != null ? type.getTitle() : null;
            if (website != null) {
                websiteUrl = website.getWebsite();
            }
            // read ("از نوع " + webService.settled.type.title)
            typeText = typeTitle != null ? "از نوع " + typeTitle : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The API key goes through BindingAdapters.setValue, while the title, type label and
            // website address go through TextBindingAdapter.setText.
            BindingAdapters.setValue(this.firstText, apiKey);
            TextBindingAdapter.setText(this.secondText, title);
            TextBindingAdapter.setText(this.thirdText, typeText);
            TextBindingAdapter.setText(this.fourthText, websiteUrl);
        }
    }
}
