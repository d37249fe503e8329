/*
 * Lets a ParcelFileDescriptor be read again from the start. rewind seeks the held descriptor back
 * to offset 0 and returns that same descriptor, and the nested factory builds one rewinder per
 * descriptor, reporting ParcelFileDescriptor as its data class.
 */
package app.fetch;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

public final class ParcelFileDescriptorRewinder implements DataRewinder<ParcelFileDescriptor> {
    public final DescriptorHolder holder;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor parcelFileDescriptor) {
        holder = new DescriptorHolder(parcelFileDescriptor);
    }

    @Override
    public ParcelFileDescriptor rewind() throws IOException {
        try {
            // SEEK_SET with offset 0 moves the descriptor's file position to byte 0, so the next
            // read starts at the beginning; no new descriptor is created.
            Os.lseek(holder.descriptor.getFileDescriptor(), /* offset= */ 0, OsConstants.SEEK_SET);
        } catch (ErrnoException errnoException) {
            // ErrnoException is wrapped so callers only see the IOException that rewind declares.
            throw new IOException(errnoException);
        }
        return holder.descriptor;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    public static final class DescriptorHolder {
        public final ParcelFileDescriptor descriptor;

        public DescriptorHolder(ParcelFileDescriptor descriptor) {
            this.descriptor = descriptor;
        }
    }

    public static final class ParcelFileDescriptorRewinderFactory
            implements DataRewinder.DataRewinderFactory<ParcelFileDescriptor> {
        @Override
        public DataRewinder<ParcelFileDescriptor> build(
                ParcelFileDescriptor parcelFileDescriptor) {
            return new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public Class<ParcelFileDescriptor> getDataClass() {
            return ParcelFileDescriptor.class;
        }
    }
}
