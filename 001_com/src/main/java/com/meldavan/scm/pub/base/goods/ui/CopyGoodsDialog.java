/*
 * Dialog that collects the options for copying goods through a CopyGoodsForm. When Finish is
 * accepted, the form's edited object is stored in copyGoods, and the caller reads it with
 * getCopyGoods after the dialog closes.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.goods.domain.CopyGoods;

import java.awt.Dimension;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class CopyGoodsDialog extends TitledPageApplicationDialog {

	private static final long serialVersionUID = 1L;

	private CopyGoods copyGoods =new CopyGoods();

	public CopyGoods getCopyGoods() {
		return copyGoods;
	}

	public void setCopyGoods(CopyGoods copyGoods) {
		this.copyGoods = copyGoods;
	}
	
	/**
	 * Field initializers run in declaration order, so the form binds the CopyGoods created above;
	 * setCopyGoods later replaces the field but not the form's object.
	 */
	CopyGoodsForm form = new CopyGoodsForm(copyGoods, "copyGoods");
	
	protected String getTitle() {
		return "复制货品";
	}
	
	/**
	 * Returning false leaves the dialog open while the form is incomplete.
	 */
	protected boolean onFinish() {	
		boolean canFinish = ((EOTForm) form).canFinish();
		if (!canFinish)
			return false;
		setCopyGoods((CopyGoods)form.getTmpFormObject());
		
			return true;
	}
	
	protected JComponent createDialogContentPane() {
		JComponent control = form.getControl();
		control.setPreferredSize(new Dimension(500, 100));
		return control;
	}
	
	private void showMessage(String title, String message) {
		if (title == null || "".equals(title)) {
			title = getMessage("Warm_prompt");
		}
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}	
}
