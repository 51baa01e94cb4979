/**
 * State of a plane wave meeting at oblique incidence the plane interface z = 0 between medium 1
 * (z < 0), where it comes from, and medium 2 (z > 0): the inputs that ObliqueInputPanel sets and
 * what ignition() and scan_coefficients() compute from them. Both media are lossless.
 */
public class Oblique_State {
    private static final double c = 2.99792458E8; //speed of light in vacuum, m/s
    private static final double eta0 = 376.730313668; //intrinsic impedance of vacuum, ohm
    private static final int NPOINTS = 301; //points of the standing wave pattern
    private static final int NANGLES = 901; //incident angles of the scan, 0 to 90 degrees in tenths

    // Inputs: medium 1, medium 2, frequency in Hz, angle of incidence in radians and polarization
    public double epsilon_r1 = 1.0, mu_r1 = 1.0, conductivity1 = 0.0;
    public double epsilon_r2 = 2.55, mu_r2 = 1.0, conductivity2 = 0.0;
    public double frequency = 1.0E9;
    public double theta1 = Math.PI / 4.0;
    public boolean isPolarizationParallel = true;

    // Results of ignition(): angles in degrees where the name says deg, else in radians
    public double theta1_deg, theta2, wavelength1, wavelength2, beta_ratio;
    /** angle of total transmission in degrees (parallel polarization); 1000 where there is none */
    public double total_angle;
    public Complex Reflection_Coef, Transmission_Coef, Reflection_CoefH, Transmission_CoefH;
    /** z in metres along the normal to the interface, and |H|/Ho of each wave there */
    public double[] x_swp = new double[NPOINTS];
    public double[] xarrayInc_M = new double[NPOINTS], xarrayRef_M = new double[NPOINTS], xarrayTot_M = new double[NPOINTS];

    // Results of scan_coefficients(): the coefficients at each incident angle of angle_scan (degrees)
    public double[] angle_scan = new double[NANGLES];
    public Complex[] Reflection_scan = new Complex[NANGLES], Transmission_scan = new Complex[NANGLES];
    public Complex[] Reflection_scanH = new Complex[NANGLES], Transmission_scanH = new Complex[NANGLES];

    /**
     * Computes the angles, wavelengths, coefficients and standing wave patterns from the inputs
     */
    public void ignition(){
        theta1_deg = MaestroA.rounder(Math.toDegrees(theta1), 4);
        wavelength1 = c / (frequency * Math.sqrt(epsilon_r1 * mu_r1));
        wavelength2 = c / (frequency * Math.sqrt(epsilon_r2 * mu_r2));
        beta_ratio = wavelength1 / wavelength2;

        Complex[] coef = coefficients(theta1);
        Reflection_Coef = coef[0];
        Transmission_Coef = coef[1];
        Reflection_CoefH = coef[2];
        Transmission_CoefH = coef[3];
        Complex cos2 = coef[4];
        // cos(theta2) is imaginary at and past the critical angle, where theta2 is taken as pi/2
        theta2 = cos2.Imaginary() == 0 ? Math.acos(cos2.Real()) : Math.PI / 2.0;

        double sin2 = (1 - mu_r2 * epsilon_r1 / (mu_r1 * epsilon_r2)) / (1 - Math.pow(epsilon_r1 / epsilon_r2, 2));
        total_angle = sin2 >= 0 && sin2 <= 1 ? Math.toDegrees(Math.asin(Math.sqrt(sin2))) : 1000.0;

        double beta1 = 2 * Math.PI / wavelength1, beta2 = 2 * Math.PI / wavelength2;
        double cos1 = Math.cos(theta1), sin1 = Math.sin(theta1);
        for (int i = 0; i < NPOINTS; i++){
            double z = -2 * wavelength1 + i * (2 * wavelength1 + wavelength2) / (NPOINTS - 1);
            x_swp[i] = z;
            if (z < 0){
                double phi = beta1 * z * cos1;
                Complex in = new Complex(Math.cos(phi), -Math.sin(phi));
                Complex ref = Reflection_Coef.Times(new Complex(Math.cos(phi), Math.sin(phi)));
                double tangential = in.Minus(ref).Magnitude();
                xarrayInc_M[i] = 1.0;
                xarrayRef_M[i] = Reflection_Coef.Magnitude();
                // parallel: H has its y component alone; perpendicular: its x and z components
                xarrayTot_M[i] = isPolarizationParallel ? tangential
                        : Math.hypot(cos1 * tangential, sin1 * in.Plus(ref).Magnitude());
            } else {
                // |exp(-j beta2 z cos(theta2))| decays past the critical angle, where
                // |cos(theta2)|^2 + |sin(theta2)|^2 = 1 + 2 Im(cos(theta2))^2
                double decay = Math.exp(beta2 * z * cos2.Imaginary());
                xarrayInc_M[i] = 0.0;
                xarrayRef_M[i] = 0.0;
                xarrayTot_M[i] = Transmission_CoefH.Magnitude() * decay
                        * (isPolarizationParallel ? 1.0 : Math.sqrt(1 + 2 * cos2.Imaginary() * cos2.Imaginary()));
            }
        }
    }

    /**
     * Fills the coefficients of the chosen polarization at incident angles from 0 to 90 degrees
     */
    public void scan_coefficients(){
        for (int i = 0; i < NANGLES; i++){
            angle_scan[i] = i / 10.0;
            Complex[] coef = coefficients(Math.toRadians(angle_scan[i]));
            Reflection_scan[i] = coef[0];
            Transmission_scan[i] = coef[1];
            Reflection_scanH[i] = coef[2];
            Transmission_scanH[i] = coef[3];
        }
    }

    /**
     * The E and H reflection and transmission coefficients of the chosen polarization at the
     * incident angle theta, and cos(theta2): {Gamma, tau, Gamma H, tau H, cos(theta2)}
     */
    private Complex[] coefficients(double theta){
        double eta1 = eta0 * Math.sqrt(mu_r1 / epsilon_r1), eta2 = eta0 * Math.sqrt(mu_r2 / epsilon_r2);
        // Snell's law: sin(theta2) = n1 sin(theta1) / n2, past 1 beyond the critical angle
        double s = Math.sqrt(epsilon_r1 * mu_r1 / (epsilon_r2 * mu_r2)) * Math.sin(theta);
        Complex cos2 = s <= 1 ? new Complex(Math.sqrt(1 - s * s), 0) : new Complex(0, -Math.sqrt(s * s - 1));
        Complex cos1 = new Complex(Math.cos(theta), 0);
        Complex a, b;
        if (isPolarizationParallel){
            a = cos2.Scale(eta2);
            b = cos1.Scale(eta1);
        } else {
            a = cos1.Scale(eta2);
            b = cos2.Scale(eta1);
        }
        Complex gamma = a.Minus(b).Divide(a.Plus(b));
        Complex tau = cos1.Scale(2 * eta2).Divide(a.Plus(b));
        return new Complex[]{gamma, tau, gamma.Scale(-1), tau.Scale(eta1 / eta2), cos2};
    }
}
