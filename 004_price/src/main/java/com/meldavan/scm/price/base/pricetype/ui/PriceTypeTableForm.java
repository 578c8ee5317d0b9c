/*
 * List form for price-type records, built either over an EOTDataStore or as a child table bound to
 * a parent form model's collection property. It filters on every column and creates no detail
 * table. New rows come from beforeNew with preset statuses and are edited in a PriceTypeForm with
 * the fixed id priceType. Unlike the last-customer-price table, it reports that it uses the
 * MyBatis query path.
 */
package com.meldavan.scm.price.base.pricetype.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 报价所属分类的Table表单类
 */


public class PriceTypeTableForm extends EOTTableForm implements ApplicationListener{
	/**
	 * 构造子表单新实例
	 * @param parentFormModel -- 父表单模型
	 * @param property -- 父对象对应属性，用于取得子集合的点路径
	 * @param formId -- 模块标识
	 */
    public PriceTypeTableForm(HierarchicalFormModel parentFormModel,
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
    public PriceTypeTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    
    /**
     * 取得filterText所在的列,默认全部
     */
    public String[] getFilterCols() {
    	// Filtering matches against all column property names, so any added column also becomes
    	// filterable.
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
		PriceType priceType = new PriceType();
		// These two defaults exist only on rows created through beforeNew. The entity inside
		// getPropertyForm's form is built bare.
		priceType.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		priceType.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return priceType;
	}
	
	/**
     * 取得本单元新增Form实例
     */
	@Override
	public EOTForm getPropertyForm() {
		// The literal id matches PriceTypeView.getModelId and must be kept in step with it.
		return new PriceTypeForm(new PriceType(), "priceType");
	}
	
	/**
	 * 使用MyBatis查询
	 */
	public boolean isMybatisQuery(){
		// Always true. LastCustomerPriceTableForm does not override this method, so the two lists
		// can be queried by different paths.
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(PriceTypeTableForm.class);
}
