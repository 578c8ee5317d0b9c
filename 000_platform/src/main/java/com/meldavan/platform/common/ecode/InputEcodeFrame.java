/*
 * Modal dialog that collects supervision codes. Text typed or scanned into the field goes into a
 * list model on Enter or the add button; duplicates are refused with a warning, and selected rows
 * can be deleted. Confirm adds any pending text, sets ok and disposes, while cancel or closing the
 * window leaves ok false. Callers show the dialog, then read isOk() and getEcode().
 */
package com.meldavan.platform.common.ecode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * 录入电子监管码（扫码枪或手工输入，回车加入列表），确定后 isOk() 为 true，getEcode() 取全部码
 */
public class InputEcodeFrame extends JDialog {

	private static final long serialVersionUID = 1L;

	private JTextField input = new JTextField(24);
	private DefaultListModel model = new DefaultListModel();
	private JList list = new JList(model);
	private JLabel countLabel = new JLabel("已录入：0");
	private boolean ok = false;

	public InputEcodeFrame(JFrame owner) {
		super(owner, "录入电子监管码", true);
		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.add(new JLabel("监管码："));
		top.add(input);
		JButton add = new JButton("加入");
		top.add(add);
		ActionListener addAction = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addCode();
			}
		};
		// Enter fires the same action as the add button, so a scanner that ends each code with
		// Enter adds it without a click.
		input.addActionListener(addAction);
		add.addActionListener(addAction);
		JButton delete = new JButton("删除");
		delete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				for (Object o : list.getSelectedValuesList()) {
					model.removeElement(o);
				}
				refreshCount();
			}
		});
		JButton okButton = new JButton("确定");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Pending text is added before closing, so a code typed but not yet added is kept.
				// A duplicate only warns, and the dialog still closes with ok true.
				addCode();
				ok = true;
				dispose();
			}
		});
		JButton cancel = new JButton("取消");
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ok = false;
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(countLabel);
		buttons.add(delete);
		buttons.add(okButton);
		buttons.add(cancel);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		content.add(top, BorderLayout.NORTH);
		JScrollPane sp = new JScrollPane(list);
		sp.setPreferredSize(new java.awt.Dimension(360, 240));
		content.add(sp, BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setLocationRelativeTo(owner);
	}

	private void addCode() {
		String code = input.getText() == null ? "" : input.getText().trim();
		// Blank input is ignored and leaves the field as it is.
		if (code.length() == 0) {
			return;
		}
		// Matching is on the trimmed text, so " 123 " after "123" counts as a duplicate; the field
		// is cleared either way.
		if (model.contains(code)) {
			JOptionPane.showMessageDialog(this, "监管码 " + code + " 已录入！", "提示", JOptionPane.WARNING_MESSAGE);
		} else {
			model.addElement(code);
		}
		input.setText("");
		input.requestFocusInWindow();
		refreshCount();
	}

	private void refreshCount() {
		countLabel.setText("已录入：" + model.getSize());
	}

	public boolean isOk() {
		return ok;
	}

	/**
	 * Returns a new Vector in entry order; changing it does not touch the list.
	 */
	public Vector<String> getEcode() {
		Vector<String> v = new Vector<String>();
		for (int i = 0; i < model.getSize(); i++) {
			v.add((String) model.get(i));
		}
		return v;
	}
}
