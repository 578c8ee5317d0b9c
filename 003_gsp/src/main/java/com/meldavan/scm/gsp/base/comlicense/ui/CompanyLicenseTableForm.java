/*
 * Master table of company licenses with a detail table for each row. It is read-only in the UI:
 * the new, modify and delete buttons are hidden and canModify is false. Three extra commands are
 * registered and routed through doExecuteCommand. That method first requires exactly one selected
 * row, then either opens a scope picker filtered by the row's companyid or hands off to
 * turntoUnFact. It always passes the command on to the inherited handler at the end. Queries run
 * through MyBatis, and appendExtraWheres adds a fixed SQL filter to every load.
 */
package com.meldavan.scm.gsp.base.comlicense.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicense;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.picker.CompanyManagerScopePicker;
import com.meldavan.scm.gsp.picker.CompanyMedicinetypeScopePicker;
import com.meldavan.scm.pub.constant.ComLicenseDtlUsestatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 总单企业表格表单
 *
 */
public class CompanyLicenseTableForm extends EOTTableForm implements ApplicationListener{
	/**
	 * Nested form: attaches to a parent hierarchical form model under the given property and form
	 * id.
	 */
	public CompanyLicenseTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CompanyLicenseTableForm(EOTDataStore dataStore, String modelName) {
		super(dataStore, modelName);

	}

	/**
	 * Every displayed column can be filtered, because the filter list is the same as the column
	 * property names.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	/**
	 * Each call builds a detail table with its own empty data store and its own property form. It
	 * links the detail table back to this master and registers it as a child before returning it.
	 */
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// 总单企业生产批件表单
		EOTDataStore dataStore = new EOTDataStore();
		CompanyLicenseDtlTableForm dtlTableForm = new CompanyLicenseDtlTableForm(
				dataStore, "companyLicenseDtl");
		dtlTableForm.setPropertyForm(new CompanyLicenseDtlForm(
				new CompanyLicenseDtl (), "companyLicenseDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	protected void registerCommands() {
		// The custom ids are added before the inherited registration, so all three exist when
		// doExecuteCommand later compares against them.
		addCommand("lookManageRange");
		addCommand("lookMedicinetypeRange");
		addCommand("turntoUnFact");//转单企业为非生产企业
		super.registerCommands();
	}

	/**
	 * Adds the new, modify and delete command ids to the hidden set and then returns the inherited
	 * vector that holds them.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// 隐藏"新建""修改""删除"按钮
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	/**
	 *  执行点击按钮事件
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		 // This guard runs for every command id, including ones handled only by the inherited
		 // handler, so none of them proceeds unless exactly one row is selected.
		 List<CompanyLicense> docList = getSelectDataList();
		 if (ObjectHelper.isNULL(docList)) {
			 showMessage("提示", "请先选择一个总单企业！");
			return;
		}
		if(docList.size()>1){
			showMessage("提示", "每次只能选择一条总单企业执行“查看企业经营范围”操作！");
			return;
		}
		// Exactly one row is known to be selected here, so index 0 is the selection.
		CompanyLicense companyLicense = docList.get(0);
		Long companyid = companyLicense.getCompanyid();

		if ("lookManageRange"
				.equals(commandId)) {		//查看企业经营范围
			//企业经营范围选择窗体
			CompanyManagerScopePicker picker = new CompanyManagerScopePicker();
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			StringBuilder wheres = new StringBuilder();
			// With companyid 42 the clause reads " {alias}.companyid=42 and exists( select
			// licenseid from gsp_company_license t where {alias}.licenseid=t.licenseid and
			// t.companyid=42 and t.usestatus=" followed by ComLicenseDtlUsestatus.DO and ")". Only
			// scope rows whose licence row for the same company carries that status are shown.
			wheres.append(" {alias}.companyid=").append(companyid)
				  .append(" and exists(")
				  .append(" select licenseid from gsp_company_license t where {alias}.licenseid=t.licenseid")
				  .append(" and t.companyid=").append(companyid)
				  .append(" and t.usestatus=").append(ComLicenseDtlUsestatus.DO).append(")") ;
			HighQuery query = HighQuery.createHighQuery("sql_wheres",wheres.toString());
			querylist.add(query);
			picker.appendExtraWheres(querylist);
			picker.setAutoSelect(true);
			picker.showView();
		}else if("lookMedicinetypeRange".equals(commandId)){
			//查看企业剂型范围
			CompanyMedicinetypeScopePicker picker = new CompanyMedicinetypeScopePicker();
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			StringBuilder wheres = new StringBuilder();
			// Same filter as the manage-range branch; only the picker type differs.
			wheres.append(" {alias}.companyid=").append(companyid)
				  .append(" and exists(")
				  .append(" select licenseid from gsp_company_license t where {alias}.licenseid=t.licenseid")
				  .append(" and t.companyid=").append(companyid)
				  .append(" and t.usestatus=").append(ComLicenseDtlUsestatus.DO).append(")") ;
			HighQuery query = HighQuery.
					createHighQuery("sql_wheres",wheres.toString());
			querylist.add(query);
			picker.appendExtraWheres(querylist);
			picker.setAutoSelect(true);
			picker.showView();
		}else if("turntoUnFact".equals(commandId)){
			turntoUnFact(commandId);
		}
		// Reached after every branch, including the custom ones, so the inherited handler also
		// sees those ids.
		super.doExecuteCommand(commandId);
	}
	/**
	 * 设置缺省值
	 */
	@Override
	public EOTEntity beforeNew() {
		// A new record starts with the initial use status and the new entity status.
		CompanyLicense companyLicense = new CompanyLicense();
		companyLicense.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		companyLicense.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return companyLicense;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CompanyLicenseForm(new CompanyLicense (), "companyLicense");
	}
	@Override
    public List<HighQuery> appendExtraWheres() {
        List<HighQuery> querylist = super.appendExtraWheres();
        HighQuery query = new HighQuery();
        query.setProperties("sql_wheres");
        // Keeps rows with companyid 0 or above that either have selfflag null or 0 (nvl maps null
        // to 0) or whose company appears as an entrycompanyid in pub_entry. {alias} refers to the
        // main table, as in the picker filters.
        String wheres = " {alias}.companyid>=0 and (nvl({alias}.selfflag,0)=0 or exists(select 1 from pub_entry t where {alias}.companyid=t.entrycompanyid)) ";
        query.setValue1(wheres);
        query.setType("=");
        // The condition is appended to the list returned by the parent rather than replacing it,
        // so inherited conditions still apply.
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        return querylist;
    }

	private Logger logger = LoggerFactory.getLogger(CompanyLicenseTableForm.class);

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public boolean canModify(){
		return false;
	}
	/**
	 * 选中单据均为生产企业时提交服务端处理，否则提示
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void turntoUnFact(String commandid) {
		// Reads the selection again, because it is called only after doExecuteCommand has checked
		// that exactly one row is selected.
		List list = getSelectDataList();// 获取选中列数据
		if (list == null || list.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			CompanyLicense companyLicense = (CompanyLicense) list.get(i);
			// A null usestatus is treated as 0, so rows with no status count as matches.
			Long usestate = companyLicense.getUsestatus() == null ? 0L : companyLicense.getUsestatus().longValue();
			if (usestate.equals(0L)) {
				usestateList.add(companyLicense);
			}
		}
		// The command goes to the server only when no selected row has usestatus 0. If even one
		// matches, only a message is shown and nothing is sent.
		if (usestateList == null || usestateList.size() == 0) {
			this.sendToServer(commandid);
		} else {
			showMessage("提示", "选择单据包含非生产企业");
		}
	}
}
