/*
 * Checks how Statistics reports one turn and a whole game. print() shows per-turn times in seconds
 * and average lengths per simulation, init() adds the turn's nodes and times into the totals and
 * clears the turn, and printAll() shows the totals before initAll() clears everything. Each test
 * starts from initAll() with standard output captured, so the shared static counters do not carry
 * over between tests.
 */
package is.ru.cadia.ggp.utils;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StatisticsTest {
    private final PrintStream oldOut = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void capture() {
        Statistics.initAll();
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restore() {
        System.setOut(oldOut);
    }

    /**
     * Returns the captured output split into lines and empties the buffer, so the next call sees
     * only newer output.
     */
    private String[] printed() {
        String[] lines = out.toString().split("\\R");
        out.reset();
        return lines;
    }

    @Test
    public void turnIsPrintedThenFoldedIntoTotals() {
        Statistics.nodes = 5;
        Statistics.simulations = 40;
        Statistics.timeHeur = 1500;
        Statistics.timeLegal = 250;
        Statistics.timeUpd = 2000;
        Statistics.timeTerm = 5;
        Statistics.treeLen = 120;
        Statistics.playoutLen = 80;
        Statistics.totalTime = 7000;
        Statistics.print();
        // Times are milliseconds shown in seconds, so 1500 gives 1.5 and 5 gives 0.005. The
        // averages divide by the 40 simulations: 120 gives 3.0, 80 gives 2.0, and their sum 200
        // gives 5.0.
        assertArrayEquals(new String[] {"Time (heuristic):  1.5", "Time (legal moves):  0.25", "Time (state update):  2.0",
                "Time (terminal):  0.005", "Avg tree len:  3.0", "Avg playout len:  2.0", "Avg simulation len:  5.0"}, printed());

        Statistics.init();
        assertEquals(5, Statistics.totalNodes);
        assertEquals(1500, Statistics.totalTimeHeur);
        assertEquals(250, Statistics.totalTimeLegal);
        assertEquals(2000, Statistics.totalTimeUpd);
        assertEquals(5, Statistics.totalTimeTerm);
        // init() does not fold simulations into the totals, so this total stays zero.
        assertEquals(0, Statistics.totalSimulations);
        assertEquals(7000, Statistics.totalTime);
        assertEquals(0, Statistics.nodes + Statistics.simulations + Statistics.timeHeur + Statistics.timeLegal
                + Statistics.timeUpd + Statistics.timeTerm + Statistics.treeLen + Statistics.playoutLen);

        Statistics.print();
        // With simulations reset to zero the averages divide zero by zero and print NaN, and
        // indices 4 to 6 skip the four time lines.
        assertArrayEquals(new String[] {"Avg tree len:  NaN", "Avg playout len:  NaN", "Avg simulation len:  NaN"},
                Arrays.copyOfRange(printed(), 4, 7));
    }

    @Test
    public void gameIsPrintedAndZeroed() {
        Statistics.nodes = 3;
        Statistics.treeLen = 9;
        Statistics.totalTimeHeur = 2000;
        Statistics.totalTimeLegal = 500;
        Statistics.totalTimeUpd = 1250;
        Statistics.totalTimeTerm = 10;
        Statistics.totalSimulations = 40;
        Statistics.totalNodes = 8;
        Statistics.totalTime = 12345;
        Statistics.printAll();
        // A totalTime of 12345 ms shows as 12.345 s, while the node total prints as a whole
        // number.
        assertArrayEquals(new String[] {"Total time (heuristic):  2.0", "Total time (legal moves):  0.5",
                "Total time (state update):  1.25", "Total time (terminal):  0.01", "Total number of simulations:  40",
                "Total nodes expanded: 8", "Total time:  12.345"}, printed());

        Statistics.initAll();
        assertEquals(0, Statistics.nodes + Statistics.treeLen + Statistics.totalTimeHeur + Statistics.totalTimeLegal
                + Statistics.totalTimeUpd + Statistics.totalTimeTerm + Statistics.totalSimulations
                + Statistics.totalNodes + Statistics.totalTime);
    }
}
