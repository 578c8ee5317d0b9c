/*
 * List form for last-customer-price records. It is built either as a top-level table over an
 * EOTDataStore or as a child table bound to a collection property of a parent form model.
 * Free-text filtering covers every column, and no detail table is created under a row. New rows
 * come from beforeNew with preset statuses and are edited in a LastCustomerPriceForm with the
 * fixed id lastCustomerPrice.
 */
package com.meldavan.scm.price.base.lastcustomerprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.lastcustomerprice.domain.LastCustomerPrice;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 上次给客户报价的Table表单类
 */


public class LastCustomerPriceTableForm extends EOTTableForm implements ApplicationListener{
	/**
	 * 构造子表单新实例
	 * @param parentFormModel -- 父表单模型
	 * @param property -- 父对象对应属性，用于取得子集合的点路径
	 * @param formId -- 模块标识
	 */
    public LastCustomerPriceTableForm(HierarchicalFormModel parentFormModel,
            String property, String formId) {
        // Child-table variant: the parent model plus the dot path in property determine which
        // nested collection this table shows.
        super(parentFormModel, property, formId);
 
    }
  
	/**
	 * 构造新实例
	 * @param dataStore -- 数据操作逻辑对象
	 * @param formId -- 模块标识
	 */
    public LastCustomerPriceTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    
    /**
     * 取得filterText所在的列,默认全部
     */
    public String[] getFilterCols() {
    	// Filtering matches against all column property names, so any column added to the table
    	// also becomes searchable.
    	return this.getColumnPropertyNames();
    }
	
	/**
	 * 创建子表单，本单元无子表单
	 */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore  = new EOTDataStore();
        // Returning null means no child table is created for a selected row.
        return null;
    }
 
    
    /**
     * 注册局部command
     */
    @Override
    protected List registerLocalCommands() {
        // Returns the inherited command list unchanged, so only the base commands are registered.
        return super.registerLocalCommands();
    }
    
    /**
     * 初始化新增实体对象以便设置默认值
     */
	public EOTEntity beforeNew() {
		LastCustomerPrice lastCustomerPrice = new LastCustomerPrice();
		// These two defaults exist only on rows created through beforeNew. The entity inside
		// getPropertyForm's form is built bare, without them.
		lastCustomerPrice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		lastCustomerPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return lastCustomerPrice;
	}
	
	/**
     * 取得本单元新增Form实例
     */
	@Override
	public EOTForm getPropertyForm() {
		// The id is a literal that matches LastCustomerPriceView.getModelId. If one changes and
		// the other does not, the table and the view produce forms with different ids.
		return new LastCustomerPriceForm(new LastCustomerPrice(), "lastCustomerPrice");
	}
	
	private Logger logger = LoggerFactory.getLogger(LastCustomerPriceTableForm.class);
}
