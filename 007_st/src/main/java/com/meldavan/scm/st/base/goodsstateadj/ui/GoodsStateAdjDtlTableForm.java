/*
 * Provides the detail-line table for a quality-state adjustment document and runs under the master
 * GoodsStateAdjTableForm, which makes itself this form's parent. New lines are seeded from the
 * master row currently selected in the parent's list and take its stadjustid, the same key
 * getParentRelateName reports for linking detail to master. Adding, deleting and editing lines all
 * depend on the parent's current document having the initial use status, and editing also needs
 * isWfEditable. The save and query buttons are hidden, and loading uses the MyBatis query path.
 */
package com.meldavan.scm.st.base.goodsstateadj.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdj;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdjDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 质量状态综合调整单细单表类
 */
public   class GoodsStateAdjDtlTableForm extends EOTTableForm implements ApplicationListener {
      
    public GoodsStateAdjDtlTableForm(HierarchicalFormModel parentFormModel,
                               String property,
                               String formId) {
        super(parentFormModel, property, formId);
    }
    
    public GoodsStateAdjDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }  
   
    /**
     * Every column property of the table can be filtered on.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }
    
    
    /**
     * Returns null, so no further child table is built under the detail lines; the data store
     * created here is not used.
     */
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }
    
    @Override
    protected List registerLocalCommands() {
       return super.registerLocalCommands();
    }
    
    /**
     * Looks up the master by the parent's selected index in its final event list, so a master row
     * must be selected before a line can be added.
     */
    public EOTEntity beforeNew() {
        //给细单实始化
        EventList finalEventList=getParentForm().getFinalEventList();
        GoodsStateAdj goodsStateAdj=(GoodsStateAdj)finalEventList.get(getParentForm().getSelectedIndex());
        GoodsStateAdjDtl goodsStateAdjDtl = new GoodsStateAdjDtl();
        goodsStateAdjDtl.setUsestatus(ErpUsestatus.NORMAL);
        goodsStateAdjDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        // Copying the master's stadjustid is what ties the new line to its document, matching the
        // key returned by getParentRelateName.
        goodsStateAdjDtl.setStadjustid(goodsStateAdj.getStadjustid());
        return goodsStateAdjDtl;
    }
    
    
    /**
     * Registers two role operation keys, optionalGoodsState (which goods states may be chosen) and
     * quacon (whether a quality recheck conclusion is required), before the superclass adds its
     * own.
     */
    public void registRoleOpParams(){    
        addRoleOpParam(new EOTRoleOpParam("optionalGoodsState","","","可选择调整的货品状态"));
        addRoleOpParam(new EOTRoleOpParam("quacon","","","必填质量复查结论"));
        super.registRoleOpParams();
    }
    
    /**
     * Uses the same model id, goodsStateAdjDtl, that the master gives this form when it creates
     * it.
     */
    public EOTForm getPropertyForm() {
        return new GoodsStateAdjDtlForm(new GoodsStateAdjDtl(),"goodsStateAdjDtl");
    }
    
    
    /**
     * 隐藏保存和查询按钮
     */
    protected Vector<String> getUnVisibleCommand() {
        // Adds both command ids to the hidden list before the superclass returns it, so the
        // returned vector already includes them.
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    public String getParentRelateName() throws Exception{
        return "stadjustid";
    }
    
    public boolean isMybatisQuery() {
        return true;
    }
    
    /**
     * 检测当前单据状态，判断是否可以新增明细
     */
    public boolean canNew(){
    	// Checks the parent's form object rather than the list row that beforeNew reads; a null
    	// use status counts as not initial.
    	GoodsStateAdj goodsStateAdj = (GoodsStateAdj)getParentForm().getFormObject();
    	
    	if(goodsStateAdj.getUsestatus()!=null && goodsStateAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)){    		
    		return true;
    	}
    	showMessage("提示","总单不是临时状态，不允许新增细单！");
    	return false;
    }
    
    /**
     * 检测当前单据状态，判断是否可以删除
     */
    public boolean canDelete(){
    	GoodsStateAdj goodsStateAdj = (GoodsStateAdj)getParentForm().getFormObject();
    	
    	if(goodsStateAdj.getUsestatus()!=null && goodsStateAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)){    		
    		//明细删除检测
    		return true;
    	}
    	showMessage("提示","请选择临时状态的单据进行删除！");
    	return false;
    }    
    
    /**
     * 判断是否可以修改
     */
    public boolean canModify(){
    	GoodsStateAdj goodsStateAdj = (GoodsStateAdj)getParentForm().getFormObject();
    	
    	// Unlike canNew and canDelete, a refusal here shows no message; the workflow check runs
    	// only for initial-status documents.
    	if(goodsStateAdj.getUsestatus()!=null && goodsStateAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)){    		
    		if(isWfEditable(goodsStateAdj)){
				return true;
			}
    	}
    	return false;
    }

    private Logger logger = LoggerFactory.getLogger(GoodsStateAdjDtlTableForm.class);
}
