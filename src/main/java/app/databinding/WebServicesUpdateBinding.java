/*
 * Abstract binding base for a web-service edit form: a toolbar, name and code inputs, three
 * InputComponent fields, two lists, three layout sections, a loading animation and a continue
 * button under a FrameLayout root. It carries the owning fragment as a field and declares two
 * setters for subclasses to implement, one for the retrieved web-service data and one for the
 * fragment. The static inflate method inflates fragment_edit_web_service and casts the result. The
 * constructor takes twenty-five views in the layout's order and keeps fifteen of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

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

import ir.normevia.idpay.services.model.business.webServices.v2.retrieve.WebServiceRetrieveDataV2;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.webServices.UpdateWebservicesFrg;

public abstract class WebServicesUpdateBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    // views
    public final FrameLayout root;
    public final CVButtonContinuation continueButton;
    public final LottieAnimationView loadingView;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutBottom;
    public final CVToolbar toolbar;
    public final TextInputLayout nameInput;
    public final TextInputLayout codeInput;

    // data
    public UpdateWebservicesFrg fragment;

    // views
    public final Group group;
    public final InputComponent inputFirst;
    public final InputComponent inputSecond;
    public final InputComponent inputThird;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;

    /**
     * Not kept: the loading and constraintLayout layouts, the three info and description images,
     * and the five text views. Accepting them keeps every later parameter in its place.
     */
    public WebServicesUpdateBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout root2, CVButtonContinuation continueButton, LottieAnimationView loadingView, ConstraintLayout loading, ConstraintLayout constraintLayout, ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom, CVToolbar toolbar, TextInputLayout nameInput, TextInputLayout codeInput, Group group, ImageView firstInfo, ImageView secondInfo, ImageView firstDesc, InputComponent inputFirst, InputComponent inputSecond, InputComponent inputThird, RecyclerView recyclerFirst, RecyclerView recyclerSecond, TextView textView, TextView nameDesc, TextView codeDesc, TextView backDesc, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.continueButton = continueButton;
        this.loadingView = loadingView;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.toolbar = toolbar;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.group = group;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
    }

    /**
     * Receives the retrieved web-service record; this class has no field for it, so storing it is
     * up to the subclass.
     */
    public abstract void setWebServiceData(WebServiceRetrieveDataV2 webServiceSingle);
    /**
     * Subclasses receive the owning fragment here; the fragment field above is available to hold
     * it.
     */
    public abstract void setFragment(UpdateWebservicesFrg v);

    public static WebServicesUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // null selects the library's default component, and attachToRoot chooses whether the new
        // view is added to root.
        return (WebServicesUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_web_service, root, attachToRoot, null);
    }
}
