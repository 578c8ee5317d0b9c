/*
 * Shows a titled dialog for entering purchase invoice details through an InvoInfoForm bound to an
 * InvoInfo. Before the form is shown, the date defaults to the server date, or to the date last
 * saved in conf/fapiaoriqi.json. On finish, the form's own checks must pass before the edited
 * object replaces invoInfo.
 */
package com.meldavan.scm.su.base.suprosetment.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.su.base.suprosetment.domain.InvoInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class InvoInfoDialog extends TitledPageApplicationDialog {
	
	private InvoInfo invoInfo = new InvoInfo();
	
	
	public InvoInfo getInvoInfo() {
		return invoInfo;
	}

	public void setInvoInfo(InvoInfo invoInfo) {
		this.invoInfo = invoInfo;
	}

	/**
	 * Built at construction from the initial invoInfo, so a later setInvoInfo does not rebind this
	 * form.
	 */
	InvoInfoForm form = new InvoInfoForm(invoInfo,"invoInfo");

	protected String getTitle() {
		return "采购发票信息录入";
	}

	@Override
	protected boolean onFinish() {
		boolean canFinish = ((EOTForm) form).canFinish();
		if(!canFinish)return false;
		
		boolean onCheck = ((EOTForm) form).onCheck();
		if(!onCheck)return false; 
		
		// After a successful finish, getInvoInfo returns the form's edited copy rather than the
		// original object.
		setInvoInfo((InvoInfo) form.getTmpFormObject());
		return true;
	}
	
	@Override
	protected JComponent createDialogContentPane() {
		
		invoInfo.setDateStr(EOTServerHelper.getServerSysDate());

		// restore the last invoice date saved by InvoInfoForm, if any
		File file = new File("conf/fapiaoriqi.json");
		BufferedReader bf = null;
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式 
		try {
			
			FileReader fr = new FileReader(file);
			bf = new BufferedReader(fr);
			String value = bf.readLine();
			bf.close();
			fr.close();
			// A missing file, an empty line or text not in yyyy-MM-dd lands in the catch below,
			// leaving the server date in place.
			Date date = df.parse(value );
			invoInfo.setDateStr(date);
		} catch (Exception e) {
			e.printStackTrace();
		}  
		
		return form.getControl();
	}
	
	private void showMessage(String title, String message) {
		if(title == null || "".equals(title)) {
			title = getMessage("Warm_prompt");
		}
		MessageDialog dialog = new MessageDialog(title,message);
		dialog.showDialog();
	}
	
}
