/*
 * Stand-in for the maker's web view common library (com.tencent.webview.common).
 */
package com.tencent.webview.common;

/**
 * Thrown when the container meets a web view it cannot drive.
 */
public class KaraWebviewException extends RuntimeException {
    public KaraWebviewException(String message) {
        super(message);
    }
}
