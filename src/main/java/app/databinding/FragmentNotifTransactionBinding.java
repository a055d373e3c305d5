/*
 * Connects a notification-settings layout to its fragment. It maps the layout's views, wires
 * eleven click listeners through ClickHandler ids, and sends every click back into the fragment
 * held in mFragment. Five icon and label pairs pass a view to onChannelToggled. The continue
 * button copies the form into the fragment's notices object and returns a result to the previous
 * back-stack entry. Only a pass that sees the invalidateAll bit attaches the listeners, and they
 * read mFragment at click time, so setting the fragment needs no reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.WebServiceAggregatorDataV2;
import ir.normevia.idpay.services.model.business.webServices.v2.retrieve.WebServiceRetrieveDataV2;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.NotifTransactionFrg;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class FragmentNotifTransactionBinding extends NotifTransactionBinding implements ClickHandler.ClickCallback {
  /**
   * Views found only by their layout id get fixed slots 12 to 21 in the 22-entry array that
   * mapBindings fills. Slots 0 to 11 hold the root and the views that the constructor casts and
   * tags, so adding a view means picking a free slot and raising the size passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cv_toobar, 12);
    sViewsWithIds.put(R.id.ed_phone, 13);
    sViewsWithIds.put(R.id.ed_mail, 14);
    sViewsWithIds.put(R.id.st_web, 15);
    sViewsWithIds.put(R.id.ed_web_hook, 16);
    sViewsWithIds.put(R.id.link_telegram, 17);
    sViewsWithIds.put(R.id.loading, 18);
    sViewsWithIds.put(R.id.guideline_v2, 19);
    sViewsWithIds.put(R.id.guideline_v1, 20);
    sViewsWithIds.put(R.id.group_sms, 21);
  }
  // views
  public final AppCompatTextView titleText2;
  /**
   * These views are kept by this class beside those the base class declares: four labels that sit
   * next to icons, and the continue button.
   */
  public final CVButtonContinuation continueButton;
  public final AppCompatTextView subtitleText2;
  public final AppCompatTextView descriptionText;
  public final AppCompatTextView helperText;
  // listeners
  public final android.view.View.OnClickListener callbackOne;
  /**
   * The field names do not follow the ids. callbackOne carries id 1, but callbackTwo carries 3 and
   * callbackFour carries 11, so trace a click by the id given to ClickHandler in the constructor,
   * not by the field name.
   */
  public final android.view.View.OnClickListener callbackTwo;
  public final android.view.View.OnClickListener callbackThree;
  public final android.view.View.OnClickListener callbackFour;
  public final android.view.View.OnClickListener callbackFive;
  public final android.view.View.OnClickListener callbackSix;
  public final android.view.View.OnClickListener callbackSeven;
  public final android.view.View.OnClickListener callbackEight;
  public final android.view.View.OnClickListener callbackNine;
  public final android.view.View.OnClickListener callbackTen;
  public final android.view.View.OnClickListener callbackEleven;

  public FragmentNotifTransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  private FragmentNotifTransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CVToolbar) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (androidx.constraintlayout.widget.Group) bindings[21]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (com.airbnb.lottie.LottieAnimationView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
    this.titleText2.setTag(null);
    this.continueButton = (CVButtonContinuation) bindings[11];
    this.continueButton.setTag(null);
    this.iconOne.setTag(null);
    this.subtitleText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.subtitleText2.setTag(null);
    this.iconTwo.setTag(null);
    this.descriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.descriptionText.setTag(null);
    this.iconThree.setTag(null);
    this.helperText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.helperText.setTag(null);
    this.iconFour.setTag(null);
    this.iconFive.setTag(null);
    this.titleText.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets the data binding library look
    // it up from the view later.
    root.setTag(R.id.dataBinding, this);
    // listeners
    callbackOne = new ClickHandler(this, 1);
    // Each ClickHandler hands its id back to onClick. Odd ids 1, 3, 5, 7 and 9 end up on the five
    // icons, even ids 2, 4, 6, 8 and 10 on their labels, and 11 on the continue button, as
    // executeBindings assigns them.
    callbackTwo = new ClickHandler(this, 3);
    callbackThree = new ClickHandler(this, 9);
    callbackFour = new ClickHandler(this, 11);
    callbackFive = new ClickHandler(this, 5);
    callbackSix = new ClickHandler(this, 7);
    callbackSeven = new ClickHandler(this, 2);
    callbackEight = new ClickHandler(this, 4);
    callbackNine = new ClickHandler(this, 8);
    callbackTen = new ClickHandler(this, 10);
    callbackEleven = new ClickHandler(this, 6);
    // This runs after the listeners exist because it schedules the first executeBindings, which
    // attaches them. It also replaces the all-ones starting value of mDirtyFlags with just 0x2.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 9 is the fragment variable, the same id setFragment reports through
    // notifyPropertyChanged. Any other id returns false, so the caller knows this binding did not
    // take it.
    if (9 == variableId) {
      setFragment((NotifTransactionFrg) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(NotifTransactionFrg Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x1 marks the fragment as changed and forces a rebind pass. executeBindings acts only
      // on 0x2, so no view changes; clicks pick up the new fragment because onClick reads
      // mFragment each time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns 0x2 rather than ORing it in, because 0x2 is the only bit executeBindings
        // reads, so the next pass reattaches every listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registers zero local fields, so every change reports false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Ids 1, 3, 5, 7 and 9 come from the icons and pass the tapped view itself. Ids 2, 4, 6, 8 and
    // 10 come from the label beside each icon and pass that icon instead, so onChannelToggled gets
    // the same view whichever of the pair was tapped. Every case does nothing while no fragment is
    // set.
    switch(sourceId) {
      case 1: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        NotifTransactionFrg fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          fragment.onChannelToggled(callbackArg_0, null);
        }
        break;
      }
      case 2: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        NotifTransactionFrg fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          // Id 2 is titleText, paired with iconTwo (id 1).
          fragment.onChannelToggled(iconTwo, null);
        }
        break;
      }
      case 3: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        NotifTransactionFrg fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          fragment.onChannelToggled(callbackArg_0, null);
        }
        break;
      }
      case 4: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        NotifTransactionFrg fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          // Id 4 is subtitleText2, paired with iconOne (id 3).
          fragment.onChannelToggled(iconOne, null);
        }
        break;
      }
      case 5: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        NotifTransactionFrg fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          fragment.onChannelToggled(callbackArg_0, null);
        }
        break;
      }
      case 6: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        NotifTransactionFrg fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          // Id 6 is descriptionText, paired with iconFour (id 5).
          fragment.onChannelToggled(iconFour, null);
        }
        break;
      }
      case 7: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        NotifTransactionFrg fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          fragment.onChannelToggled(callbackArg_0, null);
        }
        break;
      }
      case 8: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        NotifTransactionFrg fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          // Id 8 is helperText, paired with iconFive (id 7).
          fragment.onChannelToggled(iconFive, null);
        }
        break;
      }
      case 9: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        NotifTransactionFrg fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          fragment.onChannelToggled(callbackArg_0, null);
        }
        break;
      }
      case 10: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        NotifTransactionFrg fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          // Id 10 is titleText2, paired with iconThree (id 9).
          fragment.onChannelToggled(iconThree, null);
        }
        break;
      }
      case 11: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        NotifTransactionFrg fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          // Id 11 is the continue button. The phone number and its flag are written only when
          // phoneState is false; otherwise notices keeps the phone values it already held.
          if (!fragment.phoneState) {
            fragment.notices.setPhone(fragment.binding.titleLayout.getEditText().getText().toString());
            fragment.notices.setPhoneActive(fragment.smsActive);
          }
          // Mail is read from amountLayout and the webhook from descriptionLayout. The fragment's
          // channel flags are copied as they stand at tap time.
          fragment.notices.setMail(fragment.binding.amountLayout.getEditText().getText().toString());
          fragment.notices.setMailActive(fragment.mailActive);
          fragment.notices.setWebhook(fragment.binding.descriptionLayout.getEditText().getText().toString());
          fragment.notices.setWebhookActive(fragment.webhookActive);
          fragment.notices.setWebpushActive(fragment.webpushActive);
          fragment.notices.setTelegramActive(fragment.telegramActive);
          // the result goes back to the previous screen under the "notif" key
          if (!fragment.fromUpdate) {
            WebServiceAggregatorDataV2 aggregatorData = fragment.aggregatorData;
            if (aggregatorData != null) {
              aggregatorData.setNotices(fragment.notices);
              NavController navController = Navigation.findNavController(fragment.getView());
              navController.getPreviousBackStackEntry().getSavedStateHandle().set("notif", fragment.aggregatorData);
              navController.popBackStack();
              break;
            }
          }
          WebServiceRetrieveDataV2 retrieveData = fragment.retrieveData;
          if (retrieveData != null) {
            retrieveData.setNotification(fragment.notices);
            NavController navController = Navigation.findNavController(fragment.getView());
            navController.getPreviousBackStackEntry().getSavedStateHandle().set("notif", fragment.retrieveData);
            navController.popBackStack();
            break;
          }
          // This is the fallback when neither data object applies. Like the branches above, it
          // needs an entry beneath this screen on the back stack.
          NavController navController = Navigation.findNavController(fragment.getView());
          navController.getPreviousBackStackEntry().getSavedStateHandle().set("notif", fragment.notices);
          navController.popBackStack();
        }
        break;
      }
      default:
        break;
    }
  }
  // Binding Impl
  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, then views are touched outside it, so a
    // flag set during the pass stays set for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after any later
    // invalidateAll. The fragment bit 0x1 alone skips this block.
    if ((dirtyFlags & 0x2L) != 0) {

      this.titleText2.setOnClickListener(this.callbackTen);
      this.continueButton.setOnClickListener(this.callbackFour);
      this.subtitleText2.setOnClickListener(this.callbackEight);
      this.descriptionText.setOnClickListener(this.callbackEleven);
      this.helperText.setOnClickListener(this.callbackNine);
      this.iconOne.setOnClickListener(this.callbackTwo);
      this.iconTwo.setOnClickListener(this.callbackOne);
      this.iconThree.setOnClickListener(this.callbackThree);
      this.iconFour.setOnClickListener(this.callbackFive);
      this.iconFive.setOnClickListener(this.callbackSix);
      this.titleText.setOnClickListener(this.callbackSeven);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
    flag mapping end*/
}
