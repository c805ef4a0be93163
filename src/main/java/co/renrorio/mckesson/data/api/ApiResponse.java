/*
 * Gson fills success and body from the answer; a reply without "success" keeps the default false,
 * so hasFailed() reports it as failed.
 */
package co.renrorio.mckesson.data.api;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the API's answers: {"success": true|false, "body": ...}.
 */
public class ApiResponse<T> {

    @SerializedName("success")
    private boolean success;

    @SerializedName("body")
    private T body;

    public ApiResponse() {
    }

    /**
     * Builds an answer that already counts as succeeded, with hasFailed() false.
     */
    public ApiResponse(T body) {
        this.success = true;
        this.body = body;
    }

    public T getBody() {
        return body;
    }

    public boolean hasFailed() {
        return !success;
    }
}
