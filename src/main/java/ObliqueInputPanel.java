/*
 * Builds the input panel for oblique incidence: text fields for the relative permittivity,
 * permeability and conductivity of two media and the frequency, polarization and field checkboxes,
 * and a coarse and a fine slider for the angle of incidence. Every component is placed by fixed
 * pixel bounds on a null layout. The panel is its own listener: each handler writes new values
 * into the shared Oblique_State and then calls state.ignition(), and the Update button and the
 * polarization choice also call state.scan_coefficients(). paint shows the into-page and
 * out-of-page symbols from two small off-screen images, coloured by state.isPolarizationParallel.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 *  This is the input panel for: "OBLIQUE  INCIDENCE"
 */
public class ObliqueInputPanel extends Panel implements AdjustmentListener, ActionListener, ItemListener {
    private static final Color bgcolor = new Color(236,236,236); //This is the color for the Background
    /**
     * im1 holds the cross-in-circle (into the page) and im2 the dot-in-circle (out of the page);
     * both are made on the first paint, because Component.createImage returns null before the
     * panel is displayable.
     */
    private Image im1, im2; //off-screen images of the "In" and "Out" field symbols
    private Graphics buf1, buf2; //graphics of the off-screen images
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12); //This is the font used for most labels
    private static final Font labfontS = new Font("Serif", Font.PLAIN, 13);
    private static final Font labfontbig = new Font("SanSerif", Font.PLAIN, 14);
    private static final Font labfontbigI = new Font("Serif", Font.ITALIC, 14);
    private static final Font titlefont = new Font("SanSerif", Font.BOLD, 12); //This is the font used for the title label
    private static final int SCROLLMIN = 0;
    private static final int SCROLLMAX = 9001;

    Label titlelabel;
    Label lab1, lab2, lab3, lab3b, lab4, lab5, lab6, lab7, lab8, lab9, lab10;
    Label labm1, labm2;
    Label labpa, labpb, labpc, labpd, labpe, labpf;
    Label labr1, labr2, labr3, labr4; //subscripts "r"
    Label labHz; //frequency unit
    Label labeqa, labeqb, labeqc, labeqd, labeqe; //equal signs after epsilon, mu and f

    /* values may be changed after initialzation of wavestate */
    Label vlab1;

    /**
     * text1 and text2 hold εr and μr of medium 1, text4 and text5 those of medium 2, text3 and
     * text6 the two conductivities, text7 the frequency in Hz; all of them are read together when
     * b1 is pressed.
     */
    TextField text1, text2, text3, text4, text5, text6, text7;
    Button b1;

    public Label labscale;
    public Panel scale1, scale2;

    /**
     * c1/c2 pick parallel or perpendicular polarization, c3/c4 In or Out, c5–c7 a plot and c8/c9
     * the field; itemStateChanged acts only on c1 and c2.
     */
    public Checkbox c1,c2,c3,c4,c5,c6,c7,c8,c9;
    public CheckboxGroup cgrp, cgrp2, cgrp3, cgfield;
    /**
     * slider is the coarse angle in tenths of a degree, slider2 adds a fine offset of 0.0001
     * degree per step, and slider_scale is the zoom control.
     */
    public Scrollbar slider, slider2, slider_scale;
    private Oblique_State state;

    public TitleCanvas title; //This is the small title on the left
    //******************************************************************************************************

    /**
     * Constructor initializes the state/graphics for this applet
     */
    public ObliqueInputPanel(Oblique_State state){

        // Stored first, because the listeners and both draw helpers read and write this one shared
        // state object.
        this.state = state;

        setBackground(bgcolor);

        // With no layout manager, a component that never gets setBounds keeps a zero size and does
        // not show.
        setLayout(null);

        titlelabel = new Label("Input",Label.CENTER);
        titlelabel.setFont(titlefont);

        title = new TitleCanvas();

        add(title);
        title.setBounds(2,2,75,25);

        labm1 = new Label("Medium 1",Label.RIGHT);
        labm1.setFont(labfont); labm1.setForeground(Color.red.darker());
        labm2 = new Label("Medium 2",Label.RIGHT);
        labm2.setFont(labfont); labm2.setForeground(Color.blue.darker());

        lab1 = new Label("\u03b5",Label.RIGHT); lab1.setFont(labfontbig);
        lab2 = new Label("\u03bc",Label.RIGHT); lab2.setFont(labfontbig);
        labr1 = new Label("r",Label.LEFT); labr1.setFont(labfont);
        labr2 = new Label("r",Label.LEFT); labr2.setFont(labfont);
        labr3 = new Label("r",Label.LEFT); labr3.setFont(labfont);
        labr4 = new Label("r",Label.LEFT); labr4.setFont(labfont);
        labeqa = new Label("=",Label.RIGHT); labeqa.setFont(labfontbig);
        labeqb = new Label("=",Label.RIGHT); labeqb.setFont(labfontbig);
        labeqc = new Label("=",Label.RIGHT); labeqc.setFont(labfontbig);
        labeqd = new Label("=",Label.RIGHT); labeqd.setFont(labfontbig);
        labeqe = new Label("=",Label.RIGHT); labeqe.setFont(labfontbig);
        labHz = new Label("Hz",Label.LEFT); labHz.setFont(labfontbig);

        lab3 = new Label("Incident Transverse Field",Label.CENTER); lab3.setFont(labfont);
        lab3b = new Label("Component",Label.CENTER); lab3b.setFont(labfont);
        labpa = new Label("|\u0393| , |\u03c4|",Label.CENTER); labpa.setFont(labfontS);
        labpb = new Label("|t|",Label.CENTER); labpb.setFont(labfontS);
        labpc = new Label("\u0393 , \u03c4",Label.CENTER); labpc.setFont(labfontS);
        labpd = new Label("tS",Label.CENTER); labpd.setFont(labfont);
        labpe = new Label("R , T",Label.CENTER); labpe.setFont(labfontS);
        labpf = new Label("T",Label.CENTER); labpf.setFont(labfontS);


        labscale = new Label("plot-zoom",Label.RIGHT);  labscale.setFont(labfont);

        text1 = new TextField("1.0"); text1.setFont(labfont);
        text2 = new TextField("1.0"); text2.setFont(labfont);
        text3 = new TextField("0.0"); text3.setFont(labfont);

        lab4 = new Label("\u03b5",Label.RIGHT); lab4.setFont(labfontbig);
        lab5 = new Label("\u03bc",Label.RIGHT); lab5.setFont(labfontbig);
        lab6 = new Label("Conductivity  \u03c3  = ",Label.RIGHT); lab6.setFont(labfont);
        lab10 = new Label("Field:",Label.RIGHT); lab10.setFont(labfont);

        text4 = new TextField("2.55"); text4.setFont(labfont);
        text5 = new TextField("1.0"); text5.setFont(labfont);
        text6 = new TextField("0.0"); text6.setFont(labfont);

        lab7 = new Label("f",Label.RIGHT); lab7.setFont(labfont);
        text7 = new TextField("1.0E9"); text7.setFont(labfont);


        b1 = new Button("Update");

        cgrp  = new CheckboxGroup();
        c1    = new Checkbox("//", cgrp, true); c1.setFont(labfont);
        c2    = new Checkbox("\u22a5", cgrp, false); c2.setFont(labfont);

        cgrp2  = new CheckboxGroup();
        c3    = new Checkbox("In", cgrp2,true); c3.setFont(labfont);
        c4    = new Checkbox("Out", cgrp2,false); c4.setFont(labfont);

        cgrp3  = new CheckboxGroup();
        c5    = new Checkbox("plot", cgrp3, true); c5.setFont(labfont);
        c6    = new Checkbox("plot", cgrp3, false); c6.setFont(labfont);
        c7    = new Checkbox("plot", cgrp3, false); c7.setFont(labfont);

        cgfield  = new CheckboxGroup();
        c8    = new Checkbox("Electric", cgfield, true); c8.setFont(labfont);
        c9    = new Checkbox("Magnetic", cgfield, false); c9.setFont(labfont);

        lab8 = new Label("Angle of Incidence: ",Label.LEFT); lab8.setFont(labfont);
        lab9 = new Label("Polarization: ",Label.LEFT); lab9.setFont(labfont);

        // With a visible amount of 1 the reachable value is max minus 1, so slider runs 0..900
        // (0.0 to 90.0 degrees) and starts at 450, matching the "45 º" in vlab1; slider2 runs
        // 0..999, adding at most 0.0999 degree; slider_scale runs 1..49 from 5.
        slider = new Scrollbar(Scrollbar.HORIZONTAL, 450, 1, 0, 901);
        slider2 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, 1000);
        slider_scale = new Scrollbar(Scrollbar.HORIZONTAL, 5, 1, 1, 50);
        slider.setBackground(Color.white);
        slider2.setBackground(Color.white);
        slider_scale.setBackground(bgcolor);
        vlab1 = new Label("45 \u00ba",Label.LEFT);

        add(labm1);add(labm2);
        add(lab1); add(text1);
        add(lab2);add(text2);
        add(lab3);add(lab3b);
        add(labr1);add(labr2);add(labr3);add(labr4);
        add(labeqa);add(labeqb);add(labeqc);add(labeqd);add(labeqe);
        add(labHz);
        add(labpa);add(labpb);add(labpc);add(labpd);add(labpe);add(labpf);
        add(lab4);add(text4);
        add(lab5);add(text5);
        add(lab10);
        add(lab7);add(text7);add(b1);
        add(c1);add(c2);add(c3); add(c4); add(c5);
        add(c6);add(c7);add(c8);add(c9);

        add(lab8);add(lab9);add(slider); add(slider2); add(slider_scale);
        add(vlab1);

        // Each 1-pixel-high gray panel acts as a horizontal divider line across the panel at y
        // 123, 169 and 220.
        Panel xxx=new Panel(); xxx.setBackground(Color.gray);add(xxx); xxx.setBounds(15,123,270,1);
        Panel xxz=new Panel(); xxz.setBackground(Color.gray);add(xxz); xxz.setBounds(15,169,270,1);
        Panel xxy=new Panel(); xxy.setBackground(Color.gray);add(xxy); xxy.setBounds(15,220,270,1);

        int inttemp = 30;
        text7.setBounds(55,inttemp+2,75,20); lab7.setBounds(10,inttemp+2,20,20);lab7.setFont(labfontbigI);
        labeqe.setBounds(35,inttemp+2,15,20);
        labHz.setBounds(132,inttemp+2,25,20);
        lab7.setForeground(Color.black);labeqe.setForeground(Color.black);
        labHz.setForeground(Color.black);
        b1.setBounds(195,inttemp ,75,20); b1.setBackground(new Color(250,250,250));
        // The cyan and black panels are one and two pixels larger on each side than b1 and form a
        // two-colour frame; they are added after b1, and AWT draws later-added siblings beneath
        // earlier ones, so the button stays on top.
        Panel xxxg1=new Panel(); xxxg1.setBackground(Color.cyan);add(xxxg1);  xxxg1.setBounds(194,inttemp -1,77,22);
        Panel xxxgp2=new Panel(); xxxgp2.setBackground(Color.black);add(xxxgp2);  xxxgp2.setBounds(193,inttemp -2,79,24);

        inttemp = 60;
        lab1.setBounds(7,inttemp,20,20);
        labr1.setBounds(27,inttemp+5,10,20);labeqa.setBounds(37,inttemp,15,20);lab1.setForeground(Color.red.darker());
        labr1.setForeground(Color.red.darker());labeqa.setForeground(Color.red.darker());

        text1.setBounds(55,inttemp,75,20); text1.setForeground(Color.red.darker());

        lab2.setBounds(7,inttemp+22,20,20);
        labr2.setBounds(27,inttemp+28,10,20); labeqb.setBounds(37,inttemp+22,15,20);lab2.setForeground(Color.red.darker());
        labr2.setForeground(Color.red.darker());labeqb.setForeground(Color.red.darker());
        text2.setBounds(55,inttemp+22,75,20); text2.setForeground(Color.red.darker());


        labm1.setBounds(50,inttemp+44,65,15);
        labm2.setBounds(190,inttemp+44,65,15);

        lab4.setBounds(145,inttemp,20,20);
        labr3.setBounds(165,inttemp+5,10,20); labeqc.setBounds(175,inttemp,15,20);lab4.setForeground(Color.blue.darker());
        labr3.setForeground(Color.blue.darker());labeqc.setForeground(Color.blue.darker());
        text4.setBounds(195,inttemp,75,20); text4.setForeground(Color.blue.darker());

        lab5.setBounds(145,inttemp+22,20,20);
        labr4.setBounds(165,inttemp+28,10,20); labeqd.setBounds(175,inttemp+22,15,20);lab5.setForeground(Color.blue.darker());
        labr4.setForeground(Color.blue.darker());labeqd.setForeground(Color.blue.darker());
        text5.setBounds(195,inttemp+22,75,20); text5.setForeground(Color.blue.darker());

        inttemp = 125;
        lab9.setBounds(25,inttemp,90,15);
        lab3.setBounds(130,inttemp,160,15);
        c1.setBounds(65,inttemp+20,50,20);
        c2.setBounds(15,inttemp+20,50,20);
        c1.setBackground(bgcolor);c2.setBackground(bgcolor);
        c3.setBounds(140,inttemp+20,42,20);
        c4.setBounds(205,inttemp+20,52,20);
        c3.setBackground(bgcolor);c4.setBackground(bgcolor);

        inttemp = 192;
        c5.setBounds(95,inttemp,65,20); c5.setBackground(bgcolor);
        c6.setBounds(200,inttemp,65,20); c6.setBackground(bgcolor);
        c7.setBounds(10,inttemp,65,20);c7.setBackground(bgcolor);

        labpa.setBounds(145,inttemp+5,55,15); labpc.setBounds(252,inttemp+5,30,15); labpe.setBounds(62,inttemp+5,30,15);

        inttemp = 171;

        c8.setBounds(110,inttemp,80,20);
        c8.setBackground(bgcolor);c8.setForeground(Color.magenta.darker());
        c9.setBounds(210,inttemp,88,20);
        c9.setBackground(bgcolor);c9.setForeground(Color.blue);
        lab10.setBounds(45,inttemp +5,60,15); //field:

        lab8.setBounds(50,224,120,15); //angle_of_incidence

        slider.setBounds(20,244,260,15);
        slider2.setBounds(20,265,260,15);

        slider_scale.setBounds(195,7,75,15);
        scale2 =new Panel();
        scale2.setBackground(Color.cyan);add(scale2);
        scale2.setBounds(194,6,77,17);
        scale1=new Panel();
        scale1.setBackground(Color.black);add(scale1);

        // The zoom frame panels, labscale and slider_scale all start hidden.
        scale1.setBounds(193,5,79,19);
        add(scale2);
        add(scale1);
        scale1.setVisible(false);scale2.setVisible(false);
        labscale.setVisible(false); slider_scale.setVisible(false);
        labscale.setBounds(110,5,80,15);
        add(labscale);
        vlab1.setBounds(180,224,80,15);

        //frames around the two angle sliders //**********************************************
        Panel xxS2cg =new Panel(); xxS2cg.setBackground(Color.cyan);add(xxS2cg); xxS2cg.setBounds(19,243,262,17);
        // As with the button frame, these panels are added after the two sliders so the sliders
        // stay drawn above their cyan and black frames.
        Panel xxS2bg=new Panel(); xxS2bg.setBackground(Color.black);add(xxS2bg); xxS2bg.setBounds(18,242,264,19);
        Panel xxSjcg=new Panel(); xxSjcg.setBackground(Color.cyan);add(xxSjcg); xxSjcg.setBounds(19,264,262,17);
        Panel xxSjbg=new Panel(); xxSjbg.setBackground(Color.black);add(xxSjbg); xxSjbg.setBounds(18,263,264,19);
        //**********************************************************************************************************

        slider.addAdjustmentListener(this);
        // Both angle sliders share one handler; it tells them apart by e.getSource().
        slider2.addAdjustmentListener(this);

        slider_scale.addAdjustmentListener(this);
        // Only b1 is registered for action events here, so actionPerformed in practice runs on the
        // Update button.
        b1.addActionListener(this);
        c1.addItemListener(this);
        c2.addItemListener(this);
        c3.addItemListener(this);
        c4.addItemListener(this);
    }
    //******************************************************************************************************
    public void adjustmentValueChanged(AdjustmentEvent e) {

        //Here the angle of incidence for the incident field is set: from 0 to 90 degrees
        if (e.getSource()==slider)
            if (slider.getValue() == 900){
                //at 90 degrees the fine slider is reset and locked
                state.theta1 = Math.PI / 2.0;
                // At exactly 90 degrees theta1 is set to π/2 directly and slider2 is zeroed and
                // disabled, so the fine offset can never push the angle past 90;
                // Scrollbar.setValue does not fire an AdjustmentEvent, so these calls do not
                // re-enter this method.
                vlab1.setText("90.0 \u00ba ");
                slider.setValue(900);
                slider2.setValue(0);
                slider2.setEnabled(false);
                state.ignition();
            }
            else{
                // theta1 is in radians: slider 452 and slider2 37 give 45.2 + 0.0037 = 45.2037
                // degrees, about 0.78895 rad before the outer rounder call.
                state.theta1 = MaestroA.rounder(Math.PI / 180.0 * (slider.getValue()/10.0
                        + MaestroA.rounder(slider2.getValue()*0.0001,4)),6);
                
                // The label repeats the same degree sum as theta1, so the text and the state
                // always show one angle.
                vlab1.setText(""
                        + MaestroA.rounder
                        ( slider.getValue()/10.0
                            + MaestroA.rounder( slider2.getValue()*0.0001,4)
                        ,6)
                        + " \u00ba ");
                // Re-enabled in case the coarse slider has just left 900, where slider2 was
                // locked.
                slider2.setEnabled(true);
                state.ignition();
            }

        // No 90-degree check is needed here, since slider2 is disabled whenever slider sits at
        // 900.
        if (e.getSource()==slider2){
            state.theta1 = MaestroA.rounder(Math.PI / 180.0 * ( slider.getValue()/10.0
                    + MaestroA.rounder ( slider2.getValue() * 0.0001,4)),6);
            vlab1.setText(""
                    + MaestroA.rounder(slider.getValue()/10.0
                    + MaestroA.rounder(slider2.getValue() * 0.0001,4),6)
                    + " \u00ba ");
            state.ignition();
        }
    } //*****************************************************************************************************
    public void actionPerformed(ActionEvent e) {
        // Non-numeric text makes Double.valueOf throw NumberFormatException, which ends the
        // handler before ignition. All the fields are read before the state is assigned, so the
        // state keeps its old values.
        if (e.getSource()==b1){
            // Parsing these three fields first lets bad text in them fail before anything is
            // assigned; the other four are parsed by the checks below.
            for (TextField t : new TextField[]{text3, text6, text7})
                Double.valueOf(t.getText());
            //relative permittivity and permeability must be at least 1
            if (Double.valueOf(text1.getText()).doubleValue() < 1.0)
                text1.setText("1.0");
            if (Double.valueOf(text2.getText()).doubleValue() < 1.0)
                text2.setText("1.0");
            // Values under 1, negatives included, are written back to the field as "1.0", e.g.
            // "0.5" becomes "1.0", so the user sees the value actually used.
            if (Double.valueOf(text4.getText()).doubleValue() < 1.0)
                text4.setText("1.0");
            if (Double.valueOf(text5.getText()).doubleValue() < 1.0)
                text5.setText("1.0");

            // The fields are parsed again here so that any clamped text, not the typed text, is
            // what reaches the state.
            state.epsilon_r1 = Double.valueOf(text1.getText()).doubleValue();
            state.mu_r1 = Double.valueOf(text2.getText()).doubleValue();
            state.conductivity1 = Double.valueOf(text3.getText()).doubleValue();
            // in medium 2
            state.epsilon_r2 = Double.valueOf(text4.getText()).doubleValue();
            state.mu_r2 = Double.valueOf(text5.getText()).doubleValue();
            state.conductivity2 = Double.valueOf(text6.getText()).doubleValue();

            //freq
            state.frequency = Double.valueOf(text7.getText()).doubleValue();
        }

        // Runs after every state field is assigned, so the recomputation and the coefficient scan
        // see the whole new set of inputs at once.
        state.ignition();
        state.scan_coefficients();
    } //*****************************************************************************************************
    /**
     * Events from c3 and c4 also arrive here but match neither branch and change nothing.
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource()==c1){
            // The polarization flag is set before ignition so the recomputation uses the new
            // polarization.
            state.isPolarizationParallel = true;
            state.ignition();
            state.scan_coefficients();
        }
        else if (e.getSource()==c2){
            state.isPolarizationParallel = false;
            state.ignition();
            state.scan_coefficients();
        }
    } //*****************************************************************************************************
    /**
     * Overrides the AWT's paint method
     */
    public void paint(Graphics g){

        // Both 14x14 images are created once and then reused on every later paint.
        if (im1==null){
            im1 = createImage(14,14);
            buf1 = im1.getGraphics();
            drawIn(buf1);
            im2 = createImage(14,14);
            buf2 = im2.getGraphics();
            drawOut(buf2);
        }
        else{
            // Redrawn on each paint so the symbol colour follows a polarization change made since
            // the last paint.
            drawIn(buf1);
            drawOut(buf2);
        }
        // vcon is 148, on the c3/c4 row at 125+20 plus 3; x 183 and 258 sit just right of the In
        // box (140+42) and the Out box (205+52).
        g.setColor(Color.black);g.draw3DRect(0,0,getSize().width-1,getSize().height-1,true);
        int vcon = 110+38;

        g.drawImage(im1,183,vcon,null);
        g.drawImage(im2,258,vcon,null);
    } //***********************************************************************
    /**
     * Draws the into-the-page symbol, a cross in a circle, centred at (7,7) in the 14x14 image,
     * blue for parallel and dark magenta for perpendicular polarization.
     */
    private void drawIn(Graphics g){

        double symbolRadius = 6;
        Color Q;

        if (state.isPolarizationParallel)
            Q=Color.blue;
        else
            Q=Color.magenta.darker();

        // Filling white first covers the symbol left in the reused image, so a colour change
        // leaves no trace of the old one.
        MaestroG.fillCircleThick(g,7, 7, symbolRadius,2,Color.white);
        // The cross arms run from 4 to 10 on each axis, that is centre ± symbolRadius/2.
        MaestroG.drawLineThick(g,7-symbolRadius/2,7-symbolRadius/2,7+symbolRadius/2,7+symbolRadius/2,1,Q);
        MaestroG.drawLineThick(g,7+symbolRadius/2,7-symbolRadius/2,7-symbolRadius/2,7+symbolRadius/2,1,Q);
        MaestroG.drawCircleThick(g,7, 7, symbolRadius,2,Q);

    } //***********************************************************************
    /**
     * Draws the out-of-the-page symbol, a dot in a circle, with the same centre, radius and colour
     * rule as drawIn.
     */
    private void drawOut(Graphics g){
        double symbolRadius = 6;
        Color Q;

        if (state.isPolarizationParallel)
            Q=Color.blue;
        else
            Q=Color.magenta.darker();

        MaestroG.fillCircleThick(g,7, 7, symbolRadius,2,Color.white);
        // A circle of radius 1 with line width 2 gives the small central dot.
        MaestroG.drawCircleThick(g,7, 7, 1,2,Q);
        MaestroG.drawCircleThick(g,7, 7, symbolRadius,2,Q);
    } //***********************************************************************

    /**
     * This Overrides the AWT's paint method in order to draw the border around the Panel
     */
    public void OLDpaint(Graphics g){

        g.setColor(Color.black); //set the color
        g.draw3DRect(0, 0, getSize().width -1, getSize().height -1, true); //draw rectangle
        double symbolRadius = 6;
        // These centres equal the image placement in paint plus the 7-pixel image centre: 258+7 =
        // 265, 183+7 = 190 and 148+7 = 155.
        double outX = 265; double outY=155;
        double inX = 190; double inY=155;

        Color Q;
        if (state.isPolarizationParallel){ Q=Color.blue;  }
        else{Q=Color.magenta.darker();}

        //out of the page: dot in a circle
        MaestroG.fillCircleThick(g, outX, outY, symbolRadius,2,Color.white);
        MaestroG.drawCircleThick(g,outX, outY,1,2, Q);
        MaestroG.drawCircleThick(g,outX, outY,symbolRadius,2, Q);

        //into the page: cross in a circle
        MaestroG.fillCircleThick(g,inX, inY,symbolRadius,2,Color.white);
        MaestroG.drawLineThick(g,inX - symbolRadius/2.0, inY - symbolRadius/2.0,
                inX + symbolRadius/2.0, inY + symbolRadius/2.0, 1,Q);
        MaestroG.drawLineThick(g,inX + symbolRadius/2.0, inY - symbolRadius/2.0,
                inX - symbolRadius/2.0, inY + symbolRadius/2.0, 1,Q);

        MaestroG.drawCircleThick(g,inX, inY, symbolRadius,2,Q);
    } //***********************************************************************
} //*************************************************************************************************************
