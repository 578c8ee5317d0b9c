/*
 * Table form that lists QueryRecipesa rows, either nested under a parent form model or fed from an
 * EOTDataStore. Every displayed column is also a filter column, and no detail child table is
 * built. New rows come from beforeNew already in initial/new status, and property editing opens a
 * QueryRecipesaForm. The form marks its query as MyBatis-based and orders it by rsadtlid,
 * descending.
 */
package com.meldavan.scm.retail.gsp.recipesa.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * Clients should adjust methods in this class as required. 
 *
 * @files com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa
 */
public class QueryRecipesaTableForm extends EOTTableForm implements ApplicationListener {

    /**
     * Constructor - delegates to superclass
     * 
     * @param parent
     * @param propertyHierarchy
     */
    public QueryRecipesaTableForm(HierarchicalFormModel parent, String propertyHierarchy,String formSuffix) {
        super(parent, propertyHierarchy,formSuffix);
    }
	/**
	 * Used by QueryRecipesaView, which passes an empty store and its model id as the suffix.
	 */
	public QueryRecipesaTableForm(EOTDataStore entityList,String formSuffix) {

		super(entityList,formSuffix);
	}


	
	public String[] getFilterCols(){
		// Filter columns are exactly the displayed columns, so adding a column makes it filterable
		// as well.
		return getColumnPropertyNames();
	}
    /**
     * No child form is used for this table.
     * 
     * @param rowHolder
     * @param lineItemTableForm
     * @return
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parent,
            ValueModel rowHolder, EventList lineItemTableForm) {
        // Returning null means that selecting a row opens no line-item table.
        return null;
    }

	/**
	 * 注册相关的本地命令
	 */
	@SuppressWarnings("rawtypes")
	protected List registerLocalCommands() {
		// Adds no commands of its own, so the list is exactly the superclass's.
		return super.registerLocalCommands();
	}


	/**
	 * 返回初始状态的新实体
	 */
	public EOTEntity beforeNew() {
		QueryRecipesa entity = new QueryRecipesa();
		// Both statuses are set before the entity is returned, so every row created here starts
		// out marked initial and new.
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entity;
	}
	
	public EOTForm getPropertyForm() {
		// The suffix is a fixed literal here, while QueryRecipesaView takes it from getModelId; at
		// present both give the same value.
		return new QueryRecipesaForm(new QueryRecipesa(), "queryRecipesa");
	}

	public boolean isMybatisQuery(){
		return true;
	}
	
	public String getOrderByClause() {
		// Rows with the highest rsadtlid come first.
		return "rsadtlid desc";
	}

}
