// Stand-in for the maker's TAF/JCE library (not served): written from this app's callers only.
package com.qq.taf.jce;

/** Thrown when a value can't be written: a null, a tag above 255, or a type JCE has no form for. */
public class JceEncodeException extends RuntimeException {
    public JceEncodeException(String message) {
        super(message);
    }
}
