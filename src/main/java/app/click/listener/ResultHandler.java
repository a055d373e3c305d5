/*
 * Acts as a shared callback chosen by the int kind fixed at construction. accept closes a file
 * picker (0), stores a parsed amount (3), loads violation details from fragment arguments (5),
 * writes a created-before filter into a query map (6), and otherwise loads the connected user's
 * avatar. onResult forwards to accept. getSource, used as a Task.Callback, casts the target to
 * DataSource whatever the kind. The target's runtime type must match what the chosen branch casts
 * to.
 */
package app.click.listener;

import android.os.Bundle;
import android.text.Editable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks4.ResultCallback;
import handlers.DataSource;
import handlers.Task;

import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.services.model.profile.ModelUserSubConnect;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.FilterPayTransaction;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ForgetFragment;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Objects;

public final class ResultHandler implements EnumCallback, Task.Callback, ResultCallback {

    /**
     * Selects the accept branch; it never changes after construction.
     */
    public final int kind;
    public final Object target;

    public ResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object object) {
        switch (this.kind) {
            case 0:
                FilePickerHost filePickerHost = (FilePickerHost) this.target;
                ConstraintLayout constraintLayout = (ConstraintLayout) object;
                filePickerHost.closeHandler.close();
                return;
            case 3:
                FilterPayTransaction filterPayTransaction = (FilterPayTransaction) this.target;
                // The Editable's text passes through stripFormatting before parseAmount, and the
                // result replaces the amount on saveModel.
                filterPayTransaction.saveModel.setAmount(ViewUtils.parseAmount(ViewUtils.stripFormatting(((Editable) object).toString())));
                return;
            case 5:
                InquiryShowDetailViolationFrg inquiryShowDetailViolationFrg = (InquiryShowDetailViolationFrg) this.target;
                Bundle bundle = (Bundle) object;
                int noResult = InquiryShowDetailViolationFrg.NO_RESULT;
                // Both models are read from the fragment's own arguments, not from the passed
                // bundle. Null arguments throw NullPointerException.
                inquiryShowDetailViolationFrg.billViolationModel = (BillViolationModel) inquiryShowDetailViolationFrg.getArguments().getParcelable("data");
                inquiryShowDetailViolationFrg.violationModel = (InquiryViolationModel) inquiryShowDetailViolationFrg.getArguments().getParcelable("violation");
                BillViolationModel billViolationModel = inquiryShowDetailViolationFrg.billViolationModel;
                // The amount is parsed only when both the model and its amount exist. "25000"
                // becomes 25000L, and text with separators or letters throws
                // NumberFormatException.
                if (billViolationModel != null && billViolationModel.getAmount() != null)
                    inquiryShowDetailViolationFrg.billAmount = Long.parseLong(inquiryShowDetailViolationFrg.billViolationModel.getAmount());
                return;
            case 6:
                HashMap hashMap = (HashMap) this.target;
                TitleModel titleModel = (TitleModel) object;
                int defaultOffset = ViolationHistoryFrg.DEFAULT_OFFSET;
                Optional2 id = titleModel.getId();
                // HashMap.put replaces any earlier value under this key, and an absent id is
                // stored as "".
                hashMap.put("filter[created_before]", id.isPresent() ? id.value : "");
                return;
            default:
                ForgetFragment forgetFragment = (ForgetFragment) this.target;
                ModelConnect modelConnect = (ModelConnect) object;
                int defaultFlag = ForgetFragment.DEFAULT_FLAG;
                Objects.requireNonNull(forgetFragment);
                ImageView avatar = forgetFragment.avatarView.getAvatar();
                ModelUserSubConnect user = modelConnect.getUser();
                // A blank model stands in when the user carries no data, so getPicture is always
                // called on a non-null object.
                ModelUserSubConnect emptyUser = new ModelUserSubConnect();
                // use the connected user only when it carries some data
                boolean flagNullValue = true;
                boolean flag = false;
                try {
                    // This is the same data test ActionHandler uses. A null user leaves flag
                    // false, so the check below marks it as empty even without an else branch.
                    if ((!((Object) user instanceof String) || ((String) (Object) user).isEmpty()) &&
                            !((Object) user instanceof Boolean) &&
                            !((Object) user instanceof Integer) &&
                            !((Object) user instanceof Long)) {
                        if (user != null) {
                            flag = false;
                            for (Field field : user.getClass().getDeclaredFields()) {
                                try {
                                    field.setAccessible(true);
                                    // The CREATOR name is excluded so a Parcelable's static
                                    // CREATOR field can't make an empty user look filled.
                                    if (field.get(user) != null && !field.getName().contains("CREATOR")) {
                                        flag = true;
                                        break;
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        if (!flag || ((Object) user instanceof String))
                            flagNullValue = false;
                    }
                } catch (NullPointerException e) {
                    flagNullValue = false;
                }
                // The avatar loads the user's picture when the user has data, otherwise the blank
                // model's picture.
                ViewUtils.loadImage(avatar, (!flagNullValue ? emptyUser : user).getPicture());
        }
    }

    @Override
    public void onResult(Object result) {
        accept(result);
    }

    @Override
    public Object getSource() {
        return ((DataSource) this.target).obtain();
    }
}
