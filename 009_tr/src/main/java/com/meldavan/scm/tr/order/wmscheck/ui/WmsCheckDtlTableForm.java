/*
 * Detail grid for the stock-check lines shown under a WmsCheckDoc row. It is view-only: new,
 * delete, modify, query and save are all hidden. Lines are tied to their parent through rgid and
 * loaded via MyBatis. A line opens in a fresh WmsCheckDtlForm with model id wmsCheckDtl.
 */
package com.meldavan.scm.tr.order.wmscheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDtl;

import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 库存盘点表子 标表格视图文件
 * 
 */
public class WmsCheckDtlTableForm extends EOTTableForm implements ApplicationListener
{
    /**
     * This constructor is for a grid nested in a parent form model and bound to the named
     * property.
     */
    public WmsCheckDtlTableForm(HierarchicalFormModel parentFormModel, String property,String formId)
    {
        super(parentFormModel, property,formId);
    }

    public WmsCheckDtlTableForm(EOTDataStore dataStore,String formId)
    {
        super(dataStore,formId);
    }
    
    /**
     * Every displayed column is offered for filtering, because the column property names are
     * returned unchanged.
     */
    public String[] getFilterCols()
    {
        return getColumnPropertyNames();
    }

    /**
     * Returning null means these lines have no child grid of their own.
     */
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList)
    {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }
    
    @Override
    protected Vector<String> getUnVisibleCommand()
    {
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getDeleteCommandId());
        addUnVisibleCommand(this.getModifyCommandId());
        // Unlike the master grid, this one hides the query command as well as the editing
        // commands.
        addUnVisibleCommand(this.getQueryCommandId());
        addUnVisibleCommand(this.getSaveCommandId());
        return super.getUnVisibleCommand();
    }
    
    @Override
	public EOTEntity beforeNew()
	{
		// A new line starts with the initial use status and the new record status.
		WmsCheckDtl obj = new WmsCheckDtl();
		obj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		obj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return obj;
	}

	@Override
	public EOTForm getPropertyForm()
	{
		return new WmsCheckDtlForm(new WmsCheckDtl(),"wmsCheckDtl");
	}
	
	@Override
	public String getParentRelateName() throws Exception
	{
		// This is the property that links a line to its parent document. The signature allows an
		// exception, but this body never throws one.
		return "rgid";
	}

	@Override
	public boolean isMybatisQuery()
	{
		// Lines are fetched through the MyBatis query path.
		return true;
	}
}
