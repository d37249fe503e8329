/*
 * An IOException for failed HTTP requests; none of its constructors attaches a cause.
 */
package imageload;

import java.io.IOException;

public final class HttpException extends IOException {
    public HttpException(int statusCode) {
        super("Http request failed with status code: " + statusCode, null);
    }

    public HttpException(String message) {
        super(message, null);
    }

    public HttpException(String message, int statusCode) {
        super(message, null);
    }
}
