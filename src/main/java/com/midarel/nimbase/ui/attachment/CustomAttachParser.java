/*
 * Turns a message attachment JSON string of the form {"type": int, "data": {...}} into an
 * attachment object, choosing the attachment class by the integer type. packData builds the same
 * envelope from a type and a data object. parse reads each known field from "data" into the chosen
 * class's constructor and then hands the same data object to that instance's fromJson.
 */
package com.midarel.nimbase.ui.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.midarel.nim.ui.attachment.CustomAttachment;
import com.midarel.nim.ui.attachment.CustomAttachmentType;
import com.midarel.nim.ui.attachment.ProAttachment;
import com.midarel.nim.ui.attachment.PurAttachment;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Returns null when the JSON cannot be parsed, when "type" is missing, or when the type
     * matches no case. Every exception is caught here, so callers only ever see an attachment or
     * null.
     */
    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // getInteger returns an Integer. A missing "type" key gives null, and unboxing that
            // null throws, which the catch below turns into a null result.
            int type = object.getInteger(KEY_TYPE);
            // If "data" is absent, this is null and the first getString in any matching case
            // throws. The catch then returns null, since attachment is still unassigned.
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.TYPE_PRO:
                    attachment = new ProAttachment(
                            data.getString("proName"),
                            data.getString("proImg"),
                            data.getString("proPrice"),
                            data.getString("proUnit"),
                            data.getString("proId"));
                    break;
                case CustomAttachmentType.TYPE_PUR:
                    attachment = new PurAttachment(
                            data.getString("purName"),
                            data.getString("purImg"),
                            data.getString("purNum"),
                            data.getString("purUnit"),
                            data.getString("purId"));
                    break;
                // 10003 is the same code FlOrderAttachment passes to its super constructor, so the
                // parser and the class stay in step only if both change together.
                case 10003:
                    attachment = new FlOrderAttachment(
                            data.getString("flOrderName"),
                            data.getString("flOrderImg"),
                            data.getString("flOrderPrice"),
                            data.getString("flOrderUnit"),
                            data.getString("flOrderId"),
                            data.getString("flOrderReceiveId"),
                            data.getString("flOrderNo"),
                            data.getString("flIsBroMessage"),
                            data.getString("flBuyAmount"),
                            data.getString("flBuyUnit")
                            );
                    break;
                case 10004:
                    attachment = new LXJOrderAttachment(
                            data.getString("orderName"),
                            data.getString("orderImg"),
                            data.getString("orderPrice"),
                            data.getString("orderId"),
                            data.getString("orderNo"),
                            data.getString("orderCreateTime")
                    );
                    break;
                case 10005:
                    attachment = new LXJProAttachment(
                            data.getString("proName"),
                            data.getString("proImg"),
                            data.getString("proPrice"),
                            data.getString("proId")
                    );
                    break;
            }

            // fromJson runs after the constructor has already filled the fields from the same
            // data. attachment is assigned before this call, so an exception thrown inside
            // fromJson still returns the constructed instance rather than null.
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {

        }

        return attachment;
    }

    /**
     * When data is null the "data" key is left out entirely. Feeding that output back to parse
     * gives null for any of the known types.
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
