/**
 * A condition met when the target's value is at least 20, keeping a constructor-given level beside
 * fixed seven-entry lookup tables.
 */
public class ThresholdChecker
        extends Condition {

    private int level;
    /**
     * Each table has seven entries read by a shared index; entry 0 holds 0 or -1.
     */
    private static int[] primaryIds = {0,
            1, 1, 72, 72, 27, 27};
    private static int[] groupIds = {0,
            9, 9, 10, 10, 11, 11};
    private static int[] variantFlags = {0,
            0, 1, 0, 1, 0, 1};
    private static int[] codes = {0,
            94, 114, 99, 109, 105, 119};
    private static int[] firstSlots = {-1,
            40, 49, 58, 67, 76, 85};
    private static int[] secondSlots = {-1,
            41, 50, 59, 68, 77, 86};
    private static int[] thirdSlots = {-1,
            42, 51, 60, 69, 78, 87};

    public ThresholdChecker(int level) {
        super.initialize();
        this.level = level;
    }

    public boolean meetsThreshold(ConditionTarget input) {
        // The bound is inclusive, so a value of 20 passes and 19 fails, whatever the level.
        return input.value >= 20;
    }

}
