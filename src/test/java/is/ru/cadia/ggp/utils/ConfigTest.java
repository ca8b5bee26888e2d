/*
 * Checks that Config.init reads space-separated name:value pairs and changes only the named
 * settings, keeping values from earlier calls. It also checks that malformed pairs are reported on
 * standard error and skipped, that bad values throw, and that print lists the settings. Each test
 * swaps standard output and error for in-memory buffers so their text can be compared.
 */
package is.ru.cadia.ggp.utils;

import static org.junit.Assert.*;

import is.ru.cadia.ggp.utils.enums.SelectMoveBy;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConfigTest {
    /**
     * Kept so restore() can put back the real streams after each test, even one that fails.
     */
    private final PrintStream oldOut = System.out, oldErr = System.err;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();

    @Before
    public void capture() {
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
    }

    @After
    public void restore() {
        System.setOut(oldOut);
        System.setErr(oldErr);
    }

    @Test
    public void initSetsNamedParametersOnly() {
        Config.init("maxSimulations:250 C:33 boltzmann:0.5 K:700 T:2.5 KK:3.5 DD:9 select:Q upperCase:false");
        assertEquals(250, Config.getMaxSimulations());
        assertEquals(33, Config.getC());
        assertEquals(0.5, Config.getBoltzmann(), 0);
        assertEquals(700, Config.getK());
        assertEquals(2.5, Config.getT(), 0);
        assertEquals(3.5, Config.getKK(), 0);
        assertEquals(9, Config.getDD());
        assertEquals(SelectMoveBy.Q, Config.getSelect());
        assertFalse(Config.getUpperCase());

        Config.init("C:7 upperCase:TRUE");
        assertEquals(7, Config.getC());
        assertTrue(Config.getUpperCase());
        // maxSimulations and select are not named in the second string, so they keep the values
        // from the first call.
        assertEquals(250, Config.getMaxSimulations());
        assertEquals(SelectMoveBy.Q, Config.getSelect());

        Config.setK(11);
        Config.setKK(1.5);
        assertEquals(11, Config.getK());
        assertEquals(1.5, Config.getKK(), 0);
        assertEquals("", err.toString());
    }

    @Test
    public void wrongParametersAreSkippedOrThrow() {
        Config.init("DD:4");
        Config.init(" a:b:c DD: foo:1 C:5");
        // The leading space yields an empty token, a:b:c has too many colons and DD: has no value.
        // foo:1 is reported by its name alone because it is not a known setting, and each of these
        // is skipped.
        assertArrayEquals(new String[] {"Ignoring wrong parameter: \"\"", "Ignoring wrong parameter: \"a:b:c\"",
                "Ignoring wrong parameter: \"DD:\"", "Ignoring wrong parameter: \"foo\""}, err.toString().split("\\R"));
        assertEquals(5, Config.getC());
        assertEquals(4, Config.getDD());

        // Parsing stops at maxSimulations:x: K:3 has already been applied, but C:9 is never
        // reached, so C stays 5.
        assertThrows(NumberFormatException.class, () -> Config.init("K:3 maxSimulations:x C:9"));
        assertEquals(3, Config.getK());
        assertEquals(5, Config.getC());

        assertThrows(IllegalArgumentException.class, () -> Config.init("select:X"));
    }

    @Test
    public void printShowsAllButT() {
        Config.init("maxSimulations:100 C:40 boltzmann:1.0 K:1000 T:10.0 KK:5.0 DD:20 select:N upperCase:true");
        Config.print();
        // The expected lines hold every setting except T.
        assertArrayEquals(new String[] {"Max simulations: 100", "C: 40", "Boltzmann: 1.0", "K: 1000", "KK: 5.0",
                "DD: 20", "select: N", "upperCase: true"}, out.toString().split("\\R"));
    }
}
