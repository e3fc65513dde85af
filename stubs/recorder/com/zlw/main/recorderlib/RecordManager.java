// Stand-in for ZlwAudioRecorder's RecordManager (com.github.zhaolewei:ZlwAudioRecorder, not served
// here). The microphone is a device: a take records silence. stop() writes it as a WAV file (16 kHz,
// mono, 16-bit) as long as the time between start() and stop(), in the temporary-file directory,
// then reports the file and the FINISH state; start() reports RECORDING.
package com.zlw.main.recorderlib;

import android.os.SystemClock;

import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Needs no init(Application, boolean) call and has no pause or resume, unlike the library's
 * RecordManager.
 */
public class RecordManager {

    private static final int SAMPLE_RATE = 16000;
    private static final int BYTES_PER_SAMPLE = 2;

    private static RecordManager instance;

    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private RecordHelper.RecordState state = RecordHelper.RecordState.IDLE;
    private long startedAt;

    private RecordManager() {}

    public static synchronized RecordManager getInstance() {
        if (instance == null) {
            instance = new RecordManager();
        }
        return instance;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void start() {
        if (state == RecordHelper.RecordState.RECORDING) {
            return;
        }
        startedAt = SystemClock.elapsedRealtime();
        changeState(RecordHelper.RecordState.RECORDING);
    }

    public void stop() {
        if (state != RecordHelper.RecordState.RECORDING) {
            return;
        }
        long millis = SystemClock.elapsedRealtime() - startedAt;
        File file;
        try {
            file = File.createTempFile("record_", ".wav");
            writeSilentWav(file, (int) (millis * SAMPLE_RATE / 1000) * BYTES_PER_SAMPLE);
        } catch (IOException e) {
            state = RecordHelper.RecordState.IDLE;
            if (stateListener != null) {
                stateListener.onError(e.getMessage());
            }
            return;
        }
        if (resultListener != null) {
            resultListener.onResult(file);
        }
        changeState(RecordHelper.RecordState.FINISH);
    }

    private void changeState(RecordHelper.RecordState newState) {
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChange(newState);
        }
    }

    private static void writeSilentWav(File file, int dataBytes) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataBytes).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * BYTES_PER_SAMPLE)
                .putShort((short) BYTES_PER_SAMPLE).putShort((short) (8 * BYTES_PER_SAMPLE));
        header.put("data".getBytes()).putInt(dataBytes);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[dataBytes]);
        }
    }
}
