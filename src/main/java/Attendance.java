/**
 * The daily attendance's schedule, on a 24-hour clock.
 */
public final class Attendance {

    public static boolean enabled = true;
    /**
     * Attendance runs at hour:minute on the phone's clock, so 0 and 5 mean 00:05.
     */
    public static int hour = 0;
    public static int minute = 5;
}
