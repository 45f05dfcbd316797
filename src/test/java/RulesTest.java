/*
 * Tests the bot's rules against small hand-built fixtures, with no game connection: the HP
 * threshold, task labels, choosing a monster from a hunt config, the special map ids and the
 * refill cooldown. Two tests set static state that other code reads, MobTemplate.templates and
 * TaskManager.lastRefillTime.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class RulesTest {

    @Test
    public void thresholdIsInclusiveAtTwenty() {
        ConditionTarget target = new ConditionTarget();
        target.value = 19;
        // 19 fails and 20 passes, so the check is at least 20 rather than above it.
        assertFalse(new ThresholdChecker(1).meetsThreshold(target));
        target.value = 20;
        assertTrue(new ThresholdChecker(1).meetsThreshold(target));
    }

    @Test
    public void taskLabelNamesItsTemplate() {
        MobTemplate template = new MobTemplate();
        template.name = "Thỏ";
        // Replacing the static table makes template id 0 resolve to the name set above.
        MobTemplate.templates = new MobTemplate[] {template};
        CountdownTask task = new CountdownTask();
        task.configure(0, 1, 0);
        assertEquals("Tàn sát Thỏ", task.toString());
        // A negative template id drops the name and its separating space from the label.
        task.configure(-1, 1, 0);
        assertEquals("Tàn sát", task.toString());
    }

    private static Mob mob(int templateId, int hp, int x) {
        Mob mob = new Mob();
        mob.templateId = templateId;
        mob.hp = hp;
        // Fixed max hp, so an hp of 10 is a third of full.
        mob.maxHp = 30;
        mob.x = x;
        return mob;
    }

    @Test
    public void huntConfigPicksByModeFilterAndOption() {
        Player player = new Player();
        Mob near = mob(0, 30, 10);
        Mob weak = mob(0, 10, 100);
        Vector mobs = new Vector();
        mobs.addElement(mob(1, 5, 0));
        mobs.addElement(mob(0, 0, 0));
        mobs.addElement(weak);
        mobs.addElement(near);
        CountdownTask task = new CountdownTask();
        // Modes differ: mode 0 returns the mob at x 10, mode 1 the one with 10 hp.
        assertSame(near, BotTask.pick(mobs, player, 0, task.createHuntConfig(0, 0, 0)));
        assertSame(weak, BotTask.pick(mobs, player, 0, task.createHuntConfig(1, 0, 0)));
        assertSame(near, BotTask.pick(mobs, player, 0, task.createHuntConfig(1, 50, 0)));
        assertSame(near, BotTask.pick(mobs, player, 0, task.createHuntConfig(1, 0, 1)));
        assertNull(BotTask.pick(mobs, player, 2, task.createHuntConfig(0, 0, 0)));
    }

    @Test
    public void specialMapsTakeAnyZoneAndSellNothing() {
        assertTrue(MapInfo.isAnyZoneMap(134) && MapInfo.isAnyZoneMap(137));
        assertFalse(MapInfo.isAnyZoneMap(133) || MapInfo.isAnyZoneMap(138));
        assertTrue(MapInfo.isRestrictedMap(135));
        assertFalse(MapInfo.isRestrictedMap(22));
    }

    @Test
    public void refillWaitsFiveSeconds() {
        BotTask.refill();
        assertFalse(TaskManager.canRefill());
        // Winding the stamp back exactly 5000 ms stands in for the wait, so the cooldown passes at
        // five seconds inclusive.
        TaskManager.lastRefillTime -= 5000L;
        assertTrue(TaskManager.canRefill());
    }
}
