/*
 * Declares a sized source that opens an InputStream, possibly throwing IOException.
 */
package app.source;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    long size();
    InputStream openStream() throws IOException;
}
