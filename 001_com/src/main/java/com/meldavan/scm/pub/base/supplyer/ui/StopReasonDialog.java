/*
 * Modal dialog that shows one check box per reason row and, on confirm, puts the id of the first
 * ticked box into resultReason. Each row of classes holds an id and a label, and the id is kept as
 * the check box's name. Rows are laid out in a grid of three columns, or one column when there are
 * three rows or fewer. The dialog is packed and centred in the constructor, before it is shown.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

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

/**
 * 停用时选择原因的弹出对话框
 *
 */
public class StopReasonDialog extends JDialog {
	private static final long serialVersionUID = 1L;
	/**
	 * On cancel this keeps its previous value; on confirm it is set, and it becomes the empty
	 * string if no box is ticked.
	 */
	public String resultReason = "";// 返回的停用存的原因主要是类型id

	String[][] classes = null;// 存贮所有的可选的类型

	JDialog dialog = this;// 该窗体的本身

	JCheckBox[] chkarray;// 用来存贮checkbox。

	int flag;

	public StopReasonDialog(String[][] classes) {
		this.classes = classes;
		init();
		pack();
		setCenter();
		setTitle("停用原因");

	}

	private void init() {

		setModal(true);
		JPanel pnlbase = (JPanel) getContentPane();// getContentPane方法是一个窗格对象
		JPanel pnlmain = new JPanel();

		BorderLayout borderlayer = new BorderLayout();

		pnlbase.setLayout(borderlayer);

		pnlbase.add(pnlmain);

		try {
			// A null classes array fails here and is only printed by the catch, so the dialog is
			// built with its buttons but no check boxes.
			int size = classes.length;

			int displayrows = size;

			int col = 3;

			// Worked example: ten rows give 10/3+1 = 4 grid rows of 3 columns, six rows give 2
			// rows, and three or fewer rows stay in one column with one row per reason.
			if (size > col) { // 如果长度大于3的话
				if (displayrows % 3 == 0) { // 被3整除的话
					displayrows /= 3;
				} else {
					displayrows = displayrows / 3 + 1;
				}
			} else
				col = 1;

			chkarray = new JCheckBox[size];
			@SuppressWarnings("unused")
			CheckboxGroup chk_sex = new CheckboxGroup();
			JPanel pnlgridlayout = null;

			pnlgridlayout = new JPanel();

			GridLayout gridlayer = new GridLayout(displayrows, col);

			pnlgridlayout.setLayout(gridlayer);

			for (int i = 0; i < size; i++) {

				String index = classes[i][0];
				String name = classes[i][1];

				chkarray[i] = new JCheckBox(name);
				// Storing the id as the component name is how getresult maps a ticked box back to
				// its id without a separate lookup.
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

	private String getresult() {// 没有选择的话，返回一个空的String
		// The boxes are independent, not grouped, so several can be ticked; only the first in
		// array order is returned.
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

		// Uses the packed preferred size: a 1920x1080 screen and a 300x200 dialog give the
		// location (810, 440).
		double centerwidth = (screenwidth - this.getPreferredSize().getWidth()) / 2;
		double centerheight = (screenheight - this.getPreferredSize().getHeight()) / 2;
		setLocation((int) centerwidth, (int) centerheight);
	}

	class MyActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			String command = e.getActionCommand();
			// The selection is read before dispose. Cancel only closes the dialog and leaves
			// resultReason unchanged.
			if (command.equals("sure")) {
				String result = getresult();
				dialog.dispose();
				if (result.length() > 0) {

				}
				resultReason = result;
			} else if (command.equals("cancel")) {
				dialog.dispose();
			}
		}
	}

	public static void main(String[] args) {
		// Demo launcher: ten rows with ids "0" to "9" and labels built from i*50, which produces a
		// 4 x 3 grid.
		int row = 10;

		String[][] classes = new String[row][2];
		for (int i = 0; i < row; i++) {
			classes[i][0] = i + "";
			classes[i][1] = "测试" + i * 50;
		}

		StopReasonDialog setRangeDialog = new StopReasonDialog(classes);
		setRangeDialog.setVisible(true);
	}

}
