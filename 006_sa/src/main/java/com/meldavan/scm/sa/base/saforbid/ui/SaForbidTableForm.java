/*
 * Master table of SaForbid records, which the view creates over an empty data store. It fills new
 * master rows with default status, employee, server date and entry, and hands out the SaForbid
 * edit form. It also builds two detail tables, customers and goods info, which share one new data
 * store and are registered as its children. isMybatisQuery reports true for this table.
 */
package com.meldavan.scm.sa.base.saforbid.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbid;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbidCustomer;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbidGoodsinfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("all")
/**
 * 主表
 */
public class SaForbidTableForm extends EOTTableForm implements ApplicationListener {

	public SaForbidTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaForbidTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property is offered as a filter column, so the filter list follows the columns
	 * the table defines.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Both detail tables get setParentForm before addChildForm, so their beforeNew can read this
	 * table's selected row. Only the customer table is returned; the goods table is attached
	 * through addChildForm alone.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();

        customerTableForm dtlTableForm = new customerTableForm(dataStore, "saForbidCustomer");
        dtlTableForm.setPropertyForm(new customerForm(new SaForbidCustomer(), "saForbidCustomer"));
        dtlTableForm.setParentForm(this);
        this.addChildForm(dtlTableForm);

		SaGoodsinfoTableForm sagoodsinfoTableForm = new SaGoodsinfoTableForm(dataStore, "saForbidGoodsinfo");
        sagoodsinfoTableForm.setPropertyForm(new SaGoodsinfoForm(new SaForbidGoodsinfo(), "saForbidGoodsinfo"));
        sagoodsinfoTableForm.setParentForm(this);
        this.addChildForm(sagoodsinfoTableForm);

		return dtlTableForm;

    }

    /**
	 * 注册本地的命令
	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * New master rows start temporary and new, stamped with the logged-in employee, the server's
	 * date rather than the client clock, and the current entry.
	 */
	@SuppressWarnings("unused")
	@Override
	public EOTEntity beforeNew() {
		//结合基础框架，设置主表的基础字段
		SaForbid saForbid = new SaForbid();
		saForbid.setUsestatus(ErpBaseUsestatus.TEMPORARY);	//设置为暂存状态
		saForbid.setEotstatus(EOTConstant.EOTSTATUS_NEW);	//新增状态
		saForbid.setInputMan(ErpClientUserManager.getEmployee());	//业务员

		saForbid.setCredate(EOTServerHelper.getServerSysDate());	//登记日期
		saForbid.setEntry(ErpClientUserManager.getEntry());	//分录
		return saForbid;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaForbidForm(new SaForbid(), "saForbid");
	}



	@Override
	public boolean isMybatisQuery() {
		return true;
	}

    private Logger logger = LoggerFactory.getLogger(SaForbidTableForm.class);
}
