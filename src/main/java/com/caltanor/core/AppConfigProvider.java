/*
 * Keeps one process-wide instance that holds the mutable CaltanorCoreConfig. current(), instance
 * and every Companion getter return that same object, so a config assigned through any of them is
 * seen by all.
 */
package com.caltanor.core;

public class AppConfigProvider {
    public static final AppConfigProvider instance = new AppConfigProvider();
    public static final Companion Companion = new Companion();
    public static final Companion holder = Companion;
    public static final Companion configRegistry = Companion;

    public CaltanorCoreConfig config;

    public static AppConfigProvider current() { return instance; }

    public static final class Companion {
        public AppConfigProvider getInstance() { return instance; }
        public AppConfigProvider get() { return instance; }
        public AppConfigProvider getHolder() { return instance; }
    }
}
