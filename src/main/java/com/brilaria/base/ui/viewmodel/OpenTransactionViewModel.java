package com.brilaria.base.ui.viewmodel;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.model.trade.OpenTransactionInfo.AuditStatus;
import com.midarel.model.trade.OpenTransactionInfo.CustomerType;

import java.util.Arrays;
import java.util.List;

/**
 * Rules of the online-trade account form: which fields may still be edited, and whether the
 * certificate images are complete.
 */
public class OpenTransactionViewModel {

    /** Fields that identify the account holder; fixed once a ledger (account) number exists. */
    private static final List<String> PERSON_FIXED = Arrays.asList("signedName", "idCard");
    private static final List<String> ENTERPRISE_FIXED = Arrays.asList("signedName", "idCard",
            "businessLicence", "legalPerson");

    /**
     * A field is read-only while the account is active (divided), while an audit is pending, and,
     * once the account has a ledger number, for the identity fields of its customer type.
     */
    public static boolean readOnly(Boolean divideActive, CustomerType customerType, String field,
                                   String ledgerNo, AuditStatus auditStatus) {
        if (divideActive != null && divideActive) {
            return true;
        }
        if (AuditStatus.wait == auditStatus) {
            return true;
        }
        if (CommonUtils.isNotBlank(ledgerNo)) {
            List<String> fixed = customerType == CustomerType.ENTERPRISE ? ENTERPRISE_FIXED : PERSON_FIXED;
            return fixed.contains(field);
        }
        return false;
    }

    /** True for a record never submitted (no id) or one rejected before any ledger number was given. */
    public static boolean isNewOrFirstRejected(String id, String ledgerNo) {
        return CommonUtils.isBlank(id) || CommonUtils.isBlank(ledgerNo);
    }

    /** True when every certificate image slot of the info's customer type holds an image. */
    public static boolean hasCertification(OpenTransactionInfo info) {
        if (info == null) {
            return false;
        }
        boolean enterprise = info.customerType.get() == CustomerType.ENTERPRISE;
        String[] keys = enterprise ? OpenTransactionInfo.IMAGE_KEY_QY : OpenTransactionInfo.IMAGE_KEY_GR;
        for (String key : keys) {
            String image = enterprise ? info.qyImages.get(key) : info.grImages.get(key);
            if (CommonUtils.isBlank(image)) {
                return false;
            }
        }
        return true;
    }
}
