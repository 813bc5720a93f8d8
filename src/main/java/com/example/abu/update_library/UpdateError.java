package com.example.abu.update_library;

/**
 * A failed update step: a code telling which step failed and a readable message.
 */
public class UpdateError extends Throwable {
    public static final int UPDATE_NO_NEWER = 1001;
    public static final int CHECK_NETWORK_IO = 2001;
    public static final int CHECK_HTTP_STATUS = 2002;
    public static final int DOWNLOAD_NETWORK_IO = 3001;
    public static final int DOWNLOAD_HTTP_STATUS = 3002;
    public static final int DOWNLOAD_DISK_IO = 3003;

    public final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }
}
