package bindings;

import ir.normevia.idpay.view.customview.CVTeInfo;

/**
 * Binding adapters that write a value into a CVTeInfo row. A null value keeps the row's earlier text.
 */
public class InfoBindingAdapter {

    public static void setInfo(CVTeInfo view, CharSequence text) {
        view.setName(text);
    }

    public static void setInfoValue(CVTeInfo view, CharSequence text) {
        view.setName(text);
    }

    public static void setInfoName(CVTeInfo view, CharSequence text) {
        view.setName(text);
    }
}
