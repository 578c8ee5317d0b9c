/*
 * Detail table form for FinfeeDtlsj rows shown under a fee document. Its queries add a feetypeid
 * condition of 3 to the base where clauses, and rows are tied to their parent through docid. Edit
 * and delete rights come from the parent document's state rather than from the row itself. The
 * new, save and query commands are hidden, and no child forms are created.
 */
package com.meldavan.scm.pub.base.finfee.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsj;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FinfeeDtlsjTableForm extends EOTTableForm implements ApplicationListener
{

	public FinfeeDtlsjTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel, property, formId);
	}

	public FinfeeDtlsjTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore, formId);
	}

	public String[] getFilterCols()
	{
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			final EventList masterList)
	{
		return null;
	}

	@Override
	protected List registerLocalCommands()
	{
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew()
	{
		// New rows start in initial use status and new eot status; no parent link is set in this
		// method.
		FinfeeDtlsj newobj = new FinfeeDtlsj();
		newobj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		newobj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return newobj;
	}

	@Override
	public List<HighQuery> appendExtraWheres()
	{
		// Appends to the list from the base class, so the base conditions stay and the feetypeid
		// condition with value 3 is added.
		List<HighQuery> hlist = super.appendExtraWheres();
		HighQuery encStatusQuery = HighQuery.createHighQuery("feetypeid", 3l);
		hlist.add(encStatusQuery);
		return hlist;
	}

	public EOTForm getPropertyForm()
	{
		return new FinfeeDtlsjForm(new FinfeeDtlsj(), "finfeeDtlsj");
	}

	public boolean canModify()
	{
		// Reads the document selected in the parent form; rows may be edited only while it is in
		// initial use status and passes isWfEditable, with no process-instance check as in the
		// document form.
		FinfeeDoc cdSadoc = (FinfeeDoc) this.getParentForm().getSelectData();
		Long usestatus = (Long) cdSadoc.getUsestatus();

		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc))
		{
			return true;
		}
		return false;
	}

	public boolean canDelete()
	{
		// Uses the same parent-document rule as canModify.
		FinfeeDoc cdSadoc = (FinfeeDoc) this.getParentForm().getSelectData();
		Long usestatus = (Long) cdSadoc.getUsestatus();

		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc))
		{
			return true;
		}
		return false;
	}

	public boolean isMybatisQuery()
	{
		return true;
	}

	public boolean isUsePagination()
	{
		return false;
	}

	public String getParentRelateName() throws Exception
	{
		// Names the column that ties each row to its parent document.
		return "docid";
	}
	@Override
    protected Vector<String> getUnVisibleCommand() {
        // The new, save and query command ids are marked hidden before the base list is returned.
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getSaveCommandId());
        addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
}
