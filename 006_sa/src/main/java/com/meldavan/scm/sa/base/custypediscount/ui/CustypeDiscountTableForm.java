/*
 * Table of customer-type discounts that can be built over a property of a parent form model or
 * over a standalone data store. It lets users filter on every column it displays. For a new row,
 * beforeNew builds a CustypeDiscount with status, creator and creation date already filled in.
 * getPropertyForm supplies a CustypeDiscountForm to edit a row.
 */
package com.meldavan.scm.sa.base.custypediscount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.custypediscount.domain.CustypeDiscount;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CustypeDiscountTableForm extends EOTTableForm implements
		ApplicationListener {
	/**
	 * Nested variant: binds the list to the named property of an enclosing hierarchical form
	 * model.
	 */
	public CustypeDiscountTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Top-level variant; CustypeDiscountView calls it with a fresh EOTDataStore and its model id.
	 */
	public CustypeDiscountTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();// 通过列表中的字段获取可以过滤查询的字段
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList)  {
		EOTDataStore dataStore = new EOTDataStore();

		return null;
	}
	/**
	 * Adds no commands of its own and returns the inherited list unchanged.
	 */
	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * 重载beforeNew,设置默认值
	 */
	@Override
	public EOTEntity beforeNew() {
		CustypeDiscount custypeDiscount = new CustypeDiscount();
		// A new record starts with use status TEMPORARY and platform status EOTSTATUS_NEW.
		custypeDiscount.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		custypeDiscount.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The creator is the employee reported by ErpClientUserManager. The creation date comes
		// from EOTServerHelper.getServerSysDate, not the local clock.
		custypeDiscount.setInputMan(ErpClientUserManager.getEmployee());
		custypeDiscount.setCredate(EOTServerHelper.getServerSysDate());
		return custypeDiscount;
	}

	@Override
	public EOTForm getPropertyForm() {
		// The literal custypeDiscount is the same string CustypeDiscountView.getModelId returns,
		// so the two must be changed together.
		return new CustypeDiscountForm(new CustypeDiscount(), "custypeDiscount");
	}
	private Logger logger = LoggerFactory.getLogger(CustypeDiscountTableForm.class);
}
