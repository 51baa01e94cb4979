/*
 * Checks the reflection and refraction results of Oblique_State against closed-form optics for a
 * wave crossing between two media. The state helper sets both media, the incidence angle and the
 * polarization, then runs ignition(), which fills every field the tests read: the complex
 * coefficients, total_angle, theta2 and the sampled standing-wave arrays over x_swp.
 * Reflection_scan needs a separate scan_coefficients() call after ignition.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * The physics that the window shows: Fresnel coefficients, the angles of total transmission and
 * total reflection, and the standing wave pattern
 */
class Oblique_StateTest {

    /**
     * The inputs must all be set before ignition() computes from them; the angle is given in
     * degrees but stored in radians.
     */
    static Oblique_State state(double er1, double mr1, double er2, double mr2, double theta1_deg, boolean parallel){
        Oblique_State s = new Oblique_State();
        s.epsilon_r1 = er1;
        s.mu_r1 = mr1;
        s.epsilon_r2 = er2;
        s.mu_r2 = mr2;
        s.theta1 = Math.toRadians(theta1_deg);
        s.isPolarizationParallel = parallel;
        s.ignition();
        return s;
    }

    @Test
    void normalIncidenceGivesTheSameCoefficientsForBothPolarizations(){
        // With eps2 = 2.55 and equal permeabilities, sqrt(2.55) ≈ 1.597, so gamma ≈ -0.597 / 2.597
        // ≈ -0.230.
        double gamma = (1 - Math.sqrt(2.55)) / (1 + Math.sqrt(2.55));
        for (boolean parallel : new boolean[]{true, false}){
            Oblique_State s = state(1, 1, 2.55, 1, 0, parallel);
            assertEquals(gamma, s.Reflection_Coef.Real(), 1e-12);
            assertEquals(1 + gamma, s.Transmission_Coef.Real(), 1e-12);
            // The H coefficients flip the sign of gamma, and transmission scales by eta1/eta2 =
            // sqrt(2.55).
            assertEquals(-gamma, s.Reflection_CoefH.Real(), 1e-12);
            assertEquals((1 + gamma) * Math.sqrt(2.55), s.Transmission_CoefH.Real(), 1e-12);
            // Entry 0 of the scan is expected to match normal incidence.
            s.scan_coefficients();
            assertEquals(gamma, s.Reflection_scan[0].Real(), 1e-12);
            assertEquals(-gamma, s.Reflection_scanH[0].Real(), 1e-12);
        }
    }

    @Test
    void totalTransmissionOnlyForParallelPolarization(){
        Oblique_State s = state(1, 1, 2.55, 1, 0, true);
        // total_angle is in degrees: atan(1.597) ≈ 57.9, which is then fed back as the incidence
        // angle.
        assertEquals(Math.toDegrees(Math.atan(Math.sqrt(2.55))), s.total_angle, 1e-9);
        s = state(1, 1, 2.55, 1, s.total_angle, true);
        assertEquals(0, s.Reflection_Coef.Magnitude(), 1e-12);
        assertTrue(state(1, 1, 2.55, 1, s.total_angle, false).Reflection_Coef.Magnitude() > 0.1);
        // magnetic media: sin^2 = (1 - mu2 eps1 / (mu1 eps2)) / (1 - (eps1 / eps2)^2)
        s = state(1, 1, 4, 2, 0, true);
        // Here sin^2 = (1 - 2/4) / (1 - 1/16) ≈ 0.533.
        assertEquals(0, state(1, 1, 4, 2, s.total_angle, true).Reflection_Coef.Magnitude(), 1e-12);
        // equal permittivities have none
        assertEquals(1000.0, state(2, 1, 2, 3, 0, true).total_angle);
    }

    @Test
    void pastTheCriticalAngleTheReflectionIsTotal(){
        for (boolean parallel : new boolean[]{true, false}){
            // The critical angle is asin(1/sqrt(2.55)) ≈ 38.8 degrees, so 60 is past it.
            Oblique_State s = state(2.55, 1, 1, 1, 60, parallel);
            assertEquals(1, s.Reflection_Coef.Magnitude(), 1e-12);
            assertNotEquals(0, s.Reflection_Coef.Imaginary());
            assertEquals(Math.PI / 2, s.theta2);
            // the field in medium 2 decays away from the interface
            int last = s.x_swp.length - 1, first = last;
            // Steps back from the end until the previous sample is negative, leaving first at the
            // first sample in medium 2.
            while (s.x_swp[first - 1] >= 0)
                first--;
            assertTrue(s.xarrayTot_M[last] < 0.1 * s.xarrayTot_M[first]);
        }
    }

    @Test
    void belowTheCriticalAngleThePowerIsConserved(){
        for (boolean parallel : new boolean[]{true, false}){
            Oblique_State s = state(1.5, 2, 3, 1.2, 35, parallel);
            // Relative impedances sqrt(mu/eps) weight the transmitted power by the beam's
            // cos(theta) spread.
            double eta1 = Math.sqrt(2 / 1.5), eta2 = Math.sqrt(1.2 / 3);
            double t = s.Transmission_Coef.Magnitude();
            double r = s.Reflection_Coef.Magnitude();
            assertEquals(1, r * r + t * t * eta1 * Math.cos(s.theta2) / (eta2 * Math.cos(s.theta1)), 1e-12);
            assertEquals(Math.sqrt(1.5 * 2 / (3 * 1.2)) * Math.sin(s.theta1), Math.sin(s.theta2), 1e-12);
        }
    }

    @Test
    void standingWaveSwingsAroundTheIncidentWave(){
        for (boolean parallel : new boolean[]{true, false}){
            Oblique_State s = state(1, 1, 2.55, 1, 30, parallel);
            double gamma = s.Reflection_Coef.Magnitude(), min = 9, max = 0;
            // Only samples with x < 0, in medium 1, are checked.
            for (int i = 0; s.x_swp[i] < 0; i++){
                min = Math.min(min, s.xarrayTot_M[i]);
                max = Math.max(max, s.xarrayTot_M[i]);
                assertEquals(1, s.xarrayInc_M[i]);
                assertEquals(gamma, s.xarrayRef_M[i]);
            }
            // |H|^2 = 1 + |G|^2 - 2 G cos(2 beta1 z cos(theta1)), times cos(2 theta1) for perpendicular
            double swing = 2 * gamma * (parallel ? 1 : Math.cos(2 * s.theta1));
            assertEquals(Math.sqrt(1 + gamma * gamma - swing), min, 1e-3);
            assertEquals(Math.sqrt(1 + gamma * gamma + swing), max, 1e-3);
            // The sweep starts two wavelengths before the interface.
            assertEquals(-2 * s.wavelength1, s.x_swp[0], 1e-12);
            // No reflected wave exists at the last sample, in medium 2.
            assertEquals(0, s.xarrayRef_M[s.x_swp.length - 1]);
        }
    }
}
