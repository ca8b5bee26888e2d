package is.ru.cadia.ggp.utils;

/**
 * Statistics stores the values of runtime measurements of different steps used in look-ahead algorithms. 
 */
public class Statistics {
    // values used in one turn
    public static int nodes = 0; 		// nodes expanded this turn
    /**
     * The number of playouts this turn; the average lengths in print() divide by it.
     */
    public static int simulations = 0;	// simulations performed this turn
    public static long timeHeur = 0; 
    public static long timeLegal = 0;
    public static long timeUpd = 0;
    public static long timeTerm = 0;
    public static long treeLen = 0;		// accumulated length of in-tree moves 
    public static long playoutLen = 0;	// accumulated length of playout moves
    
    // values accumulated over the whole game
    public static int totalNodes = 0; 	// nodes expanded in total
    public static long totalSimulations = 0;
    public static long totalTime = 0;
    public static long totalTimeHeur = 0;
    public static long totalTimeLegal = 0;
    public static long totalTimeUpd = 0;
    public static long totalTimeTerm = 0;
    
    private Statistics() {
    }
    
    public static void initAll() {
    	totalNodes = 0;
    	totalSimulations = 0;
    	totalTime = 0;
    	totalTimeHeur = 0;
    	totalTimeLegal = 0;
    	totalTimeUpd = 0;
    	totalTimeTerm = 0;
    	nodes = 0;
    	simulations = 0;
        timeHeur = 0;
        timeLegal = 0;
        timeUpd = 0;
        timeTerm = 0;
        treeLen = 0;		
        playoutLen = 0;
        // The turn values are already zero here, so init() adds nothing to the totals.
        init();
    }
    
    /**
     * Initializes all measurements for new turn. 
     */
    public static void init() {
    	// The turn values are folded into the totals before they are zeroed. simulations and
    	// totalTime are not accumulated here.
    	totalNodes += nodes;
        totalTimeHeur += timeHeur;
        totalTimeLegal += timeLegal;
        totalTimeUpd += timeUpd;
        totalTimeTerm += timeTerm;
        nodes = 0;
    	simulations = 0;
        timeHeur = 0;
        timeLegal = 0;
        timeUpd = 0;
        timeTerm = 0;
        treeLen = 0;		
        playoutLen = 0;
    }
            
    /**
     * Prints this turn results.
     */
    public static void print() {
        // Call this before init(), which clears the turn values it prints.
        System.out.println("Time (heuristic):  " + (timeHeur / 1000.0));
        System.out.println("Time (legal moves):  " + (timeLegal / 1000.0));
        System.out.println("Time (state update):  " + (timeUpd / 1000.0));
        System.out.println("Time (terminal):  " + (timeTerm / 1000.0));
        // This is floating-point division, so zero simulations prints NaN instead of throwing. For
        // example, treeLen 120 over 40 simulations prints 3.0.
        System.out.println("Avg tree len:  " + (double)treeLen / simulations);
        System.out.println("Avg playout len:  " + (double)playoutLen / simulations);
        System.out.println("Avg simulation len:  " + (double)(treeLen + playoutLen) / simulations);
    }        
    
    /**
     * Prints this game results.
     */
    public static void printAll() {
    	System.out.println("Total time (heuristic):  " + (totalTimeHeur / 1000.0));
        System.out.println("Total time (legal moves):  " + (totalTimeLegal / 1000.0));
        System.out.println("Total time (state update):  " + (totalTimeUpd / 1000.0));
        System.out.println("Total time (terminal):  " + (totalTimeTerm / 1000.0));
        System.out.println("Total number of simulations:  " + totalSimulations);
        System.out.println("Total nodes expanded: " + totalNodes);
        System.out.println("Total time:  " + (totalTime / 1000.0));
    }
}
