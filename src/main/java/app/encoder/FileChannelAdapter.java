/*
 * Wraps a FileChannel so it can be passed wherever a plain byte channel is expected, sending each
 * read, write, open check and close straight to the wrapped channel with no buffering or state of
 * its own.
 */
package app.encoder;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.nio.channels.Channel;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public class FileChannelAdapter implements ByteChannel, Channel, Closeable, ReadableByteChannel, WritableByteChannel {
    /**
     * Being public, it gives callers position, size and other FileChannel operations that the byte
     * channel interfaces lack; closing the adapter closes this channel.
     */
    public final FileChannel channel;

    public FileChannelAdapter(FileChannel fileChannel) {
        this.channel = fileChannel;
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }

    @Override
    public boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public int read(ByteBuffer byteBuffer) throws IOException {
        return channel.read(byteBuffer);
    }

    @Override
    public int write(ByteBuffer byteBuffer) throws IOException {
        return channel.write(byteBuffer);
    }
}
