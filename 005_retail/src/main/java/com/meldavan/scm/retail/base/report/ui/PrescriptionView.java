/*
 * Builds the pieces of the prescription report screen for the master-view framework. The property
 * form and the query form each get a fresh Prescription or PrescriptionQuery entity and the model
 * id from getModelId. The table form starts with an empty data store. No quick-search form is
 * built, and clearSearch has nothing to clear.
 */
package com.meldavan.scm.retail.base.report.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** *//**
 * 用于构建和整合各个组件。方法名取名必须与下面规定的一致。和modelid一致
 */
public class PrescriptionView extends AbstractMasterView {
	private Logger logger = LoggerFactory.getLogger(PrescriptionView.class);
	/** *//**
	 * 获取当前修饰符的唯一id
	 * 
	 * @return
	 */
	public String getModelId() {
		// Both the property form and the query form receive this id. It must stay in step with the
		// framework's naming convention described in the class comment.
		return "prescriptionReport";
	}

	/** *//**
	 * 获取属性表单域，主要目的在于构造器中new Entity
	 * 
	 * @return
	 */
	public EOTForm getPropertyForm() {
		return new PrescriptionForm(new Prescription(), this.getModelId());
	}

	/** *//**
	 * 获取列表表单域
	 * 
	 * @return
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new PrescriptionTableForm(dataStore, "prescription");
	}

	/** *//**
	 * 清除查询框
	 */
	protected void clearSearch() {
		return;
	}

	/** *//**
	 * 无快速查询表单
	 * 
	 * @return EOTSearchForm
	 */
	public EOTSearchForm createSearchForm() {
		// The view has no quick-search form, which is why clearSearch is a no-op.
		return null;
	}

	/** *//**
	 * 用于新增时取得New的实体类
	 * 
	 * @return
	 */
	public EOTEntity getEOTEntity() {
		// Returns a new instance on every call, so successive new records never share one entity
		// object.
		return new Prescription();
	}

	@Override
	public EOTForm createQueryForm() {
		PrescriptionQueryForm retQuery = new PrescriptionQueryForm(new PrescriptionQuery(), this.getModelId()) ;
		return retQuery;
	}
	
}
