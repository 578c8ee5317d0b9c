/*
 * Master table of storage records, loaded through the MyBatis query path. When a master row is
 * shown it creates the detail table, gives it its property form, and links the two both ways. New
 * master objects start in the initial use status. The new, modify and delete buttons are hidden
 * here, so rows are not created, changed or removed from the master table itself.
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
 * 功能: 商品拣货位默认设置.tableform
 */
public class GoodsDefaultPosTableForm extends EOTTableForm implements
		ApplicationListener {
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	public GoodsDefaultPosTableForm(HierarchicalFormModel parentFormModel,String nestedProperty, String id) {
		
		super(parentFormModel,nestedProperty,id);		
	}
	
	public GoodsDefaultPosTableForm(EOTDataStore dataStore,String modelid) {
		super(dataStore,modelid);
	}
	
	public String[] getFilterCols(){
		return getColumnPropertyNames();	
	}

	
	/**
	 * The detail table gets its own empty data store and the model id goodsDefaultPosDtl, which
	 * must match the id its property form uses.
	 */
	protected EOTTableForm createChildForm(	HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {		
		EOTDataStore recordObjectType = new EOTDataStore();
		
		GoodsDefaultPosDtlTableForm chileTableForm 	= 
			new GoodsDefaultPosDtlTableForm(recordObjectType,"goodsDefaultPosDtl");

		chileTableForm.setPropertyForm(
				new GoodsDefaultPosDtlForm(new GoodsDefaultPosDtl(),"goodsDefaultPosDtl"));
				
		// The parent link has to be set, because the child's beforeNew reads this form's current
		// object to attach new detail rows.
		chileTableForm.setParentForm(this);
		this.addChildForm(chileTableForm);
		return chileTableForm; 
	}
	
	protected List registerLocalCommands() {     	 
		return super.registerLocalCommands();
	}
	
	/**
	 * Only the use status is set on the new object. The new-row flag and parent link are set only
	 * on detail rows.
	 */
	public EOTEntity beforeNew() {
		GoodsDefaultPos	goodsDefaultPos			= new GoodsDefaultPos();
		goodsDefaultPos.setUsestatus(EOTConstant.USESTATUS_INITIAL);// 初始状态//单据状态
		return goodsDefaultPos;
	}
	
	public EOTForm getPropertyForm() {
		
		return new GoodsDefaultPosForm(new GoodsDefaultPos(),"goodsDefaultPos");
	}

	
	/**
	 * These hidden buttons are added to whatever the base class already hides, and the combined
	 * list is returned.
	 */
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());// 不显示：新增按钮
		addUnVisibleCommand(getModifyCommandId());// 不显示：修改按钮
		addUnVisibleCommand(getDeleteCommandId());// 不显示：删除按钮
		return super.getUnVisibleCommand();
	}
	private Logger logger = LoggerFactory.getLogger(GoodsDefaultPosTableForm.class);
	
}
