/*
 * Child table that lists and edits OaItemta rows of itemtype 3 belonging to the OaWagesitem
 * selected in the parent form. Rows link to the parent through wagesitemid, load through the
 * MyBatis query path and are filtered by an extra itemtype condition. New rows take their defaults
 * from the selected parent. New, edit and delete are allowed only while the parent's usestatus is
 * neither missing nor 2.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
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

public class OaItemeduTableForm extends EOTTableForm implements
		ApplicationListener {

	public OaItemeduTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	/**
	 * Adds the query command to the hidden set before the inherited list is returned, so the query
	 * command is not shown.
	 */
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public OaItemeduTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public boolean isMybatisQuery() {
		return true;
	}
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null means this table has no nested child form.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}
	public String getParentRelateName() throws Exception {
		return "wagesitemid";
	}
	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {
		
		return super.registerLocalCommands();
	}
	/**
	 * The later setUsestatus(1L) replaces the constant set just before it, so new rows start at
	 * status 1. wagesitemid is copied from the parent's selected row, which must exist.
	 */
	public EOTEntity beforeNew(){
		OaItemta oaItemedu = new OaItemta();
		oaItemedu.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaItemedu.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaItemedu.setUsestatus(1L);
		oaItemedu.setCredate(getServerSysdate());
		EventList finalEventList=getParentForm().getFinalEventList();
		OaWagesitem oaWagesitem=(OaWagesitem) finalEventList.get(getParentForm().getSelectedIndex());
		oaItemedu.setWagesitemid(  oaWagesitem.getWagesitemid());
		oaItemedu.setItemtype(3L);
		return oaItemedu;
	}
	public EOTForm getPropertyForm() {
		return new OaItemeduForm(new OaItemta(), "oaItemedu");
	}
	// restrict the list to items of type 3
	public List<HighQuery> appendExtraWheres() {
		// Keeps the inherited conditions and adds itemtype = 3 as a Long, the same type that
		// beforeNew assigns.
		List<HighQuery> list=super.appendExtraWheres();
		HighQuery hq=new HighQuery();
		hq.setProperties("itemtype");
		hq.setValue1(3L);
		hq.setType("=");
		hq.setSelect(true);
		hq.setClassType(Long.class);
		list.add(hq);
		return list;
	}
	@Override
	public boolean canNew() {
		// A null parent status counts as 0 and blocks without a message, and status 2 blocks with
		// one. Any other status, for example 1, goes on to the inherited check.
		EventList finalEventList=getParentForm().getFinalEventList();
		OaWagesitem oaWagesitem=(OaWagesitem) finalEventList.get(getParentForm().getSelectedIndex());
		Long userstate=oaWagesitem.getUsestatus()==null?0:oaWagesitem.getUsestatus();
		if(userstate==0) {
			return false;
		}else if(userstate==2){
			showMessage("提示", "总单为正式状态 不能新增");
		return false;
		}
	return super.canNew();
	}
	
	@Override
	public boolean canModify() {
			// Same parent-status gate as canNew, with the edit message.
			EventList finalEventList=getParentForm().getFinalEventList();
			OaWagesitem oaWagesitem=(OaWagesitem) finalEventList.get(getParentForm().getSelectedIndex());
			Long userstate=oaWagesitem.getUsestatus()==null?0:oaWagesitem.getUsestatus();
			if(userstate==0) {
				return false;
			}else if(userstate==2){
				showMessage("提示", "总单为正式状态 不能编辑");
				return false;
				}
			return super.canModify();
	}
	
	@Override
	public boolean canDelete() {
			// Same parent-status gate as canNew, with the delete message.
			EventList finalEventList=getParentForm().getFinalEventList();
			OaWagesitem oaWagesitem=(OaWagesitem) finalEventList.get(getParentForm().getSelectedIndex());
			Long userstate=oaWagesitem.getUsestatus()==null?0:oaWagesitem.getUsestatus();
			if(userstate==0) {
				return false;
			}else if(userstate==2){
				showMessage("提示", "总单为正式状态 不能删除");
				return false;
				}
			return super.canDelete();
		}
}
