/*
 * Table form for price-change records, used by the view for the list. It can be built either from
 * a parent form model and a property path or from a standalone data store. It supplies the
 * defaults for a newly created row and the edit form used for a selected row. It also exposes
 * every column as a filter column.
 */
package com.meldavan.scm.price.base.propricemotify.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotify;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>
 * ProPriceMotifyTableForm
 * </p>
 * 
 */

public class ProPriceMotifyTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * Table form of entity,must implements
	 * ApplicationListener,reset current data
	 * 
	 * @param parentFormModel
	 * @param property
	 *            the property of entity,If a many-to-one object attribute
	 *            should use dot-notation to nest the property
	 * @param formId
	 *            the id of form
	 */

	public ProPriceMotifyTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ProPriceMotifyTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering uses the same property names as the table's columns, so every displayed column can
	 * be filtered.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null; 
	}

	@Override
	protected List registerLocalCommands() {
		// Keeps the parent's command list unchanged; no commands are added for this table.
		return super.registerLocalCommands();
	}

	/**
	 * Operation before new,set default values
	 * 
	 * @return
	 */
	public EOTEntity beforeNew() {
		
		// A new row starts with an initial use status and a new EOT status before the user edits
		// it.
		ProPriceMotify proPriceMotify = new ProPriceMotify();
	
		proPriceMotify.setUsestatus(EOTConstant.USESTATUS_INITIAL); 
		// 设置默认状态
		proPriceMotify.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return proPriceMotify;
	}

	@Override
	public EOTForm getPropertyForm() {
		// The edit form is bound to a blank entity under the model id "proPriceMotify", the same
		// id the view returns from getModelId.
		return new ProPriceMotifyForm(new ProPriceMotify(),
				"proPriceMotify");
	}

}
