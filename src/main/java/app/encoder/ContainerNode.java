/*
 * Holds a list of child atoms. Parsing a container parses each child in list order from the same
 * buffer, and describing it wraps the children's descriptions in braces with their lines indented.
 */
package app.encoder;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ContainerNode extends Atom {
    public List children = new LinkedList();

    public ContainerNode(BoxHeader boxHeader) {
        super(boxHeader);
        BoxRegistry registry = BoxRegistry.INSTANCE;
    }

    @Override // app.encoder.Atom
    public void appendDescription(StringBuilder sb) {
        super.appendDescription(sb);
        sb.append(": {\n");
        describeChildren(sb);
        sb.append("\n}");
    }

    @Override // app.encoder.Atom
    public void parseContent(ByteBuffer byteBuffer) {
        // Children read one after another, so the list order must match the order of their data in
        // the buffer.
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((Atom) it.next()).parse(byteBuffer);
        }
    }

    public void describeChildren(StringBuilder sb) {
        StringBuilder sb2 = new StringBuilder();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((Atom) it.next()).appendDescription(sb2);
            // The separator goes only between children, never after the last one.
            if (it.hasNext()) {
                sb2.append(",\n");
            }
        }
        // The regex puts two spaces before every line that ends in a newline, so the last child's
        // final line is not indented; for example, "a,\nb" becomes "  a,\nb".
        sb.append(sb2.toString().replaceAll("([^\n]*)\n", "  $1\n"));
    }
}
