/**
 * Numeric helper for the panels
 */
public class MaestroA {

    /**
     * Rounds value to the given number of decimal places: rounder(45.0251, 3) gives 45.025
     */
    public static double rounder(double value, int digits){
        double scale = Math.pow(10.0, digits);
        return Math.round(value * scale) / scale;
    }
}
