/*
 * Detail table form for FinfeeDtlsw rows shown under a fee document. It mirrors the FinfeeDtlsj
 * detail form, except that its queries add a feetypeid condition of 1 to the base where clauses.
 * Rows link to the parent through docid, edit and delete rights follow the parent document's
 * state, and the new, save and query commands are hidden. No child forms are created.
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
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsw;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FinfeeDtlswTableForm extends EOTTableForm implements ApplicationListener
{

	public FinfeeDtlswTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel, property, formId);
	}

	public FinfeeDtlswTableForm(EOTDataStore dataStore, String formId)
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
		// New rows get initial use status and new eot status; the docid link is not set here.
		FinfeeDtlsw newobj = new FinfeeDtlsw();
		newobj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		newobj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return newobj;
	}

	@Override
	public List<HighQuery> appendExtraWheres()
	{
		// The base class's conditions are kept, and the feetypeid condition with value 1 is
		// appended.
		List<HighQuery> hlist = super.appendExtraWheres();
		HighQuery encStatusQuery = HighQuery.createHighQuery("feetypeid", 1l);
		hlist.add(encStatusQuery);
		return hlist;
	}

	public EOTForm getPropertyForm()
	{
		return new FinfeeDtlswForm(new FinfeeDtlsw(), "finfeeDtlsw");
	}

	public boolean isMybatisQuery()
	{
		return true;
	}

	@Override
	public boolean canModify()
	{
		// Permission comes from the parent form's selected document: it must be in initial use
		// status and pass isWfEditable, while the row's own status is not checked.
		FinfeeDoc cdSadoc = (FinfeeDoc) this.getParentForm().getSelectData();
		Long usestatus = (Long) cdSadoc.getUsestatus();

		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc))
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean canDelete()
	{
		// Same rule as canModify, read from the parent form's selected document.
		FinfeeDoc cdSadoc = (FinfeeDoc) this.getParentForm().getSelectData();
		Long usestatus = (Long) cdSadoc.getUsestatus();

		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc))
		{
			return true;
		}
		return false;
	}

	public boolean isUsePagination()
	{
		return false;
	}

	public String getParentRelateName() throws Exception
	{
		// Column that relates each row to its parent document.
		return "docid";
	}
	@Override
    protected Vector<String> getUnVisibleCommand() {
        // Hides the new, save and query commands by adding their ids before the base list is
        // returned.
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getSaveCommandId());
        addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
}
