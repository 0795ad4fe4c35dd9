/*
 * Keeps a running count, mean and population variance; newEntry returns a new Stat with one more
 * sample and leaves this one unchanged.
 */
package com.beltarex.duckpond;

public class Stat {

    public long count;

    public double mean;

    public double variance;

    public Stat newEntry(long value) {
        double M2 = variance;
        final double count = this.count;
        final long newCount = this.count + 1;
        final double newMean = mean + (value - mean) / newCount;
        final double delta = value - mean;
        final double delta2 = value - newMean;
        // For example, adding 4 then 6 to an empty Stat gives mean 5 and variance 2 / 2 = 1.
        final double newM2 = M2 * count + delta * delta2;
        final Stat stat = new Stat();
        stat.count = newCount;
        stat.mean = newMean;
        stat.variance = newM2 / newCount;
        return stat;
    }
}
