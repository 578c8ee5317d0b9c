/*
 * Table form for the child item rows with itemtype 2 under a wage item. A new row takes the
 * selected parent's wagesitemid and itemtype 2, and appendExtraWheres restricts each load to
 * itemtype = 2. Before adding, editing or deleting, the selected parent's usestatus is checked,
 * and null, 0 or 2 blocks the action. Every one of these reads needs a valid selected index in the
 * parent form.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaItemta;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaWagesitem;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaItemourageTableForm extends com.meldavan.platform.gui.baseui.EOTTableForm implements ApplicationListener {

	public OaItemourageTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	 public boolean isMybatisQuery(){
    	 return true;
     }
	/**
	 * Links rows to the parent through wagesitemid, the value beforeNew copies from the selected
	 * parent.
	 */
	public String getParentRelateName() throws Exception {
		return "wagesitemid";
	}
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// Hides the query command by adding it before the base list is returned.
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	public OaItemourageTableForm(com.meldavan.platform.base.EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Null means no nested child table is built for these rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		OaItemta oaItemourage = new OaItemta();
		oaItemourage.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaItemourage.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The later setUsestatus(1L) replaces USESTATUS_INITIAL, so new rows begin at usestatus 1.
		oaItemourage.setUsestatus(1L);
		oaItemourage.setCredate(getServerSysdate());
		//设置关联总单ID用于新增时作为子表关联
		EventList finalEventList = getParentForm().getFinalEventList();
		// Reads the parent at its selected index, and EventList.get throws when no row is selected
		// or the index is past the end.
		OaWagesitem oaWagesitem = (OaWagesitem) finalEventList.get(getParentForm().getSelectedIndex());
		oaItemourage.setWagesitemid(oaWagesitem.getWagesitemid());
		// Must match the value 2 in appendExtraWheres so the saved row stays visible in this
		// table.
		oaItemourage.setItemtype(2L);
		return oaItemourage;
	}


	@Override
	public EOTForm getPropertyForm(){
		return  new OaItemourageForm(new OaItemta(), "oaItemourage");
	}
	@Override
	public List<HighQuery> appendExtraWheres(){
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		// Adds itemtype = 2 as a Long equality condition on top of the base conditions, keeping
		// this table apart from the itemtype 1 and 4 tables.
		query.setProperties("itemtype");
		query.setValue1(2L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		list.add(query);
		return list;
	}

	@Override
	public boolean canNew() {
		//点击新增功能时验证页面状态
		EventList finalEventList = getParentForm().getFinalEventList();
		OaWagesitem oaWagesitem = (OaWagesitem) finalEventList.get(getParentForm().getSelectedIndex());
		// Null is treated as 0. For example, status 2 shows the notice and returns false, while
		// status 1 continues to super.canNew().
		Long userstate = oaWagesitem.getUsestatus()==null? 0L : oaWagesitem.getUsestatus();
		if(userstate==0L){
			return false;
		}else if(userstate==2L){
			this.showMessage("提示", "总单为正式状态 不能新增");
			return false;
		}
		return super.canNew();
	}

	@Override
	public boolean canModify() {
		//点击编辑功能时验证页面状态
		EventList finalEventList = getParentForm().getFinalEventList();
		OaWagesitem oaWagesitem = (OaWagesitem) finalEventList.get(getParentForm().getSelectedIndex());
		// Same gate as canNew: 0 or null blocks quietly, 2 blocks with a notice, and other values
		// defer to the base class.
		Long userstate = oaWagesitem.getUsestatus()==null? 0L : oaWagesitem.getUsestatus();
		if(userstate==0L){
			return false;
		}else if(userstate==2L){
			this.showMessage("提示", "总单为正式状态 不能编辑");
			return false;
		}
		return super.canModify();
	}

	@Override
	public boolean canDelete() {
		//点击删除功能时验证页面状态
		EventList finalEventList = getParentForm().getFinalEventList();
		OaWagesitem oaWagesitem = (OaWagesitem) finalEventList.get(getParentForm().getSelectedIndex());
		// The delete gate follows the same rule, so children of a parent in status 2 stay in
		// place.
		Long userstate = oaWagesitem.getUsestatus()==null? 0L :oaWagesitem.getUsestatus();
		if(userstate==0L){
			return false;
		}else if(userstate==2L){
			this.showMessage("提示", "总单为正式状态 不能删除");
			return false;
		}
		return super.canDelete();
	}
}
