/*
 * Holds the views of the web-service creation form, including the loading animation, the error,
 * parameter and main layouts, three input components and two lists, as public final fields. The
 * constructor receives the layout's views in a fixed order and keeps fifteen of them. The fragment
 * and aggregator data are separate, non-final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.WebServiceAggregatorDataV2;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.webServices.CreateWebservicesFrg;

/**
 * Abstract holder for the web service creation screen. Subclasses implement the two setters that
 * fill mCreateFragment and mAggregatorData.
 */
public abstract class CreateWebservicesBinding extends ViewDataBinding {

    /**
     * mCreateFragment and mAggregatorData are the only non-final fields. They start null and change only
     * through the abstract setters.
     */
    public CreateWebservicesFrg mCreateFragment;
    public final CVButtonContinuation btnApply;
    public WebServiceAggregatorDataV2 mAggregatorData;
    public final LottieAnimationView loadingAnimation;
    public final ConstraintLayout errorLayout;
    public final ConstraintLayout parameterLayout;
    public final ConstraintLayout mainLayout;
    public final CVToolbar toolbar;
    public final TextInputLayout nameCodeLayout;
    public final TextInputLayout secondInputLayout;
    public final Group descriptionGroup;
    public final FrameLayout flPbDialog;
    public final InputComponent inputHeader;
    public final InputComponent inputName;
    public final InputComponent inputType;
    public final RecyclerView rvHeader;
    public final RecyclerView rvParams;

    public CreateWebservicesBinding(Object obj,
                                    View view,
                                    int i,
                                    FrameLayout frameLayout,
                                    CVButtonContinuation cvButtonContinuation,
                                    LottieAnimationView animationView,
                                    ConstraintLayout constraintLayout,
                                    ConstraintLayout emptyLayout,
                                    ConstraintLayout errorLayout,
                                    ConstraintLayout constraintLayout04,
                                    ConstraintLayout constraintLayout05,
                                    CVToolbar cvToolbar,
                                    TextInputLayout nameCodeLayout,
                                    TextInputLayout textInputLayout03,
                                    Group descriptionGroup,
                                    ImageView imgAdd,
                                    ImageView imgAddUrl,
                                    ImageView imgEmpty,
                                    InputComponent inputHeader,
                                    InputComponent inputName,
                                    InputComponent inputType,
                                    RecyclerView rvHeader,
                                    RecyclerView rvParams,
                                    TextView txtAdd,
                                    TextView txtAddUrl,
                                    TextView txtDescription,
                                    TextView txtHeaderTitle,
                                    TextView txtParamsTitle) {
        super(obj, view, i);
        // flPbDialog takes the only FrameLayout parameter and btnApply the button that follows it.
        this.flPbDialog = frameLayout;
        this.btnApply = cvButtonContinuation;
        this.loadingAnimation = animationView;
        // Of the five ConstraintLayout parameters, errorLayout, parameterLayout and mainLayout
        // take the third, fourth and fifth. The first two, emptyLayout among them, are not stored.
        this.errorLayout = errorLayout;
        this.parameterLayout = constraintLayout04;
        this.mainLayout = constraintLayout05;
        this.toolbar = cvToolbar;
        this.nameCodeLayout = nameCodeLayout;
        // secondInputLayout takes the second TextInputLayout parameter, named textInputLayout03.
        this.secondInputLayout = textInputLayout03;
        this.descriptionGroup = descriptionGroup;
        // The input components and lists keep parameter order: header, name and type, then the
        // header list and the params list.
        this.inputHeader = inputHeader;
        this.inputName = inputName;
        this.inputType = inputType;
        this.rvHeader = rvHeader;
        this.rvParams = rvParams;
    }

    public abstract void setAggregatorData(WebServiceAggregatorDataV2 aggregatorData);

    public abstract void setCreateFragment(CreateWebservicesFrg createWebservicesFrg);
}
