/*
 * Detail grid listing the license types attached to the license class selected in the parent form,
 * linked through docid. Rows are read with the MyBatis query path and limited to the current
 * entry's entryid. A batch command opens a license type picker and turns every chosen type into a
 * new row for the single selected header. Creating a row is refused while any row is unsaved, new
 * rows are seeded from the parent header, and the query and save commands are hidden.
 */
package com.meldavan.scm.gsp.base.licenseclass.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClassDtl;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.picker.LicenseTypePicker;
import com.meldavan.scm.pub.constant.LicenseClassType;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LicenseClassDtlTableForm extends EOTTableForm  implements ApplicationListener {

	public LicenseClassDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String tableid) {
		super(parentFormModel, property, tableid);
	}
	
	public LicenseClassDtlTableForm(EOTDataStore dataStore, String tableid){
		super(dataStore, tableid);
	}
	
	/**
	 * Every column of the grid is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel modelValueHolder, EventList finalEventList2) {
		EOTDataStore dataStore = new EOTDataStore();
		
		return null;
	}
	
	
	/**
	 * The batch command id is registered before the inherited commands so doExecuteCommand can
	 * recognise it.
	 */
	@Override
	protected void registerCommands() {
		addCommand("batchAddLicenseType");
		super.registerCommands();
	}

	/**
	 * After the batch run the command still goes to the superclass, which handles the inherited
	 * commands and anything not matched here.
	 */
	@Override
	public void doExecuteCommand(String command) {
		
		if ("batchAddLicenseType".equals(command)) {
			//批量添加档案
			batchAddLicenseType();
		}
		super.doExecuteCommand(command);
	}

	/**
	 * Exactly one header must be selected, since every picked type is attached to that one parent
	 * and the exclusion filter uses its docid.
	 */
	private void batchAddLicenseType() {
		List<LicenseClass> datalist = (List<LicenseClass>) getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(datalist)){
			showMessage("提示", "请先选择总单数据！");
			return;
		}
		if(datalist.size() > 1){
			showMessage("提示", "当前操作只能选择一条总单！");
			return;
		}
		LicenseClass cls= datalist.get(0);
		Long docid =	cls.getDocid();
		Long datatype = cls.getDatatype();
		
		LicenseTypePicker picker = new LicenseTypePicker();
		String wheres = "";
		List<HighQuery> querylist = new ArrayList();
		HighQuery query = new HighQuery();
		query.setProperties("sql_wheres");
		// This builds the same flag and duplicate condition as
		// LicenseClassDtlForm.getPickerOtherWheres, so both entry points offer identical license
		// type choices.
		if (datatype.equals(LicenseClassType.GOODS)) {
			wheres = " nvl({alias}.goodsflag,0)=1 ";
			if(!ObjectHelper.isNULL(docid)) {
				wheres = wheres + " and not exists (select 1 "
						+"  from gsp_license_class_dtl t "
						+ " where {alias}.licensetypeid = t.licensetypeid "
						+ "   and t.entryid="+ErpClientUserManager.getEntry().getEntryid() 
						+ "   and t.docid="+docid+")";
			}
			query.setValue1(wheres);
		} else if (datatype.equals(LicenseClassType.SUPLLYER)) {
			wheres = " nvl({alias}.supplyflag,0)=1 " ;
			if(!ObjectHelper.isNULL(docid)) {
				wheres = wheres + " and not exists (select 1 "
						+"  from gsp_license_class_dtl t "
						+ " where {alias}.licensetypeid = t.licensetypeid "
						+ "   and t.entryid="+ErpClientUserManager.getEntry().getEntryid() 
						+ "   and t.docid="+docid+")";
			}
			query.setValue1(wheres);
		} else if (datatype.equals(LicenseClassType.CUSTOMER)) {
			wheres = " nvl({alias}.customflag,0)=1 ";
			if(!ObjectHelper.isNULL(docid)) {
				wheres = wheres + " and not exists (select 1 "
						+"  from gsp_license_class_dtl t "
						+ " where {alias}.licensetypeid = t.licensetypeid "
						+ "   and t.entryid="+ErpClientUserManager.getEntry().getEntryid() 
						+ "   and t.docid="+docid+")";
			}
			query.setValue1(wheres);
		}
		
		query.setSelect(true);
		querylist.add(query);
		// The extra condition is appended before showView so the picker opens already filtered,
		// and the chosen types are read from getReultList after showView.
		picker.appendExtraWheres(querylist);
		
		picker.showView();
		List<LicenseType> pickdata = picker.getReultList();
		// Each chosen type becomes a row tied to the header and the current entry, marked
		// EOTSTATUS_SAVED instead of the EOTSTATUS_NEW used in beforeNew, then added to the data
		// store and passed to handleNewObject.
		for (LicenseType licenseType : pickdata) {
			LicenseClassDtl det = new LicenseClassDtl();
			det.setLicenseClass(cls);
			det.setLicensetypeid(licenseType.getLicensetypeid());
			det.setLicenseType(licenseType);
			det.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			det.setEntry(ErpClientUserManager.getEntry());
			det.setEntryid(ErpClientUserManager.getEntry().getEntryid());
			getDataStore().add(det);
			handleNewObject(det);
		}

	}
	
	/**
	 * The query and save command ids are added to the hidden set before the superclass returns it,
	 * so the grid shows neither button.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * A new row takes its parent from the parent form's selection and copies that parent's docid,
	 * the column getParentRelateName names as the link, plus the current entry and entryid.
	 */
	public EOTEntity beforeNew() {
		LicenseClassDtl dtl = new LicenseClassDtl();
		dtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		dtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		LicenseClass parent = (LicenseClass) getParentForm().getSelectData();
		dtl.setLicenseClass(parent);
		dtl.setDocid(parent.getDocid());
		dtl.setEntry(ErpClientUserManager.getEntry());
		dtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return dtl;
	}
	
	/**
	 * Every row in the final event list is scanned, and one whose dbStatus differs from
	 * DBSTATUS_SAVED blocks creation with a message; otherwise the superclass decides.
	 */
	@Override
	public boolean canNew() {
		List<LicenseClassDtl> dtllist = getFinalEventList();
		for (LicenseClassDtl deterror : dtllist) {
			if (deterror.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("提示", "存在尚未保存的细单数据，请先进行保存！");
				return false;
			}
		}
		return super.canNew();
	}

	public EOTForm getPropertyForm() {
		return new LicenseClassDtlForm(new LicenseClassDtl(), "licenseClassDtl");
	}
	
	/**
	 * The docid column links detail rows to their parent header.
	 */
	public String getParentRelateName() {
		return "docid";
	}

	/**
	 * The entryid condition is appended to whatever the superclass returns, so the grid only lists
	 * rows belonging to the current user's entry.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		HighQuery h = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());
		List<HighQuery> list = super.appendExtraWheres();
		list.add(h);
		return list;
	}
	
	public boolean isMybatisQuery() {
		return true;
	}


	private Logger logger = LoggerFactory.getLogger(LicenseClassDtlTableForm.class);

}
