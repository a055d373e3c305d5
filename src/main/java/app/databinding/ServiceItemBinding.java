/*
 * Abstract binding holding one CVTeInfo view and a ServiceModel variable, item. The constructor
 * stores only the view, and assigning the model is left to the abstract setService.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;
import ir.normevia.idpay.view.customview.CVTeInfo;

public abstract class ServiceItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public ServiceModel item;
    public final CVTeInfo infoView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ServiceItemBinding(Object obj, View view, int i, CVTeInfo cVTeInfo) {
        super(obj, view, i);
        this.infoView = cVTeInfo;
    }

    public abstract void setService(ServiceModel serviceModel);
}
