/*
 * Turns stored attachment JSON back into product or purchase attachments; packData builds the
 * type-and-data envelope those attachments serialize to.
 */
package com.midarel.nim.ui.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json){
        CustomAttachment attachment = null;
        try {
            // If the type key is missing, unboxing it throws and the catch returns null; text that
            // fails to parse ends the same way.
            JSONObject object = JSON.parseObject(json);
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // Worked example: type 10001 builds a ProAttachment and 10002 a PurAttachment; any
            // other type leaves attachment null, and that null is returned.
            switch (type) {
                case CustomAttachmentType.TYPE_PRO:
                    // If data is absent, data.getString throws here and null is returned, so a
                    // known type without data yields no attachment.
                    attachment = new ProAttachment(data.getString("proName"), data.getString("proImg"), data.getString("proPrice"),
                            data.getString("proUnit"), data.getString("proId"));
                    break;
                case CustomAttachmentType.TYPE_PUR:
                    attachment = new PurAttachment(data.getString("purName"), data.getString("purImg"), data.getString("purNum"),
                            data.getString("purUnit"), data.getString("purId"));
                    break;
                default:
                    break;
            }
            if (attachment != null) {
                // Reads the same keys again through parseData, which leaves the constructor's
                // values in place.
                attachment.fromJson(data);
            }
        } catch (Exception e) {

        }

        return attachment;
    }

    /**
     * The data key is written only for a non-null data object, so packData(10001, null) gives an
     * envelope holding just the type.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }

        return object.toJSONString();
    }
}
