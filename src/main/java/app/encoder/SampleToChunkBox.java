/*
 * Models the stsc box, whose entries each give the first chunk of a run, the samples per chunk in
 * that run and the sample description to use. The no-argument constructor leaves entries null, so
 * entries must be set before content is written.
 */
package app.encoder;

import java.nio.ByteBuffer;

public class SampleToChunkBox extends FullBox {

    public static class SampleToChunkEntry {
        public SampleToChunkEntry(long firstChunk, int samplesPerChunk, int sampleDescriptionIndex) {
            this.firstChunk = firstChunk;
            this.samplesPerChunk = samplesPerChunk;
            this.sampleDescriptionIndex = sampleDescriptionIndex;
        }

        public long firstChunk;
        public int samplesPerChunk;
        public int sampleDescriptionIndex;
    }

    public SampleToChunkEntry[] entries;

    public SampleToChunkBox() {
        super(new BoxHeader("stsc"));
    }

    public SampleToChunkBox(SampleToChunkEntry[] entries) {
        super(new BoxHeader("stsc"));
        this.entries = entries;
    }

    @Override
    public void parseContent(ByteBuffer bb) {
        // Writes the full-box word: version 0 in the top byte and the low 24 bits of value as
        // flags, followed by the entry count.
        bb.putInt(0 | (this.value & 0xffffff));
        bb.putInt(entries.length);
        for (SampleToChunkEntry entry : entries) {
            // firstChunk is narrowed to its low 32 bits.
            bb.putInt((int)entry.firstChunk);
            bb.putInt(entry.samplesPerChunk);
            bb.putInt(entry.sampleDescriptionIndex);
        }
    }
}
