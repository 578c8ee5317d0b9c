/*
 * Shows the detail lines of a loss order beneath a parent header form. Every check and every new
 * line reads the StLossOrder at the parent's selected index. Header status rules gate new, modify
 * and delete. Those rules are usestatus 2, which the messages call temporary, and the workflow
 * editability check. Two extra commands run through doExecuteCommand. "invalid" sends the selected
 * lines to the server and takes back the returned entities. "genStlossDtl" turns picked
 * nonconforming stock into new lines and then saves through the parent form.
 */
package com.meldavan.scm.st.order.stlossorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoodsPicker;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.pub.picker.BlendUnqualiGoodsPicker;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings({"rawtypes","unchecked"})
public class StLossOrderDtlTableForm extends EOTTableForm implements ApplicationListener{

    public StLossOrderDtlTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
        super(parentFormModel,property,formId);
    }
    
    public StLossOrderDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    
    // Filtering offers every displayed column, because it returns the same array as the column
    // property names.
    public String[] getFilterCols(){
        return this.getColumnPropertyNames();
    }
    
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore childFormDataStore = new EOTDataStore();
        return null;
    }
    
    
    // These two ids reach doExecuteCommand below, where each has its own branch.
    protected void registerCommands() {
        this.addCommand("invalid");
        this.addCommand("genStlossDtl");
        super.registerCommands();
    }
    /**
     * 根据当前选中的总单新建一个细单实体
     */
    public EOTEntity beforeNew() {
    	// Assumes a header row is selected. The parent's selected index is used directly on its
    	// final event list, and the new line is tied to that header.
    	EventList finalEventList = getParentForm().getFinalEventList();
    	StLossOrder stLossOrder = (StLossOrder)finalEventList.get(getParentForm().getSelectedIndex());
    	
        StLossOrderDtl newEntity = new StLossOrderDtl();
        // New lines start in usestatus 2, the same value canModify and canDelete require of the
        // header. They are marked not voided, with stiflag and unqualifiedmethod 0. genStlossDtl
        // sets unqualifiedmethod to 1 instead for lines built from the picker.
        newEntity.setUsestatus(2L);
        newEntity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        newEntity.setInvalidflag(Invalidflag.NO);
        newEntity.setStLossOrder(stLossOrder);
        // lsid is copied as well as the object reference, since getParentRelateName links detail
        // to header by lsid.
        newEntity.setLsid(stLossOrder.getLsid());
        newEntity.setStiflag(0L);
        newEntity.setUnqualifiedmethod(0L);
        return newEntity;
    }
    public EOTForm getPropertyForm() {
        return new StLossOrderDtlForm(new StLossOrderDtl(), "stLossOrderDtl");
    }
    
    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Save and query are hidden on the detail table. genStlossDtl saves through the parent
        // form instead.
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getQueryCommandId());
        return super.getUnVisibleCommand();
    }
    public String getParentRelateName() {
        return "lsid";
    }
    
    
    public boolean isMybatisQuery() {
        return true;   
    }
    
    // When a custom branch finishes, the id is still passed to the inherited handler. The early
    // returns on failed checks skip that call.
    public void doExecuteCommand(String commandId) {
        if("invalid".equals(commandId)){
            List selectlist = this.getSelectDataList();
            if(selectlist==null||selectlist.size()<=0){
                showMessage("提示","请选择细单进行作废");
               return;
            }
            
            // Voiding requires a stored header. Any dbStatus other than DBSTATUS_SAVED stops here
            // with a prompt to save first.
            EventList finalEventList = getParentForm().getFinalEventList();
            StLossOrder stLossOrder = (StLossOrder)finalEventList.get(getParentForm().getSelectedIndex());
            int dbStatus = stLossOrder.getDbStatus();
            if(dbStatus!=EOTConstant.DBSTATUS_SAVED){
                showMessage("提示","总单没有保存不能作废,请先保存!");
                return;
            }
            Long usestatus = stLossOrder.getUsestatus();
            
            
            //作废之前对作废的条目进行校验
            for(int k=0;k<selectlist.size();k++){
                StLossOrderDtl stLossOrderDtl = (StLossOrderDtl)selectlist.get(k);
                //------------------------------invalidflag with message--------------------------------//
                Long invalidflag = stLossOrderDtl.getInvalidflag();
                // A null invalidflag counts as 0. If any selected line already has flag 1, the
                // whole request is abandoned and no lines are sent.
                invalidflag = invalidflag==null?0L:invalidflag;
                if(invalidflag==1L){
                    showMessage("警告","选择的细单已经作废");
                    return;
                }
                //------------------------------END invalidflag with message--------------------------------//
                
                
            }
            
            // The request carries the selected lines and the command id. The reply's param map is
            // read as doclist (headers), entitys (lines) and message.
            Map reqParamMap = new HashMap();
            reqParamMap.put("commandId", commandId);
            Courier respCourier = this.sendRequest(commandId, selectlist, reqParamMap);
            Map respParamMap = respCourier.getParamMap();
            List docList = (List)respParamMap.get("doclist");
            List<EOTEntity> listdtl = (List<EOTEntity>)respParamMap.get("entitys");
            String message = (String)respParamMap.get("message");
            
            this.replaceByServerDatas(listdtl);
            if(docList.size()>0){
            	StLossOrder respstLossOrder = (StLossOrder)docList.get(0);
            	
                EventList finalEventLists = getParentForm().getFinalEventList();
                // Only the first returned header is read, for its eot_message. The locally
                // selected header is then given usestatus 0 and that message.
                StLossOrder stLoss = (StLossOrder)finalEventLists.get(getParentForm().getSelectedIndex());
                stLoss.setUsestatus(0L);
                
            	stLoss.setEot_message(respstLossOrder.getEot_message());
            }
            showMessage("提示", message);
        }else if("genStlossDtl".equals(commandId)){
        	this.genStlossDtl();
        }
        super.doExecuteCommand(commandId);
    }
    
    // Builds detail lines from nonconforming stock. It returns silently when the parent has no
    // rows or no selection. It returns with a message when any current line is not DBSTATUS_SAVED,
    // or when the header's usestatus (null read as 0) is not 2.
    private void genStlossDtl(){
		List<StLossOrder> dataStoreList = (List<StLossOrder>) getParentForm().getFinalEventList();
		if(dataStoreList == null || dataStoreList.size() < 1){
			return;
		}
		List<StLossOrder> selectlist = (List<StLossOrder>) getParentForm().getSelectDataList();
		if(selectlist == null || selectlist.size() < 1){
			return;
		}
		List<StLossOrderDtl> dtlList = getFinalEventList();
        for (Iterator iterator = dtlList.iterator(); iterator.hasNext();) {
        	StLossOrderDtl stLossOrderDtl = (StLossOrderDtl) iterator.next();
            int dbStatus = stLossOrderDtl.getDbStatus();
            if(dbStatus !=EOTConstant.DBSTATUS_SAVED) {
                showMessage("提示","有未保存的细单，请先进行保存！");
                return;
            }
        }
        // Only the first selected header is used, even if several are selected.
        StLossOrder doc = (StLossOrder) selectlist.get(0);
        Long usestatus = doc.getUsestatus();
		usestatus = usestatus == null ? 0L : usestatus; 
    	if (!usestatus.equals(2L)) {
    		 showMessage("提示","不是临时状态，不能勾兑!");
    		 return;
		}
    	BlendUnqualiGoodsPicker picker = new BlendUnqualiGoodsPicker();
    	List<HighQuery> list = new ArrayList<HighQuery>();
    	//只查询可用数量大于0的不合格商品
    	list.add(HighQuery.createHighQuery("sql_wheres", "=", " model.maxqty>0 "));
    	picker.appendExtraWheres(list);
    	picker.showView();
    	// The result list is read right after showView returns. A null or empty result ends the
    	// command without changes.
    	List result = picker.getReultList();
    	if(result==null||result.size()==0){
			return;
		}
		for (Iterator iterator = result.iterator(); iterator.hasNext();) {
			UnqualiGoodsPicker unqualiGoods = (UnqualiGoodsPicker) iterator.next();
            // Each picked row becomes one line. Use and base quantity both take the row's maxqty,
            // and the pack size is 1 in the goods' own unit. The goods status is 2, labelled
            // unqualified. Lot, batch, storage, position and unqualifyid are copied across.
            StLossOrderDtl dtl = new StLossOrderDtl();
            dtl.setLsid(doc.getLsid());
            dtl.setGoodsid(unqualiGoods.getGoodsid());
            dtl.setGoods(unqualiGoods.getGoods());
            dtl.setUsepacksize(BigDecimal.ONE);
            dtl.setGoodsuseunit(unqualiGoods.getGoods().getGoodsunit());
            dtl.setGoodsuseqty(unqualiGoods.getMaxqty());
            dtl.setGoodsqty(unqualiGoods.getMaxqty());
            dtl.setGoodsDetail(unqualiGoods.getGoodsDetail());
            dtl.setGoodsdtlid(unqualiGoods.getGoodsdtlid());
            dtl.setLotid(unqualiGoods.getLotid());
            dtl.setLotNumber(unqualiGoods.getLotNumber());
            GoodsStatus gs = new GoodsStatus();
            gs.setGoodsstatusid(2L);
            gs.setGoodsstatus("不合格");
            dtl.setGoodsStatus(gs);
            dtl.setGoodsstatusid(2L);
            dtl.setBatchid(unqualiGoods.getBatchid());
            dtl.setBatchNumber(unqualiGoods.getBatchNumber());
            dtl.setStorageid(unqualiGoods.getStorageid());
            dtl.setStorage(unqualiGoods.getStorageAccountDtl());
            dtl.setPosid(unqualiGoods.getPosid());
            dtl.setStPos(unqualiGoods.getStPos());
            dtl.setUnqualifiedmethod(1L);
            
            dtl.setUnqualifyid(unqualiGoods.getUnqualifyid());
            handleNewObject(dtl);
		}
		if (result.size() > 0) {
			// The parent form's save is called once, after all picked lines have gone through
			// handleNewObject.
			getParentForm().save();
		}
	
	}
    
    public boolean isUsePagination() {
    	return false;
    };
    
    // Lines are editable only while the header's usestatus is 2 and isWfEditable accepts it. A
    // null usestatus means read-only. Unlike canDelete, this tells the user nothing.
    public boolean canModify() {
    	EventList finalEventList = getParentForm().getFinalEventList();
    	StLossOrder stLossOrder = (StLossOrder)finalEventList.get(getParentForm().getSelectedIndex());
    	Long usestatus = stLossOrder.getUsestatus();
    	if (usestatus!=null&&usestatus.equals(2L)) {
    		if(!isWfEditable(stLossOrder)) {
                return false;
            }
            return true;
		}else{
			return false;
		}
    }
    
    // New lines need header usestatus 2 and approvestatus 4. The message names these the temporary
    // state and the initial approval state.
    public boolean canNew(){
        // *************  当前状态校验  **********************************
    	EventList finalEventList = getParentForm().getFinalEventList();
    	StLossOrder stLossOrder = (StLossOrder)finalEventList.get(getParentForm().getSelectedIndex());
        //----------------------------临时状态--------------------//
        if(stLossOrder.getUsestatus()==null||!stLossOrder.getUsestatus().equals(2L)|| !stLossOrder.getApprovestatus().equals(4L)){
            showMessage("提示","总单不是临时状态或者审批状态不为初始状态，不允许新增细单！");
            return false;
        }
        //----------------------------END临时状态--------------------//
        

        // *************  END当前状态校验  **********************************
        return true;
    }
    
    // Uses the same status rule as canModify, but each refusal shows why. A failed workflow check
    // means the order was sent for approval; otherwise the header is not in the temporary state.
    public boolean canDelete(){
    	EventList finalEventList = getParentForm().getFinalEventList();
    	StLossOrder stLossOrder = (StLossOrder)finalEventList.get(getParentForm().getSelectedIndex());
    	Long usestatus = stLossOrder.getUsestatus();
    	if (usestatus!=null&&usestatus.equals(2L)) {
    		if(!isWfEditable(stLossOrder)) {
                showMessage("提示","单据已经送审，不能删除！");
                return false;
            }
            return true;
		}else{
			showMessage("提示","请选择临时状态的单据进行删除！");
               return false;
		}
    }

    private Logger logger = LoggerFactory.getLogger(StLossOrderDtlTableForm.class);
    
}
