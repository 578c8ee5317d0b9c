/*
 * Shows a 600x400 log window centred on screen and, once it is built and visible, starts a
 * PrintOrderThread over the given AutoPrintDtl list. The thread reports through appendMessage,
 * which adds timestamped lines to the text area. Closing the window, or an action whose command is
 * "stop", goes through the overridden dispose. That method asks for confirmation and only on yes
 * stops the thread's loop and closes the frame.
 */
package com.meldavan.scm.pub.print.autoprint.ui;

import com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

public class ProcessFrame extends JFrame implements ActionListener {
	private static final long serialVersionUID = 1L;
	JTextArea jt;
	PrintOrderThread printthread;
	List<AutoPrintDtl> db;

	public ProcessFrame(List<AutoPrintDtl> db)  {
		this.db = db;
		setPreferredSize(new Dimension(600, 400));
		localCenter();
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		Container cp = getContentPane();
		cp.add(createJpanel());
		pack();
		setVisible(true);

		// Started last, after createJpanel has set jt, so appendMessage from the thread finds the
		// text area.
		startTread();
	}

	private void startTread() {
		printthread = new PrintOrderThread(this, db);
		printthread.start();
	}

	/**
	 * Rebuilds the whole log text on each call and adds the current time in the given Chinese date
	 * pattern before the message.
	 */
	public void appendMessage(String msg) {
		StringBuffer str = new StringBuffer();
		str.append(jt.getText());
		SimpleDateFormat myFmt = new SimpleDateFormat(
		"yyyy年MM月dd日 HH时mm分ss秒");
		str.append(myFmt.format(new Date()));
		str.append(": " + msg);
		str.append("\n");
		jt.setText(str.toString());
		// Moves the caret to the end so the newest line scrolls into view.
		jt.setSelectionStart(jt.getText().length());
	}

	/** 窗口局中 */
	public void localCenter() {
		Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = getPreferredSize();
		// Example: on a 1920x1080 screen with the 600x400 preferred size, the window is placed at
		// (660, 340).
		double x = (screensize.getWidth() - size.getWidth()) / 2;
		double y = (screensize.getHeight() - size.getHeight()) / 2;
		setLocation((int) x, (int) y);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("stop")) {
			dispose();
		}
	}

	public void dispose() {
		int flag = JOptionPane.showConfirmDialog(this, "是否停止打印");
		// Any answer but yes, including closing the dialog, keeps both the window and the print
		// loop going.
		if (flag != JOptionPane.YES_OPTION) {
			return;
		}else{
			printthread.setIsrunning(false);
			super.dispose();
		}
		
	}

	protected JPanel createJpanel() {
		FlowLayout clayout = new FlowLayout();
		JPanel jp = new JPanel();
		jp.setLayout(clayout);
		// jt is assigned here, so appendMessage works only after this panel is built.
		JScrollPane scrollPane = new JScrollPane(jt = new JTextArea());
		scrollPane.setPreferredSize(new Dimension(570, 350));
		jp.add(scrollPane);
		return jp;
	}

	public static void main(String[] argv) {
		try {

			// With an empty list the thread logs its start and then loops without printing
			// anything.
			java.util.List ss = new ArrayList();
			new ProcessFrame(ss);

		} catch (Exception e) {
			e.printStackTrace();

		}
	}
}
