/*
 * Tree node that draws one pharmacist's day information as a fixed 300 by 50 white panel. The
 * given icon sits on the left, and the employee name and message text are stacked on the right.
 * The labels are placed with absolute bounds in a shared basic font, and getView returns that
 * panel as the node's component.
 */
package com.meldavan.scm.retail.base.prescription.ui.tree;

import com.meldavan.platform.gui.baseui.tree.Constants;
import com.meldavan.platform.gui.baseui.tree.EOTTreeNode;
import com.meldavan.scm.retail.base.pharmacist.domain.PharmacistDayInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PharmacistNode extends EOTTreeNode{
	
	private PharmacistDayInfo info	;
	
	public Icon icon;
	
	public JLabel picture;
	
	public JLabel name;
	
	public JLabel descript;
	
	public JPanel userContent = new JPanel();
	
	
	/**
	 * The info must not be null, because its employee name and message are read here, and this
	 * constructor is where the labels get their text and icon.
	 */
	public PharmacistNode(Icon icon,PharmacistDayInfo info) {
		super();
		this.icon = icon;
		this.info = info;
    	
		// With a null layout, each label keeps the exact bounds set below, and nothing resizes
		// with the panel.
		userContent.setLayout(null);
		userContent.setBackground(Color.WHITE);
		userContent.setPreferredSize(new Dimension(300, 50)) ;
		
		picture = new JLabel();
		userContent.add(picture) ;
		picture.setFont(Constants.BASIC_FONT);
		picture.setIcon(icon) ;
		picture.setBounds(8, 4, 39, 42) ;
		
		name = new JLabel();
		userContent.add(name) ;
		name.setFont(Constants.BASIC_FONT);
		name.setText(info.getEmployeename()) ;
		name.setBounds(59, 5, 132, 19) ;
		
		descript = new JLabel();
		userContent.add(descript) ;
		descript.setFont(Constants.BASIC_FONT);
		descript.setText(info.getEot_message()) ;
		descript.setBounds(59, 28, 132, 17) ;
		
	}
	
	
	@Override
	public Component getView() {
		return this.userContent;
	}


	public PharmacistDayInfo getInfo() {
		return info;
	}


	/**
	 * Replacing the info leaves the labels showing the values read in the constructor; the other
	 * setters likewise only swap fields.
	 */
	public void setInfo(PharmacistDayInfo info) {
		this.info = info;
	}


	public Icon getIcon() {
		return icon;
	}


	public void setIcon(Icon icon) {
		this.icon = icon;
	}


	public JLabel getPicture() {
		return picture;
	}


	public void setPicture(JLabel picture) {
		this.picture = picture;
	}


	public JLabel getName() {
		return name;
	}


	public void setName(JLabel name) {
		this.name = name;
	}


	public JLabel getDescript() {
		return descript;
	}


	public void setDescript(JLabel descript) {
		this.descript = descript;
	}


	public JPanel getUserContent() {
		return userContent;
	}


	public void setUserContent(JPanel userContent) {
		this.userContent = userContent;
	}


}
