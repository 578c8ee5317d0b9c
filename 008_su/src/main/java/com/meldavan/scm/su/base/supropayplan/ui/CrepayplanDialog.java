/*
 * Modal dialog that collects payment-plan generation conditions through a CrepayplanForm. On
 * finish it copies the form's edited object back and sets flag, so the caller can tell a confirmed
 * close from a cancel.
 */
package com.meldavan.scm.su.base.supropayplan.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.supropayplan.domain.Crepayplan;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class CrepayplanDialog  extends TitledPageApplicationDialog{
	private Crepayplan crepayplan = new Crepayplan();
	public Crepayplan getCrepayplan() {
		return crepayplan;
	}

	public void setCrepayplan(Crepayplan crepayplan) {
		this.crepayplan = crepayplan;
	}
	
	public boolean flag = false;
	
	

	/**
	 * Built from the crepayplan field as it stands at construction, because that initializer runs
	 * first; a later setCrepayplan does not rebind the form.
	 */
	CrepayplanForm form = new CrepayplanForm(crepayplan,"crepayplan");
   	
	//需要标题
  	
  	@Override
	protected String getTitle() {
		return "付款计划生成条件";
	}
  	
	@Override
	protected boolean onFinish() {
		
		boolean canFinish = ((EOTForm)form).canFinish();
		if(!canFinish) return false;
		
		boolean onCheck = ((EOTForm)form).onCheck();
		if(!onCheck) return false;
		
		this.setCrepayplan((Crepayplan) form.getTmpFormObject());
		flag = true;
		return true;
	}

	@Override
	protected JComponent createDialogContentPane() {
		return form.getControl();
	}
	
	
}
