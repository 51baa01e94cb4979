/**
 * Complex number, the type of the reflection and transmission coefficients of Oblique_State
 */
public class Complex {
    private final double re, im;

    public Complex(double re, double im){
        this.re = re;
        this.im = im;
    }

    public double Real(){ return re; }

    public double Imaginary(){ return im; }

    public double Magnitude(){ return Math.hypot(re, im); }

    public Complex Plus(Complex z){ return new Complex(re + z.re, im + z.im); }

    public Complex Minus(Complex z){ return new Complex(re - z.re, im - z.im); }

    /**
     * The product follows (a + bi)(c + di) = (ac - bd) + (ad + bc)i, so for example i times i
     * gives (-1, 0).
     */
    public Complex Times(Complex z){ return new Complex(re * z.re - im * z.im, re * z.im + im * z.re); }

    public Complex Scale(double a){ return new Complex(a * re, a * im); }

    public Complex Divide(Complex z){
        // d is the squared magnitude of z, and the quotient multiplies by the conjugate of z; a
        // zero z gives infinite or NaN parts rather than an exception.
        double d = z.re * z.re + z.im * z.im;
        return new Complex((re * z.re + im * z.im) / d, (im * z.re - re * z.im) / d);
    }
}
