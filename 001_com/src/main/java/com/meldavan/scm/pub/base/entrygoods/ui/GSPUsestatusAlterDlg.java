/*
 * Modal dialog that asks for the explanation of a GSP status change (of goods, customers or
 * suppliers). OK is accepted only with a non-empty explanation; isConfirm tells whether the user
 * confirmed, getChangeMemo returns the text.
 */
package com.meldavan.scm.pub.base.entrygoods.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class GSPUsestatusAlterDlg extends JDialog {
	private static final long serialVersionUID = 1L;

	private JTextArea memoArea = new JTextArea(5, 30);
	/**
	 * Only the OK handler sets this to true, and only after the memo check passes.
	 */
	private boolean confirm = false;

	public GSPUsestatusAlterDlg(Frame owner, String title) {
		// The true argument makes the dialog modal, so setVisible(true) blocks the caller until
		// dispose; isConfirm and getChangeMemo are read after that.
		super(owner, title, true);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		content.add(new JLabel("请输入变更说明："), BorderLayout.NORTH);
		memoArea.setLineWrap(true);
		JScrollPane scroll = new JScrollPane(memoArea);
		scroll.setPreferredSize(new Dimension(360, 120));
		content.add(scroll, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton ok = new JButton("确定");
		JButton cancel = new JButton("取消");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// trim rejects a memo made only of spaces or line breaks; the warning leaves the
				// dialog open and confirm unchanged.
				if (memoArea.getText().trim().length() == 0) {
					JOptionPane.showMessageDialog(GSPUsestatusAlterDlg.this, "变更说明不能为空！", "提示",
							JOptionPane.WARNING_MESSAGE);
					return;
				}
				// confirm is set before dispose, so the caller released by dispose sees true.
				confirm = true;
				dispose();
			}
		});
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				confirm = false;
				dispose();
			}
		});
		buttons.add(ok);
		buttons.add(cancel);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		// Closing the window disposes it without touching confirm, which is still false, so
		// closing counts as cancel.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setLocationRelativeTo(owner);
	}

	public boolean isConfirm() {
		return confirm;
	}

	/**
	 * The text area keeps its content after dispose, so this still returns the trimmed memo once
	 * the dialog has closed; after a cancel it returns whatever was typed.
	 */
	public String getChangeMemo() {
		return memoArea.getText().trim();
	}
}
