/*
 * Makes the capture settings inherited from the base PublishParam parcelable. Two strings are
 * written first, then seven boolean flags packed into a single array, and the Parcel constructor
 * reads them back in that same order.
 */
package com.midarel.nimbase.live.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The capture settings of com.midarel.nim.live.model.PublishParam, passable as a Parcelable
 * ("extra_params" of the capture screen).
 */
public class PublishParam extends com.midarel.nim.live.model.PublishParam implements Parcelable {

    public PublishParam() {
    }

    protected PublishParam(Parcel in) {
        pushUrl = in.readString();
        definition = in.readString();
        // The length 7 must equal the length of the array written in writeToParcel, because the
        // platform reads a boolean array only when its stored length matches.
        boolean[] flags = new boolean[7];
        in.readBooleanArray(flags);
        useFilter = flags[0];
        faceBeauty = flags[1];
        openVideo = flags[2];
        openAudio = flags[3];
        isDebug = flags[4];
        isLandscape = flags[5];
        isMemberInMsgShow = flags[6];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pushUrl);
        dest.writeString(definition);
        // The flag order here fixes the indices 0 to 6 that the Parcel constructor reads, so both
        // places must change together.
        dest.writeBooleanArray(new boolean[]{useFilter, faceBeauty, openVideo, openAudio, isDebug, isLandscape, isMemberInMsgShow});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublishParam> CREATOR = new Creator<PublishParam>() {
        @Override
        public PublishParam createFromParcel(Parcel in) {
            return new PublishParam(in);
        }

        @Override
        public PublishParam[] newArray(int size) {
            return new PublishParam[size];
        }
    };
}
