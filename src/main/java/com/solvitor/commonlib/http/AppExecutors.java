/*
 * Holds one fixed pool of three threads, all named "networkIO", for blocking network work; each
 * AppExecutors instance makes its own pool.
 */
package com.solvitor.commonlib.http;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Background executor that runs the synchronous HTTP calls.
 */
public class AppExecutors {
    private final Executor networkIO = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "networkIO");
            // Daemon threads never keep the process from exiting.
            thread.setDaemon(true);
            return thread;
        }
    });

    public Executor networkIO() {
        return networkIO;
    }
}
