/*
 * Handles the "upload attachment" menu action. Once a record is chosen, the user picks one or more
 * files, each file is sent through UploadUtil as an attachment of the form's current record, and a
 * summary of successes and failures is shown.
 */
package com.meldavan.platform.util.filemanage;

import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.file.UploadUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * “上传附件”菜单：选择文件上传到表格界面的服务端目录，登记为该界面当前记录（pkValue）的附件
 */
public class UploadListener implements ActionListener {

	private EOTTableForm form;
	private String formId;
	private Object pkValue;

	public UploadListener(EOTTableForm form, String formId, Object pkValue) {
		this.form = form;
		this.formId = formId;
		this.pkValue = pkValue;
	}

	public void actionPerformed(ActionEvent e) {
		Component parent = e.getSource() instanceof Component ? (Component) e.getSource() : null;
		// Without a record id there is nothing to attach files to, so the user is asked to select
		// and save a record first.
		if (pkValue == null) {
			JOptionPane.showMessageDialog(parent, "请先选择（并保存）一条记录！", "提示", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled(true);
		chooser.setDialogTitle("上传附件");
		if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		int ok = 0;
		StringBuilder failed = new StringBuilder();
		// Each file is uploaded separately, so one failure does not stop the rest.
		for (File f : chooser.getSelectedFiles()) {
			if (UploadUtil.uploadFile(f, form, pkValue)) {
				ok++;
			} else {
				failed.append("\n").append(f.getName());
			}
		}
		// For example, if three files are chosen and one fails, the message gives a success count
		// of 2, lists the failed name on its own line, and uses the warning icon.
		String message = "上传成功 " + ok + " 个文件" + (failed.length() > 0 ? "，以下文件上传失败：" + failed : "");
		JOptionPane.showMessageDialog(parent, message, "提示",
				failed.length() > 0 ? JOptionPane.WARNING_MESSAGE : JOptionPane.INFORMATION_MESSAGE);
	}

	public String getFormId() {
		return formId;
	}
}
