/*
 * Carries a beneficiary's certificate details, name and home address as strings and passes them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor use the
 * same six-string order, and CREATOR is what the framework calls to rebuild an instance. A static
 * lookup turns a certificate type code into its display label.
 */
package com.midarel.model.trade.union;

import android.os.Parcel;
import android.os.Parcelable;

public class UnionBenefitInfo implements Parcelable {
    private String bnfCertBeginDate;
    /**
     * Dates stay as text; nothing here parses or compares them.
     */
    private String bnfCertExpire;
    private String bnfCertType;
    private String bnfCertno;
    private String bnfHomeAddr;
    private String bnfName;

    /**
     * Label of a certificate type code: "1" 居民身份证, "2" 护照, "8" 港澳通行证, "11" 营业执照; ""
     * for any other code.
     */
    public static String getCertNameByCertType(String certType) {
        // Comparing from the literal side means a null certType falls through to "" instead of
        // throwing; matching is exact, so "01" also gives "".
        if ("1".equals(certType)) {
            return "居民身份证";
        } else if ("2".equals(certType)) {
            return "护照";
        } else if ("8".equals(certType)) {
            return "港澳通行证";
        } else if ("11".equals(certType)) {
            return "营业执照";
        }
        return "";
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one; all
     * fields start null.
     */
    public UnionBenefitInfo() {
    }

    public String getBnfCertBeginDate() {
        return bnfCertBeginDate;
    }

    public void setBnfCertBeginDate(String bnfCertBeginDate) {
        this.bnfCertBeginDate = bnfCertBeginDate;
    }

    public String getBnfCertExpire() {
        return bnfCertExpire;
    }

    public void setBnfCertExpire(String bnfCertExpire) {
        this.bnfCertExpire = bnfCertExpire;
    }

    public String getBnfCertType() {
        return bnfCertType;
    }

    public void setBnfCertType(String bnfCertType) {
        this.bnfCertType = bnfCertType;
    }

    public String getBnfCertno() {
        return bnfCertno;
    }

    public void setBnfCertno(String bnfCertno) {
        this.bnfCertno = bnfCertno;
    }

    public String getBnfHomeAddr() {
        return bnfHomeAddr;
    }

    public void setBnfHomeAddr(String bnfHomeAddr) {
        this.bnfHomeAddr = bnfHomeAddr;
    }

    public String getBnfName() {
        return bnfName;
    }

    public void setBnfName(String bnfName) {
        this.bnfName = bnfName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout; the constructor must read the same six strings in the
        // same sequence.
        dest.writeString(this.bnfCertBeginDate);
        dest.writeString(this.bnfCertExpire);
        dest.writeString(this.bnfCertType);
        dest.writeString(this.bnfCertno);
        dest.writeString(this.bnfHomeAddr);
        dest.writeString(this.bnfName);
    }

    protected UnionBenefitInfo(Parcel in) {
        this.bnfCertBeginDate = in.readString();
        this.bnfCertExpire = in.readString();
        this.bnfCertType = in.readString();
        this.bnfCertno = in.readString();
        this.bnfHomeAddr = in.readString();
        this.bnfName = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR to rebuild instances from a parcel.
     */
    public static final Creator<UnionBenefitInfo> CREATOR = new Creator<UnionBenefitInfo>() {
        @Override
        public UnionBenefitInfo createFromParcel(Parcel source) {
            return new UnionBenefitInfo(source);
        }

        @Override
        public UnionBenefitInfo[] newArray(int size) {
            return new UnionBenefitInfo[size];
        }
    };
}
