package com.example.administrator.lmw.lianlianutil;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * Helpers for building, signing and showing the outcome of a LianLian payment order.
 */
public class BaseHelper {

    private BaseHelper() {
    }

    /**
     * The text that gets signed: every non-empty field of the order except sign, as key=value
     * pairs in ascending key order joined by "&", e.g. "acct_name=..&busi_partner=..&..". risk_item
     * is signed as the JSON text it holds. Values are not URL-encoded.
     */
    public static String sortParam(PayOrder order) {
        Map<String, String> params = new TreeMap<String, String>();
        put(params, "acct_name", order.getAcct_name());
        put(params, "busi_partner", order.getBusi_partner());
        put(params, "card_no", order.getCard_no());
        put(params, "dt_order", order.getDt_order());
        put(params, "id_no", order.getId_no());
        put(params, "info_order", order.getInfo_order());
        put(params, "money_order", order.getMoney_order());
        put(params, "name_goods", order.getName_goods());
        put(params, "no_order", order.getNo_order());
        put(params, "notify_url", order.getNotify_url());
        put(params, "oid_partner", order.getOid_partner());
        put(params, "risk_item", order.getRisk_item());
        put(params, "sign_type", order.getSign_type());
        put(params, "user_id", order.getUser_id());
        put(params, "valid_order", order.getValid_order());

        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return content.toString();
    }

    private static void put(Map<String, String> params, String key, String value) {
        if (value != null && value.length() > 0) {
            params.put(key, value);
        }
    }

    /**
     * The object's fields as JSON text under their own names; null fields are left out. Characters
     * such as "=" and "&" are written as they are, not as \\u escapes.
     */
    public static String toJSONString(Object obj) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(obj);
    }

    /**
     * Parses a JSON object text; null, empty or malformed text gives an empty object, so optString
     * on it returns "".
     */
    public static JSONObject string2JSON(String str) {
        if (str != null) {
            try {
                return new JSONObject(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    /**
     * Shows a message box with one "确定" button that just closes it. Nothing is shown once the
     * activity is finishing.
     */
    public static void showDialog(Activity context, String strTitle, String strText, int icon) {
        if (context == null || context.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setIcon(icon)
                .setTitle(strTitle)
                .setMessage(strText)
                .setPositiveButton("确定", null)
                .show();
    }
}
