/*
 * Runs the soccer providers end to end the way a caller would. It stores a match result built from
 * a player name and a match time, reads a result back, and prints its record fields and encoded
 * bytes. It then sets a schedule slot and timeout and prints their converted time values. Last, it
 * decodes a block into a named value and prints its bytes.
 */
package example;

import framework.core.result.record.ResultRecord;
import framework.core.time.value.TimeRange;
import framework.core.time.value.TimeSpan;
import players.sports.soccer.news.NamedValue;
import players.sports.soccer.results.MatchResult;
import players.sports.soccer.results.MatchResultProvider;
import players.sports.soccer.schedules.ScheduleProvider;
import players.sports.soccer.schedules.Slot;
import players.sports.soccer.schedules.Timeout;

import java.util.Arrays;

/** A caller's part: sets content on the providers, takes copies back and prints them. */
public class LibraryExample {
    public static void main(String[] args) throws Exception {
        // 5400000 ms is 90 minutes (90 × 60 × 1000).
        MatchResultProvider.getInstance().setResult(
            new MatchResult(new PlayerName("Ada Keane"), new MatchTime(5400000), "Final"));
        MatchResult result = (MatchResult) MatchResultProvider.getInstance().getResult();
        ResultRecord record = result.toRecord();
        // TimeValue declares no accessors, so the time must be cast to TimeSpan before its
        // milliseconds can be read.
        System.out.println("record: " + record.getSubject() + ", "
            + ((TimeSpan) record.getTime()).getMillis() + " ms, " + record.getTitle());
        System.out.println("result bytes: " + Arrays.toString(result.toBytes()));

        ScheduleProvider schedules = ScheduleProvider.getInstance();
        schedules.setSlot(new Slot(18, 30));
        schedules.setTimeout(new Timeout(2500));
        TimeRange range = (TimeRange) ((Slot) schedules.getSlot()).toRange();
        // %02d pads the minute to two digits: 18 and 30 print as 18:30, and a minute of 5 would
        // print as 05.
        System.out.printf("slot: %d:%02d%n", range.getHour(), range.getMinute());
        TimeSpan duration = (TimeSpan) ((Timeout) schedules.getTimeout()).toDuration();
        System.out.println("timeout: " + duration.getMillis() + " ms");

        NamedValue named = new NamedValue("league", "north", 1);
        named.setLength(3);
        // With length 3 and offset 2, bytes 7, 8 and 9 are taken from the five-byte array, so the
        // print shows [7, 8, 9].
        named.decode(new byte[] {9, 9, 7, 8, 9}, 2);
        System.out.println("named value bytes: " + Arrays.toString(named.toBytes()));
    }
}
