/*
 * Plain unit tests of the two-player time profiles, with no Android involved. They cover a mutable
 * profile that counts down per side, and immutable snapshots with value equality and a per-side
 * minimum.
 */
package com.rensalix.serializable.timecontrol;

import static com.rensalix.serializable.side.GameSide.FIRST;
import static com.rensalix.serializable.side.GameSide.SECOND;
import static org.junit.Assert.*;

import org.junit.Test;

public class TimeProfileTest {

    @Test
    public void countsDownPerSideStopsAtZeroAndKeepsNoLimit() {
        // create(2, 60) gives the first side 2 s and the second side 60 s.
        TwoPlayerMutableTimeProfile p = TwoPlayerMutableTimeProfile.create(2, 60);
        p.tickSecForSide(FIRST);
        assertEquals(1, p.getTimeLeftForSideSec(FIRST));
        assertEquals(60, p.getTimeLeftForSideSec(SECOND));
        // Three ticks on 2 s stop at 0 instead of reaching -1, and the side still counts as
        // limited.
        p.tickSecForSide(FIRST);
        p.tickSecForSide(FIRST);
        assertEquals(0, p.getTimeLeftForSideSec(FIRST));
        assertFalse(p.isNoTimeLimitForSide(FIRST));
        TwoPlayerMutableTimeProfile none = TwoPlayerMutableTimeProfile.createNoTimeLimit();
        // Ticking a side that has no limit leaves it without a limit.
        none.tickSecForSide(SECOND);
        assertTrue(none.isNoTimeLimitForSide(SECOND));
        // loadState takes p's per-side times, so the second side now reads 60.
        none.loadState(p);
        assertEquals(60, none.getTimeLeftForSideSec(SECOND));
    }

    @Test
    public void snapshotsCompareByValueAndTakeTheSmallerLimit() {
        TwoPlayerMutableTimeProfile p = TwoPlayerMutableTimeProfile.create(30, 90);
        TwoPlayerImmutableTimeProfile s = TwoPlayerImmutableTimeProfile.create(p);
        // A tick on p after the snapshot leaves the snapshot's 90 unchanged.
        p.tickSecForSide(SECOND);
        assertEquals(90, s.getTimeLeftForSideSec(SECOND));
        assertEquals(new TwoPlayerImmutableTimeProfile(30, 90), s);
        assertEquals(s.hashCode(), new TwoPlayerImmutableTimeProfile(30, 90).hashCode());
        // createMin takes each side's smaller limit, and NO_TIME_LIMIT loses to any number: 30
        // against no limit gives 30, and 90 against 45 gives 45.
        TwoPlayerImmutableTimeProfile min = TwoPlayerImmutableTimeProfile.createMin(s,
                new TwoPlayerImmutableTimeProfile(TwoPlayerTimeProfile.NO_TIME_LIMIT, 45));
        assertEquals(new TwoPlayerImmutableTimeProfile(30, 45), min);
    }
}
