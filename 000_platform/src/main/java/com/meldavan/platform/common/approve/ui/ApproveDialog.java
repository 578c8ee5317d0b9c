/*
 * Modal approval dialog in which the user picks pass or not pass and types an opinion.
 * showApproveDialog blocks until the dialog is disposed, then returns the result field. Only
 * onFinish fills that field, so cancel and closing the window both give null.
 */
package com.meldavan.platform.common.approve.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.common.approve.domain.ApproveEntity;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * 审批意见对话框：通过/不通过 + 审批意见；showApproveDialog() 取消时返回 null
 */
public class ApproveDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private JRadioButton passed = new JRadioButton("通过", true);
	private JRadioButton noPassed = new JRadioButton("不通过");
	private JTextArea memo = new JTextArea(5, 30);
	private ApproveEntity result;

	public ApproveDialog() {
		// Modal with no owner, so setVisible in showApproveDialog does not return until dispose is
		// called.
		super((java.awt.Frame) null, "审批", true);
		ButtonGroup group = new ButtonGroup();
		group.add(passed);
		group.add(noPassed);
		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.add(new JLabel("审批结果："));
		top.add(passed);
		top.add(noPassed);
		memo.setLineWrap(true);
		JPanel center = new JPanel(new BorderLayout(4, 4));
		center.add(new JLabel("审批意见："), BorderLayout.NORTH);
		center.add(new JScrollPane(memo), BorderLayout.CENTER);
		JPanel content = new JPanel(new BorderLayout(6, 6));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
		content.add(top, BorderLayout.NORTH);
		content.add(center, BorderLayout.CENTER);
		JButton ok = new JButton("确定");
		JButton cancel = new JButton("取消");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onFinish();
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
		getContentPane().add(content, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setMinimumSize(new Dimension(380, 240));
	}

	private void onFinish() {
		String text = memo.getText() == null ? "" : memo.getText().trim();
		// 不通过必须填写意见
		if (noPassed.isSelected() && text.length() == 0) {
			JOptionPane.showMessageDialog(this, "审批不通过时请填写审批意见！", "提示", JOptionPane.WARNING_MESSAGE);
			return;
		}
		ApproveEntity entity = new ApproveEntity();
		// The pass button maps to APPSTATUS_PASSED and the other to APPSTATUS_NOPASSED. Exactly
		// one is selected because both share a ButtonGroup and passed starts selected.
		entity.setApproveResult(passed.isSelected() ? EOTConstant.APPSTATUS_PASSED : EOTConstant.APPSTATUS_NOPASSED);
		entity.setApproveMemo(text);
		result = entity;
		dispose();
	}

	/**
	 * 模态显示，返回审批结果与意见；取消返回 null
	 */
	public ApproveEntity showApproveDialog() {
		// Clearing first stops a reused dialog from returning the previous run's result when it is
		// closed from the title bar.
		result = null;
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
		return result;
	}
}
