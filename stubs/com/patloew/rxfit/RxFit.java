/* Stand-in for RxFit (com.patloew.rxfit, the RxJava wrapper of the Google Fit APIs; not served here,
 * and Google Play services are not on these machines): only the members this app calls. Its history
 * read answers from the step history that Google Fit's stand-in holds (Fitness.addTestSteps), one
 * bucket per bucket duration over the requested range. */
package com.patloew.rxfit;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RxFit {
    final Context ctx;
    final List<Api<?>> services;
    final Scope[] scopes;
    private final History history = new History(this);

    public RxFit(Context ctx, Api<?>[] services, Scope[] scopes) {
        this.ctx = ctx.getApplicationContext();
        this.services = Arrays.asList(services);
        this.scopes = scopes;
    }

    public History history() {
        return history;
    }

    public static class History {
        final RxFit rxFit;

        History(RxFit rxFit) {
            this.rxFit = rxFit;
        }

        public Single<DataReadResult> read(DataReadRequest dataReadRequest) {
            return Single.fromCallable(() -> {
                if (!rxFit.services.contains(Fitness.HISTORY_API)) {
                    throw new IllegalStateException("The history API was not requested");
                }
                long start = dataReadRequest.getStartTime(TimeUnit.MILLISECONDS);
                long end = dataReadRequest.getEndTime(TimeUnit.MILLISECONDS);
                long bucket = dataReadRequest.getBucketDuration(TimeUnit.MILLISECONDS);
                if (bucket <= 0) {
                    bucket = end - start + 1;
                }
                List<Bucket> buckets = new ArrayList<>();
                for (long from = start; from <= end; from += bucket) {
                    long to = Math.min(from + bucket, end + 1);
                    buckets.add(new Bucket(from, to, dataReadRequest.getAggregatedOutputType(),
                            Fitness.stepsBetween(from, to)));
                }
                return new DataReadResult(buckets);
            });
        }
    }
}
