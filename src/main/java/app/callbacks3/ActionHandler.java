/*
 * Routes callbacks from several screens and a local store to a handful of actions, chosen by the
 * target object and the integer kind given at construction. Each interface method casts target to
 * the one type it expects, so an instance works only through the entry point that matches its
 * target. onButtonClick feeds onResult, which switches on kind. Two branches share a reflective
 * presence test: a value counts as present when it is a non-empty String, a Boolean, Integer or
 * Long, or an object with a readable non-null field other than one whose name contains CREATOR.
 */
package app.callbacks3;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.click.listener.BarcodeResultListener;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;
import app.callbacks4.AnimationStateListener;
import app.callbacks4.ResultCallback;
import app.hilt.fragment.CardToCardListener;
import app.status.StatusCodes;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.card.TransactionNowModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.campaign.RetrieveCampaignFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.FilterHistoryHighwayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;

/**
 * Implements four unrelated callback interfaces; the pair of constructor arguments decides which
 * one is meaningful for a given instance.
 */
public final class ActionHandler implements LocalStore.CursorConsumer<Void>, BarcodeResultListener, AnimationStateListener, ResultCallback<Object> {
    /**
     * Selects the onResult branch: 1, 3, 4 and 5 have their own cases, and every other value takes
     * the card-to-card branch.
     */
    public final int kind;
    /**
     * Receives every action; its runtime type must match the entry point used, or the cast in that
     * method throws ClassCastException.
     */
    public final Object target;
    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Walks every remaining row, reading an int event id from column 0 and a string from column 1,
     * and reports each row to the store as dropped with MAX_RETRIES_REACHED. An empty cursor
     * reports nothing, and the method always returns null.
     */
    @Override
    public Void apply(Cursor cursor) {
        LocalStore store = (LocalStore) this.target;
        String data;
        while (cursor.moveToNext()) {
            int eventId = cursor.getInt(0);
            data = cursor.getString(1);
            store.recordDroppedEvent(eventId, StatusCodes.StatusCode.MAX_RETRIES_REACHED, data);
        }
        return null;
    }
    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            // Opens the system content picker limited to images with request code 0, so the picked
            // image comes back through the activity's result callback under that code.
            case 1: {
                Activity host = (ScanCityServiceActivity) this.target;
                TextView textView = (TextView) result;
                int defaultValue = ScanCityServiceActivity.GALLERY_REQUEST;
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                host.startActivityForResult(intent, 0);
                return;
            }
            case 3: {
                RetrieveCampaignFrg campaignFragment = (RetrieveCampaignFrg) this.target;
                RecordCampaignModel campaign = (RecordCampaignModel) result;
                int defaultValue = RetrieveCampaignFrg.DEFAULT_VALUE;
                GatewayModel gateway = campaign.getGateway();
                // The gateway counts as present when it holds any non-null field
                Object gatewayValue = gateway;
                // Example: a gateway whose fields are all null except a static field named CREATOR
                // stays false, so no logo is loaded; one non-null logo field is enough to make it
                // true.
                boolean hasGateway = false;
                if (gatewayValue instanceof String) {
                    hasGateway = !((String) gatewayValue).isEmpty();
                } else if (gatewayValue instanceof Boolean || gatewayValue instanceof Integer || gatewayValue instanceof Long) {
                    hasGateway = true;
                } else if (gatewayValue != null) {
                    Field[] fields = gatewayValue.getClass().getDeclaredFields();
                    int fieldCount = fields.length;
                    for (int index = 0; index < fieldCount; ++index) {
                        Field field = fields[index];
                        // A field that throws while being read is caught and skipped, so it counts
                        // as null rather than ending the check.
                        try {
                            field.setAccessible(true);
                            // Names containing CREATOR are excluded because a static creator field
                            // would otherwise be non-null on every instance and make every value
                            // count as present.
                            if (field.get(gatewayValue) != null && !field.getName().contains("CREATOR")) {
                                hasGateway = true;
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }

                // Only a present gateway has its logo URL built and loaded into the avatar;
                // otherwise the avatar is left as it was.
                if (hasGateway) {
                    ViewUtils.loadImage(campaignFragment.binding.avatarView.getAvatar(), ApplicationC.getLogoUrl(gateway.getLogo()));
                }
                return;
            }
            case 4: {
                IndexWebServicesFrg webServicesFragment = (IndexWebServicesFrg) this.target;
                WebServiceDataV2 webService = (WebServiceDataV2) result;
                int defaultCount = IndexWebServicesFrg.DEFAULT_COUNT;
                // Reloads the web service list and then shows the action_suc message in a snackbar
                // on the host activity.
                webServicesFragment.loadWebServices();
                ApplicationC.showSnackbar(webServicesFragment.requireActivity(), null, webServicesFragment.getResources().getString(R.string.action_suc));
                return;
            }
            case 5: {
                FilterHistoryHighwayFrg filterFragment = (FilterHistoryHighwayFrg) this.target;
                // Keeps the chosen type on the fragment, then reveals the second hint and writes
                // the title into the fourth input, or an empty string when the title is absent.
                TitleModel type = filterFragment.type = (TitleModel) result;
                filterFragment.binding.secondHint.setVisibility(View.VISIBLE);
                InputComponent typeInput = filterFragment.binding.inputFourth;
                Optional2<String> title = type.getTitle();
                typeInput.setInputText(title.isPresent() ? title.value : "");
                return;
            }
            default: {
                MainCardToCardFrg cardFragment = (MainCardToCardFrg) this.target;
                String value = (String) result;
                // Sets the flag before the saved transaction is looked up, so it stays set even
                // when nothing is stored.
                cardFragment.hasPendingResult = true;
                // Reads the object saved under the preference key transaction_now; when nothing
                // usable is stored, the presence test below yields false.
                TransactionNowModel transaction = (TransactionNowModel) PreferenceUtil.getObject(cardFragment.requireContext(), "transaction_now", TransactionNowModel.class);
                CardToCardListener listener = new CardToCardListener(cardFragment);
                // The saved transaction counts as present when it holds any non-null field
                Object transactionValue = transaction;
                boolean hasTransaction = false;
                if (transactionValue instanceof String) {
                    hasTransaction = !((String) transactionValue).isEmpty();
                } else if (transactionValue instanceof Boolean || transactionValue instanceof Integer || transactionValue instanceof Long) {
                    hasTransaction = true;
                } else if (transactionValue != null) {
                    Field[] fields = transactionValue.getClass().getDeclaredFields();
                    int fieldCount = fields.length;
                    for (int index = 0; index < fieldCount; ++index) {
                        Field field = fields[index];
                        try {
                            field.setAccessible(true);
                            if (field.get(transactionValue) != null && !field.getName().contains("CREATOR")) {
                                hasTransaction = true;
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }

                if (hasTransaction) {
                    // Only a present transaction is handed to a listener bound to this fragment;
                    // otherwise the branch ends without further action.
                    listener.onResult(transaction);
                }
                return;
            }
        }
    }
    /**
     * Routes the clicked view through onResult, so the same kind-based switch handles clicks.
     */
    @Override
    public void onButtonClick(Object view) {
        onResult(view);
    }
    /**
     * Stores the flag on the account fragment and shows constraintLayout5 when it is true. When it
     * is false, GONE removes the layout entirely, so it takes no space.
     */
    @Override
    public void applyAnimation(LottieAnimationView lottieAnimationView, boolean z) {
        CreateAccountBFrg createAccountBFrg = (CreateAccountBFrg) this.target;
        createAccountBFrg.hasProfile = z;
        if (z) {
            createAccountBFrg.binding.constraintLayout5.setVisibility(View.VISIBLE);
        } else {
            createAccountBFrg.binding.constraintLayout5.setVisibility(View.GONE);
        }
    }
}
