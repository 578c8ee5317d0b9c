/*
 * Property form for one project detail row, in the baseinfo and otherinfo sections, which narrows
 * the agent picker to agents not yet used in the current project.
 */
package com.meldavan.scm.pub.base.project.projectdoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl;

import java.util.List;

public class ProjectDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;
    
    public ProjectDtlForm(ProjectDtl projectDtl, String modelid) {
        super(projectDtl, modelid);
        setId(modelid);
    }
    
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
    
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		ProjectDtl formObject = (ProjectDtl) getTmpFormObject();
		
		// Takes the project from the document selected in the parent table, so this form must sit
		// under a ProjectDtlTableForm whose parent has a selection, or the call fails.
		ProjectDoc projectDoc = (ProjectDoc)getTableForm().getParentForm().getSelectData();
		Long projectid = projectDoc.getProjectid();
		
		// 业务员
		if (fieldName.equals("agent.agentopcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Excludes agents already on any detail row of this project, so each agent can be
			// picked at most once per project. For project 7, the condition tests t.projectid=7.
			String wheres = "not exists (select t.agentid from bms_project_dtl t where t.agentid=" +
							"{alias}.agentid and t.projectid="+projectid+" )";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		
			return querylist;
		}
		return querylist;

	}

}
