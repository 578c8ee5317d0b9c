/*
 * Table form for ManagerInfo rows that filters on every column and pre-fills new rows from the
 * current client user. beforeNew builds the entity for a new row. getPropertyForm returns the edit
 * form under the fixed model id "managerInfo".
 */
package com.meldavan.scm.gsp.base.managerinfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.managerinfo.domain.ManagerInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ManagerInfoTableForm  extends EOTTableForm implements ApplicationListener{
		
		/**
		 * Constructor for a table nested under a parent form model, bound to the named property.
		 */
		public ManagerInfoTableForm(HierarchicalFormModel parentFormModel,
						String property, String formId) {
				super(parentFormModel, property, formId);
		}

		/**
		 * Constructor the master view uses, with a fresh data store and the model id as form id.
		 */
		public ManagerInfoTableForm(EOTDataStore dataStore, String formId) {
				super(dataStore, formId);
		}
		
		/**
	 	* 过滤列,返回要对列进行过滤的列属性名称
	 	*/
		public String[] getFilterCols() {
				// Returns every column's property name, so all columns can be filtered.
				return getColumnPropertyNames();
		}
		
		
		@Override
		protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
			EOTDataStore dataStore = new EOTDataStore();
			return null;
		}

		@Override
		protected List registerLocalCommands() {
				// Keeps the inherited command list unchanged.
				return super.registerLocalCommands();
		}

		
		@Override
		public EOTEntity beforeNew() {
			// Starts from the no-argument constructor, so the status is set explicitly below
			// rather than left to EOTSTATUS_NULL.
			ManagerInfo managerInfo = new ManagerInfo();
			managerInfo.setInputMan(ErpClientUserManager.getEmployee());
			managerInfo.setCredate(EOTServerHelper.getServerSysDate());
			// The ID is set alongside the transient inputMan object because only the ID column is
			// persisted; the same holds for entry and entryid below.
			managerInfo.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
			managerInfo.setEntry(ErpClientUserManager.getEntry());
			managerInfo.setEntryid(ErpClientUserManager.getEntry().getEntryid());
			// New rows start in the initial use status and the NEW edit status.
			managerInfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
			managerInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			return managerInfo;
	}
		
	/**
		* 返回创建新实体的表单
		*/
		public EOTForm getPropertyForm(){
			// The empty entity only seeds the form.
			ManagerInfo managerInfo = new ManagerInfo();
			return new ManagerInfoForm(managerInfo,"managerInfo");
	}
	public boolean isMybatisQuery(){
			return true;
	}
}
