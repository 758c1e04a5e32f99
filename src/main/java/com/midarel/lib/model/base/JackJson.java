package com.midarel.lib.model.base;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of models read from an org.json object: the object is kept in job and handed to
 * initJackJson, which fills the fields.
 */
public abstract class JackJson {

    /** The object this model was read from; not serialized with the model. */
    protected transient JSONObject job;

    public JackJson() {
    }

    public JackJson(JSONObject job) {
        this.job = job;
        if (job != null) {
            try {
                initJackJson(job);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public abstract JSONObject toJsonObj();

    public abstract void initJackJson(JSONObject job) throws JSONException;
}
