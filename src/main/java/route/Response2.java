/*
 * Value object carrying a status, a message, an Intent payload and request and result codes, built
 * through a nested Builder. builder(status) starts one with the required status and the set
 * methods chain. build then passes the builder to the constructor, which copies each field through
 * its getter. The fields stay public and mutable after construction.
 */
package route;

import android.content.Intent;

public class Response2 {
    public int status;
    public String message;
    public Intent data;
    public int requestCode;
    public int resultCode;

    public Response2(Builder builder) {
        this.status = builder.getStatus();
        this.message = builder.getMessage();
        this.data = builder.getData();
        this.requestCode = builder.getRequestCode();
        this.resultCode = builder.getResultCode();
    }

    /**
     * Status is the only value the builder requires. When not set, requestCode and resultCode
     * default to 0 and data to null.
     */
    public static Builder builder(int status) {
        return new Builder(status);
    }

    /**
     * Renders every field; an empty build gives Response{status=0, message='null', data=null,
     * requestCode=0, resultCode=0}.
     */
    @Override
    public String toString() {
        return "Response{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", requestCode=" + requestCode +
                ", resultCode=" + resultCode +
                '}';
    }

    public static class Builder {
        public String message;
        public Intent data;
        public int requestCode;
        public int resultCode;
        public int status;

        public Builder(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public Intent getData() {
            return data;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public int getResultCode() {
            return resultCode;
        }

        public Response2 build() {
            return new Response2(this);
        }

        public Builder setData(Intent data) {
            this.data = data;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setResultCode(int resultCode) {
            this.resultCode = resultCode;
            return this;
        }
    }
}
