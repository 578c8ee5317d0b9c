/*
 * Table for Company records limited to those with transportflag 1. beforeNew builds a carrier
 * Company with default values. handleNewObject turns a new row that already has a companyid into
 * an update. appendExtraWheres adds the carrier filter to every query. Rows are edited in a
 * TrCompanyForm, and no child table is attached.
 */
package com.meldavan.scm.pub.base.trcompany.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings({"rawtypes","unchecked"})
public class TrCompanyTableForm extends EOTTableForm implements ApplicationListener{
    
    public TrCompanyTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property,formId);
        
    }
    
    /**
     * @param dataStore
     */
    public TrCompanyTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    
    
    // Every displayed column can be used as a filter.
    public String[] getFilterCols() {
    	return getColumnPropertyNames();
    }
    
    
    // Returning null means this table has no detail child table.
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        return null;
    }
    
   
    @Override
    protected List registerLocalCommands() {
        
    	return super.registerLocalCommands();
    }
    
	
	@Override
	public EOTEntity beforeNew() {
		// Defaults are usestatus 1, the server's date, the logged-in employee as input man,
		// parentcompanyid 0, selfflag 0 and transportflag 1.
		Company trCompany = new Company();
		trCompany.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		trCompany.setUsestatus(1L);
		trCompany.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		trCompany.setCredate(EOTServerHelper.getServerSysDate());//设置当前日期
		trCompany.setInputMan(ErpClientUserManager.getEmployee());//当前登录人
		trCompany.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());//当前登录人
		trCompany.setParentcompanyid(0L);
		trCompany.setSelfflag(0L);//默认不选"自身"
		trCompany.setTransportflag(1L);//承运商
		return trCompany;
	}
	
	@Override
	public void handleNewObject(EOTEntity object) {
		super.handleNewObject(object);
		Company company = (Company)object;
		// A companyid is only present when TrCompanyForm loaded an existing company by name.
		// Marking the row modified makes the save update that company.
		// TrCompanyService.beforeSaveEntity then keeps its id, because only new records draw one.
		if(!ObjectHelper.isNULL(company.getCompanyid())){
			object.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		}
	}
	
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		// The condition is added to the base where-list, so companies holding only other roles
		// never appear in this table.
		HighQuery h = HighQuery.createHighQuery("transportflag", 1L);
		list.add(h);
		return list;
	}
	
    @Override
	@SuppressWarnings("deprecation")
	public EOTForm getPropertyForm() {
		// Uses the same "trCompany" model id as TrCompanyView.getModelId.
		return new TrCompanyForm(new Company(), "trCompany");
	}
	

}
