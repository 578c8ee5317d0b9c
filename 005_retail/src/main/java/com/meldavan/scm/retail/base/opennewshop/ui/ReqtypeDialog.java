/*
 * Dialog for picking a new-shop request type by editing a ReqtypeParam in a ReqtypeParamForm. On
 * finish the form is committed and then passed through canFinish and onCheck. Only when both pass
 * is the form's working object stored as the result that getRetypeParam returns.
 */
package com.meldavan.scm.retail.base.opennewshop.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.opennewshop.domain.ReqtypeParam;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class ReqtypeDialog extends TitledPageApplicationDialog
{
	private ReqtypeParam retypeParam = new ReqtypeParam();
	
	
	public ReqtypeParam getRetypeParam() {
		return retypeParam;
	}

	public void setRetypeParam(ReqtypeParam retypeParam) {
		this.retypeParam = retypeParam;
	}

	/**
	 * Bound at construction to the initial parameter object; a later setRetypeParam only changes
	 * what the getter returns, not what the form edits.
	 */
	ReqtypeParamForm form=new ReqtypeParamForm(retypeParam,"retypeParam");



	/**
	 * 设置弹出窗口显示的信息
	 */
	protected String getTitle() {
		return "选择新店请货类型";
	}
		
	


	/**
	 * 点击完成按钮执行
	 */
	protected boolean onFinish() {
		// Committed before the checks run; a false from either check keeps the dialog open with
		// the old result.
		form.commit();
		boolean canFinish = ((EOTForm)form).canFinish();
		if(!canFinish) return false;
		boolean onCheck = ((EOTForm)form).onCheck();
		if(!onCheck) return false;
		this.setRetypeParam((ReqtypeParam)form.getTmpFormObject());
		return true;
	}
	/**
	 * 创建内容界面
	 */
	protected JComponent createDialogContentPane() {
		return form.getControl();
	}
	private void showMessage(String title,String message){
		if(title==null||"".equals(title)) title=getMessage("Warm_prompt");
		MessageDialog dialog=new MessageDialog(title,message);
		dialog.showDialog();
	}

	
}
