/*
 * Base class for nodes in a tree of boxes, each holding a header whose field a is what toString
 * quotes and what path names are matched against. parse skips an eight-byte slot, lets the
 * subclass read its content through parseContent, sets header.b from the bytes consumed, and then
 * calls header.a with a view positioned where parsing began. collectMatching walks ContainerNode
 * children along a list of names to gather matching nodes.
 */
package app.encoder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class Atom {

    /**
     * Implementations must advance the buffer's position by exactly what they read, because parse
     * measures consumption from that position.
     */
    public abstract void parseContent(ByteBuffer buffer);

    public BoxHeader header;

    public Atom(BoxHeader header) {
        this.header = header;
    }

    public void parse(ByteBuffer buffer) {

        ByteBuffer duplicate = buffer.duplicate();
        // Skips at most eight bytes, and fewer if fewer remain, so the position never passes the
        // limit.
        int min = Math.min(buffer.remaining(), 8);
        ((Buffer) buffer).position(buffer.position() + min);
        parseContent(buffer);
        // The tested header.b is the value from before this line. Example: 8 skipped plus 20 read
        // gives 28 consumed, so 28 - 8 + 8 = 28 when the old value was at most 2^32.
        header.b = (buffer.position() - duplicate.position()) - 8 + ((header.b > 4294967296L) ? 16 : 8);

        // Any result above 2^32 ends in the AssertionError.
        long headerSize2 = (header.b <= 4294967296L) ? 8 : 16;
        if (headerSize2 != 8) {
            throw new AssertionError();
        }
        header.a(duplicate);
    }

    public void appendDescription(StringBuilder stringBuilder) {
        stringBuilder.append("'").append(header.a).append("'");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        appendDescription(sb);
        return sb.toString();
    }

    /**
     * Each level removes the first name and puts it back afterwards, so path must be mutable and
     * is unchanged on return. A null name matches every child. A non-container with names left
     * adds nothing. Example: ["x", null] collects every child of each child named "x".
     */
    public static void collectMatching(Atom atom, List<String> path, Collection<Atom> matches) {

        if (path.size() > 0) {
            String name = path.remove(0);
            if ((atom instanceof ContainerNode) != false) {
                Iterator<Atom> elementIterator = ((ContainerNode) atom).children.iterator();
                while (elementIterator.hasNext()) {
                    Atom next = elementIterator.next();
                    if (name != null) {
                        if (!name.equals(next.header.a)) {
                            continue;
                        }
                        collectMatching(next, path, matches);
                    } else {
                        collectMatching(next, path, matches);
                    }
                }
            }
            path.add(0, name);
        } else {
            matches.add(atom);
        }
    }
}
