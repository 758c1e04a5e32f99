/*
 * Keeps the open-transaction form in data-binding observables, so the screens and this object
 * share one live state. Each string field is tied to its JSON key by index through stringFields()
 * and STRING_KEYS. parseObject walks both arrays to fill the fields, and toFastJSON walks them
 * back out, adding the flag, the two enums and one set of images. Person and enterprise images sit
 * in separate url and code maps, so both sets survive a change of customer type.
 */
package com.midarel.model.trade;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The online-trade account form (person or enterprise), bound field by field to the open
 * transaction screens. In JSON every field is a flat string under its own name; each certificate
 * image is its code under its IMAGE_KEY and its path/url under IMAGE_KEY + "Url".
 */
public class OpenTransactionInfo extends BaseObservable implements Serializable {

    /** Image slots of a person: id card front, back, held id card, bank card, held bank card. */
    public static final String[] IMAGE_KEY_GR = {"idCardFrontImage", "idCardBackImage", "idCardHoldImage",
            "bankCardImage", "bankCardHoldImage"};
    /** Image slots of an enterprise: licence, legal id front, back, bank permit, held licence. */
    public static final String[] IMAGE_KEY_QY = {"businessLicenceImage", "legalIdCardFrontImage",
            "legalIdCardBackImage", "bankPermitImage", "licenceHoldImage"};

    private static final String URL_SUFFIX = "Url";

    public enum CustomerType {
        /**
         * The names double as JSON values: parseObject matches them exactly and toFastJSON writes
         * name(), so renaming a constant changes the wire form.
         */
        PERSON, ENTERPRISE
    }

    public enum AuditStatus {
        wait, yes, no
    }

    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> ledgerNo = new ObservableField<>();
    /**
     * Boxed, so null means no value; toFastJSON then omits divideActive altogether.
     */
    public final ObservableField<Boolean> divideActive = new ObservableField<>();
    public final ObservableField<AuditStatus> auditStatus = new ObservableField<>();
    public final ObservableField<String> rejectReason = new ObservableField<>();
    /**
     * Starts as PERSON, so a new form writes person images; parseObject replaces it only on an
     * exact name match.
     */
    public final ObservableField<CustomerType> customerType = new ObservableField<>(CustomerType.PERSON);
    public final ObservableField<String> signedName = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> idCard = new ObservableField<>();
    public final ObservableField<String> businessLicence = new ObservableField<>();
    public final ObservableField<String> legalPerson = new ObservableField<>();
    public final ObservableField<String> accountName = new ObservableField<>();
    public final ObservableField<String> bankAccountNumber = new ObservableField<>();
    public final ObservableField<String> sureBankAccountNumber = new ObservableField<>();
    public final ObservableField<String> headBankCode = new ObservableField<>();
    public final ObservableField<String> headBankName = new ObservableField<>();
    public final ObservableField<String> branchBankCode = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> bankProvince = new ObservableField<>();
    public final ObservableField<String> bankProvinceRegionCode = new ObservableField<>();
    public final ObservableField<String> bankCity = new ObservableField<>();
    public final ObservableField<String> bankCityRegionCode = new ObservableField<>();
    public final ObservableField<String> memberAddress = new ObservableField<>();
    public final ObservableField<String> memberProvinceRegion = new ObservableField<>();
    public final ObservableField<String> memberProvinceRegionCode = new ObservableField<>();
    public final ObservableField<String> memberCityRegion = new ObservableField<>();
    public final ObservableField<String> memberCityRegionCode = new ObservableField<>();
    public final ObservableField<String> memberCountyRegion = new ObservableField<>();
    public final ObservableField<String> memberCountyRegionCode = new ObservableField<>();

    /** Image paths/urls by slot key. */
    public final ObservableArrayMap<String, String> grImages = new ImageMap();
    /**
     * Enterprise slots are kept apart from person slots, so switching customerType keeps both
     * sets; only the chosen set is written out.
     */
    public final ObservableArrayMap<String, String> qyImages = new ImageMap();
    /** Uploaded image codes by slot key. */
    public final ObservableArrayMap<String, String> grImageCodes = new ImageMap();
    public final ObservableArrayMap<String, String> qyImageCodes = new ImageMap();

    /** An ObservableArrayMap that serializes with the form: its entries are written out and read back. */
    private static class ImageMap extends ObservableArrayMap<String, String> implements Serializable {
        /**
         * Writes the entries as one HashMap copy, which readObject reads back; the map's change
         * listeners are not part of that copy.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.writeObject(new HashMap<>(this));
        }

        @SuppressWarnings("unchecked")
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            // Runs on a map that starts empty, so putAll restores exactly the saved entries; the
            // cast checks only that a Map arrived, not its key and value types.
            putAll((Map<String, String>) in.readObject());
        }
    }

    /**
     * Builds a fresh array on each call, in the same order as STRING_KEYS, so index i of one names
     * the field at index i of the other. The flag and the two enum fields are left out because
     * they do not hold strings.
     */
    private ObservableField<String>[] stringFields() {
        @SuppressWarnings("unchecked")
        ObservableField<String>[] fields = new ObservableField[]{id, ledgerNo, rejectReason, signedName, email,
                idCard, businessLicence, legalPerson, accountName, bankAccountNumber, sureBankAccountNumber,
                headBankCode, headBankName, branchBankCode, bankName, bankProvince, bankProvinceRegionCode,
                bankCity, bankCityRegionCode, memberAddress, memberProvinceRegion, memberProvinceRegionCode,
                memberCityRegion, memberCityRegionCode, memberCountyRegion, memberCountyRegionCode};
        return fields;
    }

    /**
     * Both loops run to STRING_KEYS.length and use the same i on the field array, so a key added
     * without its field at the same position throws, and swapping two entries crosses their
     * values.
     */
    private static final String[] STRING_KEYS = {"id", "ledgerNo", "rejectReason", "signedName", "email",
            "idCard", "businessLicence", "legalPerson", "accountName", "bankAccountNumber", "sureBankAccountNumber",
            "headBankCode", "headBankName", "branchBankCode", "bankName", "bankProvince", "bankProvinceRegionCode",
            "bankCity", "bankCityRegionCode", "memberAddress", "memberProvinceRegion", "memberProvinceRegionCode",
            "memberCityRegion", "memberCityRegionCode", "memberCountyRegion", "memberCountyRegionCode"};

    /**
     * Whether any input field or image holds a value (the draft is worth keeping).
     */
    public boolean isNotEmpty() {
        // Only non-empty strings and non-empty url maps count. A field holding "" is treated as
        // empty, and the enums, the flag or image codes alone never make the form count as filled.
        for (ObservableField<String> field : stringFields()) {
            String value = field.get();
            if (value != null && value.length() > 0) {
                return true;
            }
        }
        return !grImages.isEmpty() || !qyImages.isEmpty();
    }

    /**
     * Fills the fields present in the object; absent keys leave their field as it is.
     */
    public void parseObject(JSONObject json) {
        if (json == null) {
            return;
        }
        ObservableField<String>[] fields = stringFields();
        for (int i = 0; i < STRING_KEYS.length; i++) {
            // A present key with a null value clears the field, since getString then returns null,
            // while a missing key leaves it unchanged. Example: {"email":null} clears email, but
            // {} keeps it.
            if (json.containsKey(STRING_KEYS[i])) {
                fields[i].set(json.getString(STRING_KEYS[i]));
            }
        }
        if (json.containsKey("divideActive")) {
            divideActive.set(json.getBoolean("divideActive"));
        }
        // An absent or unknown type, or a different case such as "person", matches no constant and
        // keeps the current value.
        String type = json.getString("customerType");
        for (CustomerType value : CustomerType.values()) {
            if (value.name().equals(type)) {
                customerType.set(value);
            }
        }
        String status = json.getString("auditStatus");
        for (AuditStatus value : AuditStatus.values()) {
            if (value.name().equals(status)) {
                auditStatus.set(value);
            }
        }
        // Both image sets are read whatever the customer type, so a draft keeps the images for
        // either choice.
        readImages(json, IMAGE_KEY_GR, grImages, grImageCodes);
        readImages(json, IMAGE_KEY_QY, qyImages, qyImageCodes);
    }

    /**
     * Only adds: null or empty codes and urls are skipped, so existing entries for that slot stay.
     * Code and url are stored independently, so one can arrive without the other.
     */
    private static void readImages(JSONObject json, String[] keys, Map<String, String> images, Map<String, String> codes) {
        for (String key : keys) {
            String code = json.getString(key);
            String url = json.getString(key + URL_SUFFIX);
            if (code != null && code.length() > 0) {
                codes.put(key, code);
            }
            if (url != null && url.length() > 0) {
                images.put(key, url);
            }
        }
    }

    /**
     * The flat form sent to the server and kept as draft: fields that hold a value, the type, and
     * the images of the chosen customer type.
     */
    public JSONObject toFastJSON() {
        // A string field is written whenever it is non-null, so "" goes out as an empty value
        // while null is omitted.
        JSONObject json = new JSONObject();
        ObservableField<String>[] fields = stringFields();
        for (int i = 0; i < STRING_KEYS.length; i++) {
            if (fields[i].get() != null) {
                json.put(STRING_KEYS[i], fields[i].get());
            }
        }
        if (divideActive.get() != null) {
            json.put("divideActive", divideActive.get());
        }
        if (customerType.get() != null) {
            json.put("customerType", customerType.get().name());
        }
        if (auditStatus.get() != null) {
            json.put("auditStatus", auditStatus.get().name());
        }
        if (CustomerType.ENTERPRISE == customerType.get()) {
            writeImages(json, IMAGE_KEY_QY, qyImages, qyImageCodes);
        } else {
            writeImages(json, IMAGE_KEY_GR, grImages, grImageCodes);
        }
        return json;
    }

    /**
     * Writes a slot only when present. Example: code "c1" and url "/a.jpg" under idCardFrontImage
     * produce the keys idCardFrontImage and idCardFrontImageUrl.
     */
    private static void writeImages(JSONObject json, String[] keys, Map<String, String> images, Map<String, String> codes) {
        for (String key : keys) {
            if (codes.get(key) != null) {
                json.put(key, codes.get(key));
            }
            if (images.get(key) != null) {
                json.put(key + URL_SUFFIX, images.get(key));
            }
        }
    }
}
