// Stand-in for the FastBle library (not served by Maven Central): the exception type its callbacks hand out.
package com.clj.fastble.exception;

public class FastBleException extends BleException {
    public FastBleException(int code, String description) {
        super(code, description);
    }
}
