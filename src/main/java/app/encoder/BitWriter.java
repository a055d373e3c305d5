/*
 * Packs values most significant bit first into the 32-bit word pending and writes each full word
 * to the buffer in big-endian order. bitCount counts the bits used in pending. The caller must
 * call flush after the last write, or up to 31 buffered bits never reach the buffer.
 */
package app.encoder;

import java.nio.ByteBuffer;

public class BitWriter {

    public final ByteBuffer buffer;
    public int bitCount;
    public int pending;
    public final int startPosition;

    public BitWriter(ByteBuffer buffer) {
        this.buffer = buffer;
        this.startPosition = buffer.position();
    }

    public BitWriter(ByteBuffer buffer, int bitCount, int pending, int startPosition) {
        this.buffer = buffer;
        this.bitCount = bitCount;
        this.pending = pending;
        this.startPosition = startPosition;
    }

    public void flush() {
        // Rounds up to whole bytes. Example: 13 buffered bits gives 2 bytes.
        int leftBytes = (bitCount + 7) >> 3;
        for (int i = 0; i < leftBytes; i++) {
            buffer.put((byte) (pending >>> 24));
            pending <<= 8;
        }
    }

    public final void writeInt(int val) {
        buffer.put((byte) (val >>> 24));
        buffer.put((byte) (val >> 16));
        buffer.put((byte) (val >> 8));
        buffer.put((byte) val);
    }


    public final void writeBits(int val, int count) {
        if (count > 32)
            throw new IllegalArgumentException("Max 32 bit to write");
        if (count == 0) {
            return;
        }

        // Keeps the low count bits. With count 32 the shift is 0, so every bit is kept.
        val = val & (0xffffffff >>> (32 - count));
        int spaceInCurInt = 32 - bitCount;

        if (spaceInCurInt >= count) {
            // Example: bitCount 10 and count 5 shifts val left by 17, filling bits 21 to 17.
            pending = pending | (val << (spaceInCurInt - count));
            bitCount += count;
            if (bitCount == 32) {
                writeInt(pending);
                bitCount = 0;
                pending = 0;
            }

        } else {
            //split in two
            int remaining = count - spaceInCurInt;
            // Example: bitCount 28 and count 6 gives space 4 and remaining 2. The top 4 bits
            // complete the word that is written, and the low 2 bits start the next word.
            pending = pending | (val >>> remaining);
            writeInt(pending);
            pending = val << (32 - remaining);
            bitCount = remaining;

        }
    }

    public void writeBit(int val) {
        // val is not masked, so it must be 0 or 1.
        pending = pending | (val << (32 - bitCount - 1));
        bitCount++;
        if (bitCount == 32) {
            writeInt(pending);
            bitCount = 0;
            pending = 0;
        }
    }
}
