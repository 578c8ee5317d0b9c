/*
 * Handles the "enable attachments" menu action. It asks the user for an attachment category, sends
 * it with the screen id to the server's opfile_activate call, and shows the server's answer.
 */
package com.meldavan.platform.util.filemanage;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * “启用附件”菜单：为界面 formId 登记附件分类（eot_efiles_op_class），之后可上传、管理附件
 */
public class ActivatefileListener implements ActionListener {

	private String formId;

	public ActivatefileListener(String formId) {
		this.formId = formId;
	}

	public void actionPerformed(ActionEvent e) {
		Component parent = e.getSource() instanceof Component ? (Component) e.getSource() : null;
		// Offers a free-text input prefilled with a default category; the entry is trimmed before
		// it is sent.
		Object classname = JOptionPane.showInputDialog(parent, "启用本界面的附件功能，附件分类：", "启用附件",
				JOptionPane.QUESTION_MESSAGE, null, null, "附件");
		// Cancel returns null and a blank entry is treated the same way, so nothing is sent in
		// either case.
		if (classname == null || classname.toString().trim().length() == 0) {
			return;
		}
		Courier courier = new Courier();
		courier.addObject("openname", formId);
		courier.addObject("classname", classname.toString().trim());
		Courier resp = new EOTReqHelper().sendRequest(courier, "eotserver", "opfile_activate");
		Map paramMap = resp.getParamMap();
		Object message = paramMap.get("message");
		// Only an explicit result of "failed" is an error, so a reply without any result counts as
		// success.
		boolean ok = !"failed".equals(paramMap.get("result"));
		// A server message, when present, is shown instead of the built-in text.
		JOptionPane.showMessageDialog(parent, message != null ? message : (ok ? "已启用附件功能" : "启用失败"), "提示",
				ok ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.ERROR_MESSAGE);
	}

	public String getFormId() {
		return formId;
	}
}
