/*
 * Dialog for choosing a business type through a BusiTypeForm bound to busiType. onFinish commits
 * the form model and then requires both canFinish and onCheck to pass. Only then does it copy the
 * form's working object into busiType and set flag. Callers read flag to tell a confirmed choice
 * from a cancel.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;
import org.springframework.richclient.util.GuiStandardUtils;

public class BusiTypeDialog extends TitledPageApplicationDialog {
	
	
	private BusiType busiType = new BusiType();
	public BusiType getBusiType() {
		return busiType;
	}

	public void setBusiType(BusiType busiType) {
		this.busiType = busiType;
	}

	public boolean flag = false;
	
	/**
	 * Built when the dialog is constructed, over the initial busiType object; calling setBusiType
	 * later does not rebind this form.
	 */
	BusiTypeForm form=new BusiTypeForm(busiType,"busiType");
	
	protected String getTitle() {
		return "选择业务类型";
	}

	protected boolean onFinish() {
		((EOTForm) form).getFormModel().commit();
		boolean canFinish=((EOTForm) form).canFinish();
		if(!canFinish){
			return false;
		}
		boolean onCheck=((EOTForm) form).onCheck();
		if (!onCheck){
			return false;
		}

		setBusiType((BusiType)form.getTmpFormObject());

		flag=true;

		return true;
	}

	protected JComponent createDialogContentPane() {
		return GuiStandardUtils.attachDialogBorder(form.getControl());
	}

	@SuppressWarnings("unused")
	private void showMessage(String title,String message){
		if(title==null||"".equals(title)){
			title=this.getMessage("Warm_prompt");
		}
		
		MessageDialog dialog=new MessageDialog(title,message);
		dialog.showDialog();
	}
}
