/*
 * Table form that lists ModelManage records, built either from a parent form model or from a data
 * store. Filtering uses every column property. beforeNew supplies the template for a new row:
 * initial use status, new-record status, the current client employee as input man, and the
 * server's current date as creation date. Editing a row opens a ModelManageForm under the
 * modelManage id.
 */
package com.meldavan.scm.pub.base.modelmanage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.modelmanage.domain.ModelManage;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ModelManageTableForm extends EOTTableForm implements ApplicationListener {

	public ModelManageTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ModelManageTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		ModelManage modelManage = new ModelManage();
		// Both inputmanid and inputMan are set because inputMan is transient on the entity, so
		// only inputmanid is stored while inputMan serves the nested display paths.
		modelManage.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		modelManage.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		modelManage.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		modelManage.setInputMan(ErpClientUserManager.getEmployee());
		// The date comes from the server, so credate follows server time rather than the client
		// machine's clock.
		modelManage.setCredate(EOTServerHelper.getServerSysDate());
		return modelManage;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new ModelManageForm(new ModelManage(), "modelManage");
	}
	
	
	public boolean isMybatisQuery() {		
		return true;
	}



}
