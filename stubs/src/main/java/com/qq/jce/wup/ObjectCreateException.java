// Stand-in for the maker's WUP library (not served): written from this app's callers only.
package com.qq.jce.wup;

/** A stored value couldn't be turned back into an object (unknown type, or bad bytes). */
public class ObjectCreateException extends RuntimeException {
    public ObjectCreateException(Throwable cause) {
        super(cause);
    }
}
