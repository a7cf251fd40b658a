// A copy of a library class (media3's seek-table seeker for MP3 streams) that the shrinker moved among the app's
// classes. No app code uses it, the served media3 jar holds the original, and it implements media3's package-private
// Seeker interface, so this file stays out of the build (build/include.txt, README "Left out").
package media.seek;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.common.util.Assertions;
import common.Util;

/**
 * Maps playback time to byte position and back by linear interpolation between entries of a
 * per-percent seek table.
 */
public final class TableSeekMap implements ComponentBuilder {

    public final long durationUs;
    public final long dataSize;
    public final int bitrate;

    public final long dataStart;
    public final long dataEnd;
    public final int firstFrameOffset;

    /**
     * Read at indices 0..99: entry i is the byte offset, in 256ths of dataSize, where i percent of
     * durationUs begins. An index of 100 stands for offset 256, the data end.
     */
    public final long[] seekTable;

    /**
     * Creates a new seek map.
     *
     * @param dataStart         The start position of the data.
     * @param firstFrameOffset  The offset of the first frame in the data.
     * @param durationUs        The duration of the stream in microseconds.
     * @param bitrate           The bitrate of the stream.
     * @param dataSize          The data size in bytes, or -1 if the length of the stream is unknown.
     * @param seekTable         The seek table or {@code null} if a seek table is not available.
     */
    public TableSeekMap(
            long dataStart,
            int firstFrameOffset,
            long durationUs,
            int bitrate,
            long dataSize,
            long[] seekTable) {
        this.dataStart = dataStart;
        this.firstFrameOffset = firstFrameOffset;
        this.durationUs = durationUs;
        this.bitrate = bitrate;
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // Stays -1 when the stream length is unknown, so callers can tell "no end" from a real
        // position.
        dataEnd = dataSize == -1 ? -1 : dataStart + dataSize;
    }

    @Override
    public boolean isSeekable() {
        return seekTable != null;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            // Without a table every seek lands on the first frame at time 0, whatever timeUs was
            // asked for.
            SeekPoint startSeekPoint = new SeekPoint(0, dataStart + firstFrameOffset);
            return new SeekMap.SeekPoints(startSeekPoint, startSeekPoint);
        }
        // The clamp keeps percent in [0, 100], so startIndex below stays within 0..99.
        timeUs = Util.constrainValue(timeUs, 0, durationUs);
        double percent = (timeUs * 100d) / durationUs;
        double offsetPercent = 0;
        if (percent <= 0d) {
            offsetPercent = 0d;
        } else if (percent >= 100d) {
            offsetPercent = 256d;
        } else {
            int startIndex = (int) percent;
            Assertions.checkNotNull(seekTable);
            double startValue = seekTable[startIndex];
            double endValue;
            // Entry 99 has no successor, so the end of the data (256) closes the last interval.
            if (startIndex == 99) {
                endValue = 256d;
            } else {
                endValue = seekTable[startIndex + 1];
            }
            // Example: percent 12.5 with seekTable[12] = 30 and seekTable[13] = 34 gives 30 + 0.5
            // * 4 = 32. With dataSize 1,000,000 that is round(32 / 256 * 1,000,000) = 125,000.
            offsetPercent = startValue + ((percent - startIndex) * (endValue - startValue));
        }
        long seekPosition = Math.round((offsetPercent / 256) * dataSize);

        // Ensure our seek position falls within the range [firstFrameOffset, dataSize).
        seekPosition = Util.constrainValue(seekPosition, firstFrameOffset, dataSize - 1);
        SeekPoint seekPoint = new SeekPoint(timeUs, dataStart + seekPosition);
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getTimeUs(long position) {
        long currentPosition = position - dataStart;
        long currentTimeUs = 0;
        // Positions at or before the first frame, and all positions when there is no table, report
        // time 0.
        if (isSeekable() && currentPosition > firstFrameOffset) {
            Assertions.checkNotNull(seekTable);
            double offsetPercent = (currentPosition * 256d) / dataSize;
            // Picks the table entry whose offset is at or below this position's offset, to
            // interpolate from.
            int startIndex = Util.binarySearchFloor(seekTable, (long) offsetPercent, true);

            // Example: startIndex 12 with durationUs 10,000,000 gives 1,200,000.
            long startTimeUs = (startIndex * durationUs) / 100;
            long startOffsetPercent = seekTable[startIndex];
            int endIndex = startIndex + 1;
            long endTimeUs = (endIndex * durationUs) / 100;
            long endOffsetPercent;
            if (startIndex == 99) {
                endOffsetPercent = 256;
            } else {
                endOffsetPercent = seekTable[startIndex + 1];
            }

            // Equal neighbouring entries would divide by zero, so the interval start time is
            // returned instead.
            double interpolatedTimePercent =
                    startOffsetPercent == endOffsetPercent
                            ? 0
                            : (offsetPercent - startOffsetPercent)
                            / (double) (endOffsetPercent - startOffsetPercent);

            currentTimeUs =
                    Math.round(interpolatedTimePercent * (endTimeUs - startTimeUs)) + startTimeUs;
        }
        return currentTimeUs;
    }

    @Override
    public long getDataEndPosition() {
        return dataEnd;
    }

    @Override
    public int getAverageBitrate() {
        return bitrate;
    }
}
