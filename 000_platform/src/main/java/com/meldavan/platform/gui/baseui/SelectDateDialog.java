/*
 * A modal date chooser with a picker preset to today and OK and Cancel buttons. showDialog clears
 * the result, packs and centres the dialog, then blocks in setVisible until a handler or the
 * window close disposes it. It returns what the OK handler stored: the date as yyyy-MM-dd, or null
 * when the picker is empty. Cancel and closing the window leave null.
 */
package com.meldavan.platform.gui.baseui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * 选择日期对话框：showDialog() 返回 yyyy-MM-dd 格式的日期，取消返回 null
 */
public class SelectDateDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private JXDatePicker datePicker = new JXDatePicker(new Date());
	private String result;

	public SelectDateDialog(String title) {
		// A null owner frame with modal true, so setVisible blocks the caller until dispose.
		super((java.awt.Frame) null, title, true);
		// Sets the picker's display format; the OK handler formats with its own SimpleDateFormat
		// of the same pattern.
		datePicker.setFormats(new SimpleDateFormat("yyyy-MM-dd"));
		JPanel center = new JPanel(new FlowLayout(FlowLayout.LEFT));
		center.setBorder(BorderFactory.createEmptyBorder(15, 15, 10, 15));
		center.add(new JLabel("日期："));
		center.add(datePicker);
		JButton ok = new JButton("确定");
		JButton cancel = new JButton("取消");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Date date = datePicker.getDate();
				result = date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date);
				dispose();
			}
		});
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				result = null;
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(center, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Enter triggers OK.
		getRootPane().setDefaultButton(ok);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	/**
	 * 模态显示，返回所选日期
	 */
	public String showDialog() {
		// Reset so that a reused dialog closed from the window frame does not return the previous
		// date.
		result = null;
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
		return result;
	}
}
