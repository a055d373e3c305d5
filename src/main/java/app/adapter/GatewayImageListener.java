/*
 * Receives load failures from the gateway list's shared Picasso loader and only prints each
 * exception's stack trace.
 */
package app.adapter;

import android.net.Uri;

import com.squareup.picasso.Picasso;

public class GatewayImageListener implements Picasso.Listener {
    public GatewayImageListener(GatewayAdapter adapter) {
    
    }

    @Override
    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
        exception.printStackTrace();
    }
}
