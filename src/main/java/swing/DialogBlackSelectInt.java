/*
 * Shows a modal, undecorated dialog with one button per text and returns the chosen index through
 * a one-element array the caller passes in. The button at selectedValue[0] starts highlighted, and
 * each press on a list button moves the highlight and records that index in temp. Accept copies
 * temp into selectedValue[0] and closes the dialog. Cancel or Escape close it and leave the array
 * as it was. With modal true, setVisible in the constructor blocks until the dialog is disposed,
 * so the caller can read the array right after construction, as main does.
 */
package swing;

import awt.ExchangeImageAWT;

import file.ImgHashMap;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import ixvirio.IxviRio;

class DialogBlackSelectInt 
	extends JDialog 
	implements MouseListener, KeyListener {
	
	private static final long serialVersionUID = 1L;
	
	int[] selectedValue;
	/**
	 * Pending choice, written back to selectedValue[0] only on Accept, so a cancelled dialog never
	 * alters the caller's value.
	 */
	int temp;
	
	/**
	 * Indexed like buttonTexts. mousePressed stores btn.getId() as the choice, so each button is
	 * built with its own position as its id.
	 */
	ButtonBorderGreen[] btns;
	ButtonBorderGreen btnAccept = new ButtonBorderGreen("Accept");
	ButtonBorderGreen btnCancel = new ButtonBorderGreen("Cancel");
	
	Font font = new Font("monospace", Font.PLAIN , 20);
	
	public DialogBlackSelectInt(
			Frame owner, 
			String title, 
			String[] buttonTexts, 
			boolean modal, 
			int[] selectedValue){
		super(owner, title, modal);
		
		this.selectedValue = selectedValue;
		// selectedValue must hold at least one element. Its value must be a valid index into
		// buttonTexts, or btns[temp].setSelect below throws.
		temp = selectedValue[0];
		btns = new ButtonBorderGreen[buttonTexts.length];
		
		int x = 10;
		int y = 10;
		int width = 250;
		// One 45 px row per option plus three rows for the title and the Accept/Cancel strip;
		// three texts give 45 * 6 = 270.
		int height = 45 * (buttonTexts.length + 3);
		if(owner != null) {
			// Centres the dialog on the owner; an owner at x 10 with width 600 gives 10 + 300 -
			// 125 = 185. Without an owner the dialog sits at 10,10.
			x = owner.getX() + (owner.getWidth() / 2) - (width / 2);
			y = owner.getY() + (owner.getHeight() / 2) - (height / 2);
		}
		
		setBounds(x, y, width, height);
		
		Container con = getContentPane();
		
		// Catches Escape; setFocusable(true) further down lets the dialog itself receive key
		// events.
		addKeyListener(this);
		
		//JPanel
		JPanel panel = new JPanel();
		panel.setBackground(Color.BLACK);
		LineBorder border = new LineBorder(Color.WHITE, 2, true);
		panel.setBorder(border);
		
		JPanel panelTitle = new JPanel();
		panelTitle.setBackground(Color.BLACK);
		panelTitle.setPreferredSize(new Dimension(200, 48));
		// Null layout so labTitle's setBounds fixes its place instead of a layout manager.
		panelTitle.setLayout(null);
		
		JLabel labTitle = new JLabel(title);
		labTitle.setBounds(10, 0, 200, 40);
		labTitle.setPreferredSize(new Dimension(200, 40));
		labTitle.setForeground(Color.WHITE);
		labTitle.setFont(font);
		panelTitle.add(labTitle);
		
		
		panel.add(panelTitle);
		
		
		//ButtonBorderGreen panel
		for(int i=0; i<buttonTexts.length; i++) { 
			// A text that names an image in ImgHashMap gets that image as its icon; otherwise the
			// button shows only its text.
			IxviRio pimg01 = ImgHashMap.get(buttonTexts[i]);
			if(pimg01 != null){
				BufferedImage bimg01 = 
					ExchangeImageAWT.getImage(pimg01.getBuffer(), pimg01.getWidth());
				ImageIcon icon01 = new ImageIcon(bimg01);
				
				// select is overridden empty; the highlight is driven only through setSelect in
				// mousePressed.
				btns[i] = new ButtonBorderGreen(i, buttonTexts[i], icon01){
					private static final long serialVersionUID = 1L;

					@Override
					public void select() {}
				};
			} else {
				btns[i] = new ButtonBorderGreen(i, buttonTexts[i]){
					private static final long serialVersionUID = 1L;

					@Override
					public void select() {}
				};
			}
			btns[i].setPreferredSize(new Dimension(200, 40));
			// A mouse listener rather than an action listener, so the choice changes on press.
			btns[i].addMouseListener(this);
			
			panel.add(btns[i]);
		}
		
		// Highlights the incoming value so the current choice is visible when the dialog opens.
		btns[temp].setSelect(true);
		
		
		//accept, cancel JPanel
		JPanel panelAccept = new JPanel();
		// Null layout lets the fixed bounds below apply: Cancel spans x 0 to 95 and Accept 105 to
		// 200, leaving a 10 px gap in the 200 px strip.
		panelAccept.setLayout(null);
		panelAccept.setBackground(Color.BLACK);
		panelAccept.setPreferredSize(new Dimension(200, 60));
		
		btnCancel.setBounds(0, 10, 95, 40);
		btnCancel.addMouseListener(this);
		btnCancel.setFocusPainted(false);
		
		btnAccept.setBounds(105, 10, 95, 40);
		btnAccept.addMouseListener(this);
		btnAccept.setFocusPainted(false);
		btnAccept.setBackground(new Color(0x191970));
		
		panelAccept.add(btnCancel);
		panelAccept.add(btnAccept);
		
		
		panel.add(panelAccept);
		
		con.add(panel);
		
		// Must come before setVisible, since a dialog that is already displayable cannot change
		// its decoration.
		setUndecorated(true);
		setFocusable(true);
		setVisible(true);
	}

	
	@Override
	public void keyPressed(KeyEvent e) {
		// Escape closes the dialog like Cancel and writes nothing back.
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			dispose();
		}
	}

	@Override public void keyReleased(KeyEvent e) {}
	@Override public void keyTyped(KeyEvent e) {}

	@Override public void mouseClicked(MouseEvent e) {}
	@Override public void mouseEntered(MouseEvent e) {}
	@Override public void mouseExited(MouseEvent e) {}

	
	@Override
	public void mousePressed(MouseEvent e) {
		if(e.getSource().equals(btnAccept)) {
			selectedValue[0] = temp;
			dispose();
		}
		else if(e.getSource().equals(btnCancel)) {
			dispose();
		}
		else {
			// Clears every highlight before setting the pressed one, so exactly one stays marked.
			// The cast holds because only the list, Accept and Cancel buttons carry this listener.
			for(int i=0; i<btns.length; i++) {
				btns[i].setSelect(false);
			}
			ButtonBorderGreen btn = (ButtonBorderGreen) e.getSource();
			btn.setSelect(true);
			this.temp = btn.getId();
		}
	}
	

	@Override public void mouseReleased(MouseEvent e) {}

	
	public static void main(String[] args) {
		ImgHashMap.load();
		System.out.println("ImgHashMap.size: " + ImgHashMap.size());
		
		// Starts at 0, so the first option is preselected. It is printed only after the modal
		// dialog has closed.
		int[] value = new int[1];
		
		String[] buttonTexts = {"MG42", "MG42_P", "MG42_S"};
		
		new DialogBlackSelectInt(null, "Select Value", buttonTexts, true, value);
		
		System.out.println(value[0]);
		
		System.exit(0);
	}
}
