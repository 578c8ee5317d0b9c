/*
 * Table form for the child item rows with itemtype 4 under a wage item. A new row copies the
 * wagesitemid of the row selected in the parent form and gets itemtype 4. appendExtraWheres limits
 * every load to itemtype = 4. canNew, canModify and canDelete first read the selected parent's
 * usestatus and refuse when it is null, 0 or 2. All of these calls need a valid selected index in
 * the parent form's final event list.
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

public class OaItemgrophTableForm extends com.meldavan.platform.gui.baseui.EOTTableForm implements ApplicationListener {

	public OaItemgrophTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	 public boolean isMybatisQuery(){
    	 return true;
     }
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// Adds the query command to the hidden commands before the base class returns its list.
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	/**
	 * This is the linking property, the same wagesitemid that beforeNew copies from the selected
	 * parent row.
	 */
	public String getParentRelateName() throws Exception {
		return "wagesitemid";
	}
	public OaItemgrophTableForm(com.meldavan.platform.base.EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returning null gives these rows no child table of their own.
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
		OaItemta oaItemgroph = new OaItemta();
		oaItemgroph.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaItemgroph.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// This overwrites the USESTATUS_INITIAL set two lines up, so a new row starts with
		// usestatus 1.
		oaItemgroph.setUsestatus(1L);
		oaItemgroph.setCredate(getServerSysdate());
		//设置关联总单ID用于新增时作为子表关联
		EventList finalEventList = getParentForm().getFinalEventList();
		// An index outside the list makes EventList.get throw, so a parent row must be selected
		// before a new row is made.
		OaWagesitem oaWagesitem = (OaWagesitem) finalEventList.get(getParentForm().getSelectedIndex());
		oaItemgroph.setWagesitemid(oaWagesitem.getWagesitemid());
		// This must equal the value filtered in appendExtraWheres, or the new row would not be
		// listed after a reload.
		oaItemgroph.setItemtype(4L);
		return oaItemgroph;
	}

	@Override
	public EOTForm getPropertyForm(){
		return  new OaItemgrophForm(new OaItemta(), "oaItemgroph");
	}
	@Override
	public List<HighQuery> appendExtraWheres(){
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		// Appends an equality condition itemtype = 4, typed Long, to the base conditions. The same
		// OaItemta entity is used with itemtypes 1 and 2, so each table lists only its own rows.
		query.setProperties("itemtype");
		query.setValue1(4L);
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
		// A null usestatus counts as 0. Status 0 refuses silently, status 2 refuses with a notice,
		// and 1 or any other value goes on to the base check.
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
		// Same rule as canNew: null or 0 refuses silently, 2 refuses with a notice, and anything
		// else defers to the base class.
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
		// Rows under a parent in status 2 can't be deleted, and a parent with null or 0 is refused
		// without a message.
		Long userstate = oaWagesitem.getUsestatus()==null? 0L: oaWagesitem.getUsestatus();
		if(userstate==0L){
			return false;
		}else if(userstate==2L){
			this.showMessage("提示", "总单为正式状态 不能删除");
			return false;
		}
		return super.canDelete();
	}
}
