/*
 * Table window that lists StOutRecordHum records. One constructor nests it under a property of a
 * parent form model. The other binds it to a standalone data store. When the user adds a row,
 * beforeNew builds a record pre-filled from the server date and the logged-in client user, and
 * getPropertyForm supplies the edit form for a row. All displayed columns can be filtered, and no
 * detail table is attached.
 */
package com.meldavan.scm.gsp.base.stoutrecordhum.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.stoutrecordhum.domain.StOutRecordHum;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 冷链商品出库复核记录表格窗口
 * @see EOTTableForm
 */
public class StOutRecordHumTableForm extends EOTTableForm implements ApplicationListener {

	public StOutRecordHumTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
		
	}
	
	public StOutRecordHumTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	/**
	 * Every column shown in the table is also offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	// no child table form
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel vh,
			EventList detailList) {
		EOTDataStore eotStore11 = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Builds the entity for a new row. It has initial use status and new entity status, the
	 * server's current date, and the current user's employee and entry. Each reference is set both
	 * as an object and as its id, so the stored ids match the attached objects.
	 */
	public EOTEntity beforeNew() {
		StOutRecordHum stOutRecordHum = new StOutRecordHum();
		stOutRecordHum
				.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		stOutRecordHum.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The creation date comes from the server rather than the client clock.
		stOutRecordHum.setCredate(EOTServerHelper.getServerSysDate());
		// ErpClientUserManager.getEmployee() is called once for the object and again for its id.
		// Both calls must return the same employee for recordermanid to match recorderMan.
		stOutRecordHum.setRecorderMan(ErpClientUserManager.getEmployee());
		stOutRecordHum
				.setRecordermanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The entry id and the entry object are read from the same session entry, so they agree.
		stOutRecordHum.setEntryid(ErpClientUserManager.getEntry()
				.getEntryid());
		stOutRecordHum.setEntry(ErpClientUserManager.getEntry());
		return stOutRecordHum;
	}

	/**
	 * Uses the literal id stOutRecordHum, which equals the model id StOutRecordHumView returns.
	 */
	public EOTForm getPropertyForm() {
		 return new StOutRecordHumForm(new StOutRecordHum(), "stOutRecordHum");
	}

	/**
	 * Returns true, which selects the MyBatis query mode of the base table form for this table.
	 */
	public boolean isMybatisQuery() {
		return true;
	}

}
