/*
 * Table of stored-value cards that turns toolbar commands into server requests. doExecuteCommand
 * sends genSaveCards to a dialog-driven batch generation and the start, stop and loss commands to
 * a status change, and then always passes the command on to the superclass. Batch generation
 * checks the dialog input and posts it to the "openCard_genSaveCards" service on "eotserver". It
 * then appends the returned entities to both the displayed list and the data store. The built-in
 * new-record command is hidden.
 */
package com.meldavan.scm.retail.base.cardmanage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.cardmanage.domain.CardManage;
import com.meldavan.scm.retail.base.opencard.domain.OpenCard;
import com.meldavan.scm.retail.base.opencard.gensavecardsdlg.GenSaveCards;
import com.meldavan.scm.retail.base.opencard.gensavecardsdlg.GenSaveCardsDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CardManageTableForm extends EOTTableForm implements
		ApplicationListener {

	public CardManageTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CardManageTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	// 设置命令图标按钮不可见
	protected Vector<String> getUnVisibleCommand() {
		// Hiding the default new command means cards are created only through batch generation.
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	// 命令注册
	@Override
	protected void registerCommands() {
		// These ids must match the strings that doExecuteCommand and the server's changeUsestatus
		// compare against.
		addCommand("startSaveCard");
		addCommand("stopSaveCard");
		addCommand("lossSaveCard");
		super.registerCommands();
	}

	public void doExecuteCommand(String commandId) {
		if ("genSaveCards".equals(commandId)) {
			batchGenCards(commandId);
		}
		else if ("startSaveCard".equals(commandId) ||"stopSaveCard".equals(commandId) || "lossSaveCard".equals(commandId)) {
			changeUsestatus(commandId);
		}
		// This runs even after a custom command has been handled here.
		super.doExecuteCommand(commandId);
	}

	private void changeUsestatus(String commandId) {
		List<OpenCard> selectlist = getSelectDataList();
		if (selectlist == null || selectlist.size() < 1) {
			showMessage("提示", "请选择一条会员卡信息进行操作！");
			return;
		}
		Map params = new HashMap();
		// The command id is sent as "type" and selects start, stop or loss on the server.
		params.put("type", commandId);

		sendToServer("changeUsestatus", params, selectlist);
	}
	
	// 批量生成储值卡
	private void batchGenCards(String commandId) {
		GenSaveCardsDialog dlg = new GenSaveCardsDialog();
		dlg.showDialog();
		GenSaveCards genSaveCards = dlg.getGenSaveCards();
		// A missing result or a dialog that was not confirmed cancels the action without a
		// message.
		if(genSaveCards==null){
			return ;
		}
		if (!dlg.isOkFlag()) {
			return;
		}
		Long cardTypeId = genSaveCards.getCardTypeId();
		String beginCardNo = genSaveCards.getBeginCardNoStr();
		BigDecimal cardAmount = genSaveCards.getCardAmount();
		if(cardTypeId==null||beginCardNo.length()==0||cardAmount==null){
			showMessage("提示","请输入批量生成的必要信息！");
			return;
		}else{
			// A count of zero or less is rejected. For 0, compareTo returns 0, so the message is
			// shown.
			if(BigDecimal.ZERO.compareTo(cardAmount)>=0){
				showMessage("提示","生成\"卡数\"必须大于0!~");
				return;
			}
		}
		Map params = new HashMap();
		params.put("genSaveCards", genSaveCards);
	    Courier respCourier = sendRequest("genSaveCards", params);
	    Map<String, Object> paramMap = respCourier.getParamMap();
		String result = (String) paramMap.get("result");
		String message = (String) paramMap.get("message");
		List insiderList = (List) paramMap.get("entitys");
		// Each returned entity is added to both the visible event list and the data store so the
		// two stay in step.
		if (result != null&&"success".equals(result)) {
			EventList finalEventList = getFinalEventList();
			for(int i=0;i<insiderList.size();i++){
				OpenCard openCard = (OpenCard) insiderList.get(i);
				finalEventList.add(openCard);
				getDataStore().add(openCard);
			}	
			showMessage("提示", "零售收款成功！");
		} else {
			showMessage("提示", message);
			return;
		}
	}
	
	private Courier sendRequest(String commandId, Map reqParamMap) {
		Courier reqCourier = new Courier();
		reqCourier.getParamMap().putAll(reqParamMap);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"openCard_" + commandId);
		return respCourier;
	}

	public EOTEntity beforeNew() {
		CardManage cardManage = new CardManage();
		// New entries start with the initial use status and the new EOT status.
		cardManage.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		cardManage.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return cardManage;
	}

	public EOTForm getPropertyForm() {
		return new CardManageForm(new CardManage(), "cardManage");
	}

	/**
	 * Returning true marks this table as loaded through a MyBatis query.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
}
