/*
 * Wraps Gson and org.json so callers can convert between JSON text, objects, maps and lists
 * without handling exceptions. Most methods catch parse errors, log them and return a default
 * instead: null for the Gson object conversions, and an empty string, -1, or a fresh empty
 * JSONObject or JSONArray for the accessors. The key accessors share canParse as their guard, so a
 * null object or an empty key skips the lookup and returns the default. jsonToMap, json2Map,
 * obj2Json and fromJson let their exceptions reach the caller instead.
 */
package com.renvolia.shareguide.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对GSON的封装
 *
 */
public class JsonUtils {
    /**
     * Shared by getGson, obj2JsonStr, json2Obj and isGoodJson. The other methods build their own
     * Gson on each call.
     */
    private static Gson gson = new Gson();

    /**
     * 返回Gson实例
     */
    public static Gson getGson() {
        return gson;
    }

    /**
     * 对象变为json字符串
     */
    public static <T> String obj2JsonStr(T target, String defalt) {
        // If serialization throws, defalt is returned unchanged; for example, obj2JsonStr(x, "{}")
        // yields "{}".
        String result = defalt;
        try {
            result = gson.toJson(target);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("json解析异常" + target , e.getMessage());
        }
        return result;
    }

    /**
     * 获取对象
     */
    public static <T> T json2Obj(String ret, Class<T> clazz) {
        T s = null;
        try {
            // Only JsonSyntaxException is caught, so other Gson failures propagate, whereas
            // json2Object below catches every Exception. A null or empty ret gives null from Gson
            // without an exception.
            s = gson.fromJson(ret, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            LogUtils.e("json解析异常" + ret, e.getMessage());
        }
        return s;
    }
    /**
     * @param jsonData 为json格式的数据字符串
     * @param cl       为所需要处理的数据实体类的class
     * @param <T>
     * @return 返回实体类数据
     */
    public static <T> T json2Object(String jsonData, Class<T> cl) {
        Gson gson = new Gson();
        T bean = null;
        try {
            bean = gson.fromJson(jsonData, cl);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("json解析异常" + jsonData,e.getMessage());
        }
        return bean;
    }

    /**
     * 获取字符串数据
     */
    public static String getString(JSONObject jsonObj, String key) {
        // A missing key, a null object or an empty key all give "".
        return getString(jsonObj, key, "");
    }
    /**
     * 获取字符串数据
     */
    public static String getString(JSONObject jsonObj, String key, String defValue) {
        String result = defValue;
        // A missing key makes getString throw, and that exception is logged and leaves defValue.
        if (canParse(jsonObj, key)) {
            try {
                result = jsonObj.getString(key);
            } catch (JSONException e) {
                LogUtils.e("json解析异常" + jsonObj,e.getMessage());
            }
        }
        return result;
    }

    /**
     * 获取int类型数据
     */
    public static int getInt(JSONObject jsonObj, String key) {
        // The -1 default cannot be told apart from a stored -1.
        return getInt(jsonObj, key, -1);
    }
    /**
     * 获取int类型数据
     */
    public static int getInt(JSONObject jsonObj, String key, int defValue) {
        int result = defValue;
        if (canParse(jsonObj, key)) {
            try {
                result = jsonObj.getInt(key);
            } catch (JSONException e) {
                LogUtils.e("getInt", e.getMessage());
            }
        }
        return result;
    }

    /**
     * 获取long类型数据
     */
    public static long getLong(JSONObject jsonObj, String key) {
        return getLong(jsonObj, key, -1L);
    }

    /**
     * 获取long类型数据
     */
    public static long getLong(JSONObject jsonObj, String key, long defValue) {
        long result = defValue;
        if (canParse(jsonObj, key)) {
            try {
                result = jsonObj.getLong(key);
            } catch (JSONException e) {
                LogUtils.e("getInt=", e.getMessage());
            }
        }
        return result;
    }

    /**
     * 获取jsonObject对象
     */
    public static JSONObject getJSONObject(JSONArray jsonArr, int idx) {
        // Each call gets a fresh empty JSONObject, so a caller that adds to the default does not
        // affect other calls.
        return getJSONObject(jsonArr, idx, new JSONObject());
    }

    /**
     * 获取jsonObject对象
     */
    public static JSONObject getJSONObject(JSONArray jsonArr, int idx, JSONObject defValue) {
        JSONObject result = defValue;
        // Only a null or empty array is screened out here. An index out of range, or an element
        // that is not an object, throws JSONException and leaves defValue.
        if (jsonArr != null && jsonArr.length() > 0) {
            try {
                result = jsonArr.getJSONObject(idx);
            } catch (JSONException e) {
                LogUtils.e("getJSONObject=", e.getMessage());
            }
        }
        return result;
    }

    /**
     * 获取jsonObject对象
     */
    public static JSONObject getJSONObject(JSONObject jsonObj, String key) {
        return getJSONObject(jsonObj, key, new JSONObject());
    }

    /**
     * 获取jsonObject对象
     */
    public static JSONObject getJSONObject(JSONObject jsonObj, String key, JSONObject defValue) {
        JSONObject result = defValue;
        if (canParse(jsonObj, key)) {
            try {
                result = jsonObj.getJSONObject(key);
            } catch (JSONException e) {
                LogUtils.e("getJSONObject=", e.getMessage());
            }
        }
        return result;
    }

    /**
     * 获取jsonArray对象，默认为空的jsonArray
     */
    public static JSONArray getJSONArray(JSONObject jsonObj, String key) {
        return getJSONArray(jsonObj, key, new JSONArray());
    }

    /**
     * 获取jsonArray对象
     */
    public static JSONArray getJSONArray(JSONObject jsonObj, String key, JSONArray defValue) {
        JSONArray result = defValue;
        if (canParse(jsonObj, key)) {
            try {
                result = jsonObj.getJSONArray(key);
            } catch (JSONException e) {
                LogUtils.e("getJSONArray=", e.getMessage());
            }
        }
        return result;
    }

    /**
     * 将String 转换成 jsonObject
     *
     * @param jstr
     * @return
     */
    public static JSONObject getJSONObject(String jstr) {
        return getJSONObject(jstr, new JSONObject());
    }

    public static JSONObject getJSONObject(String jstr, JSONObject defValue) {
        JSONObject jsonObject = defValue;
        try {
            // Any exception, including one from malformed or null text, leaves defValue, whereas
            // getJSONArray(String, JSONArray) below catches only JSONException.
            jsonObject = new JSONObject((jstr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 将String 转换成 jsonArray
     *
     * @param jstr
     * @return
     */
    public static JSONArray getJSONArray(String jstr) {
        return getJSONArray(jstr, new JSONArray());
    }

    public static JSONArray getJSONArray(String jstr, JSONArray defaultValue) {
        JSONArray jsonArray = defaultValue;
        try {
            jsonArray = new JSONArray(jstr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * 判断对象不为null且key不为空
     */
    private static boolean canParse(JSONObject jsonObj, String key) {
        // Checks only the arguments, not whether the key is present in jsonObj.
        return (jsonObj != null && !TextUtils.isEmpty(key));
    }

    /**
     * 将jsonArray转换为实体类集合
     *
     * @param jsonArray
     * @param cl
     * @param <T>
     * @return
     */
    public static <T> List<T> parseJsonArray2List(JSONArray jsonArray,
                                                  Class<T> cl) {
        List<T> ret = new ArrayList<T>();
        if (jsonArray == null) return ret;
        for (int i = 0; i < jsonArray.length(); ++i) {
            // The null default means elements that are not JSON objects come back as null and are
            // skipped, so the list can be shorter than the array.
            JSONObject item = getJSONObject(jsonArray, i, null);
            if (item != null) {
                // Each element is turned back into a string and passed through json2Obj. If that
                // fails, the list gets a null entry rather than losing the slot.
                ret.add(json2Obj(item.toString(), cl));
            }
        }
        return ret;
    }

    /**
     * 将json数组转换为int 集合
     *
     * @param
     * @return
     */
    public static List<Integer> parseJsonArray2IntegerList(JSONArray jsonArray) {
        List<Integer> ret = new ArrayList<>();
        if (jsonArray == null) return ret;
        for (int i = 0; i < jsonArray.length(); ++i) {
            // Elements that are not ints become 0, so the list always has the array's length; for
            // example, [1, "x", 3] gives [1, 0, 3].
            int item = 0;
            try {
                item = jsonArray.getInt(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ret.add(item);
        }
        return ret;
    }


    /**
     * 给jsnobject赋值
     */
    public static void putValue(JSONObject jsonObject, String key, Object value) {
        try {
            // Errors from put are printed and ignored, so the caller gets no signal that the value
            // was not stored.
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将json化为map对象
     */
    public static Map<String, Object> jsonToMap(String mJsonStr) throws JSONException {

        JSONObject json = new JSONObject(mJsonStr);
        Map<String, Object> map = new HashMap<>();
        Iterator iter = json.keys();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            // Values keep their org.json types, so nested objects and arrays stay JSONObject and
            // JSONArray instances. Invalid text throws JSONException to the caller.
            map.put(key, json.get(key));
        }
        return map;
    }

    /**
     * 将json串转换为map对象
     *
     * @param jsonstr
     * @return
     * @throws JSONException
     */
    public static Map<String, String> json2Map(String jsonstr) throws JSONException {

        JSONObject json = new JSONObject(jsonstr);
        Map<String, String> map = new HashMap<>();
        Iterator iter = json.keys();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            // Every value is turned into its toString form; for example, {"n":1,"o":{"a":2}} maps
            // n to "1" and o to the nested object's JSON text.
            map.put(key, json.get(key).toString());
        }
        return map;
    }

    /**
     * 将map对象转换为json
     *
     * @param map
     * @return
     * @throws JSONException
     */
    public static String map2Json(Map<String, String> map) throws JSONException {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);
        return jsonStr;
    }

    /**
     * 将map对象转换为json
     *
     * @param map
     * @return
     */
    public static String objMap2Json(Map<String, Object> map) {
        Gson gson = new Gson();
        String jsonStr = "";
        try {
            // On a serialization error the empty string is returned instead of throwing.
            jsonStr = gson.toJson(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * 将对象转换为json字符串
     *
     * @param t
     * @return
     */
    public static String obj2Json(Object t) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(t);
        return jsonStr;
    }

    /**
     * 按指定的Type将json转换为对象（可用于泛型嵌套的bean）
     */
    public static <T> T fromJson(String json, Type clazz) {
        // Takes a Type rather than a Class so that generic targets such as List<Bean> can be
        // built, typically from a Gson TypeToken. Parse errors propagate to the caller.
        Gson gson = new Gson();
        return gson.fromJson(json, clazz);
    }

    /**
     * 判断数据是否是json格式
     *
     * @param content
     * @return
     */
    public static boolean isGoodJson(String content) {
        try {
            JsonReader reader = new JsonReader(new StringReader(content));
            gson.getAdapter(JsonElement.class).read(reader);
            // The reader must be at the end of the document after one element, so trailing content
            // makes the check false. For example, "{}" gives true.
            return reader.peek() == JsonToken.END_DOCUMENT;
        } catch (JsonParseException localJsonParseException) {
        } catch (IOException localIOException) {
        }
        // Malformed or empty text reaches this line through the caught exceptions and yields
        // false.
        return false;
    }
}
