/*
 * Carries a raw byte array together with the width and height it describes.
 */
package app.click.listener;

public class FrameData {
    public byte[] data;
    public int width;
    public int height;

    public FrameData(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

}
