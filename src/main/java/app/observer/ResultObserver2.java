/*
 * Routes LiveData results to one of nine fragments, chosen by the type code given at construction:
 * 0 gateway URL check, 1 request list, 2 store plan rows, 3 wallet transfer destination, 4 bill
 * list height, 5 gas bill purchase, 6 violation inquiry, 7 card-to-card titles, and any other
 * value the dashboard wallet. Most branches unwrap an Event, take its content through
 * getContentIfNotHandled and act only when that content is non-null and the fragment's binding is
 * set; they then branch on the status code. Each branch casts the target to its own fragment
 * class.
 */
package app.observer;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import adapters.TextBindingAdapter;
import app.dao.ModelIndexDao;
import app.databinding.ContinuationBinding;
import app.databinding.TransferWalletRBinding;
import app.dialog.BottomSheetHelper;
import app.hilt.fragment.UpdateStorePlanFrg;
import app.response.Event;
import app.ui.listeners.TransferWalletConfirmClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.MessageModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.SizeModel;
import ir.normevia.idpay.services.model.StairModel;
import ir.normevia.idpay.services.model.business.wallet.FetchDestWalletV3Model;
import ir.normevia.idpay.services.model.business.wallet.transferv3.TransferSettingWageV3;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.TransferWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasConfirmFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationFrgV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ResultObserver2 implements Observer {
    public final int type;
    public final Object target;

    /**
     * The int selects the branch in onChanged and must match the fragment's class, or the cast
     * there throws ClassCastException.
     */
    public ResultObserver2(Fragment fragment, int i) {
        this.type = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Read once; the chain below tests 0 to 7 in order and sends every other value to the
        // dashboard branch.
        int type = this.type;

        if (type == 0) {
            CreateGatewayFrg createFrg = (CreateGatewayFrg) this.target;
            Event r = (Event) obj;
            int i = CreateGatewayFrg.PICK_IMAGE;
            Objects.requireNonNull(createFrg);

            // status is an Integer compared with ==, which unboxes it, so the comparisons below
            // are numeric.
            Integer t = r.status;

            MessageModel message = (MessageModel) r.getContentIfNotHandled();
            // Null content or a null binding skips all UI work for this event.
            if (message != null && createFrg.binding != null) {
                // A 200 accepts the URL: the error line is cleared and disabled, the arrow is
                // shown and uploadPending becomes true.
                if (t == 200) {
                    createFrg.urlInput.setErrorEnabled(false);
                    createFrg.urlInput.setError(null);
                    createFrg.binding.arrowImage.setVisibility(View.VISIBLE);
                    createFrg.uploadPending = true;
                } else if (t == 204) {
                    createFrg.urlInput.setErrorEnabled(true);
                    createFrg.uploadPending = false;
                    createFrg.binding.arrowImage.setVisibility(View.GONE);
                    createFrg.urlInput.setError(createFrg.getString(R.string.link_no_validate));
                } else {
                    createFrg.urlInput.setErrorEnabled(true);
                    createFrg.binding.arrowImage.setVisibility(View.GONE);
                    createFrg.urlInput.setError(createFrg.getString(R.string.link_no_validate));
                    ApplicationC.showMessage(createFrg.requireActivity(), null, r.message);
                    createFrg.uploadPending = false;
                }
                return;
            }
            return;
        } else if (type == 1) {
            IndexRequestFrg d = (IndexRequestFrg) this.target;
            Event r2 = (Event) obj;
            int i2 = IndexRequestFrg.INITIAL_VALUE;
            Objects.requireNonNull(d);

            Integer status = r2.status;

            ModelListIndex index = (ModelListIndex) r2.getContentIfNotHandled();

            if (index != null && d.binding != null) {
                // Loading stops once content arrives, whatever the status; a status other than 200
                // or 201 only hides the loading view.
                d.toolbar.setLoading(false);
                if (status == 200 || status == 201) {

                    // Stores the server's total count under the key "request" before the list is
                    // rebuilt.
                    ApplicationC.putCountItem(d.requireContext(), "request", index.getAttachment().getTotalCount());

                    List arrayList = new ArrayList();
                    d.records.clear();
                    // d.records is cleared and refilled, so it holds only the rows just fetched.
                    d.records.addAll(index.getRecords());

                    // Outside selection mode the adapter's current rows come first and the fetched
                    // rows are appended after them; in selection mode the flags are reset to
                    // multiSelect false and selectable true, and only the fetched rows are kept.
                    if (!d.adapter.multiSelect && !d.adapter.selectable) {
                        arrayList.addAll(d.adapter.records);
                    } else {
                        d.adapter.multiSelect = false;
                        d.adapter.selectable = true;
                    }
                    arrayList.addAll(d.records);

                    // The combined list is serialized once and stored, together with the
                    // attachment JSON, in a ModelListIndexBusinessEnt keyed by className.
                    String json = TextBindingAdapter.toJson(arrayList);
                    // A positive id from lookupId selects the branch that builds the entity with
                    // the index from indexOfCardKey and calls insertBusiness; otherwise an entity
                    // without that index goes to updateBusiness. Both branches then call
                    // loadCachedRequests.
                    if (d.viewModel.serviceHolder.dao.lookupId(d.className) > 0) {
                        int i3 = d.viewModel.serviceHolder.dao
                                .indexOfCardKey(d.className);
                        String str = d.className;
                        String json2 = TextBindingAdapter.toJson(index.getAttachment());
                        ModelListIndexBusinessEnt businessServiceIntiatlizeEnt = new ModelListIndexBusinessEnt(i3, str, json2, json, true);
                        d.viewModel.serviceHolder.dao.insertBusiness(businessServiceIntiatlizeEnt);
                        d.loadCachedRequests();
                    } else {

                        ModelListIndexBusinessEnt businessServiceEnt = new ModelListIndexBusinessEnt(d.className, TextBindingAdapter.toJson(index.getAttachment()), json, true);
                        d.viewModel.serviceHolder.dao
                                .updateBusiness(businessServiceEnt);
                        d.loadCachedRequests();
                    }
                } else {
                    d.hideLoading();
                    return;
                }
                return;
            }
            return;
        } else if (type == 2) {

            UpdateStorePlanFrg planFrg = (UpdateStorePlanFrg) this.target;
            Event planEvent = (Event) obj;
            int i5 = UpdateStorePlanFrg.PICK_IMAGE;
            Objects.requireNonNull(planFrg);

            Integer planStatus = planEvent.status;

            ModelListIndex m = (ModelListIndex) planEvent.getContentIfNotHandled();
            // Only a 200 with content and a set binding is applied; any other status is ignored
            // without a message.
            if (m != null && planFrg.binding != null && planStatus == 200) {

                // The plan summary is saved under "gateway_summery" and then turned into
                // selection-sheet rows by gatewayRows.
                PreferenceUtil.putObject(planFrg.requireContext(), "gateway_summery", m);
                ArrayList<RowsSheetModel<UpdateStorePlanFrg.FieldTag>> li = planFrg.gatewayRows(m);
                planFrg.selectionSheet.adapter.setRows(li);
                return;
            }
            return;
        } else if (type == 3) {
            TransferWalletRFrg transferFrg = (TransferWalletRFrg) this.target;
            Event transferEvent = (Event) obj;
            int i6 = TransferWalletRFrg.DEFAULT_CODE;
            Objects.requireNonNull(transferFrg);

            Integer code = transferEvent.status;
            String d3 = transferEvent.message;
            List list = transferEvent.errors;

            ModelDataSingle model = (ModelDataSingle) transferEvent.getContentIfNotHandled();

            if (model != null) {
                TransferWalletRBinding transferBinding = transferFrg.binding;
                // With content but no binding, nothing is done, not even stopping the button's
                // loading state.
                if (transferBinding == null) {
                    return;
                }
                // Stops the loading state of the screen's continue button before the status is
                // examined.
                ApplicationC.setContinuationLoading(transferBinding.continueButton, false);
                // On 200 or 201 with data, a confirmation sheet built from R.layout.sheet_transfer
                // shows the amount, the source wallet, the destination wallet and the fee; with
                // null data a fixed message is shown and the sheet helper is dismissed instead.
                if (code == 200 || code == 201) {
                    if (model.getData() != null) {
                        FetchDestWalletV3Model data = (FetchDestWalletV3Model) model.getData();
                        // A new helper replaces any earlier one on each successful result with
                        // data.
                        transferFrg.rowsAdapter = new BottomSheetHelper<>(transferFrg.requireContext());

                        ContinuationBinding bindin = (ContinuationBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(transferFrg.requireContext()),
                                R.layout.sheet_transfer,
                                transferFrg.binding.coordinatorLayout,
                                false,
                                null);

                        // price is a digit string; here it is parsed as a double for display, and
                        // below it is parsed as a long for the fee rules.
                        bindin.subtitleInfo.setName(transferFrg.decimalFormat.format(Double.parseDouble(transferFrg.price))
                                + " " + transferFrg.getString(R.string.rial));

                        bindin.titleInfo.setName((transferFrg.walletRecord.getTitle() + " " + transferFrg.walletRecord.getWalletNo()));
                        bindin.amountInfo.setName(data.getName() + " " + data.getWalletNo());

                        CVTeInfo feeInfo = bindin.feeInfo;

                        StringBuilder s = new StringBuilder();
                        DecimalFormat decimal_fromat1 = transferFrg.decimalFormat;

                        // The fee rule comes from the source wallet's transfer settings; its type
                        // is lower-cased with Locale.ROOT, so matching ignores case and does not
                        // depend on the device locale.
                        TransferSettingWageV3 k = transferFrg.walletRecord.getTransferSetting().getData().getWage();

                        String wageType = k.getType().toLowerCase(Locale.ROOT);
                        Objects.requireNonNull(wageType);

                        // Each hashCode case is confirmed with equals, so another string with the
                        // same hash falls through to -1.
                        int hashCode = wageType.hashCode();
                        // The fee used when no stair range contains the price.
                        String stairsamount = "0";

                        // 0 = amount, 1 = percent, 2 = stair, -1 = unknown
                        byte default_case = 0;
                        switch (hashCode) {
                            case -1413853096:
                                if (!wageType.equals("amount")) {
                                    default_case = -1;
                                }

                                break;

                            case -678927291:
                                if (!wageType.equals("percent")) {
                                    default_case = -1;
                                } else {
                                    default_case = 1;
                                }

                                break;

                            case 109757257:
                                if (!wageType.equals("stair")) {
                                    default_case = -1;
                                } else {
                                    default_case = 2;
                                }
                                break;

                            default:
                                default_case = -1;
                        }
                        // An unknown type (-1) takes the non-percent path, but without running the
                        // stair loop, so it ends with the fee "0".
                        if (default_case != 0) {
                            if (default_case != 1) {
                                if (default_case == 2) {

                                    // the first stair whose range contains the price gives the fee
                                    for (final StairModel stairModel : k.getValue().getStair()) {
                                        // Both bounds are inclusive: with stairs 0–1000000 and
                                        // 1000001–5000000, a price of 1000000 takes the first
                                        // stair's amount.
                                        if (Long.parseLong(transferFrg.price) <= stairModel.getMax() && Long.parseLong(transferFrg.price) >= stairModel.getMin()) {

                                            stairsamount = String.valueOf(stairModel.getAmount());
                                            break;
                                        }
                                    }
                                }
                                // From here on, wageType holds the fee as a numeric string, not
                                // the rule name.
                                wageType = stairsamount;
                            } else {

                                // Percent rule: price / 100 times the percent, clamped to the
                                // rule's min and max. For price 250000 and percent 2 the fee is
                                // 5000; with a min of 10000 it becomes 10000.
                                double e = Long.parseLong(transferFrg.price) / 100.0f;
                                double d1 = e * transferFrg.walletRecord.getTransferSetting().getData().getWage().getValue().getPercent();

                                if (d1 < k.getValue().getMin()) {
                                    wageType = String.valueOf(k.getValue().getMin());
                                } else if (d1 > k.getValue().getMax()) {
                                    wageType = String.valueOf(k.getValue().getMax());
                                } else {
                                    wageType = String.valueOf(d1);
                                }
                            }
                        } else {
                            // Amount rule: the fixed amount from the settings is used unchanged.
                            wageType = (k.getValue().getAmount().toString());

                        }

                        // Whatever the rule, the fee string is parsed as a double and formatted
                        // with the fragment's DecimalFormat, followed by the rial label.
                        feeInfo.setName(s.append(decimal_fromat1.format(Double.parseDouble(wageType))).append(" ").append(transferFrg.getString(R.string.rial)).toString());

                        CVButtonContinuation cVButtonContinuation = bindin.continueButton;
                        // The sheet's button is stored on the fragment, and its click confirms the
                        // transfer with the fetched destination data.
                        transferFrg.continueButton = cVButtonContinuation;
                        cVButtonContinuation.setOnClickListener(new TransferWalletConfirmClickListener(transferFrg, data));
                        // The sheet is shown inside the screen's frameLayout.
                        transferFrg.rowsAdapter.showCustomSheet(transferFrg.binding.frameLayout, bindin.getRoot());
                        return;
                    }

                    // A success without data shows this fixed message and dismisses the current
                    // sheet helper.
                    ApplicationC.showMessage(transferFrg.requireActivity(), null,
                            "\u0627\u06cc\u0646 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a \u0627\u0645\u06a9\u0627\u0646 \u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0646\u06cc\u0633\u062a");
                    transferFrg.rowsAdapter.dismissDialog();
                    return;
                } else {
                    // On failure, the first error's localized detail is shown if the error list
                    // has one; otherwise the event message is shown.
                    if (list != null && list.size() > 0)
                        ApplicationC.showMessage(transferFrg.requireActivity(), null,
                                ((ErrorsModel) list.get(0)).getDetailLocale());
                    else {
                        ApplicationC.showMessage(transferFrg.requireActivity(), null, d3);
                    }
                    return;
                }
            }

            return;

        }
        else if (type == 4) {
            BillNumbersV2Frg billFrg = (BillNumbersV2Frg) this.target;
            // This branch receives a SizeModel instead of an Event, so there is no handled-content
            // check and no status.
            SizeModel model2 = (SizeModel) obj;
            String s11 = BillNumbersV2Frg.ARG_TITLE;
            Objects.requireNonNull(billFrg);

            // Only size events addressed to this fragment are applied. Height is 450 px per item,
            // so 3 items give 1350 px.
            if (R.id.billNumbersV2Frg == model2.getNameId()) {
                int height = model2.getSize() * 450;
                // The width stays MATCH_PARENT; only the height of innerFrameLayout changes.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                billFrg.binding.innerFrameLayout.setLayoutParams(layoutParams);
            }
            return;

        } else if (type == 5) {
            BillGasConfirmFrg gasFrg = (BillGasConfirmFrg) this.target;
            Event event = (Event) obj;
            int i12 = BillGasConfirmFrg.DEFAULT_VALUE;

            Objects.requireNonNull(gasFrg);
            Integer status = event.status;
            String str = event.message;

            PurchaseModel m2 = (PurchaseModel) event.getContentIfNotHandled();
            if (m2 != null && gasFrg.binding != null) {
                // With content present, the button's loading state and any open sheet are cleared
                // before the status check, so both success and failure leave them closed.
                ApplicationC.setContinuationLoading(gasFrg.continueButton, false);

                BottomSheetHelper rowsAdapter = gasFrg.callback;
                if (rowsAdapter != null) {
                    rowsAdapter.dismissDialog();
                }
                // A 200 navigates from billGasConfirmFrg to billReceiptV2Frg, passing the purchase
                // as "data" along with the gas and bill-type labels; other statuses only show the
                // server message.
                if (status == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", m2);
                    bundle.putString("data_first", gasFrg.getString(R.string.gas));
                    bundle.putString("title", gasFrg.getString(R.string.gas));
                    bundle.putString("sub_title1", gasFrg.getString(R.string.bill_type));
                    ViewUtils.navigate(gasFrg.getView(), R.id.billGasConfirmFrg, R.id.billReceiptV2Frg, bundle);
                } else {
                    ApplicationC.showMessage(gasFrg.requireActivity(), null, str);
                    return;
                }
                return;
            }
            return;

        } else if (type == 6) {
            ViolationFrgV2 s = (ViolationFrgV2) this.target;
            Event event2 = (Event) obj;
            int i15 = ViolationFrgV2.NO_RESULT;

            // The refresh indicator, the animation, the sheet and the button's loading state are
            // reset as soon as any result arrives, even one whose content was already taken.
            s.binding.swipeRefreshLayout.setRefreshing(false);
            s.sheetBinding.animationView.setVisibility(View.GONE);

            BottomSheetHelper<Object> rowsAdapter2 = s.bottomSheetHelper;
            if (rowsAdapter2 != null) {
                rowsAdapter2.dismissDialog();
            }
            CVButtonContinuation cVButtonContinuation2 = s.viewModel3.continuationButton;
            if (cVButtonContinuation2 != null) {
                cVButtonContinuation2.setLoading(false);
            }

            Integer t = event2.status;
            List errors = event2.errors;

            // The button's loading state is cleared again here, only for events that still carry
            // content.
            ModelDataSingle<InquiryViolationModel> m3 = (ModelDataSingle) event2.getContentIfNotHandled();

            if (m3 != null && s.binding != null) {
                CVButtonContinuation cVButtonContinuation3 = s.viewModel3.continuationButton;
                if (cVButtonContinuation3 != null) {
                    cVButtonContinuation3.setLoading(false);
                }
                // On 200 or 201 the result screen opens only when the inquiry lists at least one
                // bill; zero bills shows the no-debt message instead.
                if (t == 200 || t == 201) {

                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("data", (Parcelable) m3.getData());
                    if (((InquiryViolationModel) m3.getData()).getBills().size() > 0) {
                        // The destination id and the data bundle are passed as extras on the
                        // fragment's prepared intent.
                        s.intent.putExtra("id_dest", R.id.inquiryAllViolationFrg);
                        s.intent.putExtra("data", bundle2);
                        s.requireActivity().startActivity(s.intent);
                    } else {
                        ApplicationC.showMessage(s.requireActivity(), s.getString(R.string.not_have_debt));
                    }
                } else {
                    // Any other status shows the localized detail of the first entry in the error
                    // list.
                    ApplicationC.showMessage(s.requireActivity(), ((ErrorsModel) errors.get(0)).getDetailLocale());
                }
                return;
            }
            return;

        } else if (type == 7) {
            MainCardToCardFrg cardFrg = (MainCardToCardFrg) this.target;
            // Card-to-card results are handled entirely by the fragment's static onTitlesLoaded.
            MainCardToCardFrg.onTitlesLoaded(cardFrg, (Event) obj);
            return;

        } else {
            // Every code not matched above lands here, so an unexpected code is handled as a
            // dashboard wallet result.
            DashboardFragment dashboard = (DashboardFragment) this.target;
            Event event3 = (Event) obj;
            int i9 = DashboardFragment.DEFAULT_REQUEST;
            Objects.requireNonNull(dashboard);

            Integer status = event3.status;
            String str3 = event3.message;

            ModelDataSingle modelDataSingle = (ModelDataSingle) event3.getContentIfNotHandled();
            if (modelDataSingle != null && dashboard.binding != null) {
                // On 200 the wallet record is cached under "wallets", its service id under
                // "service_id" when present, and the balance under "balance" and in the balance
                // text.
                if (status == 200) {
                    PreferenceUtil.putObject(dashboard.requireContext(), "wallets", modelDataSingle.getData());

                    if (((RecordIndexWalletModel) modelDataSingle.getData()).getServiceId() != null) {
                        PreferenceUtil.putPreference(dashboard.requireContext(), "service_id",
                                ((RecordIndexWalletModel) modelDataSingle.getData()).getServiceId());
                    }
                    dashboard.balance = ((RecordIndexWalletModel) modelDataSingle.getData()).getBalance();
                    PreferenceUtil.putPreference(dashboard.requireContext(), "balance", dashboard.balance);

                    if (((RecordIndexWalletModel) modelDataSingle.getData()).getServiceId() != null) {
                        PreferenceUtil.putPreference(dashboard.requireContext(), "service_id",
                                ((RecordIndexWalletModel) modelDataSingle.getData()).getServiceId());
                    }
                    // The balance text is set only after the balance has been stored, so the
                    // screen and the preference hold the same value.
                    dashboard.binding.balanceText.setText(ViewUtils.formatAmount(dashboard.balance));

                    return;
                } else if (status == 401) {
                    return;
                } else {
                    // Any other status shows the server's message.
                    ApplicationC.showMessage(dashboard.requireActivity(), null, str3);
                    return;
                }
            }
            return;
        }
    }

}
