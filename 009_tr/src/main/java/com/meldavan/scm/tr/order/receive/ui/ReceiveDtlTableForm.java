/*
 * Table of receive-document detail rows shown under a parent ReceiveDoc form. Editing and deleting
 * rows are allowed only while the parent document's use status equals
 * ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL. Rows whose goods status has quality status 0 are
 * painted red. Price columns are hidden for employees listed in the "isHidePrice" subsystem
 * parameter. New rows start in initial use status and new entity status, and the save, query and
 * new-form commands are hidden.
 */
package com.meldavan.scm.tr.order.receive.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.constant.ReceiveDocConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDtl;

import java.awt.Color;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ReceiveDtlTableForm extends EOTTableForm implements ApplicationListener {

	public ReceiveDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ReceiveDtlTableForm(EOTDataStore ds, String modelId) {
		super(ds, modelId);
	}
	@Override
	public void registRoleOpParams() {
		super.registRoleOpParams();
	}
	public String[] getFilterCols() {
		return getColumnPropertyNames();//返回要过滤的字段名
	}
	/**
	 * Detail rows have no nested child table, so this always returns null.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore childEOTDataStore = new EOTDataStore();
		EOTTableForm detailTableForm = null;
		return detailTableForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Builds the blank entity for an unsaved row, with both status fields preset.
	 */
	public EOTEntity beforeNew() {
		ReceiveDtl entity = new ReceiveDtl();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);//默认为初始化状态
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entity;
	}

	/**
	 * Single-row editor bound to the model id "receiveDtl".
	 */
	public EOTForm getPropertyForm() {
		return new ReceiveDtlForm(new ReceiveDtl(), "receiveDtl");
	}


	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The three commands are registered before delegating, so the base class builds its result
		// after they are added.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	public String getParentRelateName() {
		// The relation name the base form uses to tie rows to the parent document.
		return "reid";
	}

	/**
	 * 是否支持聚合明细修改功能
	 */
	@Override
	public boolean canModify(){
		// Reads the parent form's object, so a parent form holding a ReceiveDoc must be set; a
		// null status yields false.
		ReceiveDoc receiveDoc = (ReceiveDoc) ((this.getParentForm()).
				getFormObject());
		if (receiveDoc.getUsestatus() != null
		          && receiveDoc.getUsestatus().equals(ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL)) {
		      return true;
		    }
		  return false;
	}
	public boolean canDelete() {
		ReceiveDoc receiveDoc = (ReceiveDoc) ((this.getParentForm()).
				getFormObject());

		// Same status rule as canModify, but a refusal also shows a prompt to the user.
		if (receiveDoc.getUsestatus() != null
				&& receiveDoc.getUsestatus().equals(ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL)) {
			return true;
		} else {
			showMessage("提示",
					"请选择待收货状态的单据进行删除！");
			return false;
		}
	}

	private Logger logger = LoggerFactory.getLogger(ReceiveDtlTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public Color getBackground(int row) {
		// Guards the lookup: with no list, an empty list or a row past the end (row 5 of 3), the
		// default color is used.
		EventList list = getFinalEventList();
		if (list != null && list.size() > 0 && row < list.size()) {
			ReceiveDtl obj = (ReceiveDtl) list.get(row);
			GoodsStatus goodsStatus = obj.getGoodsStatus();
			// The status is compared as a Long, so only the value 0L turns the row red; rows
			// without a goods status keep the default.
			if (goodsStatus != null && goodsStatus.getQualitystatus().equals(0L)) {
				return Color.red;
			}
		}
		return super.getBackground(row);
	}


	@Override
	public Boolean isHideField(String property) {
		// Only these seven price-related properties are checked against the hide list.
		if ("realprice".equals(property) || "total".equals(property) || "reprooutdoctotal".equals(property)||"lowestprice".equals(property) || "lastprice".equals(property) || "supplylastprice".equals(property) || "unitprice".equals(property)) {

			Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();

			String isHidePrice = null;
			try {
				// The parameter is a comma-separated list of employee ids with no trimming: with
				// "12,34", employee 34 is hidden, but with "12, 34" it is not. A failed lookup is
				// printed and falls through to the base rule.
				isHidePrice = getSubSysParam(getSubsystemid(), "isHidePrice");
				String[] result = isHidePrice.split(",");
				for (int i = 0; i < result.length; i++) {
					if (employeeid.toString().equals(result[i])) {
						return true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// Other properties and non-listed employees use the base class rule.
		return super.isHideField(property);
	}
}
