// Stand-in for ZlwAudioRecorder's RecordHelper (com.github.zhaolewei:ZlwAudioRecorder, not served
// here): the recorder's states.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {

    public enum RecordState {
        /**
         * The library's enum also has PAUSE and STOP.
         */
        IDLE, RECORDING, FINISH
    }
}
