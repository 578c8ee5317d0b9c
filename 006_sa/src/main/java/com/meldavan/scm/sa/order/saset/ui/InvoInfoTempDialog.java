/*
 * Modal entry dialog for a sales invoice range. It shows an InvoInfoTempForm over an InvoInfoTemp
 * and pre-fills the date from the server clock when the content is built. On finish it copies the
 * validated form object back, so callers read the result with getInvoInfoTemp.
 */
package com.meldavan.scm.sa.order.saset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.sa.order.saset.domain.InvoInfoTemp;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

@SuppressWarnings("unchecked")
public class InvoInfoTempDialog extends TitledPageApplicationDialog{

	private InvoInfoTemp invoInfoTemp =new InvoInfoTemp();

	public InvoInfoTemp getInvoInfoTemp() {
		return invoInfoTemp;
	}

	public void setInvoInfoTemp(InvoInfoTemp invoInfoTemp) {
		this.invoInfoTemp = invoInfoTemp;
	}
	
	/**
	 * Field initializers run top to bottom, so invoInfoTemp already exists here and the form is
	 * bound to that same object; a later setInvoInfoTemp does not rebind the form.
	 */
	InvoInfoTempForm form = new InvoInfoTempForm(invoInfoTemp, "invoInfoTemp");

	
	@Override
	protected String getTitle() {
		return "销售发票信息录入";
	}

	@Override
	protected boolean onFinish() {
		boolean canFinish = ((EOTForm) form).canFinish();
		if (!canFinish) {
			return false;
		}
		boolean onCheck = ((EOTForm) form).onCheck();
		if (!onCheck)
			return false;
		setInvoInfoTemp((InvoInfoTemp)form.getTmpFormObject());
		return true;
	}
	
	
	@Override
	protected JComponent createDialogContentPane() {
		invoInfoTemp.setDateStr(EOTServerHelper.getServerSysDate());
		JComponent control = form.getControl();
		return control;
	}
	
	private void showMessage(String title, String message) {
		if (title == null || "".equals(title))
			title = this.getMessage("Warm_prompt");
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}

}
