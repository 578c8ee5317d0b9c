/*
 * Dialog for entering reference sales information: a store, a reference start and end date, and a
 * number of days. On finish it runs the SalesGoodsParamForm's canFinish and onCheck. Only when
 * both pass is the form's working object stored as the result read through getSaGoodsParam.
 */
package com.meldavan.scm.retail.base.opennewshop.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.opennewshop.domain.SalesGoodsParam;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SalesGoodsDialog extends TitledPageApplicationDialog
{
	private SalesGoodsParam saGoodsParam = new SalesGoodsParam();
	
	
	public SalesGoodsParam getSaGoodsParam() {
		return saGoodsParam;
	}

	public void setSaGoodsParam(SalesGoodsParam saGoodsParam) {
		this.saGoodsParam = saGoodsParam;
	}


	/**
	 * Bound once to the initial parameter object; setSaGoodsParam afterwards only changes what the
	 * getter returns.
	 */
	SalesGoodsParamForm form=new SalesGoodsParamForm(saGoodsParam,"saGoodsParam");



	/**
	 * 设置弹出窗口显示的信息
	 */
	protected String getTitle() {
		return "参考信息录入";
	}
		
	


	/**
	 * 点击完成按钮执行
	 */
	protected boolean onFinish() {
		
		// A false from either check keeps the dialog open, and no result is stored.
		boolean canFinish = ((EOTForm)form).canFinish();
		if(!canFinish) return false;
		boolean onCheck = ((EOTForm)form).onCheck();
		if(!onCheck) return false;
		this.setSaGoodsParam((SalesGoodsParam)form.getTmpFormObject());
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
