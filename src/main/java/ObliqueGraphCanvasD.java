import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Canvas plotting the magnetic field standing wave pattern normal to the interface
 */
public class ObliqueGraphCanvasD extends GraphCanvasD {

    private static final Color bgcolor = new Color(236,236,236); //This is the color for the Background

    private Image im;
    private Graphics buf;

    private Oblique_State state; //state of wave
    private static final int LeftMargin = 10;
    private static final int RightMargin = 10;
    private static final int TopMargin = 10;
    private static final int BottomMargin = 10;

    /**
     * Constructor
     */
    public ObliqueGraphCanvasD(Oblique_State state){

        super(); //constructor of GraphCanvas
        this.state = state; //state
        setBackground(bgcolor); //background color
        this.setYRangeMax(600);
        this.setYRangeMin(0);
        plotZeroLine(false);
        setNoRange(false);
        // Runs before plot, which reads state.x_swp and state.xarrayTot_M, so the first curve is
        // drawn from the state's current values.
        state.ignition();
        setTitle("", Color.blue);
        // The y label is the field magnitude divided by Ho.
        setLabels("Magnetic Field - Standing Wave Pattern (Normal to Interface)","| H | / Ho","z-coordinate");
        plot(state.x_swp, state.xarrayTot_M);
    } //********************************************************************************
}
