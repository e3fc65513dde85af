// Stand-in for HMS ScanKit's HmsScan (com.huawei.hms:scan, not served here): one decoded code.
package com.huawei.hms.ml.scan;

/**
 * ScanKit's HmsScan also carries the scan type, corner points and parsed fields.
 */
public class HmsScan extends HmsScanBase {

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    /** The text the code holds. */
    public String getOriginalValue() {
        return originalValue;
    }
}
