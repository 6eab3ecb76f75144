/*
 * Holds a named stream's size, scale and float matrix.
 */
package app.model;

public class StreamInfo {
    public String name;
    public int width;
    public int height;
    public float scale;
    public float[] matrix;
}
