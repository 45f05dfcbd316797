/**
 * An empty class with no members; it holds no state or behaviour.
 */
public class Step {
}
