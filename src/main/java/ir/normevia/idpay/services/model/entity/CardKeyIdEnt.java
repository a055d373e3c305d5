/*
 * Pairs a class name and index with a key payload string that can be stored in encrypted form. The
 * four- and five-argument constructors optionally pass the payload through EnumCallback.encrypt,
 * and getKeyDataConvert reverses that path, optionally calling EnumCallback.decrypt before handing
 * the text to TextBindingAdapter.fromJson.
 */
package ir.normevia.idpay.services.model.entity;

import adapters.TextBindingAdapter;

import crypto.EnumCallback;

import java.lang.reflect.Type;

public class CardKeyIdEnt {

    private String className;
    private int id;
    private String index;
    /**
     * Holds either the raw text or its EnumCallback.encrypt output, depending on the flag given at
     * construction; nothing in the object records which.
     */
    private String keyData = null;

    public CardKeyIdEnt() {
    }

    public String getClassName() {
        return className;
    }

    public int getId() {
        return id;
    }

    public String getIndex() {
        return index;
    }

    public String getKeyData() {
        return keyData;
    }

    /**
     * Pass isEncTrue with the same value used when the object was built, otherwise fromJson
     * receives the wrong form of the text. The cast is unchecked, so a Type that does not match
     * the caller's variable fails with ClassCastException only where the result is used.
     */
    public <GenericClass> GenericClass getKeyDataConvert(Type type, boolean isEncTrue) {
        String json = keyData;
        if (isEncTrue)
            json = EnumCallback.decrypt(json);
        return (GenericClass) TextBindingAdapter.fromJson(json, type);
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(String key_index) {
        this.index = key_index;
    }

    /**
     * Stores the value as given, with no encryption, unlike the constructors.
     */
    public void setKeyData(String key_data) {
        this.keyData = key_data;
    }

    public CardKeyIdEnt(int id, String className, String index, String keyData, boolean isEncTrue) {
        this.id = id;
        this.className = className;
        this.index = index;
        if (isEncTrue)
            this.keyData = EnumCallback.encrypt(keyData);
        else
            this.keyData = keyData;
    }

    /**
     * id is not assigned here and stays 0.
     */
    public CardKeyIdEnt(String className, String index, String keyData, boolean isEncTrue) {
        this.className = className;
        this.index = index;
        if (isEncTrue)
            this.keyData = EnumCallback.encrypt(keyData);
        else
            this.keyData = keyData;
    }

}
