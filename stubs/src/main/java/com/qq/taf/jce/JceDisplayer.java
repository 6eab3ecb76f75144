// Stand-in for the maker's TAF/JCE library (not served): written from this app's callers only.
package com.qq.taf.jce;

/**
 * Appends a struct's fields as text: display() one "name: value" line each, indented by level;
 * displaySimple() the bare values, with "|" after each one that asks for a separator.
 */
public class JceDisplayer {

    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    private void line(String fieldName, String value) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (fieldName != null) {
            sb.append(fieldName).append(": ");
        }
        sb.append(value).append('\n');
    }

    private static String text(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }

    public JceDisplayer display(byte[] value, String fieldName) {
        line(fieldName, text(value));
        return this;
    }

    public JceDisplayer display(String value, String fieldName) {
        line(fieldName, String.valueOf(value));
        return this;
    }

    public JceDisplayer displaySimple(byte[] value, boolean bSep) {
        sb.append(text(value));
        if (bSep) {
            sb.append('|');
        }
        return this;
    }

    public JceDisplayer displaySimple(String value, boolean bSep) {
        sb.append(value);
        if (bSep) {
            sb.append('|');
        }
        return this;
    }
}
