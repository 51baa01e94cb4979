import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The window of "OBLIQUE  INCIDENCE": it creates the wave state and the panels that show and
 * change it, and draws anew what a change of the inputs moves
 */
public class Oblique extends Frame implements ActionListener, AdjustmentListener, ItemListener {

    Oblique_State state;
    ObliqueCanvasB canvas; //the field diagram
    ObliqueInputPanel input;
    ObliqueControlPanel2 control; //the choice of the wave in the standing wave pattern
    ObliqueGraphCanvasD pattern; //the standing wave pattern
    GraphCanvasD coefficients; //the coefficients against the angle of incidence

    public Oblique(){
        super("Oblique Incidence");
        state = new Oblique_State();
        canvas = new ObliqueCanvasB(state);
        input = new ObliqueInputPanel(state);
        control = new ObliqueControlPanel2();
        pattern = new ObliqueGraphCanvasD(state);
        coefficients = new GraphCanvasD();
        coefficients.setTitle("Reflection: red   Transmission: blue", Color.darkGray);
        state.scan_coefficients();

        setLayout(null);
        addNotify();
        Insets in = getInsets();
        add(canvas); canvas.setBounds(in.left, in.top, 600, 400);
        add(input); input.setBounds(in.left + 600, in.top, 300, 290);
        add(coefficients); coefficients.setBounds(in.left + 600, in.top + 290, 300, 380);
        add(control); control.setBounds(in.left, in.top + 400, 600, 30);
        add(pattern); pattern.setBounds(in.left, in.top + 430, 600, 240);
        setSize(in.left + 900 + in.right, in.top + 670 + in.bottom);

        // The panels' own listeners were added first, so they run before these
        input.b1.addActionListener(this);
        input.slider.addAdjustmentListener(this);
        input.slider2.addAdjustmentListener(this);
        for (Checkbox box : new Checkbox[]{input.c1, input.c2, input.c3, input.c4, input.c5,
                input.c6, input.c7, input.c8, input.c9, control.c1, control.c2, control.c3})
            box.addItemListener(this);
        addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){ dispose(); }
        });

        plotPattern();
        plotCoefficients();
        setVisible(true);
    }

    public static void main(String[] args){
        new Oblique();
    }

    /** Update: the media and the frequency */
    public void actionPerformed(ActionEvent e){
        canvas.repaint();
        plotPattern();
        plotCoefficients();
    }

    /** The angle of incidence */
    public void adjustmentValueChanged(AdjustmentEvent e){
        canvas.repaint();
        plotPattern();
    }

    public void itemStateChanged(ItemEvent e){
        if (e.getSource() == input.c1 || e.getSource() == input.c2){
            control.setPolarization(state.isPolarizationParallel);
            control.repaint();
            input.repaint();
        }
        canvas.Field_Out = input.c4.getState();
        canvas.repaint();
        plotPattern();
        plotCoefficients();
    }

    /**
     * Plots the pattern of the wave chosen in the control panel: incident, reflected or total
     */
    void plotPattern(){
        if (control.c1.getState())
            pattern.plot(state.x_swp, state.xarrayInc_M);
        else if (control.c2.getState())
            pattern.plot(state.x_swp, state.xarrayRef_M);
        else
            pattern.plot(state.x_swp, state.xarrayTot_M);
    }

    /**
     * Plots against the angle of incidence the reflection and transmission coefficients of the
     * field and in the form chosen in the input panel
     */
    void plotCoefficients(){
        boolean electric = input.c8.getState(), power = input.c7.getState(), magnitude = input.c5.getState();
        Complex[] refl = electric ? state.Reflection_scan : state.Reflection_scanH;
        Complex[] trans = electric ? state.Transmission_scan : state.Transmission_scanH;
        double[] r = new double[refl.length], t = new double[refl.length];
        for (int i = 0; i < refl.length; i++){
            r[i] = power ? Math.pow(refl[i].Magnitude(), 2) : magnitude ? refl[i].Magnitude() : refl[i].Real();
            t[i] = power ? 1 - r[i] : magnitude ? trans[i].Magnitude() : trans[i].Real();
        }
        coefficients.setLabels((electric ? "Electric" : "Magnetic") + " Field Coefficients",
                power ? "R , T" : magnitude ? "|\u0393| , |\u03c4|" : "Re \u0393 , Re \u03c4", "Angle of Incidence (degrees)");
        coefficients.plot(state.angle_scan, r, t);
    }
}
