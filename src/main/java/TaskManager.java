/**
 * Runs the current task's update() over and over on a thread of its own, until stopAll().
 */
public final class TaskManager implements Runnable {

    public static boolean attendanceRequested;
    /**
     * 0 at first, so the first canRefill is true.
     */
    static long lastRefillTime;
    static BotTask current;
    private static Thread thread;
    private final BotTask task;

    private TaskManager(BotTask task) {
        this.task = task;
    }

    public static void start(BotTask task) {
        // current is set before the thread starts, so run sees its own task. A later start ends
        // the old thread's loop at its next check, because current is no longer its task.
        current = task;
        BotTask.setRunning(true);
        thread = new Thread(new TaskManager(task));
        thread.start();
    }

    public void run() {
        // Compared by identity. stopAll's null or another start ends the loop once the update in
        // progress returns.
        while (current == task) {
            task.update();
            BotTask.sleep(200L);
        }
    }

    /**
     * Pauses the tasks and lets go of the target. Called from outside, it also ends the task and
     * its thread; called from inside a task's update(), the task goes on once it runs again.
     */
    public static void stopAll() {
        BotTask.setRunning(false);
        GameScreen.getInstance().clearActions();
        // Called from the task thread itself, current stays set, so the loop goes on paused.
        if (Thread.currentThread() != thread) {
            current = null;
            if (thread != null) {
                thread.interrupt();
            }
        }
        GameCanvas.getInstance().repaint();
    }

    /**
     * At most one refill every 5 seconds, so that a buy is not sent again before its answer.
     */
    public static boolean canRefill() {
        return System.currentTimeMillis() - lastRefillTime >= 5000L;
    }
}
