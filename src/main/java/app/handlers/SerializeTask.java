/*
 * Turns a payload into a byte array by running the serializer against a UTF-8 writer over an
 * in-memory stream, packaged as a Callable so it can run later.
 */
package app.handlers;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.concurrent.Callable;

public final class SerializeTask implements Callable {
    public final Payload payload;
    public final Serializer serializer;

    public SerializeTask(Serializer serializer, Payload payload) {
        this.serializer = serializer;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        Serializer serializer = this.serializer;
        Payload payload = this.payload;
        // Try-with-resources closes the writer, then the stream, even when serialize throws; an
        // IOException reaches whoever calls call.
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream();
             Writer writer = new BufferedWriter(new OutputStreamWriter(stream, Encodings.UTF_8))) {
            serializer.serialize(payload, writer);
            return stream.toByteArray();
        }
    }
}
