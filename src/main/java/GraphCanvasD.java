import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;

/**
 * Canvas that plots y against x as one connected line, or two curves at once (the first red, the
 * second blue), in a frame with a title, axis labels and the numbers at both ends of each axis
 */
public class GraphCanvasD extends Canvas {
    private static final Font titlefont = new Font("SanSerif", Font.BOLD, 12);
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 11);
    private static final int LeftMargin = 60;
    private static final int RightMargin = 20;
    private static final int TopMargin = 40;
    private static final int BottomMargin = 35;

    private Image im;
    private Graphics buf;

    double[] x, y, y2; //the curves: y2 is null for one curve
    private double YRangeMin, YRangeMax;
    private boolean noRange = false, zeroLine = true;
    private String title = "", yLabel = "", xLabel = "", title2 = "";
    private Color title2Color = Color.black;

    public void setYRangeMin(double min){ YRangeMin = min; }

    public void setYRangeMax(double max){ YRangeMax = max; }

    /**
     * true keeps the y range set by setYRangeMin and setYRangeMax; false fits it to the data
     */
    public void setNoRange(boolean noRange){ this.noRange = noRange; }

    public void plotZeroLine(boolean zeroLine){ this.zeroLine = zeroLine; }

    /**
     * A second heading line under the title, in colour c; nothing for ""
     */
    public void setTitle(String text, Color c){
        title2 = text;
        title2Color = c;
    }

    public void setLabels(String title, String yLabel, String xLabel){
        this.title = title;
        this.yLabel = yLabel;
        this.xLabel = xLabel;
    }

    public void plot(double[] x, double[] y){ plot(x, y, null); }

    public void plot(double[] x, double[] y, double[] y2){
        this.x = x;
        this.y = y;
        this.y2 = y2;
        repaint();
    }

    public void paint(Graphics g){
        if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height){
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            ((Graphics2D) buf).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        drawGraph(buf);
        g.drawImage(im, 0, 0, null);
    }

    public void update(Graphics g){ paint(g); }

    private void drawGraph(Graphics g){
        int w = getSize().width, h = getSize().height;
        int right = w - RightMargin, bottom = h - BottomMargin;
        g.setColor(getBackground());
        g.fillRect(0, 0, w, h);
        g.setColor(Color.black);
        g.draw3DRect(0, 0, w - 1, h - 1, true);
        g.setFont(titlefont);
        g.drawString(title, (w - g.getFontMetrics().stringWidth(title)) / 2, 15);
        g.setColor(title2Color);
        g.drawString(title2, (w - g.getFontMetrics().stringWidth(title2)) / 2, 30);
        g.setColor(Color.white);
        g.fillRect(LeftMargin, TopMargin, right - LeftMargin, bottom - TopMargin);
        g.setColor(Color.black);
        g.drawRect(LeftMargin, TopMargin, right - LeftMargin, bottom - TopMargin);
        g.setFont(labfont);
        FontMetrics fm = g.getFontMetrics();
        g.drawString(xLabel, (LeftMargin + right - fm.stringWidth(xLabel)) / 2, h - 8);
        Graphics2D g2 = (Graphics2D) g;
        AffineTransform old = g2.getTransform();
        g2.rotate(-Math.PI / 2);
        g2.drawString(yLabel, -(TopMargin + bottom + fm.stringWidth(yLabel)) / 2, 15);
        g2.setTransform(old);
        if (x == null)
            return;

        double[][] curves = {y, y2};
        double ymin = YRangeMin, ymax = YRangeMax;
        if (!noRange){
            ymin = Double.MAX_VALUE;
            ymax = -Double.MAX_VALUE;
            for (int k = 0; k < 2 && curves[k] != null; k++)
                for (double v : curves[k]){
                    ymin = Math.min(ymin, v);
                    ymax = Math.max(ymax, v);
                }
            // a tenth of the span is left free above and below the data, and a flat curve (flat
            // but for rounding) gets a span of its own
            double flat = Math.max(1.0, Math.abs(ymax));
            double pad = ymax - ymin > 1E-9 * flat ? (ymax - ymin) / 10 : flat / 2;
            ymin -= pad;
            ymax += pad;
        }
        double xmin = x[0], xmax = x[x.length - 1];
        g.drawString(number(xmin), LeftMargin, bottom + 14);
        g.drawString(number(xmax), right - fm.stringWidth(number(xmax)), bottom + 14);
        g.drawString(number(ymax), LeftMargin - 3 - fm.stringWidth(number(ymax)), TopMargin + 10);
        g.drawString(number(ymin), LeftMargin - 3 - fm.stringWidth(number(ymin)), bottom);

        double sx = (right - LeftMargin) / (xmax - xmin), sy = (bottom - TopMargin) / (ymax - ymin);
        g.setClip(LeftMargin, TopMargin, right - LeftMargin, bottom - TopMargin);
        if (zeroLine && ymin < 0 && ymax > 0){
            int y0 = (int) Math.round(bottom + ymin * sy);
            g.setColor(Color.gray);
            g.drawLine(LeftMargin, y0, right, y0);
        }
        Color[] colors = {Color.red, Color.blue};
        for (int k = 0; k < 2 && curves[k] != null; k++){
            int[] px = new int[x.length], py = new int[x.length];
            for (int i = 0; i < x.length; i++){
                px[i] = (int) Math.round(LeftMargin + (x[i] - xmin) * sx);
                py[i] = (int) Math.round(bottom - (curves[k][i] - ymin) * sy);
            }
            g.setColor(colors[k]);
            g.drawPolyline(px, py, x.length);
        }
        g.setClip(null);
    }

    /**
     * An axis end as text, to three significant digits
     */
    private static String number(double v){
        return String.format("%.3g", v);
    }
}
