/*
 * A toggle button that shows one icon for the true state and another for the false state, besides
 * changing the background color. It keeps the caller's boolean array as its state, so any code
 * holding that array sees each click and can preset the starting state. main shows it with a mute
 * flag.
 */
package swing;

import file.JarRsrc;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Toggle button that shows a different icon for each state; the state is kept in a shared array.
 */
class ButtonBorderGreenDL_wimg extends ButtonBorderGreen{
	private static final long serialVersionUID = 1L;

	ImageIcon iconTrue = null;
	ImageIcon iconFalse = null;

	public ButtonBorderGreenDL_wimg(ImageIcon iconTrue, ImageIcon iconFalse, boolean[] select){
		super(-1, "", iconFalse);
		// Replaces the array made by the parent constructor. The array needs at least one element,
		// and its element 0 sets the first look below.
		this.select = select;
		this.iconTrue = iconTrue;
		this.iconFalse = iconFalse;
		if(select[0]){
			this.setBackground(colorTrue);
			this.setIcon(iconTrue);
		}
		else{
			this.setBackground(colorFalse);
			this.setIcon(iconFalse);
		}
		this.setHorizontalTextPosition(JButton.CENTER);
	}

	@Override
	public void setSelect(boolean select){
		this.select[0] = select;
		if(select){
			this.setBackground(colorTrue);
			this.setIcon(iconTrue);
		}
		else{
			this.setBackground(colorFalse);
			this.setIcon(iconFalse);
		}
	}

	@Override
	public void select(){
		// Clicks reach this override through the parent's mouseClicked, so icon and color change
		// together.
		select[0] = !select[0];
		if(select[0]){
			this.setBackground(colorTrue);
			this.setIcon(iconTrue);
		}
		else{
			this.setBackground(colorFalse);
			this.setIcon(iconFalse);
		}
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame("test");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setBounds(10, 10, 400, 300);
		Container con = frame.getContentPane();
		JPanel panel = new JPanel();
		panel.setBackground(Color.BLACK);

		boolean[] mute = new boolean[1];
		ImageIcon iconTrue = null;
		ImageIcon iconFalse = null;

		try {
			URL urlOn = JarRsrc.getUrl(ButtonBorderGreen.class, "img/SP_ON.png");
			URL urlOff = JarRsrc.getUrl(ButtonBorderGreen.class, "img/SP_OFF.png");

			BufferedImage bimgOn = null;
			BufferedImage bimgOff = null;

			bimgOn = ImageIO.read(urlOn);
			iconTrue= new ImageIcon(bimgOn);
			bimgOff = ImageIO.read(urlOff);
			iconFalse= new ImageIcon(bimgOff);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		ButtonBorderGreenDL_wimg button = new ButtonBorderGreenDL_wimg(iconTrue, iconFalse, mute);
		button.setPreferredSize(new Dimension(48,48));
		button.setHorizontalTextPosition(JButton.CENTER);

		panel.add(button);
		con.add(panel);

		frame.setVisible(true);
	}
}
