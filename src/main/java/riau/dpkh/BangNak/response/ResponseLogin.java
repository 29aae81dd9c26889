package riau.dpkh.BangNak.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import riau.dpkh.BangNak.model.User;

/**
 * Reply of login.php: the service's message and, when the login is accepted, the user.
 */
public class ResponseLogin {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("user")
    @Expose
    private User user;

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }
}
