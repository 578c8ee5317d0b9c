/*
 * Master table for check areas. It creates new records with initial status and input details
 * filled in, and it builds the two detail tables beneath the master. One detail table lists check
 * desks and the other lists linked pick areas. Each detail table gets its own fresh data store and
 * property form, and is registered with this form as its parent. Queries for this table run
 * through the MyBatis path, which it reports to its base class.
 */
package com.meldavan.scm.tr.base.checkarea.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.checkarea.domain.CheckArea;
import com.meldavan.scm.tr.base.checkarea.domain.CheckAreasPickArea;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDesk;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>Title:检查区设置</p>
*/
public class CheckAreaTableForm extends EOTTableForm implements ApplicationListener {
	public CheckAreaTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
		super(parentFormModel, property,formId);
	}
	public CheckAreaTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
	
	/**
	 * Offers every displayed column for filtering.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// A separate data store per child keeps the desk rows and pick-area rows apart. The form
		// ids "checkDesk" and "checkAreasPickArea" match the model ids used by their own views and
		// property forms.
		EOTDataStore dataStore = new EOTDataStore();		
		//设置子表单
		CheckDeskTableForm checkDeskTableForm = new CheckDeskTableForm(dataStore, "checkDesk");
		//设置属性表单
		checkDeskTableForm.setPropertyForm(new CheckDeskForm(new CheckDesk(),"checkDesk"));//属性form
		checkDeskTableForm.setParentForm(this);
		addChildForm(checkDeskTableForm);
		EOTDataStore dataStore1 = new EOTDataStore();		
		//设置子表单
		CheckAreasPickAreaTableForm checkAreasPickAreaTableForm = new CheckAreasPickAreaTableForm(dataStore1, "checkAreasPickArea");
		//设置属性表单
		checkAreasPickAreaTableForm.setPropertyForm(new CheckAreasPickAreaForm(new CheckAreasPickArea(),"checkAreasPickArea"));//属性form
		checkAreasPickAreaTableForm.setParentForm(this);
		addChildForm(checkAreasPickAreaTableForm);
		// Both children are attached through addChildForm, so returning null signals that there is
		// no single child to return.
		return null;
	}
	
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	
	
	@Override
	public EOTEntity beforeNew() {
		// New rows start as initial-use and new-EOT status, stamped with the logged-in employee as
		// input man and the server's clock, not the client's, as creation date.
		CheckArea checkArea = new CheckArea();
		checkArea.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		checkArea.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		checkArea.setInputMan(ErpClientUserManager.getEmployee());
		checkArea.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		checkArea.setCredate(EOTServerHelper.getServerSysDate());
		return checkArea;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CheckAreaForm(new CheckArea(),"checkArea");
	}
	/**
	 * Always true, so the base table takes its MyBatis query route for this model.
	 */
	public boolean isMybatisQuery(){
		return true;
	}
	
	
	private Logger logger=LoggerFactory.getLogger(CheckAreaTableForm.class);
}
