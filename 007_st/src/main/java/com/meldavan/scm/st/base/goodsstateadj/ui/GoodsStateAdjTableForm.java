/*
 * Master table for quality-state adjustment documents. It builds the detail table as its child and
 * makes itself that table's parent. It fills new documents with defaults, and it adds a confirm
 * command that sends the selected initial-status documents to the server. Listings show only
 * documents of the general-status type whose storage belongs to the current user's entry. Editing
 * and deleting are allowed only for initial-status documents that isWfEditable accepts.
 */
package com.meldavan.scm.st.base.goodsstateadj.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdj;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdjDtl;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 质量状态综合调整单主表类
 */
public   class GoodsStateAdjTableForm extends EOTTableForm implements ApplicationListener {
      
    public GoodsStateAdjTableForm(HierarchicalFormModel parentFormModel,
                               String property,
                               String formId) {
        super(parentFormModel, property, formId);
    }
    
    public GoodsStateAdjTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }  
   
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }
    
    
    /**
     * The detail form gets its own empty data store; setParentForm(this) lets its beforeNew and
     * can-checks read this form's selection and current document, and addChildForm registers it
     * here.
     */
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        GoodsStateAdjDtlTableForm dtlTableForm = new GoodsStateAdjDtlTableForm(dataStore,"goodsStateAdjDtl");
        dtlTableForm.setPropertyForm(new GoodsStateAdjDtlForm(new GoodsStateAdjDtl(),"goodsStateAdjDtl"));
        dtlTableForm.setParentForm(this);
        addChildForm(dtlTableForm);
        return dtlTableForm;
    }
    
    @Override
    protected List registerLocalCommands() {
       return super.registerLocalCommands();
    }
    
    /**
     * 设置默认值
     */
    public EOTEntity beforeNew() {
    	// New documents start in the initial status, which the confirm, edit and delete checks all
    	// require.
    	GoodsStateAdj goodsStateAdj = new GoodsStateAdj();
    	goodsStateAdj.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_INITIAL);
        goodsStateAdj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        // Stores both the employee object and its id, each read from the current client user.
        goodsStateAdj.setInputMan(ErpClientUserManager.getEmployee());
        goodsStateAdj.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        // The creation date comes from the server's clock, not the client's.
        goodsStateAdj.setCredate(EOTServerHelper.getServerSysDate());
        goodsStateAdj.setStadjreason(AdjustConstant.ST_ADJ_REASON_VALID);
        // The general-status type set here matches the filter in appendExtraWheres, so new
        // documents appear in the listing.
        goodsStateAdj.setStadjusttype(AdjustConstant.ST_ADJ_GEN_STATUS);
        goodsStateAdj.setAutomove(0L);
        return goodsStateAdj;
    }
    
    protected void registerCommands() {
        // Adds confirm before the superclass registers its standard commands.
        addCommand("confirm");
        super.registerCommands();
    }
    
    public void doExecuteCommand(String commandId) {
        // After confirm runs, super.doExecuteCommand is still called for every command id,
        // including confirm.
        if (commandId.equals("confirm")) {
            confirm(commandId);
        }
        super.doExecuteCommand(commandId);
    }


    /**
     * 确认选定的质量状态综合调整单
     * @param commandId
     */
    @SuppressWarnings("unchecked")
	private void confirm(String commandId) {
    	// Only initial-status rows from the selection are kept; for example, with three rows
    	// selected and two of them initial, just those two are sent. If none qualify, a prompt is
    	// shown and nothing is sent.
    	List selectDataList = getSelectDataList();
        List list = new ArrayList();
        if ((selectDataList != null) && (selectDataList.size() > 0)) {
            for (int i = 0; i < selectDataList.size(); i++) {
            	GoodsStateAdj goodsStateAdj = (GoodsStateAdj)selectDataList.get(i);
                if ((goodsStateAdj.getUsestatus() != null) && (goodsStateAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL))) {
                    list.add(goodsStateAdj);
                }
            }
            if ((null == list) || (list.size() <= 0)) {
                showMessage("提示", "请选择临时状态的单据进行确定!");
                return;
            }
            // The command id, always "confirm" here, goes to the server together with the filtered
            // list.
            sendToServer(commandId, list);
        } else {
            showMessage("提示", "请选择一条单据进行确定！");
        }
    }
    
    public EOTForm getPropertyForm() {
        return new GoodsStateAdjForm(new GoodsStateAdj(),"goodsStateAdj");
    }
    
    /**
     * 增加单据相关查询条件
     */
    public List<HighQuery> appendExtraWheres() {
        // Two conditions are added to whatever the superclass already returns.
        List<HighQuery> querylist = super.appendExtraWheres();
        HighQuery query = new HighQuery();
        
        //单据类型
        query.setProperties("stadjusttype");
        // Matches by equality on Long values, so only documents whose stadjusttype is the
        // general-status type are listed.
        query.setValue1(AdjustConstant.ST_ADJ_GEN_STATUS);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        
        //只查询当前entry下仓库的单据
        query = new HighQuery();
        // The entry id of the current client user decides which storages count.
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        query = new HighQuery();
        // A raw SQL exists clause that keeps a document only if its storage (model.storageid)
        // appears in bms_st_def under that entry; the entry id is joined directly into the text.
        String wheres = "  exists (select storageid from bms_st_def where entryid = "+entryid+" "+
            		" and model.storageid=bms_st_def.storageid)";
        query = new HighQuery();
        // The text is passed through the sql_wheres property rather than as an ordinary field
        // condition.
        query.setProperties("sql_wheres");
        query.setValue1(wheres);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(String.class);
        querylist.add(query);
        return querylist;    	
    }
    
    public void registRoleOpParams() {
        super.registRoleOpParams();
    }
        
	/**
	 * 单据的编辑逻辑控制
	 */
	public boolean canModify(){
		// Reads this form's current document; a refusal shows no message.
		GoodsStateAdj goodsStateAdj = (GoodsStateAdj)getFormObject();
		
		//单据状态为临时，允许修改
		if(goodsStateAdj.getUsestatus()!=null && goodsStateAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)){
			if(isWfEditable(goodsStateAdj)){
				return true;
			}
		}
		return false;
	}	
	
    /**
     * 单据的删除逻辑控制
     */
    public boolean canDelete(){
    	// The same prompt is shown whether the status check or the workflow check fails.
    	GoodsStateAdj goodsStateAdj = (GoodsStateAdj)getFormObject();
    	
    	//单据状态为临时，允许删除
    	if(goodsStateAdj.getUsestatus()!=null && goodsStateAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)){
    		/*再检测一下当前流程状态*/
            if(isWfEditable(goodsStateAdj)){
            	return true;
            }
    	}
    	showMessage("提示","请选择临时状态的单据进行删除！");
    	return false;
    }	
    
	public boolean isMybatisQuery() {
		return true;
	}
    
    private Logger logger = LoggerFactory.getLogger(GoodsStateAdjTableForm.class);
}
