package app.click.listener;

import ba.i_2;
import p5.n;
import u9.h_2;
import u9.l_2;

/**
 * Always wraps the c() variant of the source in i_2, then in n.
 */
public class PlainImageRequestFactory extends BaseImageRequestFactory {
    public PlainImageRequestFactory(l_2 imageSourceFactory) {
        super(imageSourceFactory);
    }

    @Override // app.click.listener.BaseImageRequestFactory
    public n createResult(h_2 imageSource) {
        return new n(new i_2(imageSource.c()));
    }
}
