package net.rentarex;

/**
 * Pairs a request with its error code and message so they travel in one Message obj.
 */
public class RequestError {

    public Request2 request;
    public int code;
    public String message;

    public RequestError(Request2 request, int code, String message) {
        this.request = request;
        this.code = code;
        this.message = message;
    }

    public Request2 getRequest() {
        return request;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
