/*
 * Titled dialog that hosts a BatchGenCardsForm bound to its own BatchGenCards under the id
 * batchGenCards. On finish the form must pass canFinish and then onCheck. Only then is the form's
 * temporary object copied into batchGenCards for the caller to read.
 */
package com.meldavan.scm.retail.base.memberinfo.batchgencardsdlg;

import com.meldavan.platform.gui.baseui.EOTForm;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class BatchGenCardsDialog extends TitledPageApplicationDialog{
	
	
	private BatchGenCards batchGenCards = new BatchGenCards();
	
	BatchGenCardsForm form = new BatchGenCardsForm(batchGenCards,"batchGenCards");
	
	public boolean okFlag = true;
	
	public boolean isOkFlag() {
		return okFlag;
	}

	public void setOkFlag(boolean okFlag) {
		this.okFlag = okFlag;
	}

	public BatchGenCards getBatchGenCards() {
		return batchGenCards;
	}
	
	public void setBatchGenCards(BatchGenCards batchGenCards) {
		this.batchGenCards = batchGenCards;
	}

	public BatchGenCardsForm getForm() {
		return form;
	}

	public void setForm(BatchGenCardsForm form) {
		this.form = form;
	}

	protected String getTitle() {
		return "批量生成卡号";
	}

	protected boolean onFinish() {
		boolean flag = ((EOTForm)form).canFinish();//判断表单是否完成
		if(!flag){
			return false;
		}

		boolean flag1 = ((EOTForm)form).onCheck();
		if(!flag1){
			return false;
		}
		// The edited values come from getTmpFormObject and replace the instance the form was
		// created with, so callers must read getBatchGenCards after the dialog closes.
		this.setBatchGenCards((BatchGenCards)form.getTmpFormObject());
		okFlag = true;
		return true;
	}

	protected JComponent createDialogContentPane() {
		return form.getControl();
	}
	
	/** 
	 * 提示弹出框 
	 * @param title 
	 * @param message
	 */
	private void showMessage(String title, String message){
		// A null or empty title falls back to the Warm_prompt message.
		if(title == null || "".equals(title)){
			title = getMessage("Warm_prompt");
		}
		MessageDialog md = new MessageDialog(title,message);
		md.showDialog();
	}

}
