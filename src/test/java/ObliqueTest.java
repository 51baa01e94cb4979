/*
 * Tests the Oblique window as a whole, running on the AWT event thread. Each test builds a fresh
 * window and lets its first paints settle. It then empties the set of repainted components, which
 * one toolkit-wide listener shares across all tests. Inputs change through events dispatched to
 * the components themselves. The checks read the state fields, the arrays handed to the two graph
 * canvases, and pixel colours of the diagram painted into an off-screen image.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.AWTEvent;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.PaintEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * What the window does, as the start builds it, driven by the components' own events
 */
class ObliqueTest {
    /**
     * Concurrent because the listener adds from the event thread while the test thread reads and
     * polls it.
     */
    static final Set<Object> repainted = ConcurrentHashMap.newKeySet();
    Oblique window;

    /** Records the components that are repainted */
    @BeforeAll
    static void recordRepaints(){
        // Only UPDATE paint events are recorded, the kind that repaint() queues.
        Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
            if (e.getID() == PaintEvent.UPDATE)
                repainted.add(e.getSource());
        }, AWTEvent.PAINT_EVENT_MASK);
    }

    /** Whether each part is repainted within two seconds */
    static boolean repainted(Component... parts) throws Exception {
        // Polls up to 40 times at 50 ms, returning early once every part is present.
        for (int i = 0; i < 40 && !repainted.containsAll(Set.of(parts)); i++)
            Thread.sleep(50);
        return repainted.containsAll(Set.of(parts));
    }

    @BeforeEach
    void start() throws Exception {
        // The window is built on the event thread, as is every later change to it.
        EventQueue.invokeAndWait(() -> window = new Oblique());
        // The pause lets the paints queued by setVisible arrive first. Because invokeAndWait runs
        // the clear after events already queued, later checks see only repaints that the test
        // causes.
        Thread.sleep(300);
        EventQueue.invokeAndWait(repainted::clear);
    }

    @AfterEach
    void close(){ window.dispose(); }

    void fire(Component c, AWTEvent e) throws Exception {
        // dispatchEvent runs the listeners synchronously, so the state has changed once fire
        // returns.
        EventQueue.invokeAndWait(() -> c.dispatchEvent(e));
    }

    void check(Checkbox box) throws Exception {
        // In AWT, setState notifies no item listener, so the event is sent by hand.
        box.setState(true);
        fire(box, new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, ItemEvent.SELECTED));
    }

    void slide(Scrollbar bar, int value) throws Exception {
        // As with a checkbox, setValue alone notifies no adjustment listener.
        bar.setValue(value);
        fire(bar, new AdjustmentEvent(bar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
    }

    /** The colour of the diagram at (x, y), as its paint draws it */
    Color diagramAt(int x, int y) throws Exception {
        BufferedImage img = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(() -> window.canvas.paint(img.getGraphics()));
        return new Color(img.getRGB(x, y));
    }

    @Test
    void startShowsEveryPartAndClosingEndsIt() throws Exception {
        assertEquals(new Dimension(600, 400), window.canvas.getSize());
        for (Component part : new Component[]{window.canvas, window.input, window.control, window.pattern, window.coefficients})
            assertTrue(part.isShowing());
        assertSame(window.state.xarrayInc_M, window.pattern.y);
        assertEquals(90.0, window.coefficients.x[window.coefficients.x.length - 1]);
        // Only checks that painting at the start does not throw.
        diagramAt(0, 0);
        EventQueue.invokeAndWait(() -> window.canvas.setSize(700, 450)); //the diagram is drawn at its new size
        BufferedImage img = new BufferedImage(700, 450, BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(() -> window.canvas.paint(img.getGraphics()));
        // A new BufferedImage starts black, so a non-black pixel outside the old 600 by 400 area
        // shows that paint used the new size.
        assertNotEquals(Color.black.getRGB(), img.getRGB(650, 420));
        fire(window, new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
        assertFalse(window.isDisplayable());
    }

    @Test
    void updateRecomputesAndRedraws() throws Exception {
        double[] z = window.pattern.x.clone(), reflection = window.coefficients.y.clone();
        window.input.text1.setText("0.5");
        window.input.text4.setText("4");
        fire(window.input.b1, new ActionEvent(window.input.b1, ActionEvent.ACTION_PERFORMED, "Update"));
        // The test expects 0.5 to be replaced by 1.0, both in the field and in the state.
        assertEquals("1.0", window.input.text1.getText());
        assertEquals(1.0, window.state.epsilon_r1);
        assertEquals(4.0, window.state.epsilon_r2);
        // The pattern ends one medium 2 wavelength past the interface, and that wavelength shrinks
        // when epsilon_r2 becomes 4.
        assertNotEquals(z[z.length - 1], window.pattern.x[z.length - 1]);
        // At normal incidence with eta2 = eta1 / 2, gamma = (0.5 - 1) / (0.5 + 1) = -1/3, and the
        // default magnitude plot shows 1/3.
        assertEquals(1.0 / 3.0, window.coefficients.y[0], 1e-9);
        assertNotEquals(reflection[0], window.coefficients.y[0]);
        assertTrue(repainted(window.canvas));
        assertTrue(repainted(window.pattern, window.coefficients));
    }

    @Test
    void anglePassesTotalTransmissionAndLocksAt90() throws Exception {
        Color blue = Color.blue, white = Color.white;
        assertEquals(blue, diagramAt(250, 149)); //the reflected field
        assertEquals(white, diagramAt(380, 195)); //inside the transmitted field's ring
        window.input.text4.setText("5");
        fire(window.input.b1, new ActionEvent(window.input.b1, ActionEvent.ACTION_PERFORMED, "Update"));
        // The test expects slider values 659 and 52 to give 65.9052 degrees.
        slide(window.input.slider, 659);
        slide(window.input.slider2, 52);
        assertEquals("65.9052 \u00ba ", window.input.vlab1.getText());
        // For epsilon_r 1 and 5, sin^2 = (1 - 1/5) / (1 - 1/25) = 5/6, so total_angle is about
        // 65.905 degrees. That is within 0.00005 of the angle set, where the reflected field
        // vanishes.
        assertEquals(window.state.total_angle, window.state.theta1_deg, 0.00005);
        assertNotEquals(blue, diagramAt(250, 149));
        assertTrue(repainted(window.canvas, window.pattern));

        // At 900 the test expects 90 degrees, with the second slider reset to 0 and disabled.
        slide(window.input.slider, 900);
        assertEquals("90.0 \u00ba ", window.input.vlab1.getText());
        assertEquals(0, window.input.slider2.getValue());
        assertFalse(window.input.slider2.isEnabled());
        assertEquals(90.0, window.state.theta1_deg);
        assertNotEquals(white, diagramAt(380, 195));
    }

    @Test
    void polarizationChangesEveryPart() throws Exception {
        double[] reflection = window.coefficients.y.clone();
        // c2 selects perpendicular polarization.
        check(window.input.c2);
        assertFalse(window.state.isPolarizationParallel);
        // Index 450 is 45.0 degrees, since angle_scan[i] = i / 10.
        assertNotEquals(reflection[450], window.coefficients.y[450]);
        assertTrue(repainted(window.canvas, window.input, window.control, window.pattern));
        BufferedImage img = new BufferedImage(600, 30, BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(() -> window.control.paint(img.getGraphics()));
        boolean magenta = false, blue = false;
        // The test expects columns 195 to 229 of the control panel to show dark magenta and no
        // blue after the switch.
        for (int x = 195; x < 230; x++)
            for (int y = 0; y < 30; y++){
                magenta |= img.getRGB(x, y) == Color.magenta.darker().getRGB();
                blue |= img.getRGB(x, y) == Color.blue.getRGB();
            }
        assertTrue(magenta && !blue);
        assertEquals(Color.magenta.darker(), diagramAt(250, 249)); //the incident field's centre
    }

    @Test
    void incidentFieldInOrOutAndTheReflectedFollowsTheSignOfGamma() throws Exception {
        // at (256, 255) and (256, 155) a cross (In) is blue and a dot (Out) leaves white
        assertEquals(Color.blue, diagramAt(256, 255));
        // For epsilon_r2 2.55 the angle of total transmission is about 57.9 degrees. Below it the
        // parallel gamma is negative, and past it, as at 70 degrees, it is positive.
        assertEquals(Color.blue, diagramAt(256, 155)); //Re Gamma < 0 at 45 degrees
        check(window.input.c4);
        assertTrue(window.canvas.Field_Out);
        assertTrue(repainted(window.canvas));
        assertEquals(Color.white, diagramAt(256, 255));
        assertEquals(Color.white, diagramAt(256, 155));
        slide(window.input.slider, 700); //past the angle of total transmission Re Gamma > 0
        assertEquals(Color.blue, diagramAt(256, 155));
    }

    @Test
    void patternShowsTheChosenWave() throws Exception {
        check(window.control.c2);
        assertSame(window.state.xarrayRef_M, window.pattern.y);
        check(window.control.c3);
        assertSame(window.state.xarrayTot_M, window.pattern.y);
        assertTrue(repainted(window.pattern));
    }

    @Test
    void coefficientGraphShowsTheChosenFieldAndQuantity() throws Exception {
        // With eta2 / eta1 = 1 / sqrt(2.55), gamma = (1 - sqrt(2.55)) / (1 + sqrt(2.55)), about
        // -0.230.
        double gamma = (1 - Math.sqrt(2.55)) / (1 + Math.sqrt(2.55)); //E field, normal incidence
        assertEquals(Math.abs(gamma), window.coefficients.y[0], 1e-9);
        check(window.input.c6);
        assertEquals(gamma, window.coefficients.y[0], 1e-9);
        check(window.input.c9);
        // The magnetic field reflection coefficient is the electric one negated.
        assertEquals(-gamma, window.coefficients.y[0], 1e-9);
        check(window.input.c7);
        // Power takes precedence over the other choices: R = |gamma|^2 and T = 1 - R.
        assertEquals(gamma * gamma, window.coefficients.y[0], 1e-9);
        assertEquals(1 - gamma * gamma, window.coefficients.y2[0], 1e-9);
    }

    @Test
    void mouseRepaintsTheDiagram() throws Exception {
        for (int id : new int[]{MouseEvent.MOUSE_CLICKED, MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_EXITED}){
            // The set is cleared before each kind of event, so each one must cause a repaint by
            // itself.
            EventQueue.invokeAndWait(repainted::clear);
            fire(window.canvas, new MouseEvent(window.canvas, id, 0, 0, 100, 100, 1, false));
            assertTrue(repainted(window.canvas));
        }
    }
}
