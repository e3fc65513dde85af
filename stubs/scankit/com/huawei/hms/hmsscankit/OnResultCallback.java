// Stand-in for HMS ScanKit's OnResultCallback (com.huawei.hms:scan, not served here).
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {

    void onResult(HmsScan[] result);
}
