package slots;

/**
 * A delivery time slot shown on the product page: its hours ("8am-12pm") and charge ("free",
 * "+0.3KD").
 */
public final class TimeSlot {

    public final String time;

    public final String charge;

    public TimeSlot(String time, String charge) {
        this.time = time;
        this.charge = charge;
    }
}
