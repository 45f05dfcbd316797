import java.util.Calendar;

public final class TimeUtil {

    /**
     * The phone's clock, now.
     */
    public static Calendar getCalendar() {
        // A new Calendar for this instant, in the default time zone.
        return Calendar.getInstance();
    }
}
