/* Part of the Play Core split-install stand-in (not served here): the Task its manager hands back, complete from the start. */
package com.google.android.play.core.splitinstall;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** A task that already holds its result or its exception; each listener added is run once through its executor. */
final class SplitInstallTask<ResultT> extends Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    private SplitInstallTask(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    static <R> SplitInstallTask<R> forResult(R result) {
        return new SplitInstallTask<>(result, null);
    }

    static <R> SplitInstallTask<R> forException(Exception exception) {
        return new SplitInstallTask<>(null, exception);
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public ResultT getResult() {
        if (exception != null) {
            // A failed task throws IllegalStateException here, while a failed Play Core Task makes
            // getResult throw a RuntimeExecutionException that wraps the failure.
            throw new IllegalStateException("The task failed", exception);
        }
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        if (exception == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    @Override
    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
        return this;
    }

    @Override
    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<ResultT> addOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }
}
