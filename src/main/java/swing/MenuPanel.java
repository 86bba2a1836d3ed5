/*
 * Builds the main menu: a background image in the centre, a controls picture on the left and a row
 * of buttons along the bottom. Every image is fetched by name from ImgHashMap and converted with
 * ExchangeImageAWT. A name that returns null makes the call on it throw while the menu is being
 * built. Button presses are forwarded to the owning MainFrame. Start swaps in the game panel and
 * Exit ends the program. The three selection buttons open modal dialogs that write into the
 * frame's choice arrays. The audio button shares the frame's audio array.
 */
package swing;

import awt.ExchangeImageAWT;

import file.ImgHashMap;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import ixvirio.IxviRio;

class MenuPanel 
	extends JPanel
	implements ActionListener {

	private static final long serialVersionUID = 1L;
	
	MainFrame owner;
	
	ButtonBorderGreen btnStart;
	ButtonBorderGreen btnExit;
	ButtonBorderGreen btnEqu1;  //Equipment1
	ButtonBorderGreen btnEqu2;  //Equipment2
	ButtonBorderGreen btnSta;   //Stage
	ButtonBorderGreen btnAudio;   //Audio on/off
	
	/**
	 * One zero-width border shared by every button through setLineExit.
	 */
	LineBorder lineExit = new LineBorder(Color.GRAY, 0, true);
	Dimension size = new Dimension(199, 48);
	Font font = new Font("", Font.PLAIN , 20);
	
	JLabel labelMsg;
	
	
	MenuPanel(MainFrame owner){
		
		this.owner = owner;
		setLayout(new BorderLayout());
		setBackground(Color.black);
		
		//image panel
		IxviRio bgPimg = ImgHashMap.get("TAMA_witch540");
		BufferedImage bgBimg = 
			ExchangeImageAWT.getImage(bgPimg.getBuffer(), bgPimg.getWidth());
		
		PanelImage ipanel = new PanelImage(bgBimg);
		ipanel.setBackground(Color.black);
		add(ipanel, BorderLayout.CENTER);
		
		//image panel for controll explanation
		IxviRio pimg00 = ImgHashMap.get("button_ctrl");
		BufferedImage bimg00 = 
				ExchangeImageAWT
					.getImage(pimg00.getBuffer(), pimg00.getWidth());
		PanelImage ipanel00 = new PanelImage(bimg00);
		ipanel00.setBackground(Color.black);
		// Sets the width of the left column; BorderLayout stretches its height to fit.
		ipanel00.setPreferredSize(new Dimension(200, 300));
		add(ipanel00, BorderLayout.WEST);
		
		//ButtonBorderGreen panel
		JPanel panel = new JPanel();
		// BorderLayout uses only the 190 px height for the south area and spans it across the full
		// width. The panel's default flow layout wraps the buttons into rows.
		panel.setPreferredSize(new Dimension(200, 190));
		panel.setBackground(Color.black);
		
		//ButtonBorderGreens
		IxviRio pimg01 = ImgHashMap.get("button_blue");
		BufferedImage bimg01 = 
				ExchangeImageAWT.getImage(pimg01.getBuffer(), pimg01.getWidth());
		ImageIcon icon01 = new ImageIcon(bimg01);
		
		btnStart = new ButtonBorderGreen("Start", icon01);
		// Draws the label centred over the icon image instead of beside it.
		btnStart.setHorizontalTextPosition(JButton.CENTER);
		btnStart.addActionListener(this);
		btnStart.setLineExit(lineExit);
		panel.add(btnStart);
		
		//Exit Buttun
		IxviRio pimg02 = ImgHashMap.get("button_yellow");
		BufferedImage bimg02 = 
				ExchangeImageAWT.getImage(pimg02.getBuffer(), pimg02.getWidth());
		ImageIcon icon02 = new ImageIcon(bimg02);
		
		btnExit = new ButtonBorderGreen("Exit", icon02);
		btnExit.setHorizontalTextPosition(JButton.CENTER);
		btnExit.addActionListener(this);
		btnExit.setLineExit(lineExit);
		panel.add(btnExit);
		
		//ButtonBorderGreen
		IxviRio pimg03 = ImgHashMap.get("button_green");
		BufferedImage bimg03 = 
				ExchangeImageAWT.getImage(pimg03.getBuffer(), pimg03.getWidth());
		ImageIcon icon03 = new ImageIcon(bimg03);
		
		btnEqu1 = new ButtonBorderGreen("Equipment1", icon03);
		btnEqu1.setHorizontalTextPosition(JButton.CENTER);
		btnEqu1.addActionListener(this);
		btnEqu1.setLineExit(lineExit);
		panel.add(btnEqu1);
		
		//ButtonBorderGreen
		btnEqu2 = new ButtonBorderGreen("Equipment2", icon03);
		btnEqu2.setHorizontalTextPosition(JButton.CENTER);
		btnEqu2.addActionListener(this);
		btnEqu2.setLineExit(lineExit);
		panel.add(btnEqu2);
		
		//ButtonBorderGreen
		btnSta = new ButtonBorderGreen("Stage", icon03);
		btnSta.setHorizontalTextPosition(JButton.CENTER);
		btnSta.addActionListener(this);
		btnSta.setLineExit(lineExit);
		panel.add(btnSta);
		
		IxviRio pimgON = ImgHashMap.get("SP_ON");
		IxviRio pimgOFF = ImgHashMap.get("SP_OFF");
		BufferedImage bimgOn = 
				ExchangeImageAWT
					.getImage(pimgON.getBuffer(), pimgON.getWidth());
		BufferedImage bimgOff = 
				ExchangeImageAWT
					.getImage(pimgOFF.getBuffer(), pimgOFF.getWidth());

		ImageIcon iconTrue = new ImageIcon(bimgOn);
		ImageIcon iconFalse = new ImageIcon(bimgOff);
		
		// Receives owner.audio itself, the same array setPanelThread reads when a game starts.
		btnAudio = 
				new ButtonBorderGreenDL_wimg(
						iconTrue, iconFalse, owner.audio);
		// A small square button, narrower than the text buttons.
		btnAudio.setPreferredSize(new Dimension(49, 47));
		btnAudio.addActionListener(this);
		btnAudio.setLineExit(lineExit);
		panel.add(btnAudio);
		
		add(panel, BorderLayout.SOUTH);
		
		// Gives focus back to the frame so its KeyListener gets Escape and F11 while the menu is
		// shown.
		owner.requestFocus();
	}
	
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Compares by identity with the stored button references.
		if(e.getSource() == btnStart) {
			//switch panel to panelThread...
			owner.setPanelThread();
			owner.requestFocus();
		}
		else if(e.getSource() == btnExit) {
			System.exit(0);
		}
		else if(e.getSource() == btnEqu1) {
			// The dialog is modal, so focus is requested only after it has closed.
			owner.openEquip1Dialogl();
			owner.requestFocus();
		}
		else if(e.getSource() == btnEqu2) {
			owner.openEquip2Dialogl();
			owner.requestFocus();
		}
		else if(e.getSource() == btnSta) {
			owner.openStageDialog();
			owner.requestFocus();
		}
		// Runs for every source, including btnAudio, which has no branch here, so focus always
		// returns to the frame.
		owner.requestFocus();
	}
}
