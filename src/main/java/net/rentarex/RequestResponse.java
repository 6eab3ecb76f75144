/*
 * Pairs a request with its reply so SenderThread can pass both through one handler message.
 */
package net.rentarex;

public class RequestResponse {

    public Request2 request;
    public Response2 response;

    public RequestResponse(Request2 request, Response2 response) {
        this.request = request;
        this.response = response;
    }

    public Request2 getRequest() {
        return request;
    }

    public Response2 getResponse() {
        return response;
    }
}
