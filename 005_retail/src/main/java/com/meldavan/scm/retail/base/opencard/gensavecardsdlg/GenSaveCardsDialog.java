/*
 * Shows a titled dialog for batch card-number generation and hands back what the user entered. The
 * embedded form is bound to a GenSaveCards instance, and on finish the form's copy replaces it so
 * callers can read the result through getGenSaveCards.
 */
package com.meldavan.scm.retail.base.opencard.gensavecardsdlg;

import com.meldavan.platform.gui.baseui.EOTForm;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class GenSaveCardsDialog extends TitledPageApplicationDialog {

	private GenSaveCards genSaveCards = new GenSaveCards(); 
	public boolean okFlag = true;
	
	/**
	 * Built at field initialisation from the instance above, so the form starts bound to that
	 * object.
	 */
	GenSaveCardsForm form = new GenSaveCardsForm(genSaveCards, "genSaveCards");

	public boolean isOkFlag() {
		return okFlag;
	}

	public void setOkFlag(boolean okFlag) {
		this.okFlag = okFlag;
	}

	public GenSaveCards getGenSaveCards() {
		return genSaveCards;
	}

	public void setGenSaveCards(GenSaveCards genSaveCards) {
		this.genSaveCards = genSaveCards;
	}

	protected String getTitle() {
		return "批量生成卡号";
	}


	/**
	 * Returning false keeps the dialog open: the form must first be complete (canFinish) and then
	 * pass its own checks (onCheck), in that order.
	 */
	protected boolean onFinish() {
		boolean canFinish = ((EOTForm)form).canFinish();
		if(!canFinish)
		{
			return false;
		}
		boolean onCheck = ((EOTForm)form).onCheck();
		if(!onCheck){
			return false;
		}
		// Swaps in the form's temporary object, so the caller reads the edited values rather than
		// the instance first given to the form.
		setGenSaveCards((GenSaveCards) form.getTmpFormObject());
		okFlag = true;
		return true;
	}

	protected JComponent createDialogContentPane() {
		return form.getControl();
	}

	
	private void showMessage(String caption, String message){
		// A null or empty caption falls back to the "Warm_prompt" message text.
		if(caption == null || ("".equals(caption))){
			caption = getMessage("Warm_prompt");
		}
		MessageDialog dialog = new MessageDialog(caption, message);
		dialog.showDialog();
	}
	
}
