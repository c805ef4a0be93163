/*
 * Gson fills the three fields from an error body through the no-arg constructor; the other
 * constructor builds an error in code with a code and message but no messages list.
 */
package co.renrorio.mckesson.data.exception;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An API error, parsed by Gson from the error body:
 * {"code": "404.3", "message": "...", "messages": [{"message": "..."}]}.
 */
public class ApiResponseException extends RuntimeException {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("messages")
    private List<ApiResponseInnerException> messages;

    public ApiResponseException() {
    }

    public ApiResponseException(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the parsed field, not Throwable's own message, which stays null since no constructor
     * passes one to super; a body without "message" gives null.
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Null when the body had no "messages" array.
     */
    public List<ApiResponseInnerException> getMessages() {
        return messages;
    }
}
