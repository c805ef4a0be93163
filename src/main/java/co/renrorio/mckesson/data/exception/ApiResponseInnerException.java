/*
 * Gson builds one of these for each item of an error body's "messages" array.
 */
package co.renrorio.mckesson.data.exception;

import com.google.gson.annotations.SerializedName;

/**
 * One detail of an API error: {"message": "..."}.
 */
public class ApiResponseInnerException extends RuntimeException {

    @SerializedName("message")
    private String message;

    public ApiResponseInnerException() {
    }

    /**
     * Returns the parsed "message" field, null if the item had none.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
