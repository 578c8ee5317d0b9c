/*
 * Drives the detail-line table of a stock quantity adjustment, shown beneath the header table that
 * creates it. New lines are pre-filled from the header held by the parent form. New, modify and
 * delete are allowed only while that header's usestatus is ST_ADJ_USESTATUS_INITIAL and its
 * wmsadjid is empty. Role parameters registered here cover which attributes may be adjusted. The
 * total and unitprice columns are hidden for employees listed in the isHidePrice subsystem
 * parameter, and the save and query commands are hidden.
 */
package com.meldavan.scm.st.base.qtydetailadj.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class QtyDetailAdjDtlTableForm extends EOTTableForm implements ApplicationListener {

	public QtyDetailAdjDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public QtyDetailAdjDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every column property can be used to filter the table.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// Returns null, so the detail table builds no nested table of its own.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// The line is linked to its header by copying stadjustid from the parent form's object.
		// This needs setParentForm to have been called, as QtyDetailAdjTableForm.createChildForm
		// does, and that object must be a QtyDetailAdj or the cast throws.
		QtyDetailAdjDtl qtyDetailAdjDtl = new QtyDetailAdjDtl();
		qtyDetailAdjDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		qtyDetailAdjDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) getParentForm().getFormObject();
		qtyDetailAdjDtl.setStadjustid(qtyDetailAdj.getStadjustid());
		return qtyDetailAdjDtl;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new QtyDetailAdjDtlForm(new QtyDetailAdjDtl(), "qtyDetailAdjDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		//不要保存、查询
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	public String getParentRelateName() throws Exception {
		// The property joining detail to header; it is the same field beforeNew copies.
		return "stadjustid";
	}

	@Override
	public EOTEntity beforeModify(EOTEntity entity) {
		// When the header selected in the parent form is confirmed, the modify, delete and new
		// flags are switched off before the superclass runs. Nothing in this class switches them
		// back on.
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) this.getParentForm().getSelectData();
		Long usestatus = qtyDetailAdj.getUsestatus();
		if(usestatus.equals(AdjustConstant.ST_ADJ_USESTATUS_CONFIRM)) {
			this.setCanModify(false);
			this.setCanDelete(false);
			this.setCanNew(false);
		}
		return super.beforeModify(entity);
	}

	@Override
	public boolean canNew() {
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) getParentForm().getFormObject();	
		// All three conditions must hold. For example, an initial-status header whose wmsadjid is
		// filled gets the warning and false. A null usestatus also fails the check instead of
		// throwing.
		if(qtyDetailAdj.getUsestatus() != null && qtyDetailAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL) && ObjectHelper.isNULL(qtyDetailAdj.getWmsadjid())) {
			return true;
		} else {
			this.showMessage("提示","总单不是临时状态，不允许新增细单（wms传过来的不可新增）！");
			return false;
		}		
	}

	@Override
	public boolean canDelete() {
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) getParentForm().getFormObject();	
		if(qtyDetailAdj.getUsestatus() != null && qtyDetailAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL) && ObjectHelper.isNULL(qtyDetailAdj.getWmsadjid())) {
			return true;
		} else {
			this.showMessage("提示","请选择临时状态的单据进行删除（wms传过来的不可删除）！");
			return false;
		}	
	}

	@Override
	public boolean canModify() {
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) getParentForm().getFormObject();	
		// This is the same rule as canNew and canDelete, but it returns false without showing a
		// message.
		if(qtyDetailAdj.getUsestatus() != null && qtyDetailAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL) && ObjectHelper.isNULL(qtyDetailAdj.getWmsadjid())) {
			return true;
		}
		return false;	
	}
	private Logger logger = LoggerFactory.getLogger(QtyDetailAdjDtlTableForm.class);
	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public void registRoleOpParams() {
		// Each key is registered with empty values and a description. The attributes they cover
		// are batch, lot, goods packaging, position and agent.
		this.addRoleOpParam(new EOTRoleOpParam("adjustBatch", "", "","是否可调批次"));
		this.addRoleOpParam(new EOTRoleOpParam("adjustLot", "", "","是否可调批号"));
		this.addRoleOpParam(new EOTRoleOpParam("adjustGoodsDetail", "", "","是否可调货品包装"));
		this.addRoleOpParam(new EOTRoleOpParam("adjustPos", "", "","是否可调货位"));
		this.addRoleOpParam(new EOTRoleOpParam("adjustAgent", "", "","是否可调代理人"));
	
		// These two keys restrict the warehouses an adjustment may target or come from.
		this.addRoleOpParam(new EOTRoleOpParam("adjtojd", "", "","不可调整到示例库"));
		this.addRoleOpParam(new EOTRoleOpParam("adjfromjd", "", "","只能调整示例库和示例库1"));
		 super.registRoleOpParams();
	}

	/**
	 *   total 和 unitprice 列：当前员工列在子系统参数 isHidePrice（逗号分隔）中时隐藏
	 * */
	@Override
	public Boolean isHideField(String field) {
		// isHidePrice is split on commas with no trimming. With "101,205" employee 205 is hidden,
		// but with "101, 205" the element " 205" never matches. Any exception is printed and falls
		// through to the superclass answer.
		if("total".equals(field)|| "unitprice".equals(field)) {
			Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
			try {
				String isHidePrice = getSubSysParam(getSubsystemid(), "isHidePrice");
				String [] result = isHidePrice.split(",");
				for(int i=0;i<result.length;i++) {
					if(employeeid.toString().equals(result[i]) ) {
						return true;
					}
				}
			}catch(Exception e) {
				e.printStackTrace();
				
			}
			
		}
		return super.isHideField(field);
	}

}
