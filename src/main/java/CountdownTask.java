/*
 * Runs one repeating bot task that hunts a chosen mob template on a set map and zone, and also
 * handles reviving and a daily attendance trip. configure sets the target; update is then called
 * again and again, and each call does at most one step and returns. Static fields carry attendance
 * timing and the restart flag across instances. The private position fields and timer track
 * whether the character has stopped moving, so that stalls can be handled.
 */
import java.util.Calendar;

public final class CountdownTask
        extends BotTask {
    public int mobTemplateId;
    public static int specialMapId = 134;
    public static long lastAttendanceTime;
    public static boolean pendingRestart;
    private int lastX = -1;
    private int lastY = -1;
    private long lastMoveTime;

    public final void configure(int templateIndex,
            int targetMapId, int targetZoneId) {
        super.reset();
        mapId = targetMapId;
        zoneId = targetZoneId;
        anyZone = MapInfo.isAnyZoneMap(targetMapId);
        mobTemplateId = templateIndex;
    }

    public final void update() {
        // The schedule is matched on a 24-hour clock.
        Calendar calendar = TimeUtil.getCalendar();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Only maps 134 to 137 are recorded. specialMapId keeps the last one of these that any
        // task targeted.
        if (mapId
                == 134
                || mapId
                == 135
                || mapId
                == 136
                || mapId
                == 137) {
            specialMapId = mapId;
        }
        if (BotTask.isPaused()) {
            // While paused, the only step taken is resuming on request, which returns without
            // hunting.
            if (Player.resumeRequested) {
                BotTask.setRunning(true);
                return;
            }
        } else {
            if (!BotTask.reviveDisabled
                    && Player.getCurrent().dead) {
                revive();
                return;
            }
            // Daily attendance: at the scheduled time or on request, at most once every 5 seconds.
            if ((Attendance.enabled
                    && hour
                    == Attendance.hour
                    && minute
                    == Attendance.minute
                    || TaskManager.attendanceRequested)
                    && System.currentTimeMillis()
                    - lastAttendanceTime
                    >= 5000L) {
                // Each call while away from map 22 moves one step closer and returns. The restart
                // runs once because pendingRestart is cleared.
                if (MapInfo.currentMapId
                        != 22) {
                    if (pendingRestart) {
                        TaskManager.stopAll();
                        BotTask.sleep(1000L);
                        BotTask.setRunning(true);
                        pendingRestart = false;
                    }
                    moveToMap(22,
                            -1, -1, -1);
                    return;
                }
                GameScreen.selectNpcMenu(37,
                        0, 11);
                // The time is stamped after the NPC pause. The following 60 s sleep brings the
                // total past one minute, so the scheduled minute cannot match again that day.
                BotTask.sleep(1000L);
                lastAttendanceTime = System.currentTimeMillis();
                GameScreen.showNotice("\u0110i\u1ec3m danh xong r\u1ed3i!,ngh\u1ec9 ng\u01a1i 1 ph\u00fat r\u1ed3i \u00fap ti\u1ebfp !");
                BotTask.sleep(60000L);
                TaskManager.attendanceRequested = false;
                return;
            }
            if (GameCanvas.currentScreen instanceof GameScreen) {
                // The character has not moved since the last check: nudge it, or reset the UI after a longer stall.
                if (lastX
                        == Player.getCurrent().x
                        && lastY
                        == Player.getCurrent().y) {
                    // Each nudge resets lastMoveTime, so with a target this branch fires again
                    // every 2 s. The 8 s reset below is therefore reached only when there is no
                    // target.
                    if (Player.getCurrent().target
                            != null && System.currentTimeMillis()
                            - lastMoveTime
                            > 2000L
                            && !BotTask.isPaused()) {
                        lastMoveTime = System.currentTimeMillis();
                        // The character steps 24 units up and then back to its spot, to break a
                        // stuck move.
                        Service.getInstance()
                                .move(Player.getCurrent().x,
                                Player.getCurrent().y
                                - 24);
                        BotTask.sleep(250L);
                        Service.getInstance()
                                .move(Player.getCurrent().x,
                                Player.getCurrent().y);
                    } else if (System.currentTimeMillis()
                            - lastMoveTime
                            > 8000L
                            && !BotTask.isPaused()) {
                        // The dialog, queued actions and panel list selection and scroll are
                        // cleared to get out of a stuck screen.
                        lastMoveTime = System.currentTimeMillis();
                        GameCanvas.endDialog();
                        GameScreen.getInstance()
                                .clearActions();
                        UiPanel.instance.list.setSelected(-1);
                        BotTask.sleep(250L);
                        UiPanel.instance.list.setScrollIndex(-1);
                        BotTask.sleep(500L);
                    }
                } else {
                    lastX = Player.getCurrent().x;
                    lastY = Player.getCurrent().y;
                    lastMoveTime = System.currentTimeMillis();
                }
            }
            if (mapId
                    == MapInfo.currentMapId
                    && (anyZone
                    || zoneId
                    == MapInfo.currentZoneId)) {
                // For example, with auto-refill on and 4 supplies on an unrestricted map, the task
                // refills and skips hunting this call.
                if (Player.autoRefill
                        && TaskManager.canRefill()
                        && Player.countSupplies()
                        < 5
                        && !MapInfo.isRestrictedMap(MapInfo.currentMapId)) {
                    BotTask.refill();
                    return;
                }
                hunt(mobTemplateId,
                        createHuntConfig(Player.huntMode,
                        Player.huntFilter,
                        Player.huntOption));
                finishHunt(-1);
                return;
            }
            moveToMap(mapId,
                    zoneId,
                    targetX,
                    targetY);
        }
    }

    public final String toString() {
        // The index is bounds-checked, so a negative or out-of-range template falls back to the
        // bare label.
        if (mobTemplateId
                >= 0
                && mobTemplateId
                < MobTemplate.templates.length) {
            return "T\u00e0n s\u00e1t " + MobTemplate.templates[mobTemplateId].name;
        }
        return "T\u00e0n s\u00e1t";
    }
}
