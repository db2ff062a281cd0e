/*
 * Holds app-wide time-shift playback settings in one lazily created instance. The fields are
 * public and mutable, so any change made through getInstance is seen by every other caller. The
 * constructor supplies the defaults.
 */
package com.valneria.monkey.video;

public class TimeShiftConfig {

    /**
     * Rectangle given as top-left x, y plus width and height; the no-argument constructor leaves
     * all four at 0.
     */
    public static final class Region {
        public int x;
        public int y;
        public int width;
        public int height;

        public Region(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @SuppressWarnings("unused")
        public Region() {
        }
    }

    public boolean enabled;
    public Region region;
    public boolean loopEnabled;
    public int playMode;

    public int bufferSeconds;
    public String host;

    private static TimeShiftConfig instance;

    private TimeShiftConfig() {
        enabled = true;
        region = new Region(0, 0, 810, 540);
        loopEnabled = true;
        playMode = 1;
        bufferSeconds = 5;
        host = "liteavapp.timeshift.qcloud.com";
    }

    public static TimeShiftConfig getInstance() {
        if (instance == null) {
            instance = new TimeShiftConfig();
        }
        return instance;
    }
}
