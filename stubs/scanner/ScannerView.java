// Stand-in: readable alias of me.dm7 barcodescanner ZXingScannerView (not served): camera preview decoded with zxing (served); the first code read goes to resultHandler and the preview stops until resumeCameraPreview.
package scanner;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.Result;

import camera.CameraPreview;

public class ScannerView extends FrameLayout {
    public ResultHandler resultHandler;
    public CameraPreview preview;
    private Camera camera;

    public interface ResultHandler {
        void handleResult(Result result);
    }

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultHandler(ResultHandler handler) {
        resultHandler = handler;
    }

    /**
     * Opens the camera on the caller's thread, whereas the library view opens it on a background
     * thread.
     */
    public void startCamera() {
        if (camera != null) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            return;
        }
        if (camera == null) return;
        preview = new CameraPreview(getContext(), camera, this);
        removeAllViews();
        addView(preview);
    }

    public void stopCamera() {
        if (camera == null) return;
        preview.hide();
        camera.release();
        camera = null;
        removeAllViews();
        preview = null;
    }

    /**
     * Without an open camera the flash choice is lost, whereas the library view keeps it and
     * applies it at the next start.
     */
    public void setFlash(boolean on) {
        if (camera == null) return;
        Camera.Parameters p = camera.getParameters();
        p.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(p);
    }

    public void resumeCameraPreview(ResultHandler handler) {
        resultHandler = handler;
        if (preview != null) preview.show();
    }

    public void deliver(Result result) {
        if (preview != null) preview.hide();
        ResultHandler h = resultHandler;
        resultHandler = null;
        if (h != null) h.handleResult(result);
    }
}
