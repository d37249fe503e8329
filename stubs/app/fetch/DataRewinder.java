// Stand-in for Glide's DataRewinder: hands the data back positioned at its start.
package app.fetch;

import java.io.IOException;

public interface DataRewinder<T> {
    T rewind() throws IOException;

    void cleanup();

    interface DataRewinderFactory<T> {
        DataRewinder<T> build(T data);

        Class<T> getDataClass();
    }
}
