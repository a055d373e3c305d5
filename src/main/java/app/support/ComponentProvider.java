/*
 * Gathers attribute id arrays for the app's custom views with three static helpers: an EditText
 * input-type check, a type-checked read from a Bundle and a typed write into one. Each helper
 * works only on its arguments, and the arrays are fixed at class load.
 */
package app.support;

import android.os.Bundle;
import android.widget.EditText;

import ir.normevia.idpay.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the view attribute id arrays and a few Bundle helpers.
 */
public class ComponentProvider {
    public static final ComponentProvider instance = new ComponentProvider();

    /**
     * The order inside each array sets the index a TypedArray from obtainStyledAttributes uses for
     * each attribute, so inserting or moving an id shifts every later index.
     */
    public static final int[] avatarStyleable = {R.attr.background_avatar, R.attr.corner_card, R.attr.image, R.attr.scale_type_avatar, R.attr.stateLine, R.attr.url_cv_avatar, R.attr.visibility};
    public static final int[] accountStyleable = {R.attr.image_account, R.attr.mode_line_account, R.attr.text_account};
    public static final int[] textStyleable = {R.attr.background_text, R.attr.background_tint, R.attr.enable, R.attr.loading, R.attr.paddingHorizontal, R.attr.text, R.attr.textSize, R.attr.text_color};
    public static final int[] chipStyleable = {R.attr.ch_background_text, R.attr.ch_background_tint, R.attr.ch_enable, R.attr.ch_image, R.attr.ch_image_tint, R.attr.ch_text, R.attr.ch_text_color};
    public static final int[] daStyleable = {R.attr.da_background_text, R.attr.da_background_tint, R.attr.da_enable, R.attr.da_image, R.attr.da_image_tint, R.attr.da_loading, R.attr.da_text, R.attr.da_text_color};
    public static final int[] plateCarStyleable = {R.attr.plate_car_background_text, R.attr.plate_car_background_tint, R.attr.plate_car_enable, R.attr.plate_car_text};
    /**
     * In each mixed array the framework android.R attributes come before the app's own attributes.
     */
    public static final int[] infoStyleable = {android.R.attr.paddingTop, android.R.attr.paddingBottom, android.R.attr.selectable, android.R.attr.textDirection, android.R.attr.textAlignment, R.attr.background_line, R.attr.background_line_tint, R.attr.color_info, R.attr.color_text_name, R.attr.cv_in_paddingBottom, R.attr.cv_in_rowMarginTop, R.attr.gravity_text_static, R.attr.mode_line_info, R.attr.text_name, R.attr.text_static};
    public static final int[] taStyleable = {R.attr.ta_background_text, R.attr.ta_background_tint, R.attr.ta_enable, R.attr.ta_image, R.attr.ta_image_tint, R.attr.ta_loading, R.attr.ta_text, R.attr.ta_text_color};
    public static final int[] toolbarStyleable = {R.attr.BackMode, R.attr.background_tint_toolbar, R.attr.background_toolbar, R.attr.loading_toolbar, R.attr.text_color_toolbar, R.attr.text_toolbar, R.attr.whiteMode};
    public static final int[] toolbarV2Styleable = {android.R.attr.src, R.attr.BackModeV2, R.attr.backgroundTintToolbarV2, R.attr.backgroundToolbarV2, R.attr.loadingToolbarV2, R.attr.textColorToolbarV2, R.attr.textToolbarV2, R.attr.whiteModeV2};
    public static final int[] cardStyleable = {android.R.attr.textSize, android.R.attr.gravity, android.R.attr.paddingTop, android.R.attr.paddingBottom, R.attr.arrowIcon, R.attr.bgColor, R.attr.borderColor, R.attr.cvInRadius, R.attr.cv_in_padding_right, R.attr.headerColor, R.attr.headerText, R.attr.imageIcon, R.attr.inputColor, R.attr.inputText, R.attr.showArrow, R.attr.showHeader, R.attr.showImage};
    public static final int[] colorDashedStyleable = {R.attr.colorDashedlineV2, R.attr.halfCirclePercentageV2};

    /**
     * Takes a Kotlin DefaultConstructorMarker and, like the no-argument constructor below, sets
     * nothing.
     */
    public ComponentProvider(DefaultConstructorMarker marker) {
    }

    public static boolean hasInputType(EditText editText) {
        // Zero is InputType.TYPE_NULL, which marks text as not editable through an input method;
        // any other value returns true.
        return editText.getInputType() != 0;
    }

    public static Object getBundleValue(Bundle bundle, String str, Class cls, Object obj) {
        // A missing key and a key mapped to null both return the default obj; otherwise the stored
        // value's runtime class must be cls or a subclass, so expecting Long.class with a stored
        // Integer throws IllegalStateException naming the key and both class names.
        Object obj2 = bundle.get(str);
        if (obj2 == null) {
            return obj;
        }
        if (cls.isAssignableFrom(obj2.getClass())) {
            return obj2;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", str, cls.getCanonicalName(), obj2.getClass().getCanonicalName()));
    }

    public static void putBundleValue(Bundle bundle, Object obj) {
        // Only Double and Long keep their numeric type under key value; any other object, Integer
        // and Float included, is stored as its toString text, so 5 becomes the string 5, and a
        // null obj throws NullPointerException.
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    public ComponentProvider() {
    }
}
