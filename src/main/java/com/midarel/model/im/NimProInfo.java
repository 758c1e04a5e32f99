/*
 * Parcelable bean for product data in IM, with a nested parcelable ImageInfo holding one big image
 * URL beside a plain imgUrl string, plus price, id, name and two unit strings. writeToParcel
 * writes the nested image first and then the strings, and the protected Parcel constructor reads
 * them back in the same order; each class has its own CREATOR.
 */
package com.midarel.model.im;

import android.os.Parcel;
import android.os.Parcelable;

public class NimProInfo implements Parcelable {
    /**
     * This ImageInfo is the nested class declared below, not an image type from another package.
     */
    private ImageInfo img;
    private String imgUrl;
    private String price;
    private String productId;
    private String productName;
    private String productUnit;
    /**
     * Separate from productUnit; both are written and read on their own, and neither falls back to
     * the other.
     */
    private String unit;

    public NimProInfo() {
    }

    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Made Parcelable so the outer writeToParcel can store it with writeParcelable and read it
     * back with readParcelable.
     */
    public static class ImageInfo implements Parcelable {
        private String big;

        public ImageInfo() {
        }

        public String getBig() {
            return big;
        }

        public void setBig(String big) {
            this.big = big;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The only field, so reading one string in the constructor below restores the whole
            // object.
            dest.writeString(this.big);
        }

        protected ImageInfo(Parcel in) {
            this.big = in.readString();
        }

        public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
            @Override
            public ImageInfo createFromParcel(Parcel source) {
                return new ImageInfo(source);
            }

            @Override
            public ImageInfo[] newArray(int size) {
                return new ImageInfo[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name along with the object, and a null img is written
        // as a null marker and read back as null.
        dest.writeParcelable(this.img, flags);
        dest.writeString(this.imgUrl);
        dest.writeString(this.price);
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.productUnit);
        dest.writeString(this.unit);
    }

    protected NimProInfo(Parcel in) {
        // The nested class's loader is passed so readParcelable can resolve ImageInfo from the
        // class name written earlier; this read must stay first to match the write order.
        this.img = in.readParcelable(ImageInfo.class.getClassLoader());
        this.imgUrl = in.readString();
        this.price = in.readString();
        this.productId = in.readString();
        this.productName = in.readString();
        this.productUnit = in.readString();
        this.unit = in.readString();
    }

    /**
     * Parcelable contract hook; createFromParcel delegates to the protected constructor above.
     */
    public static final Creator<NimProInfo> CREATOR = new Creator<NimProInfo>() {
        @Override
        public NimProInfo createFromParcel(Parcel source) {
            return new NimProInfo(source);
        }

        @Override
        public NimProInfo[] newArray(int size) {
            return new NimProInfo[size];
        }
    };
}
