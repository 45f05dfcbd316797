/**
 * What a Condition is checked against.
 */
public class ConditionTarget {

    /**
     * The one value a Condition is checked against.
     */
    public int value;
}
