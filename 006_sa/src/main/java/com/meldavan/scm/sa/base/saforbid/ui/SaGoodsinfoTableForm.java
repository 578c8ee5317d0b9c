/*
 * Detail table of goods-info rows under a SaForbid master; SaForbidTableForm creates it and sets
 * itself as its parent. New rows are bound to the master's selected record, the parent link is
 * named forbidid, the save and query commands are hidden, and it has no child table.
 */
package com.meldavan.scm.sa.base.saforbid.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbid;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbidGoodsinfo;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("all")
public class SaGoodsinfoTableForm extends EOTTableForm implements ApplicationListener {
	public SaGoodsinfoTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaGoodsinfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so no grandchild table is built below goods info.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
    	EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    /**
	 * 注册本地的命令
	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Each new row starts with initial use status and new status.
	 */
	@Override
	public EOTEntity beforeNew() {
		//1--结合基础框架，设置从表的基础字段
		SaForbidGoodsinfo saGoodsinfo = new SaForbidGoodsinfo();
		saGoodsinfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);	//设置为初始状态
		//getParentForm()是从表获得主表窗口；getSelectData()是得到主表选中的那条数据
		saGoodsinfo.setSaForbid((SaForbid)this.getParentForm().getSelectData());
		saGoodsinfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);	//新增状态
		return saGoodsinfo;
	}


	@Override
	public EOTForm getPropertyForm() {
		return new SaGoodsinfoForm(new SaForbidGoodsinfo(), "saForbidGoodsinfo");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The save and query command ids are added to the hidden set before the base class returns
		// it, so neither shows on this detail table.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Names forbidid as the property that links goods rows to their master record.
	 */
	@Override
	public String getParentRelateName() throws Exception {
		return "forbidid";
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

    private Logger logger = LoggerFactory.getLogger(SaGoodsinfoTableForm.class);
}
