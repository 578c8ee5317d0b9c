/*
 * Member info list window that adds four commands: batch card generation and the start, stop and
 * loss status changes. doExecuteCommand routes each one to a private handler and then always
 * passes the id on to the superclass. Batch generation gathers parameters from a dialog, validates
 * them and sends a blocking request to memberInfo_batchGenCards. It then appends the returned
 * records to both the visible list and the data store. Status changes send the selected rows to
 * the server through sendToServer, and direct creation of records is hidden.
 */
package com.meldavan.scm.retail.base.memberinfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.MemberInfoUsestatus;
import com.meldavan.scm.retail.base.memberinfo.batchgencardsdlg.BatchGenCards;
import com.meldavan.scm.retail.base.memberinfo.batchgencardsdlg.BatchGenCardsDialog;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 会员信息表(MEMBER_INFO)列表窗口对象
 * 
 * 
 */
public class MemberInfoTableForm extends EOTTableForm implements ApplicationListener {

    public MemberInfoTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel,property,formId);
    }

    public MemberInfoTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore,formId);
    }

    /**
     * Every displayed column can be filtered on.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }


    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore tempDataStore = new EOTDataStore();

        return null;
    }

    protected List registerLocalCommands() {
        return super.registerLocalCommands();

    }

    /**
     * Defaults for a new row are stopped status and new entity state, matching what batch
     * generation saves on the server.
     */
    public EOTEntity beforeNew() {
    	MemberInfo memberInfo = new MemberInfo();
        memberInfo.setUsestatus(MemberInfoUsestatus.STOP);
        memberInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return memberInfo;
    }

    public EOTForm getPropertyForm() {

        return new MemberInfoForm(new MemberInfo(),"memberInfo");
    }

    /**
     * Custom commands are added before the inherited ones are registered.
     */
    protected void registerCommands() {
        addCommand("batchGenCards");
        addCommand("startMemberCard");
        addCommand("stopMemberCard");
        addCommand("lossMemberCard");
        super.registerCommands();
    }

    public void doExecuteCommand(String commandId) {
        if("batchGenCards".equals(commandId)) { //批量生成会员卡号命令
            batchGenCards(commandId);
        }
        else if ("startMemberCard".equals(commandId)) {//启用会员卡
           changeUsestatus(commandId);
        }
        else if ("stopMemberCard".equals(commandId)) {//停用会员卡
            changeUsestatus(commandId);
        }
        else if ("lossMemberCard".equals(commandId)) {//挂失会员卡
        	 changeUsestatus(commandId);
        }
        // Runs for every command, including the four handled above, so the superclass sees them
        // too.
        super.doExecuteCommand(commandId);
    }


    /**  挂失，启用，停用
     * @param commandId
     */
    private void changeUsestatus(String commandId) {
        // At least one selected row is required. With none, a prompt is shown and nothing is sent.
        List<MemberInfo> selectlist = getSelectDataList();
        if (selectlist == null || selectlist.size() < 1) {
            showMessage("提示","请选择一条会员卡信息进行操作！");
            return;
        }
        Map params = new HashMap();
        params.put("type", commandId);
        // The whole selection goes in one call with the command id as type. The server compares
        // the type against the same three command strings.
        sendToServer("changeUsestatus", params, selectlist);

    }

    /**
     * 批量生成会员卡号
     * @param commandId
     */
    private void batchGenCards(String commandId) {

        //显示批量生成会员卡窗口
        BatchGenCardsDialog dlg = new BatchGenCardsDialog();
        dlg.showDialog();
        // Read after the dialog returns. A null object or a cancelled dialog aborts without
        // sending anything.
        BatchGenCards batchGenCards = (BatchGenCards)dlg.getBatchGenCards();
        if(batchGenCards == null)
        {
            return;
        }
        if(dlg.isOkFlag() == false)
        {
            return;
        }

        Long cardTypeId = batchGenCards.getCardTypeId();
        String beginCardNo = batchGenCards.getBeginCardNoStr();
        BigDecimal cardAmount = batchGenCards.getCardAmount();
        // Card type, start number and amount are mandatory. The prefix is optional and defaults to
        // empty on the server.
        if (cardTypeId == null || beginCardNo.length() == 0 || cardAmount == null) {
           showMessage("提示","请输入批量生成的必要信息！~");
            return;
        }


        // Rejects amounts of zero or below. For 0, compareTo returns 0, and for -1 it returns 1,
        // so both reach this branch.
        if (BigDecimal.ZERO.compareTo(cardAmount) >= 0) {
            showMessage("提示","生成\"卡数\"必须大于0!~");
            return;
        }

        Map params = new HashMap();
        params.put("batchGenCards", batchGenCards);
        // Waits for the server reply. result, message and entitys are then read from the response
        // map.
        Courier respCourier = sendRequest("batchGenCards", params);
        Map<String,Object> paramMap = respCourier.getParamMap();

        String result = (String) paramMap.get("result");
        String message = (String) paramMap.get("message");
        List insiderList = (List)paramMap.get("entitys");

        // Only the exact string success counts. Any other result shows the server's message and
        // leaves the list untouched.
        if(result != null && "success".equals(result))
        {
            EventList finalEventList = getFinalEventList();

            // Each new record is added both to the displayed list and to the data store, so the
            // two stay in step.
            for(int i=0;i<insiderList.size();i++) {
                MemberInfo memberInfo = (MemberInfo) insiderList.get(i);
                finalEventList.add(memberInfo);
                this.getDataStore().add(memberInfo);
            }

            showMessage("提示","零售收款成功！");
        }
        else
        {
            showMessage("提示",message);
        }
    }

    /**
     * 发送调用请求
     * @param commandId
     */
    private Courier sendRequest(String commandId, Map reqParamMap) {

        Courier reqCourier = new Courier();
        reqCourier.getParamMap().putAll(reqParamMap);

        EOTReqHelper reqHelper = new EOTReqHelper();
        // The service name joins a fixed prefix with the command id, so batchGenCards becomes
        // memberInfo_batchGenCards on the eotserver target.
        Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver","memberInfo_" + commandId);
        return respCourier;
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#isMybatisQuery()
     */
    public boolean isMybatisQuery() {
    	return true;
    }
    protected java.util.Vector<String> getUnVisibleCommand() {
        // Hiding the new-object command leaves batch generation as the only way to add cards from
        // this list.
        this.addUnVisibleCommand(this.getNewFormObjectCommandId());
        return super.getUnVisibleCommand();
    }
}
