package helper;

import android.content.Context;

import ir.normevia.idpay.services.model.profile.profileV2.store.PropertyState;

/** Small helpers for profile property states and amount texts. */
public final class PropertyStateHelper {

    private PropertyStateHelper() {
    }

    /** The builder's text followed by the string resource, e.g. a formatted amount and "rial". */
    public static String appendCurrency(Context context, int resId, StringBuilder builder) {
        return builder.append(context.getString(resId)).toString();
    }

    /** Whether the property's review status has the given id (PENDING, VERIFIED, REJECTED). */
    public static boolean hasStatus(PropertyState state, String statusId) {
        return state.getStatus().getId().equals(statusId);
    }
}
