/*
 * Turns Enter into a press of the dialog's finish button: the event is consumed and a
 * FinishClickTask is queued on the event thread.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

class ResultFormKeyListener extends KeyAdapter {
	final CheckPanelNewResultForm resultForm;

	ResultFormKeyListener(CheckPanelNewResultForm resultForm) {
		super();
		this.resultForm = resultForm;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		super.keyPressed(e);
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			e.consume();
			// invokeLater lets the current key event finish processing before the button is
			// clicked.
			SwingUtilities.invokeLater(new FinishClickTask(this));
		}
	}
}
