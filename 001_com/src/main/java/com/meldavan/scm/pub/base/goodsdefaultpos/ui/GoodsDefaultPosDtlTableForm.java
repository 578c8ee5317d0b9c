/*
 * Editable table of detail rows shown under a selected master record. New rows are created already
 * linked to the parent form's current object. The table is the bottom level, with no further child
 * table. Its query and save buttons are hidden, and rows relate to the master through storageid.
 */
package com.meldavan.scm.pub.base.goodsdefaultpos.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPos;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPosDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 功能: 商品拣货位默认设置明细表.tableform
 */
public class GoodsDefaultPosDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	
	/**
	 * Returning true tells the base table to load its rows through the MyBatis query path.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	public GoodsDefaultPosDtlTableForm(HierarchicalFormModel parentFormModel,String nestedProperty, String id) {
		super(parentFormModel,nestedProperty,id);		
	}
	
	public GoodsDefaultPosDtlTableForm(EOTDataStore dataStore,String modelid) {
		super(dataStore,modelid);
	}
	
	public String[] getFilterCols(){
		return getColumnPropertyNames();	
	}
	
	/**
	 * Returns null, so this detail table never builds a further nested table.
	 */
	protected EOTTableForm createChildForm(	HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {		
		EOTDataStore recordObjectType = new EOTDataStore();
		return null;
	}
	
	protected List registerLocalCommands() {     	 
		return super.registerLocalCommands();
	}
	
	/**
	 * Needs a parent form to be set first, as GoodsDefaultPosTableForm does. The new row starts in
	 * the initial use status, is flagged as new, and points at the master object currently shown
	 * in the parent.
	 */
	public EOTEntity beforeNew() {
		GoodsDefaultPosDtl newDefined = new GoodsDefaultPosDtl();
		GoodsDefaultPos	goodsDefaultPos = (GoodsDefaultPos)this.getParentForm().getFormObject();
		newDefined.setUsestatus(EOTConstant.USESTATUS_INITIAL);// 初始状态//单据状态
		newDefined.setEotstatus(EOTConstant.EOTSTATUS_NEW);// 标识该对象为新
		newDefined.setGoodsDefaultPos(goodsDefaultPos);//父
		return newDefined;
	}
	
	public EOTForm getPropertyForm() {
		
		return new GoodsDefaultPosDtlForm(new GoodsDefaultPosDtl(),"goodsDefaultPosDtl");
	}

	
	/**
	 * These buttons are registered as hidden before the base class returns the full hidden-command
	 * list.
	 */
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getQueryCommand().getId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**
	 * The rows are tied to their master record by the storageid field.
	 */
	public String getParentRelateName() throws Exception{
		return "storageid";
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsDefaultPosDtlTableForm.class);
	
}
