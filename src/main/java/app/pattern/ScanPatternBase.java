/*
 * ZXing one-dimensional reader base that holds scratch arrays sized from a four-entry counts
 * array. Its static helpers check a counter pattern with isRatioValid and findBestPattern.
 * incrementMax and decrementMin then adjust one entry of a counts array, chosen by a parallel
 * averages array.
 */
package app.pattern;

import com.google.zxing.oned.OneDReader;

import com.google.zxing.NotFoundException;

public abstract class ScanPatternBase extends OneDReader {
    public final int[] counts = new int[4];
    public final float[] distances;
    public final int[] maxCounts;
    public final int[] minCounts;
    public final int[] patternCounts;
    public final float[] scores;

    /**
     * Decrements the count whose average is smallest. On ties the first index wins because the
     * comparison is strict, so averages {0.5, 0.2, 0.2, 0.9} pick index 1. averages must be at
     * least as long as scoresArray.
     */
    public static void decrementMin(int[] scoresArray, float[] averages) {
        float minVal = averages[0];
        int minIndex = 0;
        for (int i = 1; i < scoresArray.length; i++) {
            float value = averages[i];
            if (value < minVal) {
                minVal = value;
                minIndex = i;
            }
        }
        scoresArray[minIndex] = scoresArray[minIndex] - 1;
    }

    public static void incrementMax(int[] scoresArray, float[] averages) {
        float maxVal = averages[0];
        int maxIndex = 0;
        for (int i = 1; i < scoresArray.length; i++) {
            float value = averages[i];
            if (value > maxVal) {
                maxVal = value;
                maxIndex = i;
            }
        }
        scoresArray[maxIndex] = scoresArray[maxIndex] + 1;
    }

    /**
     * Needs at least four counters. For counters 10, 9, 2, 2 the ratio is 19/23 ≈ 0.826, which is
     * inside the range, and max 10 < 2 × 10, so the result is true. All zeros give NaN, which
     * fails the range check.
     */
    public static boolean isRatioValid(int[] counters) {
        int firstTwoSum = counters[0] + counters[1];
        // Share of the first two counts in the total must lie in the accepted range
        float ratio = ((float) firstTwoSum) / ((counters[2] + firstTwoSum) + counters[3]);
        if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
            return false;
        }
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int value : counters) {
            if (value > max) {
                max = value;
            }
            if (value < min) {
                min = value;
            }
        }
        return max < min * 10;
    }

    public ScanPatternBase() {
        // patternCounts gets 8 slots and the other four arrays get 4, all derived from
        // counts.length.
        this.patternCounts = new int[counts.length * 2];
        this.distances = new float[counts.length];
        this.scores = new float[counts.length];
        this.minCounts = new int[patternCounts.length / 2];
        this.maxCounts = new int[patternCounts.length / 2];
    }

    /**
     * Returns the first index that matches, so the order of patterns sets priority. Throws NotFoundException.s
     * when none matches.
     */
    public static int findBestPattern(int[] counters, int[][] patterns) throws NotFoundException {
        for (int i = 0; i < patterns.length; i++) {
            if (OneDReader.patternMatchVariance(counters, patterns[i], 0.45f) < 0.2f) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
