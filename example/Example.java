/*
 * Parses the settings string given as the first argument and prints it, then fills one turn's
 * counters as a search would, prints them, folds them into the game totals and prints those.
 */
import is.ru.cadia.ggp.utils.Config;
import is.ru.cadia.ggp.utils.Statistics;

/**
 * Configures a player from the first argument and records one turn as a search would.
 */
public class Example {
    public static void main(String[] args) {
        Config.init(args[0]);
        Config.print();

        Statistics.initAll();
        Statistics.nodes = 350;
        Statistics.simulations = Config.getMaxSimulations();
        Statistics.treeLen = 4L * Statistics.simulations;
        Statistics.playoutLen = 30L * Statistics.simulations;
        Statistics.timeHeur = 120;
        Statistics.timeLegal = 800;
        Statistics.timeUpd = 650;
        Statistics.timeTerm = 90;
        Statistics.totalTime += 1700;
        Statistics.print();
        // Added by hand before init(), which folds nodes and times into the totals but leaves
        // totalSimulations unchanged.
        Statistics.totalSimulations += Statistics.simulations;
        Statistics.init();
        Statistics.printAll();
    }
}
