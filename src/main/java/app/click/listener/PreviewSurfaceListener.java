/*
 * Passes the TextureView surface's size to QrCore: when the surface first becomes available and
 * whenever it is resized, the new width and height are stored as previewSize, then
 * applyPreviewSize is called. Frame updates are ignored.
 */
package app.click.listener;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.privomex.qrscanner.QrCore;

public class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final QrCore owner;

    public PreviewSurfaceListener(QrCore owner) {
        this.owner = owner;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        owner.previewSize = new Size(width, height);
        owner.applyPreviewSize();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        owner.previewSize = new Size(width, height);
        owner.applyPreviewSize();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false leaves releasing the SurfaceTexture to other code instead of the
        // TextureView.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
