/**
 * A rule that a ConditionTarget meets or not.
 */
public abstract class Condition {

    /**
     * Prepares the condition; this base has nothing to prepare.
     */
    public void initialize() {
    }

    /**
     * True when the target meets this rule, which each subclass defines.
     */
    public abstract boolean meetsThreshold(ConditionTarget target);
}
