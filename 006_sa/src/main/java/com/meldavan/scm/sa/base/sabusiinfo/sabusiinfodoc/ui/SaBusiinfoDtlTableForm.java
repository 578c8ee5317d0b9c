/*
 * Detail table for the SaBusiinfoDtl rows of the selected SaBusiinfoDoc, linked through
 * busiinfoid, with its own child table of SabusiinfodtlInfo rows. New rows copy busiinfoid,
 * customid and entryid from the parent selection. Save and query commands are hidden. A horizontal
 * splitter puts the divider at 700 pixels.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDoc;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDtl;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.ui.SabusiinfodtlInfoForm;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.ui.SabusiinfodtlInfoTableForm;

import java.util.List;
import java.util.Vector;

import javax.swing.JSplitPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 类描述：商务信息客户明细
 *
 */
public class SaBusiinfoDtlTableForm extends EOTTableForm implements ApplicationListener {

	public SaBusiinfoDtlTableForm(HierarchicalFormModel parentFormModel,
			String property,String modelId) {
		super(parentFormModel, property, modelId);
	}
	
	public SaBusiinfoDtlTableForm(EOTDataStore dataStore,String modelid){
		super(dataStore,modelid);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Builds one child table the same way as the document table does: fresh data store,
	 * empty-entity property form, parent link, then addChildForm.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		
		// 商务信息信息明细
		{
			EOTDataStore dataStore = new EOTDataStore();
			SabusiinfodtlInfoTableForm sabusiinfodtlInfoTableForm = new SabusiinfodtlInfoTableForm(dataStore,"sabusiinfodtlInfo");
			sabusiinfodtlInfoTableForm.setPropertyForm(new SabusiinfodtlInfoForm(new SabusiinfodtlInfo(),"sabusiinfodtlInfo"));
			sabusiinfodtlInfoTableForm.setParentForm(this);
			this.addChildForm(sabusiinfodtlInfoTableForm);
		}

		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		SaBusiinfoDtl saBusiinfoDtl = new SaBusiinfoDtl();
	
		saBusiinfoDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saBusiinfoDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		// Requires a selected document in the parent table. Copying its keys ties the new row to
		// that document, customer and entry.
		SaBusiinfoDoc doc = (SaBusiinfoDoc)this.getParentForm().getSelectData();
		
		saBusiinfoDtl.setBusiinfoid(doc.getBusiinfoid());
		saBusiinfoDtl.setCustomid(doc.getCustomid());
		
		saBusiinfoDtl.setEntryid(doc.getEntryid());
		
		return saBusiinfoDtl;

	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaBusiinfoDtlForm(new SaBusiinfoDtl(), "saBusiinfoDtl");
	}

	@Override
	public String getParentRelateName() throws Exception {
		// busiinfoid is the property that links these rows to the parent document.
		return "busiinfoid";
	}
	

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	public JSplitPane getSplitter() {

		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// The divider sits 700 pixels from the left edge.
		jSplitPane.setDividerLocation(700);

		return jSplitPane;
	}
	@SuppressWarnings("unchecked")
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Adds the save and query command ids on every call, then returns the inherited list that
		// now contains them.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());

		return super.getUnVisibleCommand();
	}
}
