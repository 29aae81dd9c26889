/*
 * A Volley POST request that sends a map of form fields and parses the reply as one JSON object.
 * The listener and parameters are stored at construction. Volley later reads the parameters as the
 * body, decodes and parses the response, and hands a parsed object to the listener or any failure
 * to the error listener.
 */
package riau.dpkh.BangNak.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectPostRequest extends Request<JSONObject> {
    private Response.Listener<JSONObject> mListener;
    private Map<String, String> mParam;

    public JsonObjectPostRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, Map param) {
        super(Request.Method.POST, url, errorListener);
        mListener = listener;
        mParam = param;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley encodes these pairs as the form body of the POST.
        return mParam;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> rsp;
        try {
            // The response headers' charset decides how the raw bytes become text.
            String jsonString = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // Cache headers from the same response are attached, so Volley can cache this parsed
            // object.
            rsp = Response.success(
                    new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            rsp = Response.error(new ParseError(e));
        } catch (JSONException je) {
            // A reply that parses as a JSON array or plain text still fails here, because a
            // JSONObject is required.
            rsp = Response.error(new ParseError(je));
        }
        return rsp;
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        mListener.onResponse(response);
    }
}
