package audio;

import android.media.AudioRecord;
import android.os.Handler;

import java.util.Arrays;

/**
 * State of one recording that a {@link RecordingTask} streams into outputPath: the AudioRecord, the
 * read size, the flags the task reads and sets, and the handlers it posts to.
 */
public final class Recorder {
    public AudioRecord audioRecord;
    public String outputPath;
    public boolean append;
    public int bufferSize;
    public Handler handler;
    public Runnable stopRunnable;
    public Handler waveformHandler;
    public volatile boolean recording;
    public volatile boolean stopping;
    public volatile boolean hasData;

    /**
     * The bytes to write for one read buffer: a copy of it, so the buffer can be filled again by
     * the next read.
     */
    public static byte[] convert(final byte[] data) {
        return data == null ? null : Arrays.copyOf(data, data.length);
    }
}
