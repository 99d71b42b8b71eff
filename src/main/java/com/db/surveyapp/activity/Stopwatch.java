package com.db.surveyapp.activity;

import android.os.SystemClock;

/**
 * Measures how long something runs, on the elapsed-realtime clock (unaffected by changes to the
 * wall clock).
 */
public class Stopwatch {

    private long startTime = 0;
    private long stopTime = 0;
    private boolean running = false;

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        running = true;
    }

    public void stop() {
        stopTime = SystemClock.elapsedRealtime();
        running = false;
    }

    /**
     * Milliseconds from start to stop, or to now while running; 0 before the first start.
     */
    public long getElapsedTime() {
        if (startTime == 0) {
            return 0;
        }
        return (running ? SystemClock.elapsedRealtime() : stopTime) - startTime;
    }
}
