/*
 * Grid of cost price rows that serves as the list part of CostingPriceView. New rows are created
 * here with initial use status and new edit status. Row details open in a CostingPriceForm under
 * the costingPrice model id. The grid has no nested master-detail child, and filtering is allowed
 * on every displayed column.
 */
package com.meldavan.scm.zw.costingprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.costingprice.domain.CostingPrice;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CostingPriceTableForm extends EOTTableForm implements ApplicationListener {

	public CostingPriceTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
	}
	public CostingPriceTableForm(EOTDataStore dataStore,String formid) {
		super(dataStore,formid);
	}

	@Override
	public String[] getFilterCols() {
		// Filtering covers exactly the visible column set, so adding a column also makes it
		// filterable.
		return getColumnPropertyNames();
	}

	//获取内页主从关系的Form
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Null means no nested detail grid is built under a selected row.
		return null;
	}

	//注册自定义命令
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 在新建事件中，进行类的初始化
	 * return 类对象
	 */
	@Override
	public EOTEntity beforeNew() {
		CostingPrice costingPrice = new CostingPrice();

		// New rows start with USESTATUS_INITIAL and EOTSTATUS_NEW, which presumably marks them as
		// unsaved inserts.
		costingPrice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		costingPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return costingPrice;
	}


	@Override
	public EOTForm getPropertyForm() {
		// This id must stay equal to CostingPriceView.getModelId so both paths open the same form.
		return new CostingPriceForm(new CostingPrice(),"costingPrice");
	}

	private Logger logger = LoggerFactory.getLogger(CostingPriceTableForm.class);   // 日志记录
}
