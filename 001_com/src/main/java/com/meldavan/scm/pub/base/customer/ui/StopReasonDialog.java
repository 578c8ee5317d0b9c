/*
 * Modal dialog that shows one check box per stop reason and reports a chosen reason code. The
 * constructor takes rows of [code, label] and builds the check boxes in a grid. It then sizes the
 * dialog with pack before centring it, because centring relies on the packed size. After
 * setVisible(true) returns, the caller reads resultReason. It holds the code of the first checked
 * box, or an empty string when the dialog is cancelled or nothing is checked.
 */
package com.meldavan.scm.pub.base.customer.ui;

import java.awt.BorderLayout;
import java.awt.CheckboxGroup;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class StopReasonDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays "" unless the confirm button is pressed with at least one box checked.
	 */
	public String resultReason = "";

	/**
	 * Each row holds the code at index 0 and the label at index 1.
	 */
	String[][] classes = null;

	/**
	 * Points to this dialog so the inner listener can dispose of it.
	 */
	JDialog dialog = this;
	JCheckBox[] chkarray;

	int flag;

	public StopReasonDialog(String[][] classes) {
		this.classes = classes;

		init();
		pack();
		setCenter();
		this.setTitle("停用原因");
	}

	private void init() {
		this.setModal(true);
		JPanel pnlbase = (JPanel) this.getContentPane();
		JPanel pnlmain = new JPanel();
		BorderLayout borderlayer = new BorderLayout();
		
		
		pnlbase.setLayout(borderlayer);
		pnlbase.add(pnlmain);

		
		try {
			// More than three reasons gives three columns, with rows rounded up; three or fewer
			// are stacked in one column. Example: 10 reasons gives 10/3 = 3 remainder 1, so 4 rows
			// of 3. Two reasons give 2 rows of 1.
			int size = classes.length;

			int displayrows = size;
			int col = 3;
			if(size>col){
				if(displayrows%3==0){
					displayrows = displayrows/3;
				}else{
					displayrows = (displayrows/3) + 1;
				}
			}else{
				col = 1;
			}
			
			chkarray = new JCheckBox[size];
			CheckboxGroup group = new CheckboxGroup();
			JPanel pnlgridlayout = null;
			pnlgridlayout = new JPanel();
			GridLayout gridlayer = new GridLayout(displayrows,col);
			pnlgridlayout.setLayout(gridlayer);

			for (int i = 0; i < size; i++) {
				String index = classes[i][0];
				String name = classes[i][1];
				
				chkarray[i] = new JCheckBox(name);
				// The code is stored as the component name so that getresult can read it back.
				chkarray[i].setName(index);
				pnlgridlayout.add(chkarray[i]);
				
			}

			pnlmain.add(pnlgridlayout);

		} catch (Exception e) {
			e.printStackTrace();
		}

		JPanel pnlbtn = new JPanel();
		JButton btnsuer = new JButton("确定");
		JButton btncancel = new JButton("取消");

		btnsuer.addActionListener(new MyActionListener());
		btncancel.addActionListener(new MyActionListener());
		
		btnsuer.setActionCommand("sure");
		btncancel.setActionCommand("cancel");

		pnlbtn.add(btnsuer);
		pnlbtn.add(btncancel);

		pnlbase.add(pnlmain, BorderLayout.CENTER);
		pnlbase.add(pnlbtn, BorderLayout.SOUTH);
	}

	/**
	 * The check boxes are not grouped, so several may be ticked, and the lowest index wins.
	 * Example: with boxes 2 and 5 ticked, the result is the code of box 2.
	 */
	private String getresult() {
		for (int j = 0; j < chkarray.length; j++) {
			if (chkarray[j].isSelected()) {
				return chkarray[j].getName();
			}
		}
		return "";
	}

	public void setCenter() {
		Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
		double screenwidth = screensize.getWidth();
		double screenheight = screensize.getHeight();

		// Uses the preferred size computed by pack. Example: a 1920-wide screen and a 400-wide
		// dialog give x = (1920 - 400) / 2 = 760.
		double centerwidth = (screenwidth - this.getPreferredSize().getWidth()) / 2;
		double centerheight = (screenheight - this.getPreferredSize().getHeight()) / 2;
		this.setLocation((int) centerwidth, (int) centerheight);
	}

	/**
	 * Both buttons share this listener and are told apart by action command. Cancel only closes
	 * the dialog, so resultReason keeps its empty default.
	 */
	class MyActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			String command = e.getActionCommand();
			if (command.equals("sure")) {

				String result = getresult();
				dialog.dispose();
				
				if(result.length()>0){
					
				}
				resultReason = result;
			} else if (command.equals("cancel")) {
				dialog.dispose();
				
			}
		}
	}

	// test!
	public static void main(String args[]) {
		// Opens the dialog with ten sample reasons whose codes are "0" to "9", laid out as 4 rows
		// of 3.
		int row = 10;
		String[][] classes = new String[row][2];
		for (int i = 0; i < row; i++) {
			classes[i][0] = i + "";
			classes[i][1] = "测试" + (i * 50);
		}
		StopReasonDialog setRangeDialog = new StopReasonDialog(classes);
		setRangeDialog.setVisible(true);
	}
}
