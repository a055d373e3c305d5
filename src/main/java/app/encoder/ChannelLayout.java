/*
 * Lists the audio channel positions, from mono and stereo pairs through surround, center and LFE
 * channels.
 */
package app.encoder;

public enum ChannelLayout {
    MONO,
    STEREO_LEFT,
    STEREO_RIGHT,
    LEFT_TOTAL,
    RIGHT_TOTAL,
    FRONT_LEFT,
    FRONT_RIGHT,
    CENTER,
    LFE,
    REAR_LEFT,
    REAR_RIGHT,
    FRONT_CENTER_LEFT,
    FRONT_CENTER_RIGHT,
    REAR_CENTER,
    SIDE_LEFT,
    SIDE_RIGHT;
}
