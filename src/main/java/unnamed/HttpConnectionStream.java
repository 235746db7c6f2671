/*
 * Reads a connection's response body and ties the connection's lifetime to the stream. Closing the
 * stream closes the input and then always disconnects, even if the close throws. The constructor
 * calls getInputStream, so it can throw IOException.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

public final class HttpConnectionStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public HttpConnectionStream(HttpURLConnection httpURLConnection) throws IOException {
        super(httpURLConnection.getInputStream());

        this.connection = httpURLConnection;

    }

    @Override
    public final void close() throws IOException {
        HttpURLConnection httpURLConnection = this.connection;
        try {
            super.close();
        }
        finally {
            httpURLConnection.disconnect();
        }
    }
}
