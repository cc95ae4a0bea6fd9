/*
 * Turns server calls into typed results for subclasses. Each post or get helper takes a map built
 * by initMap and sends it through requestPost or request, which are POST and GET through
 * HttpHelper with headers from initHeaders. The raw text then passes through
 * MyJSUtil.checkResponse, and the helper strips an optional error-code marker. After that it
 * either records text marked as an error or parses JSON. On failure a helper returns null and
 * leaves the reason in the shared errorMessage and errorCode fields, which callers read right
 * after the call.
 */
package com.ys56.saas.model;

import com.orhanobut.logger.Logger;
import com.ys56.lib.net.Http.HttpCallBack;
import com.ys56.lib.net.Http.HttpHelper;
import com.ys56.lib.net.ResponseErrorInfo;
import com.ys56.lib.utils.JsonParserUtil;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.utils.MyJSUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseModel implements IBaseModel {
    /**
     * Latest failure reason set by any helper. No helper clears it on success, so it is only
     * meaningful right after a null result, and it stays null until some failure sets it.
     */
    public String errorMessage;
    /**
     * Filled only when the checked response carries the #;;;;# marker with a number after it.
     * Otherwise it keeps its earlier value, starting at 0.
     */
    public int errorCode;

    /**
     * Expects a ResponseErrorInfo envelope. Code 200 means success and its msg is read as a
     * boolean; any other nonzero code puts msg in errorMessage; a null parse or code 0 counts as
     * unparsable. Every failure returns null, so null and false mean different things.
     */
    protected Boolean post(Map<String, Object> params) {
        Boolean bo = null;
        String jsonStr = requestPost(params);
        String jsStr = MyJSUtil.checkResponse(jsonStr);
        // Text after the marker is the error code and text before it is the body, e.g.
        // "body#;;;;#401" sets errorCode to 401 and keeps "body". If nothing follows the marker,
        // split drops the empty tail, index 1 throws, and the catch leaves errorCode unchanged.
        if (jsStr.contains("#;;;;#")) {
            try {
                errorCode = Integer.parseInt(jsStr.split("#;;;;#")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsStr = jsStr.split("#;;;;#")[0];
        }
        // Text holding this marker is an error message, not JSON. Every marker is removed and the
        // rest is stored, e.g. "Timeout&;;;;&" becomes "Timeout", and the method returns null.
        if (jsStr.contains("&;;;;&")) {
            errorMessage = jsStr.replace("&;;;;&", "");
        } else {
            ResponseErrorInfo result = JsonParserUtil.parseObject(jsStr, ResponseErrorInfo.class);
            if (result == null || result.getCode() == 0) {
                errorMessage = "数据无法解析！";
                Logger.e(errorMessage);
            } else if (result.getCode() != 200) {
                errorMessage = result.getMsg();
            } else {
                try {
                    // parseBoolean gives true only for "true" in any letter case; any other msg,
                    // including null, gives false.
                    bo = Boolean.parseBoolean(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage = "数据无法解析！";
                    return bo;
                }
            }
        }
        return bo;
    }

    /**
     * Same envelope handling as post, but on code 200 it returns msg unchanged, and that msg may
     * itself be null.
     */
    protected String postString(Map<String, Object> params) {
        String res = null;
        String jsonStr = requestPost(params);
        String jsStr = MyJSUtil.checkResponse(jsonStr);
        if (jsStr.contains("#;;;;#")) {
            try {
                errorCode = Integer.parseInt(jsStr.split("#;;;;#")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsStr = jsStr.split("#;;;;#")[0];
        }
        if (jsStr.contains("&;;;;&")) {
            errorMessage = jsStr.replace("&;;;;&", "");
        } else {
            ResponseErrorInfo result = JsonParserUtil.parseObject(jsStr, ResponseErrorInfo.class);
            if (result == null || result.getCode() == 0) {
                errorMessage = "数据无法解析！";
                Logger.e(errorMessage);
            } else if (result.getCode() != 200) {
                errorMessage = result.getMsg();
            } else {
                res = result.getMsg();
            }
        }
        return res;
    }

    /**
     * Parses the body straight into classOfT with no envelope or code check; only a null parse
     * counts as failure.
     */
    protected <T> T postObject(Map<String, Object> params, Class<T> classOfT) {
        T res = null;
        String jsonStr = requestPost(params);
        String jsStr = MyJSUtil.checkResponse(jsonStr);
        if (jsStr.contains("#;;;;#")) {
            try {
                errorCode = Integer.parseInt(jsStr.split("#;;;;#")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsStr = jsStr.split("#;;;;#")[0];
        }
        if (jsStr.contains("&;;;;&")) {
            errorMessage = jsStr.replace("&;;;;&", "");
        } else {
            res = JsonParserUtil.parseObject(jsStr, classOfT);
            if (res == null) {
                errorMessage = "数据无法解析！";
                Logger.e(errorMessage);
            }
        }
        return res;
    }

    /**
     * Like postObject but parses a JSON array into a list of classOfT. Only a null list is a
     * failure, so a non-null empty list is returned as a success.
     */
    protected <T> List<T> postArray(Map<String, Object> params, Class<T> classOfT) {
        List<T> lst = null;
        String jsonStr = requestPost(params);
        String jsStr = MyJSUtil.checkResponse(jsonStr);
        if (jsStr.contains("#;;;;#")) {
            try {
                errorCode = Integer.parseInt(jsStr.split("#;;;;#")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsStr = jsStr.split("#;;;;#")[0];
        }
        if (jsStr.contains("&;;;;&")) {
            errorMessage = jsStr.replace("&;;;;&", "");
        } else {
            lst = JsonParserUtil.parseArray(jsStr, classOfT);
            if (lst == null) {
                errorMessage = "数据无法解析！";
                Logger.e(errorMessage);
            }
        }
        return lst;
    }

    /**
     * GET counterpart of post: same marker and envelope handling, with the request sent through
     * request instead of requestPost.
     */
    protected Boolean get(Map<String, Object> params) {
        Boolean bo = null;
        String jsonStr = request(params);
        String jsStr = MyJSUtil.checkResponse(jsonStr);
        if (jsStr.contains("#;;;;#")) {
            try {
                errorCode = Integer.parseInt(jsStr.split("#;;;;#")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsStr = jsStr.split("#;;;;#")[0];
        }
        if (jsStr.contains("&;;;;&")) {
            errorMessage = jsStr.replace("&;;;;&", "");
        } else {
            ResponseErrorInfo result = JsonParserUtil.parseObject(jsStr, ResponseErrorInfo.class);
            if (result == null || result.getCode() == 0) {
                errorMessage = "数据无法解析！";
                Logger.e(errorMessage);
            } else if (result.getCode() != 200) {
                errorMessage = result.getMsg();
            } else {
                try {
                    bo = Boolean.parseBoolean(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage = "数据无法解析！";
                    return bo;
                }
            }
        }
        return bo;
    }
    /**
     * Differs from postString in also accepting bodies that are not JSON.
     */
    protected String getString(Map<String, Object> params) {
        String res = null;
        String jsonStr = request(params);
        String jsStr = MyJSUtil.checkResponse(jsonStr);
        if (jsStr.contains("#;;;;#")) {
            try {
                errorCode = Integer.parseInt(jsStr.split("#;;;;#")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsStr = jsStr.split("#;;;;#")[0];
        }
        if (jsStr.contains("&;;;;&")) {
            errorMessage = jsStr.replace("&;;;;&", "");
        } else {
            ResponseErrorInfo result;
            // Text with no { is taken as a plain success value: it is wrapped as code 200 with the
            // text as msg, so a body "OK" returns "OK". Text containing { anywhere goes to the
            // JSON parser.
            if (jsStr.contains("{"))
                result = JsonParserUtil.parseObject(jsStr, ResponseErrorInfo.class);
            else {
                result = new ResponseErrorInfo();
                result.setCode(200);
                result.setMsg(jsStr);
            }
            // Only the JSON path can reach this check with a null or code 0, because the
            // plain-text path always sets code 200.
            if (result == null || result.getCode() == 0) {
                errorMessage = "数据无法解析！";
                Logger.e(errorMessage);
            } else if (result.getCode() != 200) {
                errorMessage = result.getMsg();
            } else {
                res = result.getMsg();
            }
        }
        return res;
    }
    /**
     * GET counterpart of postObject.
     */
    protected <T> T getObject(Map<String, Object> params, Class<T> classOfT) {
        T res = null;
        String jsonStr = request(params);
        String jsStr = MyJSUtil.checkResponse(jsonStr);
        if (jsStr.contains("#;;;;#")) {
            try {
                errorCode = Integer.parseInt(jsStr.split("#;;;;#")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsStr = jsStr.split("#;;;;#")[0];
        }
        if (jsStr.contains("&;;;;&")) {
            errorMessage = jsStr.replace("&;;;;&", "");
        } else {
            res = JsonParserUtil.parseObject(jsStr, classOfT);
            if (res == null) {
                errorMessage = "数据无法解析！";
                Logger.e(errorMessage);
            }
        }
        return res;
    }

    /**
     * GET counterpart of postArray.
     */
    protected <T> List<T> getArray(Map<String, Object> params, Class<T> classOfT) {
        List<T> lst = null;
        String jsonStr = request(params);
        String jsStr = MyJSUtil.checkResponse(jsonStr);
        if (jsStr.contains("#;;;;#")) {
            try {
                errorCode = Integer.parseInt(jsStr.split("#;;;;#")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsStr = jsStr.split("#;;;;#")[0];
        }
        if (jsStr.contains("&;;;;&")) {
            errorMessage = jsStr.replace("&;;;;&", "");
        } else {
            lst = JsonParserUtil.parseArray(jsStr, classOfT);
            if (lst == null) {
                errorMessage = "数据无法解析！";
                Logger.e(errorMessage);
            }
        }
        return lst;
    }

    /**
     * Starts every parameter map by putting the url under the key "url". request and requestPost
     * read that key and remove it before sending, so after one call the map no longer holds the
     * url.
     */
    protected Map<String, Object> initMap(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        return map;
    }

    /**
     * User-Agent is always sent. The enterprise and user-code headers are added only when
     * UserCacheManager holds user info, so calls made before that carry only the User-Agent.
     */
    private Map<String, String> initHeaders() {
        Map<String, String> headMap = new HashMap<>();

        headMap.put("User-Agent", GlobalVariable.getAPIUserAgent());

        if (UserCacheManager.getInstance().getUserInfo() != null) {
            headMap.put("YSWL_SAAS_EnterpriseID", UserCacheManager.getInstance().getUserInfo().getEnterpriseStr());
            headMap.put("YSWL_SAAS_UserName", UserCacheManager.getInstance().getUserInfo().getUserCode());
        }
        return headMap;
    }

    /**
     * Sends params as a GET. The one-slot array lets the anonymous callback hand its string back.
     * It is read right after sendGet returns, so it holds a reply only if a callback has run by
     * then, and is null otherwise.
     */
    private String request(final Map<String, Object> params) {
        final String[] jsonStr = new String[1];
        String url = (String) params.get("url");
        // Taking the url out means only the remaining entries are passed to sendGet as parameters.
        params.remove("url");

        HttpHelper.sendGet(url, params, initHeaders(), new HttpCallBack() {
            @Override
            public void onResponse(String response) {
                jsonStr[0] = response;
                Logger.i("response == " + response);
            }

            @Override
            public void ErrorListener(String errorMessage, int errorCode) {
                // On failure the error text stands in for the body, so it goes through the same
                // checkResponse and marker parsing as a real reply.
                jsonStr[0] = errorMessage;
                Logger.e("errorMessage == " + errorMessage);
            }
        });
        return jsonStr[0];
    }

    /**
     * POST counterpart of request. It uses the same one-slot hand-back, and the callback must run
     * before sendPost returns for the result to be seen.
     */
    private String requestPost(final Map<String, Object> params) {
        final String[] jsonStr = new String[1];
        String url = (String) params.get("url");
        params.remove("url");

        HttpHelper.sendPost(url, params, initHeaders(), new HttpCallBack() {
            @Override
            public void onResponse(String response) {
                jsonStr[0] = response;
                Logger.i("response == " + response);
            }

            @Override
            public void ErrorListener(String errorMessage, int errorCode) {
                jsonStr[0] = errorMessage;
                Logger.e("errorMessage == " + errorMessage);
            }
        });

        return jsonStr[0];
    }
}
