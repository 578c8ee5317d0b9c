/*
 * Dialog that edits a ComputeMode through a ComputeModeForm. On a successful finish it replaces
 * computeMode with the form's working object, which callers then read through getComputeMode.
 */
package com.meldavan.scm.retail.base.centerspread.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.centerspread.domain.ComputeMode;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class ComputeModeDialog extends TitledPageApplicationDialog {
	  private ComputeMode computeMode = new ComputeMode(); 
	 
	  /**
	   * The form is bound to the initial computeMode instance; setComputeMode does not rebind it.
	   */
	  ComputeModeForm form = new ComputeModeForm(computeMode,"computeMode");
	
	 
	 protected String getTitle(){
		return "\u4fee\u6539\u94fa\u8d27\u6570\u91cf";
	 }

	public ComputeMode getComputeMode() {
		return computeMode;
	}

	public void setComputeMode(ComputeMode computeMode) {
		this.computeMode = computeMode;
	}
	 
	public ComputeModeForm getForm() {
		return form;
	}

	public void setForm(ComputeModeForm form) {
		this.form = form;
	}
	
	/**
	 * commit runs first so that the checks see the entered values. If canFinish or onCheck returns
	 * false, the dialog stays open and computeMode is unchanged.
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
	     setComputeMode((ComputeMode)form.getTmpFormObject());
	     return true;
	}

	
	@Override
	protected JComponent createDialogContentPane() {
		 return form.getControl();
	}
	 
	private void showMessage(String title,String message) {   
		   // A null or empty title falls back to the "Warm_prompt" message text.
		   if (title == null || "".equals(title)) title = getMessage("Warm_prompt");
		   MessageDialog dialog = new MessageDialog(title,message);
		   dialog.showDialog();                      
	}
 
	
}
