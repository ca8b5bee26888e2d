/*
 * Holds the search parameters as process-wide static values with defaults, parses them from one
 * space-separated string of name:value pairs, and exposes them through static getters, with
 * setters only for KK and K. The class cannot be instantiated; init must run before the getters
 * are read for supplied values to take effect, and each call to init overwrites only the keys it
 * names.
 */
package is.ru.cadia.ggp.utils;

import is.ru.cadia.ggp.utils.enums.SelectMoveBy;

/**
 * Config stores the values of all parameters.
 */
public class Config {
    /**
     * Defaults stay in effect for any key absent from the parameter string.
     */
    private static int maxSimulations = 10000;
    private static int C = 40;		// UCT
    private static double boltzmann = 1.0;
    private static double KK = 5.0;	// AKK
    private static int DD = 20;	// AMAF
    private static int K = 1000;	// RAVE
    private static double T = 10.0;

    private static boolean upperCase = true;
    private static SelectMoveBy select = SelectMoveBy.N;
    
    private Config(){
    }

    /**
     * Initializes all parameters from the given command-line argument.
     * @param parameterString The command-line argument containing all parameters with their values.
     */
    public static void init(String parameterString) {
        // Runs of spaces act as one separator, so "C:50  K:200" gives two tokens; a leading space
        // yields an empty first token, which is then reported and ignored.
        String[] parms = parameterString.split(" +");
        for (String parm : parms)
        {
            // "C:50" splits into "C" and "50"; "C:5:0" gives three parts and "C:" gives one,
            // because trailing empties are dropped, so both are ignored.
            String[] parts = parm.split("\\:");
            if (parts.length != 2)
            {
                System.err.println("Ignoring wrong parameter: \"" + parm + "\"");
            }
            else
            {
                switch (parts[0])
                {
                case "maxSimulations":
                    // A non-numeric value throws NumberFormatException, which stops init with
                    // earlier parameters already applied.
                    maxSimulations = Integer.parseInt(parts[1]);
                    break;
                case "boltzmann":
                    boltzmann = Double.parseDouble(parts[1]);
                    break;
                case "C":
                    C = Integer.parseInt(parts[1]);
                    break;
                case "K":
                    K = Integer.parseInt(parts[1]);
                    break;
                case "T":
                    T = Double.parseDouble(parts[1]);
                    break;
                case "KK":
                    KK = Double.parseDouble(parts[1]);
                    break;
                case "DD":
                    DD = Integer.parseInt(parts[1]);
                    break;
                case "select":
                    // The value must match an enum constant name exactly, or valueOf throws
                    // IllegalArgumentException.
                    select =SelectMoveBy.valueOf(parts[1]);
                    break;
                case "upperCase":
                	// Only "true" in any letter case gives true; every other value sets false.
                	upperCase = Boolean.parseBoolean(parts[1]);
                	break;
                default :
                    System.err.println("Ignoring wrong parameter: \"" + parts[0] + "\"");
                    break;
                }
            }
        }
    }
    
    /**
     * Prints all parameters with their values. 
     */
    public static void print() {
    	System.out.println("Max simulations: " + maxSimulations);
    	System.out.println("C: " + C);
    	System.out.println("Boltzmann: " + boltzmann);
        System.out.println("K: " + K);
        System.out.println("KK: " + KK);
        System.out.println("DD: " + DD);
        System.out.println("select: " + select);
        System.out.println("upperCase: " + upperCase);
	}

	public static int getMaxSimulations() {
		return maxSimulations;
	}
	
	public static double getBoltzmann() {
		return boltzmann;
	}

	public static int getC() {
		return C;
	}

	public static int getK() {
		return K;
	}

	public static double getT() {
		return T;
	}

	public static double getKK() {
		return KK;
	}

	public static int getDD() {
		return DD;
	}

	public static SelectMoveBy getSelect() {
		return select;
	}

	public static boolean getUpperCase() {
		return upperCase;
	}
	
	/**
	 * Allows KK to be changed after init has run.
	 */
	public static void setKK(double kk) {
		KK = kk;
	}
	
	public static void setK(int k) {
		K = k;
	}
}
