/*
 * Static helpers for the profile screens: data-binding inflation, status display on legal profile
 * inputs, and filling a request map with normalized input.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.services.model.profile.profileV2.store.PropertyState;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;

import app.enums.EnumValues;

public final class ProfileBindingUtils {

  /**
   * The inflater takes its context from viewgroup, while the layout is inflated against
   * attachParent and attached only when attachToParent is true.
   */
  public static ViewDataBinding inflateBinding(ViewGroup viewgroup, int layoutId, ViewGroup attachParent, boolean attachToParent) {
    final LayoutInflater inflater = LayoutInflater.from(viewgroup.getContext());
    return DataBindingUtil.inflate(inflater, layoutId, attachParent, attachToParent);
  }

  public static int[] getIntArray() {
    return EnumValues.of(4);
  }

  public static StringBuilder newStringBuilder(char query) {
    return new StringBuilder(String.valueOf(query));
  }

  /**
   * Only the model's status id is read; the layout, the localized text and propertyState are
   * passed on unchanged to applyStatusToLayout.
   */
  public static void applyLegalState(PropertyState model, CreateProfileLegalFrg fragment, TextInputLayout ibanInput, String l10n, PropertyState propertyState) {
    fragment.applyStatusToLayout(ibanInput, l10n, model.getStatus().getId(), propertyState);
  }

  /**
   * The input is normalized, converted with ViewUtils.toValue and stored under permName; a key
   * already present in the map is overwritten.
   */
  public static void putMappedValue(String p1, HashMap map, String permName) {
    map.put(permName, ViewUtils.toValue(ViewUtils.normalizeInput(p1)));
  }
}
