/*
 * Dialog that edits a ModifyQty through a ModifyQtyForm. A successful finish stores the form's
 * working object in modifyQty and sets flag, so callers can tell a confirmed dialog from a
 * dismissed one.
 */
package com.meldavan.scm.retail.base.centerspread.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.centerspread.domain.ModifyQty;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class ModifyQtyDialog extends TitledPageApplicationDialog {
	 private ModifyQty modifyQty = new ModifyQty();
	 ModifyQtyForm form = new ModifyQtyForm(modifyQty,"modifyQty");
	 
	 /**
	  * Starts false and is set to true only on a successful onFinish.
	  */
	 public boolean flag =false;
	
	protected String getTitle(){
		return "\u4fee\u6539\u94fa\u8d27\u6570\u91cf";
	}

	public ModifyQty getModifyQty() {
		return modifyQty;
	}



	public void setModifyQty(ModifyQty modifyQty) {
		this.modifyQty = modifyQty;
	}
	
	/**
	 * Field values are committed before canFinish and onCheck. If either check fails, the method
	 * returns before modifyQty or flag change.
	 */
	protected boolean onFinish() {
	     form.commit();     
	     boolean canFinish = ((EOTForm)form).canFinish();
	     if (!canFinish){
	    	 return false;
	     }
	     boolean onCheck = ((EOTForm)form).onCheck();
	     if (!onCheck){
	    	 return false;
	     }
	     setModifyQty((ModifyQty)form.getTmpFormObject());	
	     flag =true;
	     return true;
	}
	
	

	
	@Override
	protected JComponent createDialogContentPane() {
		 JComponent control = form.getControl();
		 // The initing flag is cleared only after getControl has built the controls.
		 form.setInitingFlag(false);
		 return control;
	}
	 
	private void showMessage(String title,String message) {   
		   if (title == null || "".equals(title)) title = getMessage("Warm_prompt");
		   MessageDialog dialog = new MessageDialog(title,message);
		   dialog.showDialog();                      
	}
}
