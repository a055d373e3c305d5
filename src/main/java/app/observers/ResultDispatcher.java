/*
 * Applies the result of a network request, delivered as an Event, to one of several fragments. The
 * type given at construction picks which fragment class target is cast to and which model the
 * Event's content is cast to, so the pair must match or the first onChanged throws
 * ClassCastException. Each branch reads the status code, the message or error list and the
 * content. It changes the screen only when getContentIfNotHandled returns content and the
 * fragment's binding is not null. Status codes decide between showing the result, navigating
 * onward, or showing a message.
 */
package app.observers;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelSuccess;
import ir.normevia.idpay.services.model.TypeQrModel;
import ir.normevia.idpay.services.model.business.wallet.IbanModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.purchaseV2.TransportPaymentModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.NoticeWalletFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorCycleFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.BusMetroTicketFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrTopFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;

public final class ResultDispatcher implements Observer {
    /**
     * 0 is CreateAccountBFrg, 1 NoticeWalletFrg, 2 MotorCycleFrg, 3 BusMetroTicketFrg and 4
     * QrTopFrg; any other value falls to the default branch and is treated as BusinessFragment.
     */
    public final int type;
    /**
     * Kept as Object and cast inside each branch, so a fragment of the wrong class fails only when
     * a result arrives, not here.
     */
    public final Object target;


    public ResultDispatcher(final androidx.fragment.app.Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // type selects which fragment's result this observer handles
        switch (type) {
            case 0: {
                CreateAccountBFrg frg = (CreateAccountBFrg) target;
                Event event = (Event) t;
                Integer status = event.status;
                String resource = event.message;
                // Read before the null check below. When this returns null the loading view is not
                // hidden, since that step is inside the check.
                IbanModel model = (IbanModel) event.getContentIfNotHandled();

                if (model != null && frg.binding != null) {
                    frg.loadingView.setVisibility(View.GONE);
                    // Only 200 counts as success in this branch; a 201 goes to the last else and
                    // is shown as an error.
                    if (status == 200) {
                        frg.isBusy = false;
                        frg.binding.edtSheba.setErrorEnabled(false);
                        // The owner name and bank are wrapped in font tags and spliced into a
                        // fixed sentence, which Html.fromHtml renders with both parts coloured.
                        String name = "<font color='#689F38'> " + model.getName() + " </font>";
                        String bank = "<font color='#689F38'> " + model.getBank() + " </font>";
                        frg.binding.textNID3.setVisibility(View.VISIBLE);
                        frg.binding.textNID3.setText(Html.fromHtml("\u0627\u06cc\u0646 \u062d\u0633\u0627\u0628 \u0645\u062a\u0639\u0644\u0642 \u0628\u0647 "
                                + name + " \u062f\u0631 " + bank + " \u0645\u06cc \u0628\u0627\u0634\u062f"));
                        // Replaces whatever the user typed with the IBAN as the server returned
                        // it, alongside the account number.
                        frg.iban = model.getIban();
                        frg.accountNumber = model.getNumber();
                    } else if (status == 503 || status == 403) {
                        frg.isBusy = true;
                        frg.binding.constraintLayout2.setVisibility(View.VISIBLE);
                        frg.binding.manualEntryNote.setVisibility(View.VISIBLE);
                        frg.showTypeError(resource);
                    } else {
                        frg.isBusy = false;
                        frg.showTypeError(resource);
                    }
                }


                break;
            }
            case 1: {
                NoticeWalletFrg frg = (NoticeWalletFrg) target;
                Event event = (Event) t;
                Integer status = event.status;
                String mess = event.message;
                if (event.getContentIfNotHandled() != null && frg.binding != null) {
                    ApplicationC.setContinuationLoading(frg.submitButton, false);
                    // Both 200 and 201 count as success here. Success pops the back stack off
                    // noticeWalletFrg; failure keeps the screen and shows the server message in a
                    // snackbar.
                    if (status == 200 || status == 201) {
                        ApplicationC.showSnackbar(frg.requireActivity(), null, frg.getString(R.string.action_suc));
                        ViewUtils.popBackStack(frg.getView(), R.id.noticeWalletFrg);
                    } else {
                        ApplicationC.showSnackbar(frg.requireActivity(), null, mess);
                    }
                }
                break;
            }
            case 2: {
                MotorCycleFrg frg = (MotorCycleFrg) target;
                Event event = (Event) t;
                Integer status = event.status;
                ModelDataSingle inquiry = (ModelDataSingle) event.getContentIfNotHandled();
                if (inquiry != null) {
                    // The toolbar loading stops whenever content arrives. The plate list views are
                    // touched only when plateListBinding is also present, so each use of it is
                    // checked separately.
                    if (frg.binding != null) {
                        frg.binding.toolbar.setLoading(false);
                        if (frg.plateListBinding != null) {
                            frg.plateListBinding.groupView.setVisibility(View.VISIBLE);
                            frg.plateListBinding.animationView.setVisibility(View.GONE);
                        }
                        if (status == 200 || status == 201) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("data", (Parcelable) inquiry.getData());
                            // A non-empty bill list opens the car services activity. An empty one
                            // stays here and shows the no_violation caption instead.
                            if (((InquiryViolationModel) inquiry.getData()).getBills().size() > 0) {
                                if (frg.plateListBinding != null)
                                    frg.plateListBinding.captionView.setVisibility(View.GONE);
                                frg.resultLiveData.showDialog();
                                // An absent type id becomes "", which does not equal "INQUIRY".
                                // So, for example, an inquiry with no type goes to
                                // inquiryAllViolationFrg, and only a type id of exactly "INQUIRY"
                                // goes to inquiryDetailViolationFrg.
                                final Optional2 typeId = ((InquiryViolationModel) inquiry.getData()).getType().getId();
                                final String typeKey = (String) (typeId.isPresent() ? typeId.value : "");
                                int destination;
                                if (typeKey.equals("INQUIRY")) {
                                    destination = R.id.inquiryDetailViolationFrg;
                                } else {
                                    destination = R.id.inquiryAllViolationFrg;
                                }
                                // carServicesIntent is a field reused across results; putExtra
                                // overwrites id_dest and data each time, so the latest inquiry
                                // wins.
                                frg.carServicesIntent.putExtra("id_dest", destination);
                                frg.carServicesIntent.putExtra("data", bundle);
                                frg.requireActivity().startActivity(frg.carServicesIntent);
                            } else {
                                if (frg.plateListBinding != null) {
                                    frg.plateListBinding.captionView.setText(frg.getResources().getString(R.string.no_violation));
                                    frg.plateListBinding.captionView.setVisibility(View.VISIBLE);
                                }
                            }

                        } else if (frg.plateListBinding != null) {
                            // Any status other than 200 or 201 shows err_no_inquiry, but only when
                            // plateListBinding exists.
                            frg.plateListBinding.captionView.setText(frg.getResources().getString(R.string.err_no_inquiry));
                            frg.plateListBinding.captionView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            }
            case 3: {
                BusMetroTicketFrg mFragment = (BusMetroTicketFrg) target;
                Event event = (Event) t;
                Integer status = event.status;
                String resource = event.message;
                List<ErrorsModel> errors = event.errors;
                TransportPaymentModel mModel = (TransportPaymentModel) event.getContentIfNotHandled();

                if (mModel != null) {
                    if (mFragment.binding != null) {
                        // Both loading indicators are cleared as soon as content arrives, before
                        // the status is checked. A success whose getData is null therefore just
                        // stops loading without navigating.
                        mFragment.toolbar.setLoading(false);
                        ApplicationC.setContinuationLoading(mFragment.continueButton, false);
                        if (status == 200 || status == 201) {
                            if (mModel.getData() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("data", mModel.getData());
                                ViewUtils.navigate(mFragment.getView(), R.id.busMetroTicketFrg, R.id.receiptTicketFragment, bundle);
                            }
                        } else {
                            // The first error's localized detail is preferred; the Event message
                            // is used only when the error list is null or empty.
                            if (errors != null && errors.size() > 0) {
                                ApplicationC.showSnackbar(mFragment.requireActivity(), null, errors.get(0).getDetailLocale());
                            } else {
                                ApplicationC.showSnackbar(mFragment.requireActivity(), null, resource);
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                QrTopFrg frg = (QrTopFrg) target;
                Event event = (Event) t;
                Integer status = event.status;
                String message = event.message;
                List<ErrorsModel> errors = event.errors;
                TypeQrModel model = (TypeQrModel) event.getContentIfNotHandled();

                if (model != null && frg.binding != null) {
                    frg.toolbar.setLoading(false);
                    // Only 200 is success. A null amount or the text "0" leaves price untouched,
                    // so the user types the amount. A locked amount disables amountLayout so a
                    // preset value cannot be edited.
                    if (status == 200) {
                        if (model.getAmount() != null && !model.getAmount().equals("0"))
                            frg.price = ViewUtils.formatPrice(ViewUtils.parseAmount(model.getAmount()));
                        // The transaction id is kept in pendingUrl and the whole model in qrModel,
                        // for the later payment step on this screen.
                        frg.pendingUrl = model.getTransactionId();
                        if (model.isLockAmount())
                            frg.amountLayout.setEnabled(false);
                        frg.binding.setTypeQr(model);
                        frg.qrModel = model;
                        ViewUtils.showKeyboard(frg.requireContext(), frg.amountLayout.getEditText());
                        frg.binding.invalidateAll();
                    } else {
                        // On failure isActive is set and the continue button is relabelled to scan
                        // again. The error then goes to a snackbar, first error detail before
                        // message.
                        frg.isActive = true;
                        frg.binding.continueButton.setText(frg.getString(R.string.re_scanner_qr));
                        if (errors != null && errors.size() > 0) {
                            ApplicationC.showSnackbar(frg.requireActivity(), null, errors.get(0).getDetailLocale());
                        } else {
                            ApplicationC.showSnackbar(frg.requireActivity(), null, message);
                        }
                    }

                }
                break;
            }
            default: {
                BusinessFragment frg = (BusinessFragment) target;
                Event event = (Event) t;
                Integer status = event.status;
                String message = event.message;
                ModelSuccess success = (ModelSuccess) event.getContentIfNotHandled();
                if (success != null) {
                    if (frg.binding != null) {
                        // A 200 with getSuccess false does nothing, leaving the continuation
                        // button as it was.
                        if (status == 200) {
                            if (success.getSuccess()) {
                                frg.requestToken(true);
                            }
                        } else {
                            // Any non-200 status stops the button's loading, re-enables it so the
                            // user can retry, and shows the message in a dialog rather than a
                            // snackbar.
                            ApplicationC.setContinuationLoading(frg.continuationButton, false);
                            frg.continuationButton.setEnabled(true);
                            ApplicationC.showMessageDialog(frg.requireActivity(), message);
                        }
                    }
                }
            }
        }
    }
}
