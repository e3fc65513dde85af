// Stand-in for the Aliyun SLS Android producer's LogProducerConfig
// (io.github.aliyun-sls:aliyun-log-android-sdk, not served here): where the logs would go.
package com.aliyun.sls.android.producer;

public class LogProducerConfig {

    final String endpoint;
    final String project;
    final String logstore;

    public LogProducerConfig(String endpoint, String project, String logstore) {
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }
}
