// Stand-in for Glide's ArrayPool: lends byte buffers and takes them back.
package pool;

public interface ArrayPool {
    byte[] get(int size);

    void put(byte[] array);
}
