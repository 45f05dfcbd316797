/**
 * Declares no members, so it holds no state and no behaviour.
 */
public class Input {
}
