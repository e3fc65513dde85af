// Stand-in for the Aliyun SLS Android producer's LogProducerClient
// (io.github.aliyun-sls:aliyun-log-android-sdk, not served here). The log service is an outside
// service: each log goes to android.util.Log (tag "LogProducerClient") instead of the log store.
package com.aliyun.sls.android.producer;

public class LogProducerClient {

    private final LogProducerConfig config;

    public LogProducerClient(LogProducerConfig config) {
        this.config = config;
    }

    /** flush 1 sends at once; both ways the log is written out here at once. */
    public void addLog(Log log, int flush) {
        // Returns nothing in this stub, unlike the SDK's addLog, which gives back a
        // LogProducerResult.
        android.util.Log.i("LogProducerClient",
                config.endpoint + " " + config.project + "/" + config.logstore + " " + log.getContent());
    }
}
