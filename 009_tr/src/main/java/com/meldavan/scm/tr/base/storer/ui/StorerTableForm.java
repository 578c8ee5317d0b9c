/*
 * Table form for storer rows inside a master view. It supplies new Storer entities that start with
 * normal use status, and a StorerForm for editing the selected row. createChildForm builds a
 * StSectionTableForm over its own new EOTDataStore, links it back to this form and registers it as
 * a child. The save, delete, modify and new commands are hidden. Filtering uses every displayed
 * column, isMybatisQuery always answers true, and the splitter divider location is fixed at 0.3.
 */
package com.meldavan.scm.tr.base.storer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.listener.EOTTableEvent;
import com.meldavan.scm.pub.constant.StPosUsestatus;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StorerTableForm extends EOTTableForm implements ApplicationListener  {


	public StorerTableForm(HierarchicalFormModel parentFormModel, String nestedPropertyPath, String viewId) {
		super(parentFormModel, nestedPropertyPath, viewId);
	}

	public StorerTableForm(EOTDataStore dataStore, String viewId) {
		super(dataStore, viewId);
	}

	@Override
	public String[] getFilterCols() {
		// The filter columns are the same array as the column property names, so any column added
		// to the table can also be filtered.
		return this.getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Each call builds a fresh data store, so section rows are never held in the storer
		// table's store.
		EOTDataStore dataStore=new EOTDataStore();
		StSectionTableForm dtlTableForm=new StSectionTableForm(dataStore, "stSection");
		dtlTableForm.setPropertyForm(new StSectionForm(new StSection(),"stSection"));
		// The back-reference and the child registration are both set before the child is returned,
		// so the base class receives a form that is already wired.
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}


	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The four ids are added on every call before delegating, so the vector returned by the
		// base class includes them.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// New storers start as StPosUsestatus.Normal, and the caller receives this entity as the
		// new row.
		Storer entity = new Storer();
		entity.setUsestatus(StPosUsestatus.Normal);
		return entity;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Each call builds a new StorerForm over a blank Storer under the id "storer", the same
		// model id that StorerView uses.
		return new StorerForm(new Storer(),"storer");
	}
	
	@Override
	public void setSelectedIndex(int index) {
		super.setSelectedIndex(index);
	}

	@Override
	public void childProperyChanged(EOTTableEvent event) {
		
	}
	private Logger logger = LoggerFactory.getLogger(StorerTableForm.class);
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public Object getSplitterDividerLocation() {
		// The double 0.3 is boxed into an Object for the caller.
		return 0.3;
	}
}
