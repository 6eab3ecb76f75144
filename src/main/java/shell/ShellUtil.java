package shell;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Runs a shell command and returns what it printed.
 */
public final class ShellUtil {

    /**
     * Returns the command's output, or "" when it can't run. A command still running after
     * timeoutMillis is stopped, and what it printed so far is returned.
     */
    public static String runCommand(String command, long timeoutMillis) {
        Process process = null;
        try {
            process = new ProcessBuilder("sh", "-c", command).redirectErrorStream(true).start();
            final InputStream in = process.getInputStream();
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            Thread reader = new Thread(() -> {
                byte[] buffer = new byte[4096];
                int n;
                try {
                    while ((n = in.read(buffer)) > 0) {
                        synchronized (out) {
                            out.write(buffer, 0, n);
                        }
                    }
                } catch (Exception ignored) {
                }
            });
            reader.start();
            process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS);
            process.destroy();
            reader.join(100);
            synchronized (out) {
                return out.toString();
            }
        } catch (Exception e) {
            if (process != null) {
                process.destroy();
            }
            return "";
        }
    }
}
