/*
 * Master table of stock quantity adjustment headers. createChildForm wires in the detail table,
 * which reads this form's current header to seed and guard its lines. The invalid command runs
 * only when every row is saved and exactly one non-confirmed row is selected, while confirm runs
 * its action directly. Every query adds stadjusttype = ST_ADJ_GEN_NOMAL, new headers get normal
 * defaults and the current employee, and modify and delete are limited to initial-status headers
 * without a wmsadjid.
 */
package com.meldavan.scm.st.base.qtydetailadj.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjDtl;

import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class QtyDetailAdjTableForm extends EOTTableForm implements ApplicationListener {

	public QtyDetailAdjTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public QtyDetailAdjTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// The detail table gets its own data store and property form. setParentForm is required
		// because the detail form's beforeNew, canNew and canDelete cast
		// getParentForm().getFormObject() to QtyDetailAdj.
		QtyDetailAdjDtlTableForm dtlTableForm = new QtyDetailAdjDtlTableForm(dataStore, "qtyDetailAdjDtl");
		dtlTableForm.setPropertyForm(new QtyDetailAdjDtlForm(new QtyDetailAdjDtl(), "qtyDetailAdjDtl"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	protected void registerCommands() {
		// The custom ids are added before the superclass registers its own commands.
		this.addCommand("invalid");
		this.addCommand("confirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		List<QtyDetailAdj> dataStoreList = this.getFinalEventList();
		if ("invalid".equals(commandId))
        {
        	if ((dataStoreList == null) || dataStoreList.size() < 1){
        		return;
        	}
        	// Any unsaved row in the whole list blocks invalid with a save-first message, even
        	// when that row is not selected.
        	for (Iterator iterator = dataStoreList.iterator(); iterator.hasNext();) {
        		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) iterator.next();
				int dbStatus = qtyDetailAdj.getDbStatus();
        		if(dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()){
	            	  showMessage("", "请先保存！");
	         		 return;
	            }
			}
            List<QtyDetailAdj> selectlist = this.getSelectDataList();
     		if ((selectlist == null) || (selectlist.size() < 1)){
     			return;
     		}
     		for (Iterator iterator = selectlist.iterator(); iterator.hasNext();) {
				QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) iterator.next();
        		Long usestatus = qtyDetailAdj.getUsestatus();
 				// A null status is treated as 0, so equals cannot throw on it.
 				usestatus = usestatus == null ? 0L :(Long) usestatus;
 				if(usestatus  .equals(AdjustConstant.ST_ADJ_USESTATUS_CONFIRM)) {
                 	showMessage("提示", "请选择临时的单据");
            		return;
 				}
			}
     		// The confirmed check runs before the count check. With two temporary rows selected,
     		// the user is told to pick a single document.
     		if(selectlist.size()> 1) {
     			showMessage("提示", "请选择一条单据作废");
         		return;
     		}
     		// The return after super prevents the trailing superclass call from running a second
     		// time.
     		this.doAction("invalid");
     		super.doExecuteCommand(commandId);
     		return;
        } else if ("confirm".equals(commandId)){
            // confirm is not checked here and still falls through to the superclass call below.
            this.doAction("confirm");
        } 
		super.doExecuteCommand(commandId);
	}
	
	@Override
	public EOTEntity beforeNew() {
		QtyDetailAdj qtyDetailAdj = new QtyDetailAdj();
		qtyDetailAdj.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_INITIAL);
		qtyDetailAdj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		qtyDetailAdj.setInputMan(ErpClientUserManager.getEmployee());
		qtyDetailAdj.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The creation date comes from the server rather than the client clock.
		qtyDetailAdj.setCredate(EOTServerHelper.getServerSysDate());
		qtyDetailAdj.setStadjreason(AdjustConstant.ST_ADJ_REASON_NOMAL);
		qtyDetailAdj.setStadjusttype(AdjustConstant.ST_ADJ_GEN_NOMAL);
		qtyDetailAdj.setAutomove(AdjustConstant.ST_ADJ_TYPE_HANDMADE);
		return qtyDetailAdj;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new QtyDetailAdjForm(new QtyDetailAdj(), "qtyDetailAdj");
	}

    @Override
	public List<HighQuery> appendExtraWheres() {
		// The condition is appended to the superclass list. The table then shows only
		// ST_ADJ_GEN_NOMAL headers, the same type beforeNew assigns.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("stadjusttype");
		query.setValue1(AdjustConstant.ST_ADJ_GEN_NOMAL);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
        return querylist;
	}

	@Override
	public EOTEntity beforeModify(EOTEntity entity) {
		return super.beforeModify(entity);
	}
	@Override
	public void registRoleOpParams()
    {
		// The comma-separated storage ids entered here are what QtyDetailAdjForm puts into its
		// storage picker clause.
		this.addRoleOpParam(new EOTRoleOpParam("storageids",
	               "" , "",
	                "保管账设置，多个请使用“,”分隔"));
		super.registRoleOpParams();
    }

	
	
	@Override
	public boolean canModify() {
		// This checks the header currently in this form, using the same rule the detail table
		// applies, but without a message.
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) getFormObject();	
		if(qtyDetailAdj.getUsestatus() != null && qtyDetailAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL) && ObjectHelper.isNULL(qtyDetailAdj.getWmsadjid())) {
			return true;
		}
		return false;	
	}

	@Override
	public boolean canDelete() {
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) getFormObject();	
		// Unlike canModify, a refusal here shows a warning that only temporary documents not
		// received from WMS can be deleted.
		if(qtyDetailAdj.getUsestatus() != null && qtyDetailAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL) && ObjectHelper.isNULL(qtyDetailAdj.getWmsadjid())) {
			return true;
		} else {
			this.showMessage("提示","请选择临时状态的单据进行删除（wms传过来的不可删除）！");
			return false;
		}	
	}
	private Logger logger = LoggerFactory.getLogger(QtyDetailAdjTableForm.class);
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
