package app.encoder;

import java.util.HashMap;

public
class CodecFourCcMap {
    /**
     * DEFAULT_ID is always zero. It is the only value this class keeps.
     */
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        // The codec to four-letter code table is built here but not kept.
        HashMap fourCcMap = new HashMap<>();
        fourCcMap.put(DrawerHeaderBinding.MPEG2, "m2v1");
        fourCcMap.put(DrawerHeaderBinding.H264, "avc1");
        fourCcMap.put(DrawerHeaderBinding.J2K, "mjp2");
    }
}
