/*
 * Two-way binds a business account creation form to a CreateAccountBFrg. executeBindings copies
 * eight text fields of the fragment into eight edit texts, and each edit text has an
 * InverseBindingListener that writes edited text back into its matching fragment field. Five
 * ClickHandler instances, numbered 1 to 5, route clicks through onClick to fragment actions such
 * as pickers and navigation. setFragment sets bit 1 and invalidateAll sets bit 2, and both request
 * a rebind; listeners and watchers are attached only on a pass where bit 2 is set. Each watcher
 * and click branch does nothing while no fragment is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

import callback.ClickHandler;
import adapters.BindingAdapters;

public class CreateAccountBBinding2 extends CreateAccountBinding2 implements ClickHandler.ClickCallback {

    /**
     * Ids without expressions fill slots 14 to 47; slots 0 to 13 hold the tagged views that this
     * class keeps or passes to the superclass.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Reads the address field's text on each change and stores it in fragment.txtAddress; the
     * watchers below follow the same pattern, each for its own input and fragment field.
     */
    public InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String result = BindingAdapters.getTextString(CreateAccountBBinding2.this.addressInput2);
            CreateAccountBFrg fragment = CreateAccountBBinding2.this.fragment;
            // An edit made while no fragment is set is kept only in the view; the next pass with
            // bit 1 or 2 passes the fragment's value, or null, to BindingAdapters.setText for that
            // input.
            if (fragment != null) {
                        fragment.txtAddress = result;
            }
        }
    };
    public InverseBindingListener commercialWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String commercial = BindingAdapters.getTextString(CreateAccountBBinding2.this.commercialInput);
            CreateAccountBFrg fragment = CreateAccountBBinding2.this.fragment;
            if (fragment != null) {
                        fragment.txtCommercial = commercial;
            }
        }
    };
    /**
     * Bit 1 is set by setFragment and bit 2 by invalidateAll; the initial all-ones value is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final TextInputEditText nameInput;
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
                String name = BindingAdapters.getTextString(CreateAccountBBinding2.this.nameInput);
                CreateAccountBFrg fragment = CreateAccountBBinding2.this.fragment;
                    if (fragment != null) {
                        fragment.txtName = name;
                    }
        }
    };
    /**
     * Writes to txtNationalsCode, the same field that executeBindings reads back into
     * nationalCodeInput, so the two directions stay paired.
     */
    public InverseBindingListener nationalCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
                String code = BindingAdapters.getTextString(CreateAccountBBinding2.this.nationalCodeInput);
                CreateAccountBFrg fragment = CreateAccountBBinding2.this.fragment;
                    if (fragment != null) {
                         fragment.txtNationalsCode = code;
                    }
        }
    };
    public InverseBindingListener postalWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
                String result = BindingAdapters.getTextString(CreateAccountBBinding2.this.postalInput2);
                CreateAccountBFrg fragment = CreateAccountBBinding2.this.fragment;
                    if (fragment != null) {
                          fragment.txtPostal = result;
                    }
        }
    };
    public final TextInputEditText nationalCodeInput;
    public final TextInputEditText registerCodeInput;
    /**
     * Stores into fragment.registerCode; unlike the other targets, this field name has no txt
     * prefix.
     */
    public InverseBindingListener registerCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
                String code = BindingAdapters.getTextString(CreateAccountBBinding2.this.registerCodeInput);
                CreateAccountBFrg fragment = CreateAccountBBinding2.this.fragment;
                    if (fragment != null) {
                        fragment.registerCode = code;
                    }
        }
    };
    public InverseBindingListener taxCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
                String result = BindingAdapters.getTextString(CreateAccountBBinding2.this.taxCodeInput);
                CreateAccountBFrg fragment = CreateAccountBBinding2.this.fragment;
                    if (fragment != null) {
                        fragment.txtTaxCode = result;
                    }
        }
    };
    public final TextInputEditText taxCodeInput;
    public final TextInputEditText telInput;
    public InverseBindingListener telWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
                String txtTel = BindingAdapters.getTextString(CreateAccountBBinding2.this.telInput);
                CreateAccountBFrg fragment = CreateAccountBBinding2.this.fragment;
                    if (fragment != null) {
                    fragment.txtTel = txtTel;
                }
        }
    };
    public final TextInputEditText commercialInput;
    public final TextInputEditText postalInput2;
    public final TextInputEditText addressInput2;
    /**
     * Each listener is a ClickHandler carrying the id that onClick switches on: 1 birth date, 2
     * file picker, 3 province, 4 city, 5 signature.
     */
    public final View.OnClickListener openFilePickerClickListener;
    public final View.OnClickListener provinceClickListener;
    public final View.OnClickListener cityClickListener;
    public final View.OnClickListener signatureClickListener;
    public final View.OnClickListener birthDateClickListener;

    static {
        viewIndexes.put(R.id.cons_legal_owner, 14);
        viewIndexes.put(R.id.txt_title_legal, 15);
        viewIndexes.put(R.id.cons9, 16);
        viewIndexes.put(R.id.edt_name_company, 17);
        viewIndexes.put(R.id.txt_name_company_detail, 18);
        viewIndexes.put(R.id.cons10, 19);
        viewIndexes.put(R.id.edt_code_identification, 20);
        viewIndexes.put(R.id.txt_code_identification_detail, 21);
        viewIndexes.put(R.id.cons11, 22);
        viewIndexes.put(R.id.edt_code_registration, 23);
        viewIndexes.put(R.id.cons_image_newspaper, 24);
        viewIndexes.put(R.id.txt_title_document_image, 25);
        viewIndexes.put(R.id.txt_title_document_image_status, 26);
        viewIndexes.put(R.id.rv_list_image, 27);
        viewIndexes.put(R.id.cv_im_other, 28);
        viewIndexes.put(R.id.txt_title_des_document_image, 29);
        viewIndexes.put(R.id.barrier_other, 30);
        viewIndexes.put(R.id.cons12, 31);
        viewIndexes.put(R.id.edt_code_tax_legal, 32);
        viewIndexes.put(R.id.cons13, 33);
        viewIndexes.put(R.id.edt_code_economy_legal, 34);
        viewIndexes.put(R.id.cons14, 35);
        viewIndexes.put(R.id.edt_code_post_legal, 36);
        viewIndexes.put(R.id.txt_code_post_detail, 37);
        viewIndexes.put(R.id.cons15, 38);
        viewIndexes.put(R.id.edt_address_legal, 39);
        viewIndexes.put(R.id.cons16, 40);
        viewIndexes.put(R.id.edt_phone_legal, 41);
        viewIndexes.put(R.id.txt_title_city_legal, 42);
        viewIndexes.put(R.id.txt_title_city_legal_status, 43);
        viewIndexes.put(R.id.linear_province_legal, 44);
        viewIndexes.put(R.id.textView18, 45);
        viewIndexes.put(R.id.recycler_signature, 46);
        viewIndexes.put(R.id.txt_title_des_add_signature, 47);
    }

    public CreateAccountBBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
        // 48 slots: tagged views in 0 to 13 plus the 34 ids above in 14 to 47.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 48, null, viewIndexes));
    }

    private CreateAccountBBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Passes the mapped views in the order the CreateAccountBinding2 constructor takes them;
        // each cast throws ClassCastException if a slot holds another view type.
        super(paramDataBindingComponent, paramView, 0, (AppCompatImageView)paramArrayOfObject[5],  (Barrier)paramArrayOfObject[30],  (ConstraintLayout)paramArrayOfObject[19],  (ConstraintLayout)paramArrayOfObject[22],  (ConstraintLayout)paramArrayOfObject[31],  (ConstraintLayout)paramArrayOfObject[33],  (ConstraintLayout)paramArrayOfObject[35],  (ConstraintLayout)paramArrayOfObject[38],  (ConstraintLayout)paramArrayOfObject[40],  (ConstraintLayout)paramArrayOfObject[16],  (ConstraintLayout)paramArrayOfObject[13],  (ConstraintLayout)paramArrayOfObject[24],  (ConstraintLayout)paramArrayOfObject[14],  (CVAvatarView)paramArrayOfObject[28],  (TextInputLayout)paramArrayOfObject[39],  (TextInputLayout)paramArrayOfObject[34],  (TextInputLayout)paramArrayOfObject[20],  (TextInputLayout)paramArrayOfObject[36],  (TextInputLayout)paramArrayOfObject[23],  (TextInputLayout)paramArrayOfObject[32],  (TextInputLayout)paramArrayOfObject[17],  (TextInputLayout)paramArrayOfObject[41],  (InputComponent)paramArrayOfObject[12],  (InputComponent)paramArrayOfObject[11],  (InputComponent)paramArrayOfObject[4],  (LinearLayout)paramArrayOfObject[44],  (ConstraintLayout)paramArrayOfObject[0],  (RecyclerView)paramArrayOfObject[46],  (RecyclerView)paramArrayOfObject[27],  (TextView)paramArrayOfObject[45],  (TextView)paramArrayOfObject[21],  (TextView)paramArrayOfObject[37],  (TextView)paramArrayOfObject[18],  (TextView)paramArrayOfObject[42],  (TextView)paramArrayOfObject[43],  (TextView)paramArrayOfObject[47],  (TextView)paramArrayOfObject[29],  (TextView)paramArrayOfObject[25],  (TextView)paramArrayOfObject[26],  (TextView)paramArrayOfObject[15]);
        // These superclass views receive click listeners in executeBindings, and their layout tags
        // are cleared just as the edit texts' tags are below.
        this.closeImage.setTag(null);
        this.container.setTag(null);
        this.edtName.setTag(null);
        this.edtFamily.setTag(null);
        this.edtMobile.setTag(null);
        this.nameInput = (TextInputEditText)paramArrayOfObject[1];
        this.nameInput.setTag(null);
        this.telInput = (TextInputEditText)paramArrayOfObject[10];
        this.telInput.setTag(null);
        this.nationalCodeInput = (TextInputEditText)paramArrayOfObject[2];
        this.nationalCodeInput.setTag(null);
        this.registerCodeInput = (TextInputEditText)paramArrayOfObject[3];
        this.registerCodeInput.setTag(null);
        this.taxCodeInput = (TextInputEditText)paramArrayOfObject[6];
        this.taxCodeInput.setTag(null);
        this.commercialInput = (TextInputEditText)paramArrayOfObject[7];
        this.commercialInput.setTag(null);
        this.postalInput2 = (TextInputEditText)paramArrayOfObject[8];
        this.postalInput2.setTag(null);
        this.addressInput2 = (TextInputEditText)paramArrayOfObject[9];
        this.addressInput2.setTag(null);
        this.groupSave.setTag(null);
        paramView.setTag(R.id.dataBinding, this);
        // The handlers are built after every view is assigned and before invalidateAll, so the
        // pass that invalidateAll schedules can attach them.
        this.openFilePickerClickListener = new ClickHandler(this, 2);
        this.provinceClickListener = new ClickHandler(this, 3);
        this.cityClickListener = new ClickHandler(this, 4);
        this.signatureClickListener = new ClickHandler(this, 5);
        this.birthDateClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setFragment(CreateAccountBFrg paramCreateAccountBFrg) {
        // The fragment is stored before bit 1 is set, so the pass that follows reads the new
        // fragment's fields.
        this.fragment = paramCreateAccountBFrg;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    // Dispatches the click handlers created in the constructor by their id.
    @Override
    public final void onClick(int paramInt, View paramView) {
        // check stays 0, so every (fragment != null ? 1 : check) != 0 test below is only a null
        // check on the fragment.
        int check = 0;
        CreateAccountBFrg fragment;
        // The nested ifs pick one branch per id; an id outside 1 to 5 falls through and does
        // nothing.
        if (paramInt != 1) {
            if (paramInt != 2) {
                if (paramInt != 3) {
                    if (paramInt != 4) {
                        if (paramInt == 5) {
                            fragment = this.fragment;
                            // Navigates from createAccountBFrg to signatureFrg only while the
                            // signature adapter holds fewer than 4 entries: with 3 signatures the
                            // click navigates, and with 4 it is ignored.
                            if ((fragment != null ? 1 : check) != 0 &&  fragment.signatureAdapter.signatures.size() < 4) {
                                ir.normevia.idpay.view.util.ViewUtils.navigate(paramView, R.id.createAccountBFrg, R.id.signatureFrg);
                            }
                        }
                    } else {
                        fragment = this.fragment;
                        if ((fragment != null ? 1 : check) != 0) {
                            // edtName's resources are used only to look up the title string; the
                            // clicked view itself is passed to openSelector with the CITY type.
                            fragment.openSelector(paramView, CreateAccountBFrg.PickerType.CITY, this.edtName.getResources().getString(R.string.txt_title_choose_city));
                        }
                    }
                } else {
                    fragment = this.fragment;
                    if ((fragment != null ? 1 : check) != 0) {
                        // Same as the city branch, with the PROVINCE type and a title looked up
                        // through edtFamily's resources.
                        fragment.openSelector(paramView, CreateAccountBFrg.PickerType.PROVINCE, this.edtFamily.getResources().getString(R.string.txt_title_choose_province));
                    }
                }
            } else {
                fragment = this.fragment;
                if ((fragment != null ? 1 : check) != 0) {
                    // Id 2 asks the fragment to open a file picker, passing 1.
                    fragment.openFilePicker(1);
                }
            }
        } else {
            fragment = this.fragment;
            if ((fragment != null ? 1 : check) != 0) {
                fragment.showBirthDatePicker();
            }
        }
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // Copy and clear under the lock, so bits set by setFragment or invalidateAll during
            // this pass remain for the next one.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These stay null when no fragment is set, so null is what gets written to the inputs in
        // that case.
        String txtAddress = null;
        String txtTaxCode = null;
        String txtNationalsCode = null;
        String txtCommercial = null;
        String txtPostal = null;
        String txtTel = null;
        String registerCode = null;
        String txtName = null;
        CreateAccountBFrg createAccountBFrg = this.fragment;
        // Bit 1: fragment changed, bit 2: full rebind (listeners attached once).
        if ((l & 3L) != 0L && createAccountBFrg != null) {
            // For example, after setFragment alone, l is 1 and 1 & 3 is 1: the fragment's eight
            // values are read, but listeners are not reattached.
            registerCode = createAccountBFrg.registerCode;
            txtAddress = createAccountBFrg.txtAddress;
            txtTaxCode = createAccountBFrg.txtTaxCode;
            txtNationalsCode = createAccountBFrg.txtNationalsCode;
            txtCommercial = createAccountBFrg.txtCommercial;
            txtPostal = createAccountBFrg.txtPostal;
            txtTel = createAccountBFrg.txtTel;
            txtName = createAccountBFrg.txtName;
        }
        // In this class only invalidateAll sets bit 2 after construction, so setFragment alone
        // never reattaches the click listeners or text watchers.
        if ((l & 2L) != 0L) {
            this.closeImage.setOnClickListener(this.openFilePickerClickListener);
            this.container.setOnClickListener(this.signatureClickListener);
            this.edtName.setOnClickListener(this.cityClickListener);
            this.edtFamily.setOnClickListener(this.provinceClickListener);
            this.edtMobile.setOnClickListener(this.birthDateClickListener);
            // Only the last argument, this input's InverseBindingListener, is non-null for each of
            // the eight inputs.
            BindingAdapters.setTextWatcher(this.nameInput, null, null, null,  this.nameWatcher);
            BindingAdapters.setTextWatcher(this.telInput, null, null, null,  this.telWatcher);
            BindingAdapters.setTextWatcher(this.nationalCodeInput, null, null, null,  this.nationalCodeWatcher);
            BindingAdapters.setTextWatcher(this.registerCodeInput, null, null, null,  this.registerCodeWatcher);
            BindingAdapters.setTextWatcher(this.taxCodeInput, null, null, null,  this.taxCodeWatcher);
            BindingAdapters.setTextWatcher(this.commercialInput, null, null, null,  this.commercialWatcher);
            BindingAdapters.setTextWatcher(this.postalInput2, null, null, null,  this.postalWatcher);
            BindingAdapters.setTextWatcher(this.addressInput2, null, null, null,  this.addressWatcher);
        }
        if ((l & 3L) != 0L) {
            // Uses the same mask as the read above, so each input gets the fragment's value, or
            // null without a fragment, whenever either bit was set.
            BindingAdapters.setText(this.nameInput, txtName);
            BindingAdapters.setText(this.telInput, txtTel);
            BindingAdapters.setText(this.nationalCodeInput, txtNationalsCode);
            BindingAdapters.setText(this.registerCodeInput, registerCode);
            BindingAdapters.setText(this.taxCodeInput, txtTaxCode);
            BindingAdapters.setText(this.commercialInput, txtCommercial);
            BindingAdapters.setText(this.postalInput2, txtPostal);
            BindingAdapters.setText(this.addressInput2, txtAddress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 1. Nothing is lost, because mask 3 in
            // executeBindings rereads the fragment for either bit.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
