/*
 * Contract for writing content into a supplied OutputStream; writing may throw IOException.
 */
package app.cache;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWriter {
  void writeTo(OutputStream outputStream) throws IOException;
}
