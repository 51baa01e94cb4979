import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

/** This is the Panel for the "Control StandingWave Pattern"
 *
 */
public class ObliqueControlPanel2 extends Panel {
    private static final Color bgcolor = new Color(246,246,246); //This is the color for the Background
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 10); //This is the font used for most labels

    public Checkbox c1,c2,c3,c4;
    public CheckboxGroup cgrp, cgrp2; //This is a group for the Checkboxes labeled : "Incident  Reflected  Total"

    // **********************************************************************************************
    private boolean isPolarizationParallel = true;

    /**
     * Constructor initializes the state/graphics for this applet
     */
    public ObliqueControlPanel2(){

        setBackground(bgcolor);

        // With no layout manager each checkbox keeps only the bounds set below; a component added
        // without setBounds stays zero-sized and invisible.
        setLayout(null);

        cgrp  = new CheckboxGroup();
        // The group lets only one of the three be selected, and "Incident" is selected at start.
        c1    = new Checkbox("Incident", cgrp, true);
        c2    = new Checkbox("Reflected", cgrp, false);
        c3    = new Checkbox("Total", cgrp, false);

        c1.setBackground(bgcolor);
        c2.setBackground(bgcolor);
        c3.setBackground(bgcolor);

        c1.setFont(labfont);
        c2.setFont(labfont);
        c3.setFont(labfont);

        add(c1); add(c2); add(c3);

        c1.setBounds(5,5,65,20);
        c2.setBounds(70,5,65,20);
        c3.setBounds(145,5,50,20);
    }

    /**
     * This Overrides the AWT's "paint" method in order to draw the border around the Panel
     * and the label of the incident transverse field component
     */
    public void paint(Graphics g0){

        Graphics2D g = (Graphics2D) g0;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.black); //set the color
        // Width and height less one keep the right and bottom edges inside the panel.
        g.drawRect(0, 0, getSize().width -1, getSize().height -1); //draw rectangle

        // The field label is drawn at x = 200, just right of the "Total" box, which ends at 195.
        if (isPolarizationParallel){
            g.setColor(Color.blue); //set the color
            MaestroG.subscripterBsubsup2("H", "//", "i", "", g, 12,200,19);
        }
        else{
            g.setColor(Color.magenta.darker()); //set the color
            MaestroG.subscripterBsubsup2("E", "\u22a5", "i", "", g, 12,200,19);
        }

    }
    //*******************************************************************************************
    public void setPolarization(boolean isPolarizationParallel){
        // No repaint is requested here, so the label changes only on the next paint.
        this.isPolarizationParallel = isPolarizationParallel;
    }




} //****************************************************************************************************************
