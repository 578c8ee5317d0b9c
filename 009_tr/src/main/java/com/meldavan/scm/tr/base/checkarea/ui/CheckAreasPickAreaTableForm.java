/*
 * Detail table listing the pick areas assigned to the check area selected in its parent table. New
 * rows are tied to that selected area through checkareasid, which is also the column the table
 * names as its link to the parent. The save and query buttons are hidden. It has no child tables
 * of its own.
 */
package com.meldavan.scm.tr.base.checkarea.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.checkarea.domain.CheckArea;
import com.meldavan.scm.tr.base.checkarea.domain.CheckAreasPickArea;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>Title:挑区拣货</p>
*/
public class CheckAreasPickAreaTableForm extends EOTTableForm implements ApplicationListener {
	public CheckAreasPickAreaTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
		super(parentFormModel, property,formId);
	}
	public CheckAreasPickAreaTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// null means this detail table has no nested tables.
		return null;
	}
	
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	
	
	@Override
	public EOTEntity beforeNew() {
		// Requires a check area to be selected in the parent table, since its key is copied
		// straight from that selection; the new row gets both the parent object and its
		// checkareasid.
		CheckAreasPickArea checkAreasPickArea = new CheckAreasPickArea();
		// 取主表单
		CheckArea checkArea = (CheckArea)getParentForm().getSelectData();
		// 初始化用状态
		checkAreasPickArea.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		checkAreasPickArea.setCheckArea(checkArea);
		// 主表主健为子表外链字段结构方法赋值
		checkAreasPickArea.setCheckareasid(checkArea.getCheckareasid());
		// 初始化EOT状态(新建时)
		checkAreasPickArea.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return checkAreasPickArea;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// 隐藏保存按钮
		addUnVisibleCommand(getSaveCommandId());
		// 隐藏查询按钮
		addUnVisibleCommand(getQueryCommandId());
		// Save and query are added to the hidden set before the inherited list is returned, so
		// neither button appears on this detail table.
		return super.getUnVisibleCommand();
	}
	
	@Override
	public String getParentRelateName() throws Exception{
		// Column linking each row to its parent check area; it must match the field set in
		// beforeNew.
		return "checkareasid";
	}

	
	
	@Override
	public EOTForm getPropertyForm() {
		return new CheckAreasPickAreaForm(new CheckAreasPickArea(),"checkAreasPickArea");
	}
	
	

	private Logger logger=LoggerFactory.getLogger(CheckAreasPickAreaTableForm.class);
}
