/*
 * Declares the binding base for a wallet record document layout. It keeps final references to the
 * container, the icon and four text views passed in by a subclass, plus two variables, the record
 * model and a validated flag, that subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.wallet.RecordDocumentWalletMobileModel;

public abstract class WalletRecordDocumentBinding extends ViewDataBinding{
    /**
     * Always 0. Because it is assigned in the static block rather than at declaration, it is not a
     * compile-time constant and is read at run time.
     */
    public static final int NO_FLAGS;
    public final ConstraintLayout containerLayout;
    public final ImageView iconImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    /**
     * Public and not final; only the subclass's setter implementations assign these two variables.
     */
    public RecordDocumentWalletMobileModel mRecordDocument;
    public Boolean validated;

    static {
        NO_FLAGS = 0;
    }

    // extraText is handed in by the generated subclass but not kept
    public WalletRecordDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerLayout, ImageView iconImage, TextView extraText, TextView firstText
        , TextView secondText, TextView thirdText, TextView fourthText) {
        // The superclass receives the binding component, the root view and the count of local
        // fields. This class then stores the views it keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
    public abstract void setRecordDocument(RecordDocumentWalletMobileModel RecordDocument);

    public abstract void setValidated(Boolean Validated);
}
