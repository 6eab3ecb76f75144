// Stand-in for the maker's TAF/JCE library (not served): written from this app's callers only.
package com.qq.taf.jce;

/** Thrown when bytes can't be read as the struct asks: a required tag is missing, or a type differs. */
public class JceDecodeException extends RuntimeException {
    public JceDecodeException(String message) {
        super(message);
    }
}
