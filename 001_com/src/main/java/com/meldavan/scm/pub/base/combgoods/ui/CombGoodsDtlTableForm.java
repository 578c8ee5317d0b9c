/*
 * Grid for detail rows, used as the child of the header grid. It filters on all columns, builds no
 * grid of its own beneath it and hides the save and query buttons. New rows start with initial
 * status and a discount of one, and the grid links to its header through docgoodsid.
 */
package com.meldavan.scm.pub.base.combgoods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 组合商品明细表表格表单
 */

public class CombGoodsDtlTableForm extends EOTTableForm  implements ApplicationListener{

	public CombGoodsDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CombGoodsDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * 获取要查询的列
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames(); //默认的所有列
	}
	
	/**
	 * 创建子表单[当前情况暂时无子表]
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		// Null means no further child grid is built below the detail rows.
		return null;
	}

	/**
	 * 添加默认指令
	 * 可以覆盖,添加自定义的命令，如 addCommand("Bill");
	 * @return
	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * 隐藏不需要的指令按钮
	 * 获取不显示的指令
	 * @return
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query are added to the hidden set, and the superclass then returns the
		// collected list.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**
	 * 定义默认值[即新增时有哪些默认的初始化赋值]
	 */
	@Override
	public EOTEntity beforeNew() {
		CombGoodsDtl combGoodsDtl = new CombGoodsDtl();
		combGoodsDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		combGoodsDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// A starting discount of one makes CombGoodsDtlForm compute unitprice equal to baseprice
		// until a discount is entered.
		combGoodsDtl.setDiscount(BigDecimal.ONE);
		return combGoodsDtl;
	}
	
	@Override
	public EOTForm getPropertyForm(){
		return new CombGoodsDtlForm(new CombGoodsDtl(), "combGoodsDtl");
	}
	
	/**
	 * 子表与父类属性关联 
	 * 点击父表(而非子表)的key时,查询子表所需关联属性
	 * @return String
	 */
	public String getParentRelateName() throws Exception {
		// Must match the docgoodsid property that CombGoodsService uses to find a header's details
		// when totalling the price.
		return "docgoodsid";
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
}
