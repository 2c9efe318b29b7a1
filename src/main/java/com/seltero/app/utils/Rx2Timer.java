/*
 * Counts down on the main thread with RxJava. The Builder collects settings that are fixed in the
 * timer at build time. start() subscribes to an interval capped at take ticks and maps each tick
 * to the count remaining. stop() disposes the single held subscription, and start() calls it first
 * so that only one countdown runs at a time.
 */
package com.seltero.app.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * A countdown on the main thread: after initialDelay it emits take, take-1, ..., 1 once every
 * period, then runs onComplete. stop() ends it without onComplete.
 */
public class Rx2Timer {

    private final long initialDelay;
    private final long period;
    private final int take;
    private final TimeUnit unit;
    private final Consumer<Long> onEmit;
    private final Action onComplete;
    /**
     * This is the current subscription, and it is null before start and after stop.
     */
    private Disposable disposable;

    private Rx2Timer(Builder builder) {
        initialDelay = builder.initialDelay;
        period = builder.period;
        take = builder.take;
        unit = builder.unit;
        onEmit = builder.onEmit;
        onComplete = builder.onComplete;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Rx2Timer start() {
        // Disposing the earlier countdown first means a repeated start() restarts the timer
        // instead of running a second one in parallel.
        stop();
        // The interval emits 0, 1, 2 and so on, starting after initialDelay and then once per
        // period on the main thread. take limits the number of ticks.
        disposable = Observable.interval(initialDelay, period, unit, AndroidSchedulers.mainThread())
                .take(take)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) {
                        // Ticks are turned into counts remaining, so with take 60 the values 0 to
                        // 59 become 60 down to 1.
                        return take - tick;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long remaining) throws Exception {
                        if (onEmit != null) {
                            onEmit.accept(remaining);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An exception thrown by onEmit ends up here and terminates the countdown,
                        // so onComplete does not run.
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after the last tick. With take 0 this happens right away, after no
                        // emissions.
                        if (onComplete != null) {
                            onComplete.run();
                        }
                    }
                });
        return this;
    }

    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Nulling the field makes a later stop() a no-op.
        disposable = null;
    }

    public static class Builder {
        private long initialDelay;
        /**
         * By default the timer counts 60 one-second ticks with no initial delay.
         */
        private long period = 1;
        private int take = 60;
        private TimeUnit unit = TimeUnit.SECONDS;
        private Consumer<Long> onEmit;
        private Action onComplete;

        public Builder initialDelay(long initialDelay) {
            this.initialDelay = initialDelay;
            return this;
        }

        public Builder period(long period) {
            this.period = period;
            return this;
        }

        public Builder take(int take) {
            this.take = take;
            return this;
        }

        public Builder unit(TimeUnit unit) {
            this.unit = unit;
            return this;
        }

        public Builder onEmit(Consumer<Long> onEmit) {
            this.onEmit = onEmit;
            return this;
        }

        public Builder onComplete(Action onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public Rx2Timer build() {
            return new Rx2Timer(this);
        }
    }
}
