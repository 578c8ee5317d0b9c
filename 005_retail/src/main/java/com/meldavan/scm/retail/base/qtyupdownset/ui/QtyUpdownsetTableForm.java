/*
 * Table form that lists QtyUpdownset rows and serves as the table part of the master view. It can
 * be built under a parent form model or on its own data store. It filters on every column it shows
 * and reports that its data is loaded through MyBatis queries. When a row is added, beforeNew
 * builds the entity with its default status, creator and date. getPropertyForm supplies the form
 * used to edit a row.
 */
package com.meldavan.scm.retail.base.qtyupdownset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.qtyupdownset.domain.QtyUpdownset;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class QtyUpdownsetTableForm extends EOTTableForm implements ApplicationListener {

	public QtyUpdownsetTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public QtyUpdownsetTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		// The filter columns are exactly the column property names, so adding a column also makes
		// it filterable.
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore childDataStore = new EOTDataStore();
		return null;
	}	
	
	@Override
	protected List registerLocalCommands() {
        return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		
		QtyUpdownset qtyUpdownset = new QtyUpdownset();

		// A new row starts in the initial use status and the new EOT status.
		qtyUpdownset.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		qtyUpdownset.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The creator is stored twice, as the employee object and as its id. Both come from the
		// employee held by ErpClientUserManager.
		qtyUpdownset.setInputMan(ErpClientUserManager.getEmployee());
		qtyUpdownset.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The creation date comes from the server's system date, not the client clock.
		qtyUpdownset.setCredate(EOTServerHelper.getServerSysDate());
		return qtyUpdownset;
	}

	public EOTForm getPropertyForm() {
		// The fixed id qtyUpdownset is the same value the view's getModelId returns.
		return new QtyUpdownsetForm(new QtyUpdownset(), "qtyUpdownset");
	}

	private Logger logger = LoggerFactory.getLogger(QtyUpdownsetTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

}
