/*
 * One observer class serves several screens: the int key given at construction decides how the
 * observed value is cast and which fragment's state it updates. Key 0 merges a paged campaign list
 * into IndexCampaign and advances its paging fields. Key 1 hands the value to UpdateGatewayFrg,
 * key 2 finishes a store-plan creation, key 3 reacts to a deposit check and key 4 resizes a
 * bill-services container. Any other key drives the change-password refresh. Because each branch
 * casts both the fragment and the value, a key paired with the wrong fragment or value type throws
 * ClassCastException.
 */
package ir.normevia.idpay.view.ui.fragment.business.campaign;

import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.adapter.CampaignAdapter;
import app.click.listener.UiRunnable;
import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelAttachmentTransaction;
import ir.normevia.idpay.services.model.SizeModel;
import ir.normevia.idpay.services.model.business.account.CreatedModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.services.model.entity.ModelRequestRefreshEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillServicesV2Frg;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePassFra;

import java.lang.reflect.Type;
import java.util.List;

// Routes an observed value to the fragment it belongs to, chosen by key.
public final class FragmentResultObserver implements Observer {

    /**
     * Must match both the fragment type and the observed value type expected by its branch in
     * onChanged.
     */
    public final int key;
    /**
     * Kept as Object and cast to the concrete fragment inside each branch.
     */
    public final Object frag;

    public FragmentResultObserver(Fragment fragment, int type) {
        key = type;
        frag = fragment;
    }

    @Override
    public final void onChanged(Object it) {

        switch (key) {

            case 0: {
                IndexCampaign fragment = (IndexCampaign) frag;
                Event event = (Event) it;
                // A response that arrives after the list view is gone (binding null) is ignored,
                // and getContentIfNotHandled is not called for it.
                if (fragment.binding != null) {
                    // The type token tells getRecordsConverted which element type to build for the
                    // converted record list.
                    Type listType = new RecordListTypeToken(fragment).getType();
                    ModelListIndexBusinessEnt response = (ModelListIndexBusinessEnt) event.getContentIfNotHandled();
                    // When the event yields no content, none of the list, paging or refresh steps
                    // below run.
                    if (response != null) {
                        List records = (List) response.getRecordsConverted(listType, true);
                        CampaignAdapter adapter = fragment.adapter;
                        // hasMore true means this page replaces everything: adapter rows and
                        // cached campaigns are wiped, then filled with this page's records.
                        if (adapter.hasMore) {
                            adapter.records.clear();
                            adapter.notifyDataSetChanged();
                            fragment.campaigns.clear();
                            fragment.campaigns.addAll(records);
                        }
                        // With an empty cache, as on the first page, the adapter is cleared and
                        // this page's records become the cache. When hasMore is false and the
                        // cache already holds rows, neither branch adds this page's records.
                        if (fragment.campaigns.size() == 0) {
                            CampaignAdapter currentAdapter = fragment.adapter;
                            currentAdapter.records.clear();
                            currentAdapter.notifyDataSetChanged();
                            fragment.campaigns.addAll(records);
                        }

                        // new Handler() binds to the calling thread's Looper, so the runnable runs
                        // on that thread about 100 ms later.
                        new Handler().postDelayed(new UiRunnable(fragment, 1), 100L);
                        ModelAttachmentTransaction attachment = (ModelAttachmentTransaction) response.getAttachmentConverted(ModelAttachmentTransaction.class);
                        // The attachment is dereferenced without a null check, so the response
                        // must always carry one.
                        fragment.timestamp = attachment.getTimestamp().toString();

                        // offset is the next page to ask for, e.g. a current page of 3 gives 4.
                        // pageStep takes the page count, pageCursor the total count, and firstPage
                        // the adapter's item count as it stands now, before the delayed runnable
                        // runs.
                        fragment.offset = attachment.getCurrentPage() + 1;
                        fragment.pageStep = attachment.getPageCount();
                        fragment.pageCursor = attachment.getTotalCount();
                        fragment.firstPage = fragment.adapter.getItemCount();
                        CampaignAdapter currentAdapter = fragment.adapter;
                        // While refreshing, hasMore is set before fetching again, so the next
                        // response replaces the list.
                        // The change check runs after the cached rows are in the list (the
                        // UiRunnable above), so its hideLoading cannot end the reload's loading
                        // state and let the scroll listener append a page.
                        if (currentAdapter.refreshing) {
                            currentAdapter.hasMore = true;
                            // Posted after the UiRunnable with the same 100 ms delay on the same
                            // Looper, so the refetch is queued behind it.
                            new Handler().postDelayed(fragment::fetchUpdatedCampaigns, 100L);
                        }
                    }
                }
            }
            return;

            case 1:
                UpdateGatewayFrg.handleSettledAccounts((UpdateGatewayFrg) frag, (Event) it);
                return;

            case 2: {
                CreateStorePlanFrg fragment = (CreateStorePlanFrg) frag;
                Event event = (Event) it;
                Integer statusCode = event.status;
                String message = event.message;

                // Loading indicators are reset only when a CreatedModel arrives. Status 200 or 201
                // shows the success text and pops the back stack, closing the plan screen. Any
                // other status shows the server message and keeps the form open.
                if ((CreatedModel) event.getContentIfNotHandled() != null) {
                    fragment.toolbar.setLoading(false);
                    ApplicationC.setContinuationLoading(fragment.binding.continueButton, false);
                    if (statusCode == 200 || statusCode == 201) {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                        fragment.requireActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, message);
                    }

                }

            }
            return;

            case 3: {
                TransactionDepositFrg fragment = (TransactionDepositFrg) frag;
                Event event = (Event) it;
                Integer statusCode = event.status;
                Boolean response = (Boolean) event.getContentIfNotHandled();
                // Only status 200 with a true result refetches via fetchRecords(true, true).
                // Status 200 with false, or any other status, just stops loading, and null content
                // does nothing.
                if (response != null) {
                    if (statusCode == 200) {
                        if (response) {
                            fragment.fetchRecords(true, true);
                        } else {
                            fragment.stopLoading();
                        }
                    } else {
                        fragment.stopLoading();
                    }
                }
            }
            return;

            case 4: {
                BillServicesV2Frg fragment = (BillServicesV2Frg) frag;
                SizeModel size = (SizeModel) it;

                // Only size reports tagged with the billServicesV2 id apply. Height is size × 450
                // pixels with width matching the parent, e.g. a size of 3 gives 1350 px.
                if (R.id.billServicesV2 == size.getNameId()) {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            size.getSize() * 450
                    );
                    fragment.binding.flBillAsBill.setLayoutParams(param);
                }

            }
            return;

            default: {

                ChangePassFra fragment = (ChangePassFra) frag;
                ModelRequestRefreshEnt requestModel = (ModelRequestRefreshEnt) it;

                // pendingFlag limits this to the first qualifying value: 0 becomes 1, and later
                // values are skipped until something resets the flag. submitNewPassword runs only
                // while attached to an activity, but the refresh request is sent either way.
                if (requestModel != null && requestModel.isStateName()) {
                    int pendingFlag = fragment.pendingFlag;
                    if (pendingFlag < 1) {
                        fragment.pendingFlag = pendingFlag + 1;
                        if (fragment.getActivity() != null) {
                            fragment.submitNewPassword();
                        }
                        fragment.navigator.sendRefreshRequest(1,
                                fragment.getClass().getSimpleName(), false);

                    }

                }

            }
        }

    }
}
