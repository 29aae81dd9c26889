/*
 * A Volley request that POSTs a map of form parameters and expects a JSON array back. Volley calls
 * getParams to build the body and parseNetworkResponse to turn the reply bytes into a JSONArray or
 * a ParseError. Only a successful array reaches deliverResponse and the listener; a failure goes
 * to the error listener given to the constructor.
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

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayPostRequest extends Request<JSONArray> {
    private Response.Listener<JSONArray> mListener;
    private Map<String, String> mParam;

    public JsonArrayPostRequest(String url,
                                Response.Listener<JSONArray> listener, Response.ErrorListener errorListener, Map param) {
        super(Method.POST, url, errorListener);
        mListener = listener;
        mParam = param;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley form-encodes this map as the POST body. The untyped Map passed to the constructor
        // is returned as is.
        return mParam;
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        Response<JSONArray> rsp;
        try{
            // The bytes are decoded with the charset taken from the response headers before JSON
            // parsing.
            String jsonString = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            rsp = Response.success(
                    new JSONArray(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset and a body that is not a JSON array both become a ParseError,
            // so the caller sees either case only through the error listener.
            rsp = Response.error(new ParseError(e));
        } catch (JSONException je) {
            rsp = Response.error(new ParseError(je));
        }
        return rsp;
    }

    @Override
    protected void deliverResponse(JSONArray response) {
        mListener.onResponse(response);
    }
}
