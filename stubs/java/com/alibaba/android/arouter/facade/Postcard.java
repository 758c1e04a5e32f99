// Stand-in for ARouter's Postcard (arouter-api): a route path with its extras and resolved destination.
// Navigation itself is done by the app's own ARouterHelper, which hands out subclasses of this class.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class Postcard {
    private String path;
    private String group;
    private Bundle mBundle;
    private Class<?> destination;

    public Postcard() {
        this(null, null);
    }

    public Postcard(String path, String group) {
        this.path = path;
        this.group = group;
        this.mBundle = new Bundle();
    }

    public String getPath() {
        return path;
    }

    public String getGroup() {
        return group;
    }

    public Bundle getExtras() {
        return mBundle;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public Postcard setDestination(Class<?> destination) {
        this.destination = destination;
        return this;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            mBundle = bundle;
        }
        return this;
    }

    public Postcard withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    public Postcard withParcelable(String key, Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }

    /** Without a router nothing is opened; subclasses navigate. */
    public Object navigation() {
        return navigation(null);
    }

    /**
     * Always null here; in ARouter this call returns the created fragment or provider instance for
     * those route types.
     */
    public Object navigation(Context context) {
        return null;
    }

    /**
     * Empty here; in ARouter this starts the destination activity for a result with requestCode.
     */
    public void navigation(Activity activity, int requestCode) {
    }
}
