/*
 * Modal page dialog that lets the user pick a storage account through ChStorageForm; after it
 * closes, callers read flag to see whether it was confirmed and getChStorage for the chosen
 * values.
 */
package com.meldavan.scm.gsp.base.medicinepress.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.medicinepress.domain.ChStorage;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

/**
*  保管账
*/
public class ChStorageDialog extends TitledPageApplicationDialog {
	
	private ChStorage chStorage=new ChStorage();
	public boolean flag = false;
	public ChStorage getChStorage() {
		return chStorage;
	}
	public void setChStorage(ChStorage chStorage) {
		this.chStorage = chStorage;
	}
	/**
	 * Field initializers run in textual order, so the form binds the ChStorage created above;
	 * setChStorage later replaces the field but not the form's bound object.
	 */
	ChStorageForm form=new ChStorageForm(chStorage,"chStorage");


	protected String getTitle() {
		return "选择保管账";
	}
	/**
	 * Confirms only when both canFinish and onCheck pass; flag stays false after a failed check or
	 * a cancel.
	 */
	protected boolean onFinish() {
		boolean canFinish=((EOTForm)form).canFinish();
		if(!canFinish) return false;
		boolean onCheck=((EOTForm)form).onCheck();
		if(!onCheck) return false;
		setChStorage((ChStorage) (form).getTmpFormObject());
		flag = true;
		return true;
	}
	@Override
	protected JComponent createDialogContentPane() {
		return (JComponent) form.getControl();
	}
	
    private void showMessage(String title,String message) {
        if ((title == null) || ("".equals(title))) {
            title = getMessage("Warm_prompt");
        }
        MessageDialog dialog = new MessageDialog(title,message);
        dialog.showDialog();
    }

}
