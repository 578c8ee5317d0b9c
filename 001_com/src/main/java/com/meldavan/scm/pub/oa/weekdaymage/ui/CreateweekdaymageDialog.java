/*
 * Titled dialog that shows a CreateweekdaymageForm and, on finish, keeps the form's temporary
 * object as its Createweekdaymage. Fields initialize in order, so the form is bound to the initial
 * createweekdaymage object; callers read the result through getCreateweekdaymage.
 */
package com.meldavan.scm.pub.oa.weekdaymage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.weekdaymage.domain.Createweekdaymage;

import java.awt.Dimension;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class CreateweekdaymageDialog extends TitledPageApplicationDialog {
	private static final long serialVersionUID = 1L;

	private Createweekdaymage createweekdaymage = new Createweekdaymage();

	public Createweekdaymage getCreateweekdaymage() {
		return createweekdaymage;
	}

	public void setCreateweekdaymage(Createweekdaymage createweekdaymage) {
		this.createweekdaymage = createweekdaymage;
	}

	CreateweekdaymageForm createweekdaymageForm = new CreateweekdaymageForm(
			createweekdaymage, "createweekdaymage");

	protected String getTitle() {

		return "生成工作日";
	}

	protected boolean onFinish() {
		// If the form cannot finish, returning false keeps the dialog open and leaves
		// createweekdaymage unchanged.
		boolean canFinish = ((EOTForm)createweekdaymageForm).canFinish();
		if (!canFinish) {
			return false;
		}
		// 返回formobject
		setCreateweekdaymage((Createweekdaymage) createweekdaymageForm.getTmpFormObject());
		return true;

	}


	@Override
	protected JComponent createDialogContentPane() {

		JComponent control = createweekdaymageForm.getControl();
		// The initing flag is cleared only after getControl has built the control; the pane
		// prefers 500 by 100 pixels.
		createweekdaymageForm.setInitingFlag(false);
		control.setPreferredSize(new Dimension(500, 100));
		return control;
	}


	private void showMessage(String title, String message) {
		// A null or empty title falls back to the "Warm_prompt" message.
		if (title == null || "".equals(title)) {
			title = getMessage("Warm_prompt");
		}
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}
}
