package co.renrorio.mckesson.data.exception;

import com.google.gson.annotations.SerializedName;

/**
 * An OAuth2 error (the login's token grant), parsed by Gson from the error body:
 * {"error": "invalid_grant", "error_description": "..."}.
 */
public class OAuthException extends RuntimeException {

    @SerializedName("error")
    private String error;

    @SerializedName("error_description")
    private String errorDescription;

    public OAuthException() {
    }

    public String getError() {
        return error;
    }

    @Override
    public String getMessage() {
        return errorDescription != null ? errorDescription : error;
    }
}
