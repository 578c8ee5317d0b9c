/*
 * Lists stored-value cards and adds four commands: batch generation and starting, stopping or
 * reporting loss of selected cards. Batch generation opens the dialog, checks its input, sends it
 * to the server handler "openCard_genSaveCards", and on success appends the returned cards to both
 * the visible list and the data store. Status commands send the selected rows with the command id
 * as "type". Every command then also passes to the base table form.
 */
package com.meldavan.scm.retail.base.opencard.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.opencard.domain.OpenCard;
import com.meldavan.scm.retail.base.opencard.gensavecardsdlg.GenSaveCards;
import com.meldavan.scm.retail.base.opencard.gensavecardsdlg.GenSaveCardsDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OpenCardTableForm extends EOTTableForm implements ApplicationListener {

	public OpenCardTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public OpenCardTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every displayed column can be used for filtering.
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Returns null, so no child detail table is attached below this list.
		return null;
	}


	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}


	@Override
	protected void registerCommands() {
		// Own commands are added before the base ones are registered.
		addCommand("genSaveCards");
		addCommand("startSaveCard");
		addCommand("stopSaveCard");
		addCommand("lossSaveCard");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {

		//批量生成储值卡
		if ("genSaveCards".equals(commandId)) {
			batchGenCards(commandId);
		}else if("startSaveCard".equals(commandId) || "stopSaveCard".equals(commandId) || "lossSaveCard".equals(commandId))
		{
			this.changeUsestatus(commandId);
		}
		// Runs for every command, including the ones handled above, so the base table form also
		// sees them.
		super.doExecuteCommand(commandId);

	}
	
	/**
	 * 改变状态
	 * @param commandId
	 */
	private void changeUsestatus(String commandId)
	{
		List<OpenCard> selectlist = getSelectDataList();
		// Nothing is sent when no row is selected; the user is prompted to pick a card first.
		if (selectlist == null || selectlist.size() < 1) {
			showMessage("提示", "请选择一条会员卡信息进行操作！");
			return ;
		}
		
		Map params = new HashMap();
		params.put("type",commandId);
		// The command id is passed as "type", the same strings the service compares to choose the
		// new status.
		this.sendToServer("changeUsestatus", params, (List)selectlist);
	}
	
	@SuppressWarnings("unchecked")
	private void batchGenCards(String commandId) {
		//弹出批量生成卡号对话框
		GenSaveCardsDialog dlg = new GenSaveCardsDialog();
		dlg.showDialog();	
		GenSaveCards genSaveCards = dlg.getGenSaveCards();
		// The dialog's stored object replaced from the form on finish; if it comes back null,
		// nothing is sent.
		if(genSaveCards==null)
		{
			return;
		}
		if(!dlg.isOkFlag())
		{
			return;
		}
		
		Long cardTypeId = genSaveCards.getCardTypeId();
		String beginCardNo = genSaveCards.getBeginCardNoStr();
		BigDecimal cardAmount = genSaveCards.getCardAmount();
		
		// Card type, a non-empty start number and a count are required; length and prefix are not
		// checked here.
		if( cardTypeId==null || beginCardNo == null || beginCardNo.length() == 0 || cardAmount == null)
		{
			showMessage("提示", "请输入批量生成的必要信息！");
			return;
		}
		
		// Rejects zero and negatives: for a count of 0, ZERO.compareTo(0) is 0, which meets >= 0
		// and stops the request.
		if(BigDecimal.ZERO.compareTo(cardAmount)>=0)
		{
			showMessage("提示", "生成\"卡数\"必须大于0!~");
			return;
		}
		
		Map params = new HashMap();
		
		params.put("genSaveCards", genSaveCards);
		
		//调用server
		Courier respCourier = sendRequest("genSaveCards", params);
		
		Map<String,Object> paramMap = respCourier.getParamMap();
		
		//result和message
		String result = (String) paramMap.get("result");
		String message = (String) paramMap.get("message");
		
		// List of created cards; it is read only when result is "success".
		List insiderList = (List) paramMap.get("entitys");
		
		if (result != null && "success".equals(result)) {
		
			//客户端model添加list表格数据
			EventList finalEventList = getFinalEventList();
			
			// Each card goes into both the event list shown in the table and the data store,
			// keeping the two in step.
			for(int i=0;i<insiderList.size();i++)
			{
				OpenCard openCard = (OpenCard)insiderList.get(i);
				finalEventList.add(openCard);
				this.getDataStore().add(openCard);
			}
			
			
			showMessage("提示","零售收款成功！");
		} else {//提示
			showMessage("提示",message);
		}
		
		
	}
	
	private Courier sendRequest(String commandId, Map reqParamMap) {
		Courier reqCourier = new Courier();
		((Courier) reqCourier).getParamMap().putAll(reqParamMap);
		EOTReqHelper reqHelper = new EOTReqHelper();
		// The server handler name is "openCard_" plus the command id, sent to the "eotserver"
		// target.
		Courier respCourier = reqHelper.sendRequest((Courier) reqCourier, "eotserver", "openCard_" + commandId);
		return respCourier;
	}

	@Override
	public EOTEntity beforeNew() {
		OpenCard openCard = new OpenCard();
		// New cards start with the initial use status and the new entity status.
		openCard.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		openCard.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return openCard;
	}


	@Override
	public EOTForm getPropertyForm() {
		return new OpenCardForm(new OpenCard(), "openCard");
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}

}
