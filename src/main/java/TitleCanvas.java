import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

/**
 * The small canvas at the top left of ObliqueInputPanel that shows its title, "Input", in bold
 */
public class TitleCanvas extends Canvas {
    private static final Font titlefont = new Font("SanSerif", Font.BOLD, 12);
    private Image im; //off-screen image of the title

    public void paint(Graphics g){
        if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height){
            im = createImage(getSize().width, getSize().height);
            Graphics buf = im.getGraphics();
            buf.setColor(getBackground());
            buf.fillRect(0, 0, getSize().width, getSize().height);
            buf.setColor(Color.black);
            buf.setFont(titlefont);
            buf.drawString("Input", 8, 17);
        }
        g.drawImage(im, 0, 0, null);
    }

    public void update(Graphics g){ paint(g); }
}
