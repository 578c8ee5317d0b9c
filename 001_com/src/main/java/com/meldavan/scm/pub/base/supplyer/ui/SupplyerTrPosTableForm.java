/*
 * Child table form that lists a supplier's transport-location rows beneath a parent supplier form.
 * New rows are prefilled from the supplier selected in the parent form. The save and query
 * commands are hidden, and two custom commands, start and stop, are registered and dispatched in
 * doExecuteCommand before the base class also handles them. Both handlers require exactly one
 * parent supplier and at least one selected detail row, then send the selected rows to the server
 * with a target use status of 1 or 0.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerTrPos;
import com.meldavan.scm.pub.constant.ErpUsestatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 子表table用ui
 */
public class SupplyerTrPosTableForm extends EOTTableForm implements ApplicationListener{
    
    /**
     * @param parentFormModel
     * @param formObjectName
     * @param formId
     */
    public SupplyerTrPosTableForm(HierarchicalFormModel parentFormModel,
            String formObjectName, String formId) {
        super(parentFormModel, formObjectName, formId);
    }

    /**
     * @param datastore
     * @param formId
     */
    public SupplyerTrPosTableForm(EOTDataStore datastore, String formId) {
        super(datastore, formId);
    }
    
    /**
     * 可以过滤的数据
     * @return
     */
    public String[] getFilterCols(){
        // Every column property shown in the table can be filtered on.
        return getColumnPropertyNames();
    }
    
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }
    
    
    /**
     * 注册指令
     */
    protected List registerLocalCommands() 
    {
        return super.registerLocalCommands();
    }

    
    public EOTEntity beforeNew() {
        SupplyerTrPos  supplyerTrPos=new SupplyerTrPos();
        supplyerTrPos.setUsestatus(ErpUsestatus.NORMAL);
        supplyerTrPos.setTranpostype((long)2);
        supplyerTrPos.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        // Requires a supplier selected in the parent form; with none, supplyer is null and the
        // getSupplyid call below throws NullPointerException.
        Supplyer  supplyer=(Supplyer)getParentForm().getSelectData();
        supplyerTrPos.setSupplyer(supplyer);
        //所属企业
        supplyerTrPos.setCompanyid(supplyer.getSupplyid());
        return supplyerTrPos;
    }
    
    public EOTForm getPropertyForm(){
        return new SupplyerTrPosForm(new SupplyerTrPos(),"supplyerTrPos");
    }

    protected Vector<String> getUnVisibleCommand(){
    	// Save and query ids are added to the hidden set before the base class returns that set.
    	addUnVisibleCommand(getSaveCommandId());
    	addUnVisibleCommand(getQueryCommandId());
    	return super.getUnVisibleCommand();
    }
   
    /** 
     * 注册命令：如果要自己提供的命令，在这里注册。
     */
    protected void registerCommands() {
    	// These ids must match the strings tested in doExecuteCommand, or the buttons reach only
    	// the base handler.
    	addCommand("start");
    	addCommand("stop");
    	super.registerCommands();
    }
    
    public void doExecuteCommand(String actionCommand) {
    	if ("start".equals(actionCommand)) {
    		doStart(actionCommand);
    	} else if ("stop".equals(actionCommand)) {
    		doStop(actionCommand);
    	}
	    //先处理自定义命令，再交给父类执行
    	super.doExecuteCommand(actionCommand);
    }
    
    private void doStop(String actionCommand) {
    	//获取当前的供应商档案
    	List<Supplyer> docList = getParentForm().getSelectDataList();
    	// Stop needs exactly one parent supplier: an empty selection and a multiple selection each
    	// show a prompt and stop here.
    	if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请选择总单企业数据！");
			return;
    	}
    	if (docList.size() > 1) {
    		showMessage("提示", "每次只能选择一个总单企业执行【停用】操作！");
			return;
    	}
    	
    	List<SupplyerTrPos> dtlList = getSelectDataList();
    	if (ObjectHelper.isNULL(dtlList)) {
    		showMessage("提示", "请先选择细单运输地点！");
			return;
    	}
    	
    	// Only the first selected row's status is checked; if it is 0 the request is dropped,
    	// otherwise every selected row is sent.
    	SupplyerTrPos supplyerTrPos = dtlList.get(0);
    	Long usestatus = supplyerTrPos.getUsestatus();
    	if (usestatus.equals(0L)) {
    		showMessage("警告", "所选运输地点已经是停用状态了！");
			return;
    	}
    	
    	Map reqParamMap = new HashMap();
    	// 0 is the stopped state, the same value the check above rejects.
    	reqParamMap.put("tousestatus", 0L);
    	
    	// The server receives the command name, the target status and all selected detail rows.
    	sendToServer(actionCommand, reqParamMap, dtlList);
    }
    
    private void doStart(String actionCommand) {
    	// 启用
    	//获取当前的供应商档案
    	List<Supplyer> docList = getParentForm().getSelectDataList();
    	if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请选择总单企业数据！");
			return;
    	}
    	if (docList.size() > 1) {
    		showMessage("提示", "每次只能选择一个总单企业执行【启用】操作！");
			return;
    	}
    	
    	Supplyer supplyerDef = docList.get(0);
    	Long supplyid = supplyerDef.getSupplyid();
    	
    	
    	List<SupplyerTrPos> dtlList = getSelectDataList();
    	if (ObjectHelper.isNULL(dtlList)) {
    		showMessage("提示", "请先选择细单运输地点！");
			return;
    	}
    	
    	Map reqParamMap = new HashMap();
    	// Unlike stop, start does not check the rows' current status before asking for status 1.
    	reqParamMap.put("tousestatus", 1L);
    	
    	sendToServer(actionCommand, reqParamMap, dtlList);
    }
	/**
	 * 父关联的字段名
	 * @return
	 */
	public String getParentRelateName() {
		// Detail rows are tied to the parent supplier through this field.
		return "supplyid";
	}
	
	public String getOwnerRelateName() throws Exception {
		return "companyid";
	}
    
    private Logger logger = LoggerFactory.getLogger(SupplyerTrPosTableForm.class);
	/**
	 * 命令Tag
	 * @return
	 */
	public String getNamespace() {
		return this.getDefaultNamespace();
	}
	
	/**
     * 获取默认查询语句
     * @return
     */
    public String getQueryId(){
    	// Default query id built from the entity name "SupplyerTrPos".
    	return this.getDefaultQueryId("SupplyerTrPos");
    }
}
