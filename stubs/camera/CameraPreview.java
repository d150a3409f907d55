// Stand-in: readable alias of me.dm7 barcodescanner CameraPreview (not served): shows the camera and decodes its frames with zxing; show() = showCameraPreview.
package camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import scanner.ScannerView;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final Camera camera;
    private final ScannerView owner;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready, showing;

    public CameraPreview(Context context, Camera camera, ScannerView owner) {
        super(context);
        this.camera = camera;
        this.owner = owner;
        getHolder().addCallback(this);
    }

    public void show() {
        showing = true;
        if (!ready) return;
        try {
            camera.setPreviewDisplay(getHolder());
            camera.setOneShotPreviewCallback(this);
            // Sets no display orientation or autofocus, both of which the library's CameraPreview
            // does here.
            camera.startPreview();
        } catch (Exception ignored) {
        }
    }

    public void hide() {
        showing = false;
        try {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        ready = true;
        show();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        ready = false;
        hide();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (!showing) return;
        try {
            Camera.Size size = cam.getParameters().getPreviewSize();
            // Decodes the whole unrotated frame; the library's ZXingScannerView rotates portrait
            // frames and crops to the framing rectangle.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            main.post(() -> owner.deliver(result));
            return;
        } catch (ReaderException | RuntimeException ignored) {
        } finally {
            reader.reset();
        }
        cam.setOneShotPreviewCallback(this);
    }
}
