// Stand-in for the scan kit's encoding failure (com.huawei.hms.hmsscankit.WriterException), which
// no registry serves: thrown when a code image cannot be made from the given content.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message, Throwable cause) {
        super(message, cause);
    }
}
