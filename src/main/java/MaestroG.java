import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

/**
 * Drawing helpers for the canvases and panels: thick lines and circles, arrow heads and text with
 * subscripts and superscripts
 */
public class MaestroG {

    /**
     * Draws the shape with a pen thick pixels wide in colour c; the pen of g is restored afterwards
     */
    private static void drawThick(Graphics g, Shape shape, int thick, Color c){
        Graphics2D g2 = (Graphics2D) g;
        Stroke old = g2.getStroke();
        g2.setColor(c);
        g2.setStroke(new BasicStroke(thick, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        g2.draw(shape);
        g2.setStroke(old);
    }

    public static void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int thick, Color c){
        drawThick(g, new Line2D.Double(x1, y1, x2, y2), thick, c);
    }

    /**
     * Ring of radius r centred at (x, y)
     */
    public static void drawCircleThick(Graphics g, double x, double y, double r, int thick, Color c){
        drawThick(g, new Ellipse2D.Double(x - r, y - r, 2 * r, 2 * r), thick, c);
    }

    /**
     * Disc of radius r centred at (x, y); the width of the pen does not change a filled disc
     */
    public static void fillCircleThick(Graphics g, double x, double y, double r, int thick, Color c){
        g.setColor(c);
        ((Graphics2D) g).fill(new Ellipse2D.Double(x - r, y - r, 2 * r, 2 * r));
    }

    /**
     * Arrow head 10 pixels long in the current colour, its base at (x, y): dir 7 points it to the
     * right, along the horizontal axis, and dir 5 up, along the vertical axis. Both axes of
     * ObliqueCanvasB end 10 pixels past the point that they pass.
     */
    public static void drawArrow(int x, int y, int dir, Graphics g){
        if (dir == 7)
            g.fillPolygon(new int[]{x + 10, x, x}, new int[]{y, y - 5, y + 5}, 3);
        else
            g.fillPolygon(new int[]{x, x - 5, x + 5}, new int[]{y - 10, y, y}, 3);
    }

    /**
     * base at full size with its baseline at y, then sub smaller and lowered, then rest; returns
     * the x where the text ends
     */
    public static int subscripter(String base, String sub, String rest, Graphics g, int size, int x, int y){
        return subscriptersupBs(base, "", sub, rest, g, size, x, y);
    }

    /**
     * base, then the superscript sup raised and the subscript sub lowered, one above the other,
     * then rest; returns the x where the text ends
     */
    public static int subscriptersupBs(String base, String sup, String sub, String rest, Graphics g, int size, int x, int y){
        Font big = new Font("SanSerif", Font.PLAIN, size);
        g.setFont(big);
        g.drawString(base, x, y);
        x += g.getFontMetrics().stringWidth(base);
        g.setFont(new Font("SanSerif", Font.PLAIN, 3 * size / 4));
        FontMetrics fm = g.getFontMetrics();
        g.drawString(sup, x, y - size / 2);
        g.drawString(sub, x, y + size / 4);
        x += Math.max(fm.stringWidth(sup), fm.stringWidth(sub));
        g.setFont(big);
        g.drawString(rest, x, y);
        return x + g.getFontMetrics().stringWidth(rest);
    }

    /**
     * As subscriptersupBs, with the polarization mark pol before sub in the subscript
     */
    public static void subscriptersupBs2(String base, String sup, String pol, String sub, String rest, Graphics g, int size, int x, int y){
        subscriptersupBs(base, sup, pol + sub, rest, g, size, x, y);
    }

    /**
     * pre with its own subscript preSub, then base with sup and sub, then rest
     */
    public static void subscriptersupBss(String pre, String preSub, String base, String sup, String sub, String rest, Graphics g, int size, int x, int y){
        subscriptersupBs(base, sup, sub, rest, g, size, subscripter(pre, preSub, "", g, size, x, y), y);
    }

    public static void subscriptersupBss2(String pre, String preSub, String base, String sup, String pol, String sub, String rest, Graphics g, int size, int x, int y){
        subscriptersupBss(pre, preSub, base, sup, pol + sub, rest, g, size, x, y);
    }

    /**
     * base with the subscript pol and the superscript sup, then rest
     */
    public static void subscripterBsubsup2(String base, String pol, String sup, String rest, Graphics g, int size, int x, int y){
        subscriptersupBs(base, sup, pol, rest, g, size, x, y);
    }
}
