/*
 * Shows an editable form for a tracking number, a memo and a date, and hands the edited bean back
 * to the caller. The constructor only stores the three starting values. createDialogContentPane
 * copies them into the shared AddTmsinfotmp bean before it builds the form, so the form opens
 * showing them. onFinish runs the form's two checks. Only when both pass does it set flag and take
 * the form's temporary object as the result, which getAddTmsinfotmp then returns.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sucondoc.domain.AddTmsinfotmp;

import java.util.Date;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class AddTmsinfoDialog extends TitledPageApplicationDialog {
	private AddTmsinfotmp addTmsinfotmp = new AddTmsinfotmp();
	private String tmsno;
	private String tmsmemo;
	private Date tmsdate;

	public AddTmsinfotmp getAddTmsinfotmp() {
		return addTmsinfotmp;
	}

	public void setAddTmsinfotmp(AddTmsinfotmp addTmsinfotmp) {
		this.addTmsinfotmp = addTmsinfotmp;
	}
	
	public String getTmsno() {
		return tmsno;
	}

	public void setTmsno(String tmsno) {
		this.tmsno = tmsno;
	}

	public String getTmsmemo() {
		return tmsmemo;
	}

	public void setTmsmemo(String tmsmemo) {
		this.tmsmemo = tmsmemo;
	}

	public Date getTmsdate() {
		return tmsdate;
	}

	public void setTmsdate(Date tmsdate) {
		this.tmsdate = tmsdate;
	}
	
	public AddTmsinfoDialog(String tmsno,String tmsmemo,Date tmsdate){ 
		this.setTmsno(tmsno);
		this.setTmsmemo(tmsmemo);
		this.setTmsdate(tmsdate);
	}
	
    /**
     * Stays false unless onFinish passes both checks, so after the dialog closes the caller can
     * use it to tell a confirmed edit from any other close.
     */
    public boolean flag =  false ;
	AddTmsinfotmpForm form = new AddTmsinfotmpForm(addTmsinfotmp,"addTmsinfotmp");
	@Override
	protected String getTitle() {
		return "快递信息修改";
	}

	@Override
	protected boolean onFinish() {
		// Either check returning false makes onFinish return false, and flag and the held bean
		// stay unchanged.
		boolean canFinish = ((EOTForm)form).canFinish();
		if(!canFinish)
			return false;
		boolean onCheck = ((EOTForm)form).onCheck();
		if(!onCheck)
			return false;
		
		flag = true;
		setAddTmsinfotmp((AddTmsinfotmp)form.getTmpFormObject()) ;
		
		return true;
	}

	@Override
	protected JComponent createDialogContentPane() {
		// The bean must be filled before getControl builds the form, because
		// AddTmsinfotmpForm.isFieldEnable reads these same values to decide which fields are
		// locked.
		addTmsinfotmp.setTmsdate(tmsdate);
		addTmsinfotmp.setTmsmemo(tmsmemo);
		addTmsinfotmp.setTmsno(tmsno);
		return form.getControl();
	}
	
	private void showMessage(String title,String message){
		if(title == null || "".equals(title))
			title = getMessage("Warm_prompt");
		MessageDialog dialog =  new MessageDialog(title, message);
		dialog.showDialog(); 
	}
}
