/*
 * Draws, on an AWT canvas, a diagram of a plane wave meeting the boundary between two media: the
 * left half is medium 1 and the right half medium 2, with axes, the relative ε and μ of each
 * medium and a polarization caption, all read from the shared Oblique_State. paint renders into an
 * off-screen image through drawCanvas, which layers background, axes, labels, wave symbols and
 * origin marker in a fixed order so later layers cover earlier ones. drawWaves2 first calls
 * drawRefTrans2, which derives Field_Refl_Out from Field_Out and the sign of the reflection
 * coefficient's real part, then draws the transmitted and reflected symbols; the incident ones are
 * added after. The public flags Field_Out, show_normal and show_tang, set from outside, pick which
 * field components and directions appear; mouse clicks, entries and exits flip two private flags
 * and request a repaint.
 */
import java.awt.AlphaComposite;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Registers itself as its own MouseListener in the constructor; the drawing methods read the
 * shared state and the public flags on each paint, and drawRefTrans2 writes Field_Refl_Out as a
 * side effect.
 */
public class  ObliqueCanvasB extends Canvas implements MouseListener{

// Colori
   private static final Color bgcolor     = new Color(200, 200, 200);
   /**
    * Fill of the left half, up to x = width/2, which stands for medium 1.
    */
   private static final Color medium1Color= new Color(250, 250, 250);  //Mezzo_1
   /**
    * Fill of the right half, from x = width/2, which stands for medium 2; the vertical axis drawn
    * on that boundary marks the interface.
    */
   private static final Color medium2Color= new Color(200, 220, 220);  //Mezzo_2
   
// Dimensioni marginii
     private static final int LeftMargin   = 10;
     /**
      * With LeftMargin these inset the two axis lines from the canvas edge; TopMargin also enters
      * every radius formula, and BottomMargin is read only by drawAxis.
      */
     private static final int RightMargin  = 10;
     private static final int TopMargin    = 10;
     private static final int BottomMargin = 10;

// trasferimento di Oblique_State
	 private Oblique_State state;
	 
// Dimensione del campione 
     private int radius;
     /**
      * Set to 6/10 of radius in the constructor and in drawLabels, with integer arithmetic that
      * truncates toward zero.
      */
     private int radius_power;
     /**
      * Set to 4/10 of radius in drawWaves2 and drawRefTrans2; with a 400-pixel-high canvas radius
      * is 110 there and this is 44.
      */
     private int radius_powernew;
     /**
      * Enters radius as scale_radius*10/20 = 75 pixels, so in drawLabels and drawBackLabels a
      * 400-pixel-high canvas gives radius 200 - 10 - 75 = 115.
      */
     private int scale_radius = 150;
     
//Print_Focus
     private boolean IsFocusOn;
     /**
      * IsPrintOn is true while the pointer is over the canvas and IsFocusOn flips on every click;
      * both are set only by the mouse listener methods.
      */
     private boolean IsPrintOn;

// Campi Uscenti e Entranti
     public boolean Field_Out;
     /**
      * Field_Out picks the direction of the incident and transmitted field symbols (dot or cross,
      * and which way each arrow points). Field_Refl_Out starts true, but drawRefTrans2 overwrites
      * it on every paint, so a value set from outside does not survive a redraw.
      */
     public boolean Field_Refl_Out;
     
//Mostro normal o tang
     public boolean show_normal;
     /**
      * show_normal wins: when it is true the out-of-plane (y) component is drawn as a circled dot
      * or cross and show_tang is not consulted for the wave symbols; only when it is false does
      * show_tang choose between the vertical (x) arrow and the horizontal (z) arrow.
      */
     public boolean show_tang;
     
// Fonts
  private static final Font labfont = new Font("SanSerif", Font.PLAIN, 10);
  /**
   * Italic serif face for the x, y and z axis letters.
   */
  private static final Font axisfont = new Font("Serif", Font.ITALIC, 18);
  
  /**
   * normalfont and normalfontB set the medium names and the ε, μ and polarization text in
   * drawLabels and drawBackLabels.
   */
  public static final Font normalfont = new Font("Sanserif", Font.PLAIN, 12);
  public static final Font normalfontB = new Font("Sanserif", Font.BOLD, 12);
  public static final Font smallfont = new Font("Sanserif", Font.PLAIN, 10);
  public static final Font symbfont = new Font("Serif", Font.PLAIN, 12);
  
  private static final Font labfontbig = new Font("SanSerif", Font.PLAIN, 14);
  private static final Font labfontbigI = new Font("Serif", Font.ITALIC, 14);
  
// Lunghezze e spaziature
  private double LenVert;
  /**
   * Both are recomputed by drawWaves2 from state.theta1 as 15·√sin and 15·√cos; for theta1 =
   * 0.5236 (sin 0.5, cos 0.866) LenVert is about 10.6 and LenHor about 14.0. A negative sine or
   * cosine makes Math.pow return NaN.
   */
  private double LenHor;
  private static final int HGap = 10;
  /**
   * Subtracted twice in the radius formulas of the constructor, drawWaves2 and drawRefTrans2.
   */
  private static final int VGap = 10;
      
// buffer grafico fuori video
    private Image im;
    /**
     * buf is im's Graphics, created together with it in paint and reused for every redraw while
     * the canvas size stays the same, so font, color, composite and rendering hints set in one
     * paint are still in force at the start of the next.
     */
    private Graphics buf;

// Vettori
   private double vettoreL=100;

    //Colore campi incidente
   private Color incident = Color.red;

/** 
  ObliqueCanvasB costructor       
 */
   public ObliqueCanvasB(Oblique_State state) { 
   
   // The reference is kept, not copied; every paint reads its angles, coefficients and media
   // values, so changes made to the object elsewhere show up on the next repaint.
   this.state = state;
   IsFocusOn = false;
   IsPrintOn = false;
   Field_Out = false; 
   Field_Refl_Out = true;
   show_normal = true;
   show_tang = true;
       
   setBackground(bgcolor); 
   // The canvas listens to its own mouse events through the methods at the end of the class.
   addMouseListener(this); 
   // A newly built Canvas has size 0 by 0, so this gives 0 - 10 - 25 - 20 = -55 and radius_power =
   // -33; both are recomputed from the real size during painting.
   radius = getSize().height / 2 - TopMargin - 25 - 2*VGap;
   radius_power = 6*radius/10;
   }
/**
   Draws the whole canvas   
*/
  public void drawCanvas(Graphics g) {

    // A sunken 3D frame along the canvas edge; drawMedium fills only inside it, starting at 1,1.
    g.setColor(Color.black); 
    g.draw3DRect(0,0,getSize().width-1,getSize().height-1,false); 

    // Order matters: drawMedium repaints the whole interior and so erases the previous frame's
    // content in the reused buffer, and drawY comes last so the origin marker sits on top of the
    // axes and interface symbols.
    drawMedium(g);
    drawAxis(g);
    drawLabels(g); 
    drawBackLabels(g);
    drawWaves2(g);
    drawY(g);
 }
/** 
   Drawing medium, background.
   Here are two medium.                           
*/
    private void drawMedium(Graphics g) {
    g.setColor(medium1Color); 
    // For a width of 600 the left fill covers x 1 to 299 and the right one x 300 to 598, leaving
    // the frame at x 0 and x 599 visible.
    g.fillRect(1,1,getSize().width / 2 - 1,getSize().height - 2); 
    g.setColor(medium2Color); 
    g.fillRect(getSize().width / 2,1,getSize().width / 2 - 1,getSize().height - 2); 
    }

/**  
   Drawing the axes 
*/
   private void drawAxis(Graphics g) { 
   g.setColor(Color.black); 
   // Horizontal axis across the middle, from LeftMargin to 20 pixels short of the right edge, with
   // MaestroG.drawArrow called at its right end.
   g.drawLine(LeftMargin,getSize().height / 2,getSize().width - RightMargin - 10,getSize().height / 2); 
   MaestroG.drawArrow(getSize().width - RightMargin - 10,getSize().height / 2,7,g); 

   // Vertical axis at width/2, the boundary between the two fills, running from TopMargin to 20
   // pixels above the bottom; drawArrow is called at its top, y = 20.
   g.drawLine(getSize().width / 2,TopMargin,getSize().width / 2,getSize().height - BottomMargin - 10); 
   MaestroG.drawArrow(getSize().width / 2,20,5,g);     
   }
    
/** 
   Drawing Y-point  
*/

    private void drawY(Graphics g) {

    // The marker is centered on the origin, where the two axes cross.
    double x = getSize().width / 2,y = getSize().height / 2;
    double minorR = 7,majorR = 2;
    Color c= new Color(100, 100, 100);
    int rule = AlphaComposite.SRC_OVER;
    float alpha = 1;
        
     Graphics2D g2 = (Graphics2D)g;
     // The composite is set to opaque SRC_OVER (alpha 1) before and after the fills; since buf is
     // reused, whatever composite is left here carries into the next paint.
     g2.setComposite(AlphaComposite.getInstance(rule, alpha));     
   	  
    // The fills run in this order so each covers part of the one before: a gray circle of size 7,
    // a white one of size 6 over it, then a gray one of size 2 in the middle.
    MaestroG.fillCircleThick (g,x,y,minorR,1, c);
    MaestroG.fillCircleThick (g,x,y,minorR-1,1, Color.white);
    MaestroG.fillCircleThick (g,x,y,majorR,1, c);
  
	g2.setComposite(AlphaComposite.getInstance(rule, 1F));
	
    }
    

/** 
   Drawing the references 
*/
    private void drawLabels(Graphics g) { 
    FontMetrics fm;

    g.setFont(axisfont); 
    fm = g.getFontMetrics(); 
    
    // Recomputed from the current height on each paint; with a height of 400 this gives radius 115
    // and radius_power 69.
    radius = getSize().height / 2 - TopMargin - scale_radius * 10 / 20;
    radius_power = 6*radius/10;
    
    g.setColor(Color.blue.darker()); 
    // The axis labels: x goes on the vertical axis, z on the
    // horizontal one, and y beside the origin for the out-of-plane direction.
    String labx = "x";
    // The x label sits left of the top of the vertical axis, two letter widths plus 5 pixels left
    // of center, with its baseline one font height below the top.
    g.drawString(labx,getSize().width / 2 - 2 * fm.stringWidth(labx) - 5,fm.getHeight()); 
   
    String labz = "z";
    // The z label ends 5 pixels short of the right margin and sits one font height below the
    // horizontal axis.
    g.drawString(labz,getSize().width - RightMargin - fm.stringWidth(labz) - 5,getSize().height / 2 + fm.getHeight()); 
        
    String laby = "y";
    // The y label sits just right of the origin, one letter width from the vertical axis.
    g.drawString(laby,getSize().width / 2 + fm.stringWidth(laby),getSize().height / 2 + fm.getHeight()); 
 
    g.setFont(normalfontB); 
    
    g.setColor(Color.red.darker()); 
    String lab = "medium 1";
    // Medium names sit 70 pixels above the bottom, the left one in dark red and the right one in
    // dark blue, matching the colors of the ε and μ values that drawBackLabels writes below them.
    g.drawString(lab,LeftMargin + 10,getSize().height - 70); 
    
    g.setColor(Color.blue.darker()); 
    lab = "medium 2";
    // The right name starts 95 pixels from the right edge.
    g.drawString(lab,getSize().width - 85 - 10,getSize().height - 70); 
	
    }
    
/**
   Drawing Back-Labels for media and polarization 
*/
    private void drawBackLabels(Graphics g) { 
    int str;
    FontMetrics fm;

    Graphics2D g2 = (Graphics2D)g;
    // Antialiasing is switched on here and stays on in buf for the rest of this and later paints.
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

    radius = getSize().height / 2 - TopMargin - scale_radius * 10 / 20;

    String lab;
    fm = g.getFontMetrics(); 
    
    // medium 1     
        
    int ini_a = LeftMargin + 5;
    // The ε line of medium 1 has its baseline 50 pixels above the bottom, 20 below the medium
    // name.
    int y1 = getSize().height - 50;

    
    g.setColor(Color.red.darker()); 
	lab = "\u03B5"; str = ini_a + 7;
    // MaestroG.subscripter is passed the Greek symbol, the subscript text, the " = value" text
    // built by string concatenation of the double from state, a size of 12 and the position.
    MaestroG.subscripter(lab,"r 1"," = " + state.epsilon_r1, g,12,str,y1);
    
    g.setFont(normalfont); 
    str = ini_a + 5;
    // The μ line goes 4/3 of a normalfont line height lower; the font is switched first so the
    // metrics match.
    y1 += (4 * g.getFontMetrics().getHeight() / 3);
    lab="\u03BC"; 
    MaestroG.subscripter(lab,"r 1"," = " + state.mu_r1, g,12,str, y1);

    g.setFont(normalfont); 
    y1 += g.getFontMetrics().getHeight();
    
    g.setFont(normalfontB); 
    fm = g.getFontMetrics(); 
    // y1 is reset to one line of the bold font, so the polarization caption starts at the top
    // left, independent of the ε and μ lines.
    y1 = fm.getHeight();
    // The caption names the polarization in three lines, blue for parallel (TM) and dark magenta
    // for perpendicular (TE); the leading spaces only shift each line so it looks centered.
    if(state.isPolarizationParallel){
    	g.setColor(Color.blue);
    	g.drawString("     Parallel", ini_a, y1);
    	y1 += fm.getHeight();
    	g.drawString("  Polarization", ini_a, y1);
    	y1 += fm.getHeight();
    	g.drawString("       (TM)", ini_a, y1);
    } else {
    	g.setColor(Color.magenta.darker());
    	g.drawString("Perpendicular", ini_a, y1);
    	y1 += fm.getHeight();
    	g.drawString("  Polarization", ini_a, y1);
    	y1 += fm.getHeight();
    	g.drawString("       (TE)", ini_a, y1);
    	
    }
    
      // medium 2
    
    g.setColor(Color.blue.darker());    
    // The medium 2 block starts 100 pixels from the right edge, on the same baselines as the
    // medium 1 block.
    ini_a = getSize().width - 100;
    int y = getSize().height - 50;
    str = ini_a + 7;
    lab = "\u03B5";
    MaestroG.subscripter(lab,"r 2"," = " + state.epsilon_r2, g,12,str, y);

    g.setFont(normalfont); 
    str = ini_a + 5;
    y += (4 * g.getFontMetrics().getHeight() / 3);
    lab = "\u03BC";
    MaestroG.subscripter(lab,"r 2"," = " + state.mu_r2, g,12,str, y);

    g.setFont(normalfont); 
    y += g.getFontMetrics().getHeight();

    g.setFont(normalfont); 
    fm = g.getFontMetrics(); 

    }

 /**
    Draws the incident wave fields and the symbols at the interface
 */
    private void drawWaves2(Graphics g){
    
    // Passed to drawRefTrans2 as its thick argument.
    int refThick = 6;
    
    Graphics2D g2 = (Graphics2D)g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
    
    // Same formula as in drawRefTrans2: for a height of 400, radius is 200 - 10 - 60 - 20 = 110
    // and radius_powernew is 44.
    radius = getSize().height / 2 - TopMargin - 60 - 2*VGap;
    radius_powernew = 4*radius/10;
    
    g.setColor(incident);
    
    double Len = 15;
   
   // Vettori  
   LenVert= Len * (Math.pow(Math.sin(state.theta1), 0.5));
   LenHor= Len * (Math.pow(Math.cos(state.theta1), 0.5));
   
   // Colori
   Color orto=Color.magenta.darker();
   
   // orto (dark magenta) is used for every E component and para (blue) for every H component, in
   // both polarizations.
   Color para=Color.blue;
   
   int thick = 4;
   // Arrows are 4 pixels thick; arrowSize 16 is the size of the circle symbols and the length of
   // the interface crosses and bars.
   int arrowSize = 16;
   
   // Punti di partenza
   double xc = getSize().width / 2;
   // xc, yc is the origin at the canvas center.
   double yc = getSize().height / 2;
   
   // Drawn first so the incident symbols below land on top; it also sets Field_Refl_Out, which
   // this method does not read.
   drawRefTrans2(g, incident, refThick);
   
   // Incident symbols are anchored at xc - 50, yc + 50, below the axis in the medium 1 half.
   int offx = 50;
   int offy = 50;
   double shift = offx;
   	
   	if(state.isPolarizationParallel) {

   	  /////////////////////////
   	  /////////PARALLELA///////
   	  /////////////////////////
   	  
   	  double gapRight = 5;
   	  // Interface symbols take the color of the component in view: blue (H) when show_normal is
   	  // set, magenta (E) otherwise, the reverse of the perpendicular case.
   	  Color crossColor;
   	  if(show_normal) {
   	  	crossColor = para;
   	  } else {
   	  	crossColor = orto;
   	  }
   	  
   	  // Simboli sull'interfaccia
   	  if(show_normal) {
   	  	// All three branches draw the same shapes: a plus of 16-pixel strokes centered at xc - 48,
   	  	// yc, and an equals sign of two strokes from xc + 21 to xc + 37 at yc - 6 and yc + 6. The
   	  	// plus is skipped while theta1_deg is within 0.00005 of state.total_angle (the
   	  	// isPolarizationParallel test is always true in this branch), e.g. between 56.30995 and
   	  	// 56.31005 when total_angle is 56.31.
   	  	if(!((state.theta1_deg < (state.total_angle+0.00005)) && (state.theta1_deg > (state.total_angle-0.00005)) && state.isPolarizationParallel)) {
   	  		MaestroG.drawLineThick(g, xc - arrowSize/2 - shift + 2, yc, xc + arrowSize/2 - shift + 2, yc, 4, crossColor);
   	  		MaestroG.drawLineThick(g, xc - shift + 2, yc + arrowSize/2, xc - shift + 2, yc - arrowSize/2, 4, crossColor);
   	  	}
   	  	// The equals sign is left out once theta1_deg reaches 89.999995, the same cutoff
   	  	// drawRefTrans2 uses for the transmitted wave.
   	  	if(state.theta1_deg < (89.999995)) {
   	  		MaestroG.drawLineThick(g, xc + arrowSize + gapRight, yc - arrowSize/2 + 2, xc + 2*arrowSize + gapRight, yc - arrowSize/2 + 2, 4, crossColor);
   	  		MaestroG.drawLineThick(g, xc + arrowSize + gapRight, yc + arrowSize/2 - 2, xc + 2*arrowSize + gapRight, yc + arrowSize/2 - 2, 4, crossColor);
   	  	}
   	  } else if(show_tang) {
   	  	if(!((state.theta1_deg < (state.total_angle+0.00005)) && (state.theta1_deg > (state.total_angle-0.00005)) && state.isPolarizationParallel)) {
   	  		MaestroG.drawLineThick(g, xc - arrowSize/2 - shift + 2, yc, xc + arrowSize/2 - shift + 2, yc, 4, crossColor);
   	  		MaestroG.drawLineThick(g, xc - shift + 2, yc - arrowSize/2, xc - shift + 2, yc + arrowSize/2, 4, crossColor);
   	  	}
   	  	if(state.theta1_deg < (89.999995)) {
   	  		MaestroG.drawLineThick(g, xc + arrowSize + gapRight, yc - arrowSize/2 + 2, xc + 2*arrowSize + gapRight, yc - arrowSize/2 + 2, 4, crossColor);
   	  		MaestroG.drawLineThick(g, xc + arrowSize + gapRight, yc + arrowSize/2 - 2, xc + 2*arrowSize + gapRight, yc + arrowSize/2 - 2, 4, crossColor);
   	  	}
   	  } else {
   	  	if(!((state.theta1_deg < (state.total_angle+0.00005)) && (state.theta1_deg > (state.total_angle-0.00005)) && state.isPolarizationParallel)) {
   	  		MaestroG.drawLineThick(g, xc - arrowSize/2 - shift + 2, yc, xc + arrowSize/2 - shift + 2, yc, 4, crossColor);
   	  		MaestroG.drawLineThick(g, xc - shift + 2, yc - arrowSize/2, xc - shift + 2, yc + arrowSize/2, 4, crossColor);
   	  	}
   	  	if(state.theta1_deg < (89.999995)) {
   	  		MaestroG.drawLineThick(g, xc + arrowSize + gapRight, yc - arrowSize/2 + 2, xc + 2*arrowSize + gapRight, yc - arrowSize/2 + 2, 4, crossColor);
   	  		MaestroG.drawLineThick(g, xc + arrowSize + gapRight, yc + arrowSize/2 - 2, xc + 2*arrowSize + gapRight, yc + arrowSize/2 - 2, 4, crossColor);
   	  	}
   	  }
   	  
   	  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	  
   	  // INCIDENTI E PARALLELI ///
   	  if(Field_Out){
   	  	if(!show_normal){
   	  		if(show_tang){
   	  			ArrowUP(g, xc - offx, yc + offy + vettoreL, vettoreL, orto, thick);
   	  			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	  			g.setColor(orto);
   	  			// The x label goes at xc - 100, yc + 100 and the caption at 0.9·xc - 135, yc +
   	  			// 150, e.g. 135, 350 on a 600 by 400 canvas.
   	  			MaestroG.subscriptersupBs2("E","i","//","x","",g,16, (int) (xc - vettoreL), (int) (yc + 2*offy));
   	  			MaestroG.subscripter("Incident Wave","","",g,14, (int) (0.9*xc - offx) - 85, (int) (yc + 3.0*offy));
   	  		} else {
   	  			ArrowLEFT(g, xc - offx - vettoreL, yc + offy, vettoreL, orto, thick);
   	  			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	  			g.setColor(orto);
   	  			// The z label also carries ε1 and is placed 125 pixels left of center and 31 below
   	  			// the axis (5·50/8 truncates to 31).
   	  			MaestroG.subscriptersupBss2("\u03B5","1","E","i","//","z","",g,16, (int) (xc - 5.0*vettoreL/4.0), (int) (yc + 5*offy/8));
   	  			MaestroG.subscripter("Incident Wave","","",g,14, (int) (0.9*xc - offx) - 85, (int) yc + (int) (3.0*offy));
   	  		}
   	  	}
   	  } else {
   	  	if(!show_normal){
   	  		if(show_tang){
   	  			ArrowDOWN(g, xc - offx, yc + offy + vettoreL, vettoreL, orto, thick);
   	  			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	  			g.setColor(orto);
   	  			MaestroG.subscriptersupBs2("E","i","//","x","",g,16, (int) (xc - vettoreL), (int) (yc + 2*offy));
   	  			MaestroG.subscripter("Incident Wave","","",g,14, (int) (0.9*xc - offx) - 85, (int) (yc + 3.0*offy));
   	  		} else {
   	  			ArrowRIGHT(g, xc - offx - vettoreL, yc + offy, vettoreL, orto, thick);
   	  			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	  			g.setColor(orto);
   	  			MaestroG.subscriptersupBss2("\u03B5","1","E","i","//","z","",g,16, (int) (xc - 5.0*vettoreL/4.0), (int) (yc + 5*offy/8));
   	  			MaestroG.subscripter("Incident Wave","","",g,14, (int) (0.9*xc - offx) - 85, (int) (yc + 3.0*offy));
   	  		}
   	  	}
   	  }
   	  
   	  // With show_normal, the incident H along y is a white disc with a blue ring at xc - 50, yc +
   	  // 50, holding a dot when Field_Out is set and an X of two diagonal strokes otherwise; its
   	  // label goes 125 pixels left of center.
   	  if(show_normal){
   	  	if(Field_Out){
   	  		MaestroG.fillCircleThick(g, xc - offx, yc + offy, arrowSize, 2, Color.white);
   	  		MaestroG.fillCircleThick(g, xc - offx, yc + offy, 5, 2, para);
   	  		MaestroG.drawCircleThick(g, xc - offx, yc + offy, arrowSize, 4, para);
   	  		g.setColor(Color.blue);
   	  		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	  		MaestroG.subscripter("Incident Wave","","",g,14, (int) (0.9*xc - offx) - 85, (int) (yc + 3.0*offy));
   	  		MaestroG.subscriptersupBs2("H","i","//","y","",g,16, (int) (xc - 5*offx/2), (int) (yc + offy));
   	  	} else {
   	  		MaestroG.fillCircleThick(g, xc - offx, yc + offy, arrowSize, 2, Color.white);
   	  		MaestroG.drawLineThick(g, xc - offx - arrowSize/2, yc + offy - arrowSize/2, xc - offx + arrowSize/2, yc + offy + arrowSize/2, 4, para);
   	  		MaestroG.drawLineThick(g, xc - offx + arrowSize/2, yc + offy - arrowSize/2, xc - offx - arrowSize/2, yc + offy + arrowSize/2, 4, para);
   	  		MaestroG.drawCircleThick(g, xc - offx, yc + offy, arrowSize, 4, para);
   	  		g.setColor(Color.blue);
   	  		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	  		MaestroG.subscripter("Incident Wave","","",g,14, (int) (0.9*xc - offx) - 85, (int) (yc + 3.0*offy));
   	  		MaestroG.subscriptersupBs2("H","i","//","y","",g,16, (int) (xc - 5*offx/2), (int) (yc + offy));
   	  	}
   	  }
   	
   	} else {
   	
   	  // PERPENDICOLARI ///
   	  
   	  double gapRight = 5;
   	  // Colors swap relative to the parallel case: magenta (E) when show_normal is set, blue (H)
   	  // otherwise.
   	  Color crossColor;
   	  if(show_normal) {
   	  	crossColor = orto;
   	  } else {
   	  	crossColor = para;
   	  }
   	  
   	  // Simboli sull'interfaccia
   	  if(show_normal) {
   	  	// Same plus and equals shapes as the parallel case, but here the plus is not suppressed
   	  	// near total_angle; only the equals sign has the 89.999995 cutoff.
   	  	MaestroG.drawLineThick(g, xc - arrowSize/2 - shift + 2, yc, xc + arrowSize/2 - shift + 2, yc, 4, crossColor);
   	  	MaestroG.drawLineThick(g, xc - shift + 2, yc + arrowSize/2, xc - shift + 2, yc - arrowSize/2, 4, crossColor);
   	  	if(state.theta1_deg < (89.999995)) {
   	  		MaestroG.drawLineThick(g, xc + arrowSize + gapRight, yc - arrowSize/2 + 2, xc + 2*arrowSize + gapRight, yc - arrowSize/2 + 2, 4, crossColor);
   	  		MaestroG.drawLineThick(g, xc + arrowSize + gapRight, yc + arrowSize/2 - 2, xc + 2*arrowSize + gapRight, yc + arrowSize/2 - 2, 4, crossColor);
   	  	}
   	  } else if(show_tang) {
   	  	MaestroG.drawLineThick(g, xc - arrowSize/2 - shift + 2, yc, xc + arrowSize/2 - shift + 2, yc, 4, crossColor);
   	  	MaestroG.drawLineThick(g, xc - shift + 2, yc + arrowSize/2, xc - shift + 2, yc - arrowSize/2, 4, crossColor);
   	  	if(state.theta1_deg < (89.999995)) {
   	  		MaestroG.drawLineThick(g, xc + arrowSize + gapRight, yc - arrowSize/2 + 2, xc + 2*arrowSize + gapRight, yc - arrowSize/2 + 2, 4, crossColor);
   	  		MaestroG.drawLineThick(g, xc + arrowSize + gapRight, yc + arrowSize/2 - 2, xc + 2*arrowSize + gapRight, yc + arrowSize/2 - 2, 4, crossColor);
   	  	}
   	  } else {
   	  	MaestroG.drawLineThick(g, xc - arrowSize/2 - shift + 2, yc, xc + arrowSize/2 - shift + 2, yc, 4, crossColor);
   	  	MaestroG.drawLineThick(g, xc - shift + 2, yc + arrowSize/2, xc - shift + 2, yc - arrowSize/2, 4, crossColor);
   	  	if(state.theta1_deg < (89.999995)) {
   	  		MaestroG.drawLineThick(g, xc + arrowSize + gapRight, yc - arrowSize/2 + 2, xc + 2*arrowSize + gapRight, yc - arrowSize/2 + 2, 4, crossColor);
   	  		MaestroG.drawLineThick(g, xc + arrowSize + gapRight, yc + arrowSize/2 - 2, xc + 2*arrowSize + gapRight, yc + arrowSize/2 - 2, 4, crossColor);
   	  	}
   	  }
   	  
   	  // INCIDENTI E PERPENDICOLARI ///
   	  if(Field_Out){
   	  	g.setColor(Color.blue);
   	  	if(!show_normal){
   	  		if(show_tang){
   	  			ArrowDOWN(g, xc - offx, yc + offy + vettoreL, vettoreL, para, thick);
   	  			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	  			g.setColor(para);
   	  			MaestroG.subscriptersupBs("H","i","\u22a5x","",g,16, (int) (xc - vettoreL), (int) (yc + 2*offy));
   	  			MaestroG.subscripter("Incident Wave","","",g,14, (int) (0.9*xc - offx) - 85, (int) (yc + 3.0*offy));
   	  		} else {
   	  			ArrowRIGHT(g, xc - offx - vettoreL, yc + offy, vettoreL, para, thick);
   	  			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	  			g.setColor(para);
   	  			MaestroG.subscriptersupBss("\u03BC","1","H","i","\u22a5z","",g,16, (int) (xc - 5.0*vettoreL/4.0), (int) (yc + 5*offy/8));
   	  			MaestroG.subscripter("Incident Wave","","",g,14, (int) (0.9*xc - offx) - 85, (int) (yc + 3.0*offy));
   	  		}
   	  	}
   	  } else {
   	  	if(!show_normal){
   	  		if(show_tang){
   	  			ArrowUP(g, xc - offx, yc + offy + vettoreL, vettoreL, para, thick);
   	  			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	  			g.setColor(para);
   	  			MaestroG.subscriptersupBs("H","i","\u22a5x","",g,16, (int) (xc - vettoreL), (int) (yc + 2*offy));
   	  			MaestroG.subscripter("Incident Wave","","",g,14, (int) (0.9*xc - offx) - 85, (int) (yc + 3.0*offy));
   	  		} else {
   	  			ArrowLEFT(g, xc - offx - vettoreL, yc + offy, vettoreL, para, thick);
   	  			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	  			g.setColor(para);
   	  			MaestroG.subscriptersupBss("\u03BC","1","H","i","\u22a5z","",g,16, (int) (xc - 5.0*vettoreL/4.0), (int) (yc + 5*offy/8));
   	  			MaestroG.subscripter("Incident Wave","","",g,14, (int) (0.9*xc - offx) - 85, (int) (yc + 3.0*offy));
   	  		}
   	  	}
   	  }
   	  
   	  // With show_normal, the incident E along y is a magenta circled dot when Field_Out is set,
   	  // else a circled X.
   	  if(Field_Out){
   	  	if(show_normal){
   	  		MaestroG.fillCircleThick(g, xc - offx, yc + offy, arrowSize, 4, Color.white);
   	  		MaestroG.fillCircleThick(g, xc - offx, yc + offy, 5, 2, orto);
   	  		MaestroG.drawCircleThick(g, xc - offx, yc + offy, arrowSize, 4, orto);
   	  		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	  		g.setColor(orto);
   	  		MaestroG.subscripter("Incident Wave","","",g,14, (int) (0.9*xc - offx) - 85, (int) (yc + 3.0*offy));
   	  		MaestroG.subscriptersupBs("E","i","\u22a5y","",g,16, (int) (xc - 5*offx/2), (int) (yc + offy));
   	  	}
   	  } else if(show_normal){
   	  	MaestroG.fillCircleThick(g, xc - offx, yc + offy, arrowSize, 4, Color.white);
   	  	MaestroG.drawLineThick(g, xc - offx - arrowSize/2, yc + offy - arrowSize/2, xc - offx + arrowSize/2, yc + offy + arrowSize/2, 4, orto);
   	  	MaestroG.drawLineThick(g, xc - offx + arrowSize/2, yc + offy - arrowSize/2, xc - offx - arrowSize/2, yc + offy + arrowSize/2, 4, orto);
   	  	MaestroG.drawCircleThick(g, xc - offx, yc + offy, arrowSize, 4, orto);
   	  	g.setColor(orto);
   	  	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	  	MaestroG.subscripter("Incident Wave","","",g,14, (int) (0.9*xc - offx) - 85, (int) (yc + 3.0*offy));
   	  	MaestroG.subscriptersupBs("E","i","\u22a5y","",g,16, (int) (xc - 5*offx/2), (int) (yc + offy));
   	  }
   	}
}

/**
	  Put the image with a backgraound color fill 
*/
	public void paint(Graphics g){
  
           // The off-screen image is created on the first paint and again whenever the canvas's
           // size has changed. Every paint redraws into it and then copies it to the screen at
           // 0, 0.
           if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
            im = createImage(getSize().width, getSize().height);
            // See the buf field: this Graphics is kept and reused by later paints until the size
            // changes.
            buf = im.getGraphics(); 
            drawCanvas(buf); 
			} else {
		    drawCanvas(buf);
  		   }
           // The image is completely drawn before this copy, so the screen receives a whole frame
           // at once.
           g.drawImage(im, 0, 0 , null);
	}

/** 
   Arrowes up 
*/
    private void ArrowUP(Graphics g,double x,double y,double Len,Color co,int thick){
    	// All four arrow methods share dim = 15 and a 20-degree angle (π/9): each head stroke is
    	// 15 pixels long, reaching about 5.1 pixels sideways and 14.1 pixels back along the shaft.
    	// ArrowUP and ArrowDOWN draw the same shaft from (x, y) to (x, y - Len); only the end
    	// carrying the head differs.
    	double dim=15;
    	MaestroG.drawLineThick(g,x,y,x,y-Len,thick,co);
    	// The head is at the top end, y - Len, so the arrow points up.
    	MaestroG.drawLineThick(g,x,y-Len,x-dim*Math.sin(Math.PI/9),y-Len+dim*Math.cos(Math.PI/9),thick,co);
    	MaestroG.drawLineThick(g,x,y-Len,x+dim*Math.sin(Math.PI/9),y-Len+dim*Math.cos(Math.PI/9),thick,co);
    	
    
    }
    
/**
   Arrowes down 
*/    
    private void ArrowDOWN(Graphics g,double x,double y,double Len,Color co,int thick){
    	double dim=15;
      	MaestroG.drawLineThick(g,x,y,x,y-Len,thick,co);
    	// The head is at the starting point (x, y), the lower end, so the arrow points down.
    	MaestroG.drawLineThick(g,x,y,x-dim*Math.sin(Math.PI/9),y-dim*Math.cos(Math.PI/9),thick,co);
    	MaestroG.drawLineThick(g,x,y,x+dim*Math.sin(Math.PI/9),y-dim*Math.cos(Math.PI/9),thick,co);
     }
    
/** 
   Arrowes at the left
*/    
    private void ArrowLEFT(Graphics g,double x,double y,double Len,Color co,int thick){
    	double dim=15;
   		// Shaft from x to x + Len with the head at the left end; ArrowRIGHT spans the same segment
   		// with the head at x + Len, so swapping the two reverses an arrow without moving it.
   		MaestroG.drawLineThick(g,x,y,x+Len,y,thick,co);
   		MaestroG.drawLineThick(g,x,y,x+dim*Math.cos(Math.PI/9),y-dim*Math.sin(Math.PI/9),thick,co);
   		MaestroG.drawLineThick(g,x,y,x+dim*Math.cos(Math.PI/9),y+dim*Math.sin(Math.PI/9),thick,co);
     }
    
/**
   Arrowes to the right
*/     
   private void ArrowRIGHT(Graphics g,double x,double y,double Len,Color co,int thick){
    	double dim=15;
    	MaestroG.drawLineThick(g,x,y,x+Len,y,thick,co);
    	// Head at the right end, x + Len.
    	MaestroG.drawLineThick(g,x+Len,y,x+Len-dim*Math.cos(Math.PI/9),y-dim*Math.sin(Math.PI/9),thick,co);
    	MaestroG.drawLineThick(g,x+Len,y,x+Len-dim*Math.cos(Math.PI/9),y+dim*Math.sin(Math.PI/9),thick,co);
     }

/**
  Reflected and transmitted things
*/
     private void drawRefTrans2(Graphics g,Color co, int thick){
     
     Graphics2D g2 = (Graphics2D)g;
     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
     
     // Same radius formula as drawWaves2, written to the shared fields.
     radius = getSize().height / 2 - TopMargin - 60 - 2*VGap;
     radius_powernew = 4*radius/10;
     
     g.setColor(incident);
    
   	// Colori
   	Color orto=Color.magenta.darker();
   	
   	Color para=Color.blue;
   	
   	int arrowSize = 16;

    //RIFLESSI
   	if(state.isPolarizationParallel) { //PARALLELA
   	// Field_Refl_Out is derived before any drawing. Parallel: it is true when Field_Out agrees
   	// with a negative real part of Reflection_Coef, so Field_Out with Re = -0.3 gives true and
   	// Field_Out with Re = 0 gives false; without Field_Out, Re = 0 gives true.
   	if(Field_Out) {
   		if(state.Reflection_Coef.Real() < 0) { 
   			Field_Refl_Out = true; 
   		} else {
   			Field_Refl_Out = false;
   		}
   		} else {
   			if(state.Reflection_Coef.Real() < 0) { 
   			Field_Refl_Out = false; 
   			} else {
   			Field_Refl_Out = true;
   			}
   		}
   		} else { //PERPENDICOLARI
   		 // Perpendicular: with Field_Out it is true only for Re > 0, without it only for Re < 0,
   		 // so a real part of exactly 0 gives false either way.
   		 if(Field_Out) {
   		 	if(state.Reflection_Coef.Real() > 0) { 
   				Field_Refl_Out = true; 
   			} else {
   				Field_Refl_Out = false;
   			}
   		} else {
   			if(state.Reflection_Coef.Real() < 0) { 
   			Field_Refl_Out = true; 
   			} else {
   			Field_Refl_Out = false;
   			}
   		}
   	}
   	//TRASMESSO	
   
    int offx = 50;
    // Transmitted symbols go right of the interface from xmedio + 50 (circles at xmedio + 70);
    // reflected ones are anchored at xmedio - 50, ymedio - 50 in the upper left quadrant.
    int offy = 50;
   
   	// Punto di aggancio sull'interfaccia
   	double xmedio, ymedio;
   	// Both branches give the same anchor, one pixel above the horizontal axis at the canvas
   	// center.
   	if(state.Reflection_Coef.Imaginary() == 0){
   		xmedio=getSize().width / 2;
   		ymedio=getSize().height / 2-1;
   	} else {
   		xmedio=getSize().width / 2;
   		ymedio=getSize().height / 2-1;
   	}
   	
    if(state.isPolarizationParallel) { //PARALLELA
    
    // The transmitted wave is drawn only for theta1_deg below 89.999995; at or above that the
    // parallel case shows the reflected wave alone.
    if(state.theta1_deg< (89.999995)) {
   	// Parallel transmitted E: with Field_Out the arrow points up (x) or left (z), otherwise down
   	// or right, matching the incident directions; the vertical arrow runs from ymedio + 50 to
   	// ymedio - 50 at xmedio + 50, the horizontal one from xmedio + 50 to xmedio + 150.
   	if(Field_Out){ 
    
    ////////////// USCENTI //////////////
    
    if(!show_normal){
    		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    	
			if(show_tang) {
				g.setColor(orto);
				MaestroG.subscriptersupBs2("E","t","//","x","",g,16, (int) (xmedio+2.0*vettoreL/3.0), (int) (ymedio-offy/2)+10);
				g.setFont( new Font("SanSerif", Font.PLAIN, 14));
			 	g.getFontMetrics().stringWidth("Transmitted Wave");
			 	// The "Transmitted Wave" caption goes at xmedio + 50, ymedio - 150, above the
			 	// transmitted symbol.
			 	MaestroG.subscripter("Transmitted Wave","","",g,14, (int) (xmedio+offx), (int) (ymedio-3.0*offy));
		
			}	else {
					g.setColor(orto);
					MaestroG.subscriptersupBss2("\u03B5","2","E","t","//","z","",g,16, (int) (xmedio+2.0*vettoreL/3.0)+10, (int) (ymedio-offy/2));
					g.setFont( new Font("SanSerif", Font.PLAIN, 14));
	      	 		g.getFontMetrics().stringWidth("Transmitted Wave");
			 		MaestroG.subscripter("Transmitted Wave","","",g,14, (int) (xmedio+offx), (int) (ymedio-3.0*offy));
					
			}
			if(show_tang){
				// Both arms of the sign test draw the same arrow, so the direction here follows
				// Field_Out alone.
				if(state.Reflection_Coef.Real() > 0){ 
				ArrowUP(g,xmedio+offx,ymedio+vettoreL*0.5,vettoreL,orto,4); 
				}else{
				ArrowUP(g,xmedio+offx,ymedio+vettoreL*0.5,vettoreL,orto,4);
				}
			} else {
				if(state.Reflection_Coef.Real() > 0){ 
				ArrowLEFT(g,xmedio+offx,ymedio,vettoreL,orto,4);
				}else{
				ArrowLEFT(g,xmedio+offx,ymedio,vettoreL,orto,4);
				}
			}
    
	    } else {
    		
    		// With show_normal, the transmitted H along y is a blue circled dot at xmedio + 70,
    		// ymedio, with its label at xmedio + 75, ymedio - 50.
    		MaestroG.fillCircleThick(g,xmedio+offx+20,ymedio,arrowSize,2, Color.white);
    		MaestroG.fillCircleThick(g,xmedio+offx+20,ymedio,5,2, para);
		
		    MaestroG.drawCircleThick(g,xmedio+offx+20,ymedio,arrowSize,4, para);
    		
      	 	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
      		g.setColor(Color.blue);

            g.setFont( new Font("SanSerif", Font.PLAIN, 14));
			g.getFontMetrics().stringWidth("Transmitted Wave");
			MaestroG.subscripter("Transmitted Wave","","",g,14, (int) (xmedio+offx), (int) (ymedio-3.0*offy));
		   
		    MaestroG.subscriptersupBs2("H","t","//","y","",g,16, (int) (xmedio+3*offx/2), (int) (ymedio-offy));
			
	    	}
    		} else { //ENTRANTI
    	
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    	if(!show_normal){
						if(show_tang) {
							g.setColor(orto);
							MaestroG.subscriptersupBs2("E","t","//","x","",g,16, (int) (xmedio+2.0*vettoreL/3.0), (int) (ymedio-offy/2)+10);
							g.setFont( new Font("SanSerif", Font.PLAIN, 14));
			 				g.getFontMetrics().stringWidth("Transmitted Wave");
			 				MaestroG.subscripter("Transmitted Wave","","",g,14, (int) (xmedio+offx), (int) (ymedio-3.0*offy));
		
						}	else {
							g.setColor(orto);
							MaestroG.subscriptersupBss2("\u03B5","2","E","t","//","z","",g,16, (int) (xmedio+2.0*vettoreL/3.0)+10, (int) (ymedio-offy/2));
							g.setFont( new Font("SanSerif", Font.PLAIN, 14));
	      	 				g.getFontMetrics().stringWidth("Transmitted Wave");
			 				MaestroG.subscripter("Transmitted Wave","","",g,14, (int) (xmedio+offx), (int) (ymedio-3.0*offy));
					
						}
						if(show_tang){
							if(state.Reflection_Coef.Real() > 0){ 
							ArrowDOWN(g,xmedio+offx,ymedio+vettoreL*0.5,vettoreL,orto,4); 
							}else{
							ArrowDOWN(g,xmedio+offx,ymedio+vettoreL*0.5,vettoreL,orto,4);
							}
						} else {
							if(state.Reflection_Coef.Real() > 0){ 
							ArrowRIGHT(g,xmedio+offx,ymedio,vettoreL,orto,4);
							}else{
							ArrowRIGHT(g,xmedio+offx,ymedio,vettoreL,orto,4);
							}
						}
    	    } else {
    		
    		// The incoming case draws a circled X instead of the dot, at the same spot.
    		MaestroG.fillCircleThick(g,xmedio+offx+20,ymedio,arrowSize,2, Color.white);
    		MaestroG.drawLineThick(g,xmedio+offx-arrowSize/2+20, ymedio-arrowSize/2, xmedio+offx+arrowSize/2+20, ymedio+arrowSize/2, 4,para);
    		MaestroG.drawLineThick(g,xmedio+offx+arrowSize/2+20, ymedio-arrowSize/2, xmedio+offx-arrowSize/2+20, ymedio+arrowSize/2, 4,para);

    		MaestroG.drawCircleThick(g,xmedio+offx+20, ymedio, arrowSize,4, para);
    		
      		g.setColor(para);
      	 	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

            g.setFont( new Font("SanSerif", Font.PLAIN, 14));
			g.getFontMetrics().stringWidth("Transmitted Wave");
			MaestroG.subscripter("Transmitted Wave","","",g,14,(int) (xmedio+offx), (int) (ymedio-3.0*offy));
		   
		    MaestroG.subscriptersupBs2("H","t","//","y","",g,16, (int) (xmedio+3*offx/2), (int) (ymedio-offy));
			
	    	}
    		}
    }
    	
    //////////////// RIFLESSI //////////////////
    
    int offxr = 50;
    int offyr = 50;
    
    // The parallel reflected wave is skipped when theta1_deg is within 0.00005 of total_angle, or
    // when wavelength1 and wavelength2 are exactly equal as doubles; unlike the transmitted wave
    // it does not depend on the 89.999995 cutoff.
    if(!((state.theta1_deg < (state.total_angle+0.00005)) && (state.theta1_deg > (state.total_angle-0.00005))) &&
    	state.wavelength1 != state.wavelength2){
    	
			// Field_Refl_Out sets the direction: when true the reflected E arrow points down (x)
			// or left (z), otherwise up or right; the vertical arrow runs from ymedio - 50 to
			// ymedio - 150 at xmedio - 50, the horizontal one from xmedio - 150 to xmedio - 50.
			if(Field_Refl_Out){ 
   	   			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
							
				if(!show_normal){
					if(show_tang){
						g.setColor(orto);
						// The x label goes at xmedio - 100, ymedio - 100 and the caption at
						// 0.9·xmedio - 135, ymedio - 150.
						MaestroG.subscriptersupBs2("E","r","//","x","",g,16, (int) (xmedio-vettoreL), (int) (ymedio-2*offyr)); 
						MaestroG.subscripter("Reflected Wave","","",g,14, (int) (0.9*xmedio-offxr)-85, (int) (ymedio-3.0*offyr)); 
					} else {
						g.setColor(orto);
						MaestroG.subscriptersupBss2("\u03B5","1","E","r","//","z","",g,16, (int) (xmedio-5.0*vettoreL/4.0), (int) (ymedio-12*offyr/8)); 
						MaestroG.subscripter("Reflected Wave","","",g,14, (int) (0.9*xmedio-offxr)-85, (int) (ymedio-3.0*offyr)); 
					}
						
					if(show_tang){
						if(state.Reflection_Coef.Real() > 0){ 
						ArrowDOWN(g,xmedio-offxr,ymedio-offyr,vettoreL,orto,4); 
						}else{
						ArrowDOWN(g,xmedio-offxr,ymedio-offyr,vettoreL,orto,4);
						}
					} else {
						if(state.Reflection_Coef.Real() > 0){ 
						ArrowLEFT(g,xmedio-offxr-vettoreL,ymedio-offyr,vettoreL,orto,4); 
						}else{
						ArrowLEFT(g,xmedio-offxr-vettoreL,ymedio-offyr,vettoreL,orto,4);
						}
					}
				} else {
					// With show_normal, the reflected H along y is a blue circled dot (or a
					// circled X in the branch below) at xmedio - 50, ymedio - 50; the label's y is
					// 0.96·ymedio - 50, so its offset grows with canvas height.
					MaestroG.fillCircleThick(g,xmedio-offxr,ymedio-offyr,arrowSize,2, Color.white);
					MaestroG.fillCircleThick(g,xmedio-offxr,ymedio-offyr,5,2, para);
					MaestroG.drawCircleThick(g,xmedio-offxr,ymedio-offyr,arrowSize,4, para);
					g.setColor(Color.blue);
					g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
					MaestroG.subscripter("Reflected Wave","","",g,14, (int) (0.9*xmedio-offxr)-85, (int) (ymedio-3.0*offyr)); 
					MaestroG.subscriptersupBs2("H","r","//","y","",g,16, (int) (xmedio-5*offxr/2), (int) (0.96*ymedio-offyr));
				}
						
    		} else {
   	   			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   					
				if(!show_normal){
					if(show_tang){
						g.setColor(orto);
						MaestroG.subscriptersupBs2("E","r","//","x","",g,16, (int) (xmedio-vettoreL), (int) (ymedio-2*offyr)); 
						MaestroG.subscripter("Reflected Wave","","",g,14, (int) (0.9*xmedio-offxr)-85, (int) (ymedio-3.0*offyr)); 
					} else {
						g.setColor(orto);
						MaestroG.subscriptersupBss2("\u03B5","1","E","r","//","z","",g,16, (int) (xmedio-5.0*vettoreL/4.0), (int) (ymedio-12*offyr/8)); 
						MaestroG.subscripter("Reflected Wave","","",g,14, (int) (0.9*xmedio-offxr)-85, (int) (ymedio-3.0*offyr)); 
					}
								
					if(show_tang){
						if(state.Reflection_Coef.Real() > 0){ 
							ArrowUP(g,xmedio-offxr,ymedio-offyr,vettoreL,orto,4); 
						}else{
							ArrowUP(g,xmedio-offxr,ymedio-offyr,vettoreL,orto,4);
						}
					} else {
						if(state.Reflection_Coef.Real() < 0){ 
							ArrowRIGHT(g,xmedio-offxr-vettoreL,ymedio-offyr,vettoreL,orto,4);
						}else{
							ArrowRIGHT(g,xmedio-offxr-vettoreL,ymedio-offyr,vettoreL,orto,4);
						}
					}
				} else {
					MaestroG.fillCircleThick(g,xmedio-offxr,ymedio-offyr,arrowSize,2, Color.white);
					MaestroG.drawLineThick(g,xmedio-offxr-arrowSize/2, ymedio-offyr-arrowSize/2, xmedio-offxr+arrowSize/2, ymedio-offyr+arrowSize/2, 4,para);
					MaestroG.drawLineThick(g,xmedio-offxr+arrowSize/2, ymedio-offyr-arrowSize/2, xmedio-offxr-arrowSize/2, ymedio-offyr+arrowSize/2, 4,para);
					MaestroG.drawCircleThick(g,xmedio-offxr,ymedio-offyr,arrowSize,4, para);
					g.setColor(para);
					g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
					MaestroG.subscripter("Reflected Wave","","",g,14, (int) (0.9*xmedio-offxr)-85, (int) (ymedio-3.0*offyr)); 
					MaestroG.subscriptersupBs2("H","r","//","y","",g,16, (int) (xmedio-5*offxr/2), (int) (0.96*ymedio-offyr));
				}
			} 
	}
    
    }  else { // PERPENDICOLARI
   			
   	// The perpendicular transmitted symbols use the same 89.999995 cutoff, but the reflected block
   	// further down has no angle or wavelength condition and is drawn on every paint.
   	if(state.theta1_deg< (89.999995)) {
   	// Transmitted H arrows reverse the parallel rule: Field_Out gives down (x) or right (z),
   	// otherwise up or left, at the same positions as in the parallel case.
   	if(Field_Out){ 
    
    ////////////// USCENTI //////////////
   		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   		
   		if(!show_normal){
				
				if(show_tang){
					g.setColor(para);
					MaestroG.subscriptersupBs("H","t","\u22a5x","",g,16,(int) (xmedio+2.0*vettoreL/3.0), (int) (ymedio-offy/2)+10);
					
					g.setFont( new Font("SanSerif", Font.PLAIN, 14));
					g.getFontMetrics().stringWidth("Transmitted Wave");
					MaestroG.subscripter("Transmitted Wave","","",g,14, (int) (xmedio+offx), (int) (ymedio-3.0*offy));
					
				}	else {
					g.setColor(para);
				  	MaestroG.subscriptersupBss("\u03BC","2","H","t","\u22a5z","",g,16, (int) (xmedio+2.0*vettoreL/3.0)+10, (int) (ymedio-offy/2));

					g.setFont( new Font("SanSerif", Font.PLAIN, 14));
					g.getFontMetrics().stringWidth("Transmitted Wave");
					MaestroG.subscripter("Transmitted Wave","","",g,14, (int) (xmedio+offx), (int) (ymedio-3.0*offy)); 
				
				}
					if(show_tang){
						ArrowDOWN(g,xmedio+offx,ymedio+vettoreL*0.5,vettoreL,para,4); 
					} else {
						ArrowRIGHT(g,xmedio+offx,ymedio,vettoreL,para,4);
					}
		} else {
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
		
			// With show_normal, the transmitted E along y is a magenta circled dot at xmedio + 70,
			// ymedio, drawn after its caption, with its label at xmedio + 75, ymedio - 50.
			g.setColor(orto);
			g.setFont( new Font("SanSerif", Font.PLAIN, 14));
			g.getFontMetrics().stringWidth("Transmitted Wave");
			MaestroG.subscripter("Transmitted Wave","","",g,14, (int) (xmedio+offx), (int) (ymedio-3.0*offy));
					
			MaestroG.fillCircleThick(g,xmedio+offx+20,ymedio,arrowSize,2, Color.white);
		    MaestroG.fillCircleThick(g,xmedio+offx+20,ymedio,5,2, orto);
		
		    MaestroG.drawCircleThick(g,xmedio+offx+20,ymedio,arrowSize,4, orto);
		    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
		    
			g.setColor(orto);
			MaestroG.subscriptersupBs("E","t","\u22a5y","",g,16,(int) (xmedio+3*offx/2), (int) (ymedio-offy));
		
		  }
		  
        } else { // ENTRANTI
		
   		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    	if(!show_normal){
	
				if(show_tang) {
					g.setColor(para);
					MaestroG.subscriptersupBs("H","t","\u22a5x","",g,16,(int) (xmedio+2.0*vettoreL/3.0), (int) (ymedio-offy/2)+10);
					g.setFont( new Font("SanSerif", Font.PLAIN, 14));
			 		g.getFontMetrics().stringWidth("Transmitted Wave");
			 		MaestroG.subscripter("Transmitted Wave","","",g,14, (int) (xmedio+offx), (int) (ymedio-3.0*offy));
		
				}	else {
					g.setColor(para);
					MaestroG.subscriptersupBss("\u03BC","2","H","t","\u22a5z","",g,16, (int) (xmedio+2.0*vettoreL/3.0)+10, (int) (ymedio-offy/2));
					g.setFont( new Font("SanSerif", Font.PLAIN, 14));
	      	 		g.getFontMetrics().stringWidth("Transmitted Wave");
			 		MaestroG.subscripter("Transmitted Wave","","",g,14, (int) (xmedio+offx), (int) (ymedio-3.0*offy)); 
				
				}
					if(show_tang){
						ArrowUP(g,xmedio+offx,ymedio+vettoreL*0.5,vettoreL,para,4); 
					} else {
						ArrowLEFT(g,xmedio+offx,ymedio,vettoreL,para,4);
					}
		
	   } else {
    		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
    		
    		g.setColor(orto);
    		g.setFont( new Font("SanSerif", Font.PLAIN, 14));
			g.getFontMetrics().stringWidth("Transmitted Wave");
			MaestroG.subscripter("Transmitted Wave","","",g,14, (int) (xmedio+offx), (int) (ymedio-3.0*offy));
    		
    		// The incoming variant draws a magenta circled X at the same place.
    		MaestroG.fillCircleThick(g,xmedio+offx+20,ymedio,arrowSize,2, Color.white);
    		MaestroG.drawLineThick(g,xmedio+offx-arrowSize/2+20, ymedio-arrowSize/2, xmedio+offx+arrowSize/2+20, ymedio+arrowSize/2, 4,orto);
    		MaestroG.drawLineThick(g,xmedio+offx+arrowSize/2+20, ymedio-arrowSize/2, xmedio+offx-arrowSize/2+20, ymedio+arrowSize/2, 4,orto);

    		MaestroG.drawCircleThick(g,xmedio+offx+20, ymedio, arrowSize,4, orto);
    		
      	 	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
      		g.setColor(orto);
		   
		    MaestroG.subscriptersupBs("E","t","\u22a5y","",g,16,(int) (xmedio+3*offx/2), (int) (ymedio-offy));
			
		 }
	  }
	}
   	
	// RIFLESSI E PERPENDICOLARI //
	   if(Field_Refl_Out) {
   	    // Perpendicular reflected H: with Field_Refl_Out the arrow points up (x) or right (z),
   	    // otherwise down or left, anchored at xmedio - 50, ymedio - 50 like the parallel reflected
   	    // arrows; the sign tests read Reflection_CoefH, but both arms draw the same arrow.
   	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	    
   	    if(!show_normal){
			if(show_tang){
				g.setColor(para);
				MaestroG.subscriptersupBs("H","r","\u22a5x","",g,16,(int) (xmedio-vettoreL), (int) (ymedio-2*offy));
				MaestroG.subscripter("Reflected Wave","","",g,14, (int) (0.9*xmedio-offx)-85, (int) (ymedio-3.0*offy)); 
			} else {
				g.setColor(para);
				MaestroG.subscriptersupBss("\u03BC","1","H","r","\u22a5z","",g,16,(int) (xmedio-5.0*vettoreL/4.0), (int) (ymedio-12*offy/8));
				MaestroG.subscripter("Reflected Wave","","",g,14, (int) (0.9*xmedio-offx)-85, (int) (ymedio-3.0*offy)); 
			}
			
			if(show_tang){
				if(state.Reflection_CoefH.Real() > 0){
				ArrowUP(g,xmedio-offx,ymedio-offy,vettoreL,para,4); 
				}else{
				ArrowUP(g,xmedio-offx,ymedio-offy,vettoreL,para,4);
				}
			} else {
				if(state.Reflection_CoefH.Real() < 0){
				ArrowRIGHT(g,xmedio-offx-vettoreL,ymedio-offy,vettoreL,para,4); 
				}else{
				ArrowRIGHT(g,xmedio-offx-vettoreL,ymedio-offy,vettoreL,para,4);
				}
			}
		} else {
			// With show_normal, the reflected E along y is a magenta circled dot when
			// Field_Refl_Out is set.
			MaestroG.fillCircleThick(g,xmedio-offx,ymedio-offy,arrowSize,2, Color.white);
			MaestroG.fillCircleThick(g,xmedio-offx,ymedio-offy,5,2, orto);
			MaestroG.drawCircleThick(g,xmedio-offx,ymedio-offy,arrowSize,4, orto);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(orto);
			MaestroG.subscripter("Reflected Wave","","",g,14, (int) (0.9*xmedio-offx)-85, (int) (ymedio-3.0*offy)); 
			MaestroG.subscriptersupBs("E","r","\u22a5y","",g,16,(int) (xmedio-5*offx/2), (int) (0.96*ymedio-offy));
		}
	  } else {
   	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   		
   		if(!show_normal){
			if(show_tang){
				g.setColor(para);
				MaestroG.subscriptersupBs("H","r","\u22a5x","",g,16,(int) (xmedio-vettoreL), (int) (ymedio-2*offy));
				MaestroG.subscripter("Reflected Wave","","",g,14, (int) (0.9*xmedio-offx)-85, (int) (ymedio-3.0*offy)); 
			} else {
				g.setColor(para);
				MaestroG.subscriptersupBss("\u03BC","1","H","r","\u22a5z","",g,16,(int) (xmedio-5.0*vettoreL/4.0), (int) (ymedio-12*offy/8));
				MaestroG.subscripter("Reflected Wave","","",g,14, (int) (0.9*xmedio-offx)-85, (int) (ymedio-3.0*offy)); 
			}
			
			if(show_tang){
				if(state.Reflection_CoefH.Real() > 0){
				ArrowDOWN(g,xmedio-offx,ymedio-offy,vettoreL,para,4); 
				}else{
				ArrowDOWN(g,xmedio-offx,ymedio-offy,vettoreL,para,4);
				}
			} else {
				if(state.Reflection_CoefH.Real() < 0){
				ArrowLEFT(g,xmedio-offx-vettoreL,ymedio-offy,vettoreL,para,4); 
				}else{
				ArrowLEFT(g,xmedio-offx-vettoreL,ymedio-offy,vettoreL,para,4);
				}
			}
		} else {
			// Circled X for the opposite direction, same position and label.
			MaestroG.fillCircleThick(g,xmedio-offx,ymedio-offy,arrowSize,2,Color.white);
      		MaestroG.drawLineThick(g, xmedio-offx-arrowSize/2, ymedio-offy-arrowSize/2, xmedio-offx+arrowSize/2,ymedio-offy+arrowSize/2,4,orto);
      		MaestroG.drawLineThick(g, xmedio-offx+arrowSize/2, ymedio-offy-arrowSize/2, xmedio-offx-arrowSize/2,ymedio-offy+arrowSize/2,4,orto);
      		MaestroG.drawCircleThick(g,xmedio-offx,ymedio-offy,arrowSize,4,orto);
      								
      		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(orto);
        
        	MaestroG.subscripter("Reflected Wave","","",g,14, (int) (0.9*xmedio-offx)-85, (int) (ymedio-3.0*offy));
	    	MaestroG.subscriptersupBs("E","r","\u22a5y","",g,16,(int) (xmedio-5*offx/2), (int) (0.96*ymedio-offy));

		}
	  }
    }
   }
	/**
	 * Canvas.update would first clear to the background color; calling paint directly skips that,
	 * and the buffered image covers every pixel anyway, so the frame does not flicker.
	 */
	public void update(Graphics g) { paint(g); } 


  /** Mouse listener ----------------------------------------------------------*/
  
     	public void mouseClicked(MouseEvent b){
        	// Each click toggles IsFocusOn and repaints in either branch.
        	if (IsFocusOn == true) {
        		IsFocusOn = false;
        		repaint();
        	} 
        	else { IsFocusOn = true; repaint(); }
    	}
    	    
    	/**
    	 * Entering sets IsPrintOn and leaving clears it; each requests a repaint.
    	 */
    	public void mouseEntered(MouseEvent b){
        	IsPrintOn = true;
        	repaint();
    	}
    	
    	public void mouseExited(MouseEvent b){ IsPrintOn = false; repaint(); }
    	
    	/**
    	 * Empty because MouseListener requires all five methods; presses and releases have no
    	 * effect.
    	 */
    	public void mousePressed(MouseEvent b){}
    	
    	public void mouseReleased(MouseEvent b){}
}
