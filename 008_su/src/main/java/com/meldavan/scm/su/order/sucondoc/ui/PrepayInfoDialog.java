/*
 * Collects a prepayment amount for one supplier. The caller sets supplyid, agentid and thisprepay
 * before the dialog is shown. When the content pane is built, two server requests fetch the
 * remaining prepayment for supplyid and the margin money for agentid. Those two values and
 * thisprepay are then pushed into the form. onFinish commits and checks the form. Only on success
 * does it store the form's temporary object as prepayInfo and set flag.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;

import java.awt.Dimension;
import java.math.BigDecimal;
import java.util.Map;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class PrepayInfoDialog extends TitledPageApplicationDialog {
	
	/**
	 * Sent as the key of the remaining-prepayment query; it must be set before the content pane is
	 * created.
	 */
	private Long supplyid;
	private BigDecimal thisprepay;

	/**
	 * Sent as the key of the margin-money query.
	 */
	private Long agentid;
	
	
	public BigDecimal getThisprepay() {
		return thisprepay;
	}


	public void setThisprepay(BigDecimal thisprepay) {
		this.thisprepay = thisprepay;
	}


	public Long getSupplyid() {
		return supplyid;
	}


	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}


	public Long getAgentid() {
		return agentid;
	}


	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	private PrepayInfo prepayInfo = new PrepayInfo();
	
	@SuppressWarnings("unchecked")
	PrepayInfoForm form = new PrepayInfoForm(prepayInfo,"retypeParam");
	
	@Override
	protected String getTitle() {
		return "录入预付款金额";
	}
	
	public PrepayInfo getPrepayInfo() {
		return prepayInfo;
	}

	public void setPrepayInfo(PrepayInfo prepayInfo) {
		this.prepayInfo = prepayInfo;
	}
	/**
	 * True only after onFinish passes both checks; callers read it after the dialog closes.
	 */
	public boolean flag =  false ;
	@Override
	protected boolean onFinish() {
		// Pending edits are committed first so that the checks and the captured object see what
		// the user typed.
		form.commit() ;
		boolean canFinish = ((EOTForm)form).canFinish();
		if(!canFinish)
			return false;
		boolean onCheck = ((EOTForm)form).onCheck();
		if(!onCheck)
			return false;

		setPrepayInfo((PrepayInfo)form.getTmpFormObject());
		
		flag = true ;
		
		return true;
	}

	@Override
	protected JComponent createDialogContentPane() {
		JComponent control = form.getControl();
		Dimension preferredSize = control.getPreferredSize();
		// Keeps the form's preferred width but fixes its height at 60 pixels.
		control.setPreferredSize(new Dimension(preferredSize.width,60));
		form.setInitingFlag(false);

		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		
		reqCourier.addObject("supplyid",supplyid);
		Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver","suConDoc_queryPrepay");
		
		Map<String,Object> paramMap = respCourier.getParamMap();
		// A missing key gives null, which is pushed into the form as is. A value of any other type
		// would throw ClassCastException.
		BigDecimal remainpay = (BigDecimal)paramMap.get("remainpay");

		Courier reqCourier1 = new Courier();
		EOTReqHelper reqHelper1 = new EOTReqHelper();
		reqCourier1.addObject("agentid",agentid);
		Courier respCourier1 = reqHelper1.sendRequest(reqCourier1,"eotserver","suConDoc_queryMarginmoney");
		
		Map<String,Object> paramMap1 = respCourier1.getParamMap();
		BigDecimal marginmoney = (BigDecimal)paramMap1.get("marginmoney");

		// These pushes happen only after both responses arrive. thisprepay comes from the caller,
		// not the server.
		form.setPropertyValueSilent("remainpay", remainpay) ;
		form.setPropertyValueSilent("thisprepay",thisprepay);
		form.setPropertyValueSilent("marginmoney", marginmoney);
		return control ;
	}
	
	private void showMessage(String title,String message){
		if(title == null || "".equals(title))
			title = getMessage("Warm_prompt");
		MessageDialog dialog =  new MessageDialog(title, message);
		dialog.showDialog(); 
	}

}
