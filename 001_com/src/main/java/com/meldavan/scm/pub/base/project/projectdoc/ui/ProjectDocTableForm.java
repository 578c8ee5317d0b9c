/*
 * Master table of project documents for the current entry, with project detail rows as a child
 * table. New, modify and delete commands are hidden, and every query is limited to the logged-in
 * user's entry. A document counts as modifiable only while no bms_project_dtl row refers to its
 * projectid. New documents take their initial statuses, input person and entry from the client
 * session.
 */
package com.meldavan.scm.pub.base.project.projectdoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProjectDocTableForm extends EOTTableForm implements ApplicationListener {

	public ProjectDocTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ProjectDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
	    return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The child table gets its own empty data store and is linked back to this form as its
		// parent. ProjectDtlTableForm.beforeNew and ProjectDtlForm rely on that link to read the
		// selected document.
		EOTDataStore dataStore = new EOTDataStore();
		
		// 项目文档明细表 ----------------------
		ProjectDtlTableForm projectDtlTableForm = new ProjectDtlTableForm(
				dataStore, "projectDtl");
		projectDtlTableForm.setPropertyForm(new ProjectDtlForm(
				new ProjectDtl(), "projectDtl"));
		projectDtlTableForm.setParentForm(this);
		addChildForm(projectDtlTableForm);
		
		return null;
	}

	protected List registerLocalCommands() {
		List cmds = super.registerLocalCommands();
		return cmds;
	}

	public EOTEntity beforeNew() {
		ProjectDoc projectDoc = new ProjectDoc();
		projectDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		projectDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		projectDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		projectDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return projectDoc;
	}

	public EOTForm getPropertyForm() {
		return new ProjectDocForm(new ProjectDoc(), "projectDoc");
	}
	
	
	public boolean isMybatisQuery() {
    	return true;
    }
		
	/**
	 * 设置默认的查询条件
	 */
	public List<HighQuery> appendExtraWheres() {
		// 从上下文环境中取得当前入口
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> queryList = super.appendExtraWheres();
		// Adds an entryid equality condition to whatever the parent class supplies, so only
		// documents of the current entry are listed.
		queryList.add(HighQuery.createHighQuery("entryid", entryid));
		return queryList;
	}
	
	
	protected Vector<String> getUnVisibleCommand() {
		// New, modify and delete are hidden for documents at all times, whatever canModify
		// returns.
		addUnVisibleCommand(getNewFormObjectCommandId()); 
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	
	
	public boolean canModify() {
		ProjectDoc cdSadoc=(ProjectDoc) getSelectData();
		Long projectdocid=cdSadoc.getProjectid();
	
		// Looks up detail rows by the selected document's projectid. For example, a document with
		// two detail rows yields a non-empty list and returns false, while one with none returns
		// true.
		String sql="select  * from bms_project_dtl where projectid="+projectdocid;
		List<Map> dtllist = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, addAppParams(),
				null);
		if (dtllist == null || dtllist.size() <= 0)
			return true;
		return false;
	}
}
