/*
 * Dialog that collects invoice details into an InvoInfoTemp through an InvoInfoTempForm. Opening
 * it stamps the server date into the bound object. Finishing runs the form's canFinish and then
 * onCheck, stores the form's edited object, and closes only if both checks pass.
 */
package com.meldavan.scm.pub.base.fincom.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.sa.order.saset.ui.InvoInfoTempForm;
import com.meldavan.scm.sa.order.saset.domain.InvoInfoTemp;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class FinInvoInfoDialog extends TitledPageApplicationDialog{
	
	private  InvoInfoTemp invoInfoTemp = new InvoInfoTemp();

	public InvoInfoTemp getInvoInfoTemp() {
		return invoInfoTemp;
	}


	public void setInvoInfoTemp(InvoInfoTemp invoInfoTemp) {
		this.invoInfoTemp = invoInfoTemp;
	}

	/**
	 * Field initialisers run in declaration order, so invoInfoTemp already exists here and the
	 * form is bound to that same object rather than to null.
	 */
	InvoInfoTempForm form = new InvoInfoTempForm(invoInfoTemp,"invoInfoTemp");
	protected String getTitle() {
			return "发票信息录入";
	}

	protected boolean onFinish() {
		boolean canFinish = ((EOTForm) form).canFinish();	
		if (!canFinish) return false;
		
		boolean onCheck = ((EOTForm) form).onCheck();
		if (!onCheck) return false;
		
		this.setInvoInfoTemp((InvoInfoTemp) form.getTmpFormObject());
		return true;
	}

	protected JComponent createDialogContentPane() {
		
		invoInfoTemp.setDateStr(EOTServerHelper.getServerSysDate());
		
		
		return form.getControl();
	}
	
	private void showMessage(String title, String message) {
		if (title == null || "".equals(title))
			title = getMessage("Warm_prompt");
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}

}
