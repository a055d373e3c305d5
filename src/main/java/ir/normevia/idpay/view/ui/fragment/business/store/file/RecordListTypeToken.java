package ir.normevia.idpay.view.ui.fragment.business.store.file;

import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Carries the generic type of the cached store file list.
class RecordListTypeToken extends TypeToken<List<RecordStoreFileModel>> {
    /**
     * Subclassing keeps the element type readable at runtime. List.class alone would lose it.
     */
    public RecordListTypeToken(StoreFileFrg storeFileFrg) {
    }
}
