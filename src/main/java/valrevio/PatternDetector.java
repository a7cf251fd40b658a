/*
 * Helpers and scratch arrays for a one-dimensional pattern reader: two adjusters that nudge a
 * count at the extreme weight, and a check that four counts fit the expected proportions.
 */
package valrevio;

import com.google.zxing.oned.OneDReader;

public abstract class PatternDetector extends OneDReader {
    /**
     * Decrements out at the index of the smallest arr value among the first out.length entries;
     * ties keep the earliest index, and arr must be at least as long as out.
     */
    public static void decrementMinIndex(float[] arr, int[] out) {
        float min = arr[0];
        int idx = 0;
        for (int i = 1; i < out.length; i++) {
            float value = arr[i];
            if (value < min) {
                min = value;
                idx = i;
            }
        }
        --out[idx];
    }

    public static void incrementMaxIndex(float[] arr, int[] out) {
        float max = arr[0];
        int idx = 0;
        for (int i = 1; i < out.length; i++) {
            float value = arr[i];
            if (value > max) {
                max = value;
                idx = i;
            }
        }
        ++out[idx];
    }
    public static boolean isFinderRatio(int[] values) {
        // Share of the first two counts in the total must lie within the accepted range
        int firstTwoSum = values[0] + values[1];
        // For counts 4, 4, 1, 1 the ratio is 8 / 10 = 0.8, inside the range, and the check below
        // passes because 4 < 1 * 10.
        float ratio = (float) firstTwoSum / (values[2] + firstTwoSum + values[3]);
        if (ratio < 0.7916667f || ratio > 0.89285713f) {
            return false;
        }


        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        // The min and max scan covers every entry, not only the first four used in the ratio.
        for (int element : values) {
            if (element > max) {
                max = element;
            }
            if (element < min) {
                min = element;
            }
        }

        // No count may be ten or more times the smallest one
        return max < min * 10;

    }

    public final int[] stateCounts = new int[4];
    public final int[] stateMaxCounts = new int[8];
    public final float[] scanWeights = new float[4];
    public final float[] scanDeltas = new float[4];
    public final int[] horizontalCounts = new int[stateMaxCounts.length / 2];
    public final int[] verticalCounts = new int[stateMaxCounts.length / 2];
}
