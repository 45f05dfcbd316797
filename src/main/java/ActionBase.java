/**
 * Abstract base that requires subclasses to implement execute and process, and gives all of them
 * the same four static Step objects.
 */
public abstract class ActionBase {
	
	public static Step first = new Step();
	public static Step second = new Step();
	public static Step third = new Step();
	public static Step fourth = new Step();
	
	public abstract void execute();

	public abstract void process(Input input);
}
