/*
 * Dialog that wraps an OaRepayForm for entering a repay amount; on finish it stores the form's
 * working object in oaRepay, which getOaRepay then returns.
 */
package com.meldavan.scm.pub.oa.borrow.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.borrow.domain.OaRepay;

import java.awt.Dimension;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class OaRepayDialog extends TitledPageApplicationDialog{

	private static final long serialVersionUID = 1L;
	
	private OaRepay oaRepay = new OaRepay();
	
	public OaRepay getOaRepay() {
		return oaRepay;
	}

	public void setOaRepay(OaRepay oaRepay) {
		this.oaRepay = oaRepay;
	}

	/**
	 * Built during construction from the initial OaRepay, which is declared and set earlier; a
	 * later setOaRepay swaps the field but not the object the form was built with.
	 */
	OaRepayForm oaRepayForm=new OaRepayForm(oaRepay, "oaRepay");
	
	@Override
	protected String getTitle() {
		return "还款金额";
	}
	
	protected boolean onFinish() {
		// If the form cannot finish, returning false keeps the dialog open and leaves oaRepay
		// unchanged.
		boolean canFinish = ((EOTForm) oaRepayForm).canFinish();
		if (!canFinish) {
			return false;
		}
		setOaRepay((OaRepay) oaRepayForm.getTmpFormObject());
		return true;
	}
		
	@Override
	protected JComponent createDialogContentPane() {
		JComponent control = oaRepayForm.getControl();
		oaRepayForm.setInitingFlag(false);
		control.setPreferredSize(new Dimension(200, 50));
		return control;
	}
	
	private void showMessage(String title, String message) {
		// A null or empty title falls back to the Warm_prompt message.
		if (title == null || "".equals(title)) {
			title = this.getMessage("Warm_prompt");
		}
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}
}
