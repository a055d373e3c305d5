package app.click.listener;

import ba.i_2;
import p5.n;
import u9.h_2;
import u9.l_2;

public class AlternatingImageRequestFactory extends BaseImageRequestFactory {
    /**
     * This starts true, so the first call uses c(), the second uses the source itself, and the
     * pattern repeats.
     */
    public boolean alternate = true;

    public AlternatingImageRequestFactory(l_2 imageSourceFactory) {
        super(imageSourceFactory);
    }

    // Switches between the c() variant and the source as it is on every call
    @Override // app.click.listener.BaseImageRequestFactory
    public n createResult(h_2 imageSource) {
        if (this.alternate) {
            this.alternate = false;
            return new n(new i_2(imageSource.c()));
        }
        this.alternate = true;
        return new n(new i_2(imageSource));
    }
}
