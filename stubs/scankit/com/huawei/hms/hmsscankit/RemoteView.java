// Stand-in for HMS ScanKit's RemoteView (com.huawei.hms:scan, not served here). The camera is a
// device: this view shows an empty dark preview and scans nothing by itself. Whatever holds the
// camera hands it frames through decodeFrame; while the view is resumed each frame is decoded with
// ZXing (QR codes only when the QR format is asked for) and a code found is reported to the result
// callback, as the camera preview would report it.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class RemoteView extends FrameLayout {

    private final int format;
    private OnResultCallback callback;
    private boolean resumed;
    private boolean lightOn;

    private RemoteView(Activity activity, int format) {
        super(activity);
        this.format = format;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        callback = null;
    }

    /** Turns the torch on or off. */
    public void switchLight() {
        // Only flips the flag; ScanKit's switchLight turns the camera's flashlight on or off.
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    /** A camera frame: decoded and its code reported while the preview runs. */
    public void decodeFrame(Bitmap frame) {
        if (!resumed || callback == null) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (format == HmsScanBase.QRCODE_SCAN_TYPE) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        }
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            callback.onResult(new HmsScan[]{new HmsScan(result.getText())});
        } catch (NotFoundException e) {
            // no code in this frame: the preview goes on
        }
    }

    public static class Builder {

        private Activity activity;
        private int format = HmsScanBase.QRCODE_SCAN_TYPE;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The scan area on the screen; frames are decoded whole. */
        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        /**
         * ScanKit's setFormat also takes further formats as varargs; this one takes a single
         * format.
         */
        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity, format);
        }
    }
}
