/*
 * An IOException that carries only a message, with no cause attached.
 */
package app.lockscreen;

import java.io.IOException;

public class ExportException extends IOException {

    public ExportException(String message) {
        super(message);
    }
}
