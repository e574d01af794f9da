/* Stand-in for Google Fit's DataReadResult (play-services-fitness is not served here): the buckets
 * a history read returns. */
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;

import java.util.Collections;
import java.util.List;

public final class DataReadResult {
    private final List<Bucket> buckets;

    public DataReadResult(List<Bucket> buckets) {
        this.buckets = buckets;
    }

    public List<Bucket> getBuckets() {
        return Collections.unmodifiableList(buckets);
    }
}
