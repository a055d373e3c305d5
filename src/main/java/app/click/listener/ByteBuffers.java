/*
 * Holds one process-wide byte array in a static field, null until some code assigns it.
 */
package app.click.listener;

public class ByteBuffers {
    public static byte[] buffer = null;
}
