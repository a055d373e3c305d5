/*
 * An Atom that adds only a mutable int value to the header-based base class.
 */
package app.encoder;

public class ValueNode extends Atom {
    public int value;

    public ValueNode(BoxHeader boxHeader) {
        super(boxHeader);
    }
}
