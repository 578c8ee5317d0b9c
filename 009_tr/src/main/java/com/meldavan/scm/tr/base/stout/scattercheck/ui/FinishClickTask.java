/*
 * Finds the finish button inside the owning panel's check input dialog, gives it focus and clicks
 * it; when no button is found, nothing happens.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import javax.swing.AbstractButton;

class FinishClickTask implements Runnable {
	final ResultFormKeyListener keyListener;

	FinishClickTask(ResultFormKeyListener keyListener) {
		this.keyListener = keyListener;
	}

	@Override
	public void run() {
		AbstractButton buttonIn = keyListener.resultForm.dialog.getFinishCommand()
				.getButtonIn(
						keyListener.resultForm.dialog.panel.checkInputDialog
								.getDialog());
		if (buttonIn != null) {
			buttonIn.requestFocus();
			buttonIn.doClick();
		}
	}
}
