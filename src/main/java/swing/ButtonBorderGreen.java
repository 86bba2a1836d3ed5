/*
 * A Swing button that acts as an on/off toggle. A mouse click flips its state and swaps the
 * background between the false and true colors, while entering and leaving the button swap its
 * border. The state sits in a one-element array so a subclass can share it with code outside the
 * button. main opens a small test frame with one icon button.
 */
package swing;

import file.JarRsrc;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Toggle button whose border lights up while the mouse is over it.
 */
class ButtonBorderGreen extends JButton implements MouseListener{
	private static final long serialVersionUID = 1L;

	private Dimension size = new Dimension(199,48);
	private Font font = new Font("monospace", Font.PLAIN, 20);
	protected Color colorText = Color.WHITE;
	protected Color colorFalse = Color.BLACK;
	protected Color colorTrue = new Color(0x2F4F4F);
	protected LineBorder lineEnter = new LineBorder(Color.GREEN, 1, true);
	protected LineBorder lineExit = new LineBorder(Color.GRAY, 1, true);
	protected int id;
	/**
	 * Element 0 is the toggle state and starts false.
	 */
	protected boolean[] select;

	public ButtonBorderGreen(String text){
		this(-1, text, null);
	}

	public ButtonBorderGreen(ImageIcon icon){
		this(-1, "", icon);
	}

	public ButtonBorderGreen(String text, ImageIcon icon){
		this(-1, text, icon);
	}

	public ButtonBorderGreen(int id, String text){
		this(id, text, null);
	}

	public ButtonBorderGreen(int id, String text, ImageIcon icon){
		super(text, icon);
		this.id = id;
		this.setForeground(colorText);
		this.setBackground(colorFalse);
		this.addMouseListener(this);
		this.setPreferredSize(size);
		this.setFont(font);
		this.setFocusPainted(false);
		this.setVerticalTextPosition(JButton.CENTER);
		this.setBorder(lineExit);
		select = new boolean[1];
	}

	protected void setColorText(Color colorText){
		this.colorText = colorText;
		this.setForeground(colorText);
	}

	protected void setColorFalse(Color colorFalse){
		this.colorFalse = colorFalse;
		this.setBackground(colorFalse);
	}

	protected void setColorTrue(Color colorTrue){
		this.colorTrue = colorTrue;
		// The new color is applied at once even when the button is off; the next toggle or
		// setSelect sets the matching one.
		this.setBackground(colorTrue);
	}

	protected void setLineEnter(LineBorder lineEnter){
		this.lineEnter = lineEnter;
		// Likewise, the border changes now whatever the hover state is.
		this.setBorder(lineEnter);
	}

	protected void setLineExit(LineBorder lineExit){
		this.lineExit = lineExit;
		this.setBorder(lineExit);
	}

	public int getId(){
		return this.id;
	}

	public void setSelect(boolean select){
		this.select[0] = select;
		if(select){
			this.setBackground(colorTrue);
		}
		else{
			this.setBackground(colorFalse);
		}
	}

	public boolean getSelect(){
		return select[0];
	}

	public void select(){
		select[0] = !select[0];
		if(select[0])
			this.setBackground(colorTrue);
		else
			this.setBackground(colorFalse);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		select();
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		this.setBorder(lineEnter);
	}

	@Override
	public void mouseExited(MouseEvent e) {
		this.setBorder(lineExit);
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}


	public static void main(String[] args) {
		JFrame frame = new JFrame("test");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setBounds(10, 10, 400, 300);
		Container con = frame.getContentPane();
		JPanel panel = new JPanel();
		panel.setBackground(Color.BLACK);
		ImageIcon icon01 = null;

		URL url = JarRsrc.getUrl(ButtonBorderGreen.class, "img/SP_ON.png");

		try {
			BufferedImage bimg = ImageIO.read(url);
			icon01= new ImageIcon(bimg);
		} catch (IOException ex) {}
		ButtonBorderGreen button = new ButtonBorderGreen(icon01);
		button.setHorizontalTextPosition(JButton.CENTER);
		panel.add(button);
		con.add(panel);
		frame.setVisible(true);
	}
}
