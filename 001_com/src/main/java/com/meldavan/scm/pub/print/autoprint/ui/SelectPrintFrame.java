/*
 * A dialog that lists the names of the print services found on this host in a combo box. Pressing
 * 确定 stores the selected name in printName and closes the dialog, and getPrintName then returns
 * it; before that it is null. The constructor neither packs nor shows the dialog, so the caller
 * must call pack and setVisible, as main does.
 */
package com.meldavan.scm.pub.print.autoprint.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class SelectPrintFrame extends JDialog implements ActionListener{

	private static final long serialVersionUID = 1L;
    private String printName;
    /**
     * Replaced in createJpanel when print services are found; otherwise this empty box stays and
     * is never added to the panel.
     */
    private JComboBox comboBox = new JComboBox();
    private JButton  confirmJB = new JButton();
	public SelectPrintFrame()  {
		setPreferredSize(new Dimension(300, 150));
		// Uses the 300x150 preferred size before pack; on a 1920x1080 screen the dialog lands at
		// (810, 465).
		localCenter();
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		Container cp = getContentPane();
		cp.add(createJpanel());
	}
    /** 窗口局中 */
    public void localCenter() {
        Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension size = getPreferredSize();
        double x = (screensize.getWidth() - size.getWidth()) / 2;
        double y = (screensize.getHeight() - size.getHeight()) / 2;
        setLocation((int) x, (int) y);
    }
	
	 public void actionPerformed(ActionEvent e) {
		 // A JButton's default action command is its label, so this matches the confirm button
		 // created in createJpanel.
		 if (e.getActionCommand().equals("确定")) {
			 Object selectedItem = comboBox.getSelectedItem();
			 printName = selectedItem.toString();
			 setPrintName(printName);
			 dispose();
		 }
	 }
	 
	 /**
	     * 创建主面板
	     *
	     * @return JPanel
	     */
	    protected JPanel createJpanel() {
	        FlowLayout clayout = new FlowLayout();
	        JPanel jp = new JPanel(new BorderLayout());
	        
	        final JPanel topjp = new JPanel();
	        topjp.setLayout(clayout);
	        
	        JLabel label = new JLabel("打印服务名称:");
	        
	        topjp.add(label);
	        
	        //枚举出当前主机所有打印机
	        HashPrintRequestAttributeSet pras = new HashPrintRequestAttributeSet();
	        DocFlavor flavor = DocFlavor.INPUT_STREAM.AUTOSENSE;
	        // AUTOSENSE with an empty attribute set returns every service that accepts an
	        // auto-detected input stream.
	        PrintService[] printService = PrintServiceLookup.lookupPrintServices(flavor, pras);
	        if(printService!=null&&printService.length>0){
	        	    comboBox = new JComboBox();
	        	    for(PrintService printService2:printService){
	        	    	comboBox.addItem(printService2.getName());
	        	    }
	        	    topjp.add(comboBox);
	        }
	        
	        // Label and combo box sit in the centre row, with the confirm button below them.
	        jp.add(topjp,BorderLayout.CENTER);
	        
	        confirmJB = new JButton("确定");
	        confirmJB.addActionListener(this);
	        jp.add(confirmJB,BorderLayout.SOUTH);
	        return jp;
	    }
	    public String getPrintName() {
			return printName;
		}
		public void setPrintName(String printName) {
			this.printName = printName;
		}
	    
	public static void main(String[] argv) {
        try {

        	// The dialog is built without an owner or modality here, so setVisible returns at once
        	// and the printed name is whatever printName holds at that moment.
        	SelectPrintFrame selectPrintFrame  = new SelectPrintFrame();
        	selectPrintFrame.pack();
        	selectPrintFrame.setVisible(true);
        	System.out.println(selectPrintFrame.getPrintName());
         
        } catch (Exception e) {
	        e.printStackTrace();

        }
    }
}
