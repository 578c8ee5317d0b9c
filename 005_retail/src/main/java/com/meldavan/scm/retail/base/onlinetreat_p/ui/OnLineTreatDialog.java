/*
 * Dialog that supplies no content pane and returns false from onFinish on every call.
 */
package com.meldavan.scm.retail.base.onlinetreat_p.ui;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledApplicationDialog;

public class OnLineTreatDialog extends TitledApplicationDialog {

	protected JComponent createTitledDialogContentPane() {
		return null;
	}

	@Override
	protected boolean onFinish() {
		return false;
	}

}
