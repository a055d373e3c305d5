package app.encoder;

/**
 * A box that adds no fields of its own.
 */
public class DefaultBox extends FullBox {

    public DefaultBox() {
        // Both constructors use the same four-character type; the second also sets version and
        // flags.
        super(new BoxHeader("enof"));
    }

    public DefaultBox(int version, int flags) {
        super(new BoxHeader("enof"), version, flags);
    }
}
