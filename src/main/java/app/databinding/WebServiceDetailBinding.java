/*
 * Shows a retrieved web service's details in text views and copies its API key when the main
 * layout is tapped. setWebServiceData and setFragment store their values, set dirty bits 0x1 and
 * 0x2, and schedule a rebind; bit 0x4 marks the click listener as not yet attached.
 * executeBindings builds each display string from the WebServiceRetrieveDataV2. The key, title,
 * settlement, return method, IP flag and wage type and side need only the data bit, while the wage
 * amount and the website and IP lists are built only when a fragment is also set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import callback.ClickHandler;
import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.webServices.v2.Wage;
import ir.normevia.idpay.services.model.business.webServices.v2.WebServiceIdOptionV2;
import ir.normevia.idpay.services.model.business.webServices.v2.Website;
import ir.normevia.idpay.services.model.business.webServices.v2.retrieve.Ip;
import ir.normevia.idpay.services.model.business.webServices.v2.retrieve.Settled;
import ir.normevia.idpay.services.model.business.webServices.v2.retrieve.WebServiceRetrieveDataV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.webServices.RetrieveWebServicesFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;
import java.util.Locale;

public class WebServiceDetailBinding extends RetrieveWebServicesBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 12 to 33 are found by view id; slot 0 is the root, and slots 1 to 11 are the views the
     * constructor reads for binding.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cv_toolbar, 12);
        viewIdMap.put(R.id.txt_title_key, 13);
        viewIdMap.put(R.id.constraintLayout, 14);
        viewIdMap.put(R.id.imageView4, 15);
        viewIdMap.put(R.id.txt_title_name, 16);
        viewIdMap.put(R.id.view, 17);
        viewIdMap.put(R.id.txt_title_detail_type, 18);
        viewIdMap.put(R.id.view1, 19);
        viewIdMap.put(R.id.txt_title_connected_account, 20);
        viewIdMap.put(R.id.view3, 21);
        viewIdMap.put(R.id.txt_title_wage_type, 22);
        viewIdMap.put(R.id.view4, 23);
        viewIdMap.put(R.id.txt_title_wage_price, 24);
        viewIdMap.put(R.id.view5, 25);
        viewIdMap.put(R.id.txt_title_url, 26);
        viewIdMap.put(R.id.view6, 27);
        viewIdMap.put(R.id.txt_title_method, 28);
        viewIdMap.put(R.id.view7, 29);
        viewIdMap.put(R.id.txt_title_ip, 30);
        viewIdMap.put(R.id.view8, 31);
        viewIdMap.put(R.id.txt_title_ip_items, 32);
        viewIdMap.put(R.id.button, 33);
    }

    /**
     * A ClickHandler with source id 1; onClick does not switch on the id because this is the only
     * listener that calls it.
     */
    public final View.OnClickListener copyKeyListener;
    // 1: webServiceData changed, 2: fragment changed, 4: listeners not yet set
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills a 34-slot array, indexes 0 to 33, which the private constructor casts to
     * the superclass's view types.
     */
    public WebServiceDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewIdMap));
    }

    private WebServiceDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[33]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[14]
                , (CVToolbar) bindings[12]
                , (ImageView) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (TextView) bindings[30]
                , (TextView) bindings[32]
                , (TextView) bindings[13]
                , (TextView) bindings[28]
                , (TextView) bindings[16]
                , (TextView) bindings[26]
                , (TextView) bindings[3]
                , (TextView) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (View) bindings[17]
                , (View) bindings[19]
                , (View) bindings[21]
                , (View) bindings[23]
                , (View) bindings[25]
                , (View) bindings[27]
                , (View) bindings[29]
                , (View) bindings[31]
        );
        // Clears the tags mapBindings used to find the bound views.
        this.layoutMain.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.txtFirst.setTag(null);
        this.txtSecond.setTag(null);
        this.txtThird.setTag(null);
        this.txtFourth.setTag(null);
        this.txtFifth.setTag(null);
        this.txtSixth.setTag(null);
        this.txtSeventh.setTag(null);
        this.txtEleventh.setTag(null);
        this.txtNinth.setTag(null);
        this.txtTenth.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.copyKeyListener = new ClickHandler(this, 1);
        // Starts with bit 0x4, so the first executeBindings attaches the click listener and fills
        // every text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags with 0x4; because the 0x5 and 0x7 masks both include 0x4, the next pass
     * recomputes every text as well as attaching the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stores the data, sets bit 0x1, notifies property id 8 and schedules a rebind.
     */
    @Override
    public void setWebServiceData(WebServiceRetrieveDataV2 webServiceData) {
        this.webServiceData = webServiceData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * Stores the fragment, sets bit 0x2 and notifies property id 9; a fragment change alone
     * refreshes only the wage, IP and website texts.
     */
    @Override
    public void setFragment(RetrieveWebServicesFrg fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * When a fragment is set, copies the API key to the clipboard and shows a snackbar with the
     * copied string; webServiceData must already be set, because getApiKey is called on it without
     * a check.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        // webServiceData
        WebServiceRetrieveDataV2 webServiceData = this.webServiceData;
        // fragment
        RetrieveWebServicesFrg fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            ViewUtils.copyToClipboard(fragment.requireContext(), webServiceData.getApiKey());
            ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.copied));
        }
    }

    /**
     * Takes and clears the flags under the lock, then reads both inputs once for the whole pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WebServiceRetrieveDataV2 webServiceData = this.webServiceData;
        RetrieveWebServicesFrg fragment = this.fragment;
        String wageText;
        String websitesText;
        String ipsText;
        String apiKey;
        String title;
        String ipSensitiveText;
        String returnMethodTitle;
        String settledTypeTitle;
        String wageTypeSideText;
        String settledTitle;
        if ((dirtyFlags & 0x7L) != 0L) {
            List<Website> websites;
            List<Ip> ips;
            if (webServiceData != null) {
                websites = webServiceData.getWebsites();
                ips = webServiceData.getIps();
            } else {
                websites = null;
                ips = null;
            }
            // The wage text needs both a fragment and data with a wage type. The id is lower-cased
            // with Locale.ROOT so the match does not depend on the device locale; for example
            // "PERCENT" becomes "percent".
            if (fragment != null) {
                String wageTypeId = webServiceData.getWageType().getId().toLowerCase(Locale.ROOT);
                switch (wageTypeId) {
                    // Percent wages show the first Wage's min and max wrapped in fixed text; only
                    // element 0 of the wage list is read, so a list with several entries shows
                    // just the first.
                    case "percent": {
                        wageText = new StringBuilder(" \u062d\u062f\u0627\u0642\u0644 ")
                                .append(((Wage) webServiceData.getWage().get(0)).getMin())
                                .append(" \u0631\u06cc\u0627\u0644 \n \u062d\u062f\u0627\u06a9\u062b\u0631")
                                .append(((Wage) webServiceData.getWage().get(0)).getMax())
                                .append(" \u0631\u06cc\u0627\u0644 ")
                                .toString();
                        break;
                    }
                    // Fixed wages show the first Wage's amount through toString.
                    case "fix": {
                        wageText = ((Wage) webServiceData.getWage().get(0)).getAmount().toString();
                        break;
                    }
                    // Any other wage type id shows "0".
                    default: {
                        wageText = "0";
                        break;
                    }
                }
            } else {
                wageText = null;
            }
            if (fragment != null) {
                websitesText = "";
                for (int i = 0; i < websites.size(); i++) {
                    websitesText = new StringBuilder(websitesText).append(websites.get(i).getWebsite()).append("\n").toString();
                }
                ipsText = "";
                for (int i = 0; i < ips.size(); i++) {
                    ipsText = new StringBuilder(ipsText).append(ips.get(i).getIp()).append("\n").toString();
                }
            } else {
                websitesText = null;
                ipsText = null;
            }
            // Mask 0x5 covers a data change or the first pass; a fragment-only change skips this
            // block, and the same mask guards the setters for these texts, so those views are left
            // untouched.
            long dataChanged = dirtyFlags & 0x5L;
            if (dataChanged != 0L) {
                boolean ipSensitive;
                WebServiceIdOptionV2 returnMethod;
                Settled settled;
                WebServiceIdOptionV2 wageType;
                WebServiceIdOptionV2 wageSide;
                if (webServiceData != null) {
                    ipSensitive = webServiceData.isIpSensitive();
                    apiKey = webServiceData.getApiKey();
                    title = webServiceData.getTitle();
                    returnMethod = webServiceData.getReturnMethod();
                    settled = webServiceData.getSettled();
                    wageType = webServiceData.getWageType();
                    wageSide = webServiceData.getWageSide();
                } else {
                    wageSide = null;
                    ipSensitive = false;
                    apiKey = null;
                    title = null;
                    returnMethod = null;
                    settled = null;
                    wageType = null;
                }
                if (dataChanged != 0L) {
                    dirtyFlags |= ipSensitive ? 0x10L : 0x8L;
                }
                // The IP flag picks one of two fixed strings; with no data, ipSensitive stays
                // false and the second string is used.
                ipSensitiveText = ipSensitive ? "\u062f\u0627\u0631\u062f" : "\u0646\u062f\u0627\u0631\u062f";
                returnMethodTitle = returnMethod != null ? returnMethod.getTitle() : null;
                WebServiceIdOptionV2 settledType;
                if (settled != null) {
                    settledType = settled.getType();
                    settledTitle = settled.getTitle();
                } else {
                    settledType = null;
                    settledTitle = null;
                }
                String wageTypeTitle = wageType != null ? wageType.getTitle() : null;
                String wageSideTitle = wageSide != null ? wageSide.getTitle() : null;
                settledTypeTitle = settledType != null ? settledType.getTitle() : null;
                // String concatenation turns a missing title into "null": a wage type title "X"
                // with no wage side gives "X/null", and two missing titles give "null/null".
                wageTypeSideText = (wageTypeTitle + "/") + wageSideTitle;
            } else {
                settledTitle = null;
                settledTypeTitle = null;
                title = null;
                wageTypeSideText = null;
                ipSensitiveText = null;
                apiKey = null;
                returnMethodTitle = null;
            }
        } else {
            settledTitle = null;
            settledTypeTitle = null;
            title = null;
            wageTypeSideText = null;
            wageText = null;
            ipSensitiveText = null;
            apiKey = null;
            returnMethodTitle = null;
            ipsText = null;
            websitesText = null;
        }
        // The click listener is set only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.layoutMain.setOnClickListener(copyKeyListener);
        }
        // Data-only texts: the settlement title and the wage type/side go through
        // TextBindingAdapter.bindText, and the rest through BindingAdapters.setText.
        if ((dirtyFlags & 0x5L) != 0L) {
            BindingAdapters.setText(this.txtFirst, apiKey);
            TextBindingAdapter.bindText(this.txtSecond, settledTitle);
            BindingAdapters.setText(this.txtFourth, ipSensitiveText);
            BindingAdapters.setText(this.txtSixth, returnMethodTitle);
            BindingAdapters.setText(this.txtSeventh, settledTypeTitle);
            BindingAdapters.setText(this.txtEleventh, title);
            TextBindingAdapter.bindText(this.txtTenth, wageTypeSideText);
        }
        // The wage, IP and website texts are rewritten on any change and are null when no fragment
        // is set.
        if ((dirtyFlags & 0x7L) != 0L) {
            BindingAdapters.setText(this.txtThird, wageText);
            BindingAdapters.setText(this.txtFifth, ipsText);
            BindingAdapters.setText(this.txtNinth, websitesText);
        }
    }

}
