/*
 * List form for packaging unit names. It supplies defaults for new records, opens
 * GoodsUnitNameForm as its property editor and has no child table. Loading goes through the
 * MyBatis query path with no extra filter conditions.
 */
package com.meldavan.scm.pub.base.goodsunitname.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsUnitNameTableForm extends EOTTableForm implements ApplicationListener
{
    public GoodsUnitNameTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
    {
        super(parentFormModel, property, formId);
    }
    
    public GoodsUnitNameTableForm(EOTDataStore dataStore,String formId)
    {
        super(dataStore, formId);
    }

    /**
     * Every displayed column can be filtered on, because the filter list is simply the column
     * property names.
     */
    public String[] getFilterCols()
    {
        String[] columns = this.getColumnPropertyNames();
        return columns;
    }

    /**
     * Returning null means no detail table is built under this list.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
                                                  EventList masterList)
    {
        return null;
    }

    @Override
    protected List registerLocalCommands()
    {
        return super.registerLocalCommands();
    }
    @Override
    public EOTEntity beforeNew()
    {
        // New rows start in the initial usage status and the new status, stamped with the server
        // date. The logged-in employee is set both as the input man object and through its id.
        GoodsUnitName goodsUnitName = new GoodsUnitName();
        goodsUnitName.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        goodsUnitName.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        goodsUnitName.setCredate(EOTServerHelper.getServerSysDate());
        goodsUnitName.setInputMan(ErpClientUserManager.getEmployee());
        goodsUnitName.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        return goodsUnitName;
    }
    
    @Override
    public EOTForm getPropertyForm()
    {
        return new GoodsUnitNameForm(new GoodsUnitName(), "goodsUnitName");
    }
    /**
     * Returning true selects the MyBatis query path for loading rows.
     */
    public boolean isMybatisQuery()
    {
        return true;
    }
    
    private Logger logger = LoggerFactory.getLogger(GoodsUnitNameTableForm.class);

	/**
	 * The returned list is always empty, so queries get no extra where conditions.
	 */
	@Override
	public List<HighQuery> appendExtraWheres(){
		List list = new ArrayList();
		return list;
	}
}
