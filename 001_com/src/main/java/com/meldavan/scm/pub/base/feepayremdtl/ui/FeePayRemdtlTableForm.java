/*
 * Read-only detail table for FeePayRemdtl rows, built either under a parent form model or over its
 * own data store. It hides the new, modify, delete, save and query commands, builds no child
 * table, and filters on every displayed column. Rows are tied to their parent through the feeremid
 * relation and loaded through the MyBatis query path. beforeNew and getPropertyForm still supply a
 * fresh entity and property form whenever the base class asks for them.
 */
package com.meldavan.scm.pub.base.feepayremdtl.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FeePayRemdtlTableForm extends EOTTableForm implements
		ApplicationListener {
	
	public FeePayRemdtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);		
		}
	
	public FeePayRemdtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * Returning null means no nested child table is built under this one.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}
	
	protected List registerLocalCommands() {
		
          return super.registerLocalCommands();
      }
	/**
	 * New rows start in the initial use status and the new edit status.
	 */
	@Override
	public EOTEntity beforeNew() {
		FeePayRemdtl feePayRemdtl = new FeePayRemdtl();
		feePayRemdtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		feePayRemdtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return feePayRemdtl;
	}


	@Override
	public EOTForm getPropertyForm() {
		return new FeePayRemdtlForm(new FeePayRemdtl(),"feePayRemdtl");
	}

      public String getParentRelateName() throws Exception {
          return "feeremid";
      }
      public boolean isMybatisQuery() {
		return true;
	}
      
      /**
       * The five ids are registered before the base call so that it sees them.
       */
      protected Vector<String> getUnVisibleCommand() {
          addUnVisibleCommand(this.getNewFormObjectCommandId());
          addUnVisibleCommand(this.getModifyCommandId());
          addUnVisibleCommand(this.getDeleteCommandId());
          addUnVisibleCommand(this.getSaveCommandId());
          addUnVisibleCommand(this.getQueryCommandId());
          return super.getUnVisibleCommand();
      }
}
