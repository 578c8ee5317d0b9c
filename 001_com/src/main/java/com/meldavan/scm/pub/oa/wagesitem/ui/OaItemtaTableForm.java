/*
 * Table form for the child item rows with itemtype 1 under a wage item. New rows inherit
 * wagesitemid from the parent's selected row and get itemtype 1, and appendExtraWheres filters
 * loads to itemtype = 1. canNew, canModify and canDelete block the action when the selected
 * parent's usestatus is null, 0 or 2. All of these rely on the parent form having a valid selected
 * index.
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

public class OaItemtaTableForm extends com.meldavan.platform.gui.baseui.EOTTableForm implements ApplicationListener {

	public OaItemtaTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public OaItemtaTableForm(com.meldavan.platform.base.EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	@Override
	protected Vector<String> getUnVisibleCommand(){
		// Adds the query command to the hidden commands ahead of returning the base list.
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	public boolean isMybatisQuery(){
		return true;
	}

	/**
	 * wagesitemid is the property tying each row to its parent, and beforeNew fills it from the
	 * selected parent.
	 */
	public String getParentRelateName() throws Exception {
		return "wagesitemid";
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		OaItemta oaItemta = new OaItemta();
		oaItemta.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaItemta.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Overrides the USESTATUS_INITIAL set just before, so the new row holds usestatus 1.
		oaItemta.setUsestatus(1L);
		oaItemta.setCredate(getServerSysdate());
		//设置关联总单ID用于新增时作为子表关联
		EventList finalEventList = getParentForm().getFinalEventList();
		// Without a valid selected index in the parent list, this get throws.
		OaWagesitem oaWagesitem = (OaWagesitem) finalEventList.get(getParentForm().getSelectedIndex());
		oaItemta.setWagesitemid(oaWagesitem.getWagesitemid());
		// Itemtype 1 matches the filter in appendExtraWheres, so the new row is listed after
		// reload.
		oaItemta.setItemtype(1L);
		return oaItemta;
	}
	@Override
	public EOTForm getPropertyForm(){
		return  new OaItemtaForm(new OaItemta(), "oaItemta");
	}
	@Override
	public List<HighQuery> appendExtraWheres(){
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		// Appends itemtype = 1 as a Long equality condition to the inherited conditions, keeping
		// these rows separate from the itemtype 2 and 4 tables.
		query.setProperties("itemtype");
		query.setValue1(1L);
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
		// Null becomes 0. Status 0 refuses without a message, status 2 refuses with a notice, and
		// status 1 reaches super.canNew().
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
		// Editing uses the same rule: null or 0 is silent, 2 gives a notice, and anything else
		// defers to the base class.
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
		// Deletion is refused on the same statuses, so rows under a parent in status 2 cannot be
		// removed.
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
