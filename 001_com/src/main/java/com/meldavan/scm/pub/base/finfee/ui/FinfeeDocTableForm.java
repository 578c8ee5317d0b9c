/*
 * Master table form for fee documents: it lists FinfeeDoc rows, fills in defaults for new
 * documents and attaches three detail table forms beneath itself. createChildForm builds detail
 * forms for FinfeeDtlsw, FinfeeDtlsj and FinfeeDtltg, each linked back to this form so their edit
 * rules can read the selected document. The confirm, unconfirm and genfee commands all send the
 * selected rows to the server with the command id, after which the base class also handles the
 * command. canModify and canDelete allow changes only for documents still in initial use status
 * whose workflow state permits it.
 */
package com.meldavan.scm.pub.base.finfee.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsj;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsw;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FinfeeDocTableForm extends EOTTableForm implements ApplicationListener
{

	public FinfeeDocTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel, property, formId);
	}

	public FinfeeDocTableForm(EOTDataStore dataStore, String formId)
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
		// all three detail tables share the same data store
		EOTDataStore store = new EOTDataStore();
		FinfeeDtlswTableForm cdptword = new FinfeeDtlswTableForm(store, "finfeeDtlsw");
		cdptword.setPropertyForm(new FinfeeDtlswForm(new FinfeeDtlsw(), "finfeeDtlsw"));
		// The detail forms' canModify and canDelete read the selected document through
		// getParentForm, so they depend on this link being set for each child.
		cdptword.setParentForm(this);
		addChildForm(cdptword);

		new EOTDataStore();
		FinfeeDtlsjTableForm clpflist = new FinfeeDtlsjTableForm(store, "finfeeDtlsj");
		clpflist.setPropertyForm(new FinfeeDtlsjForm(new FinfeeDtlsj(), "finfeeDtlsj"));
		clpflist.setParentForm(this);
		addChildForm(clpflist);

		new EOTDataStore();
		FinfeeDtltgTableForm clpftg = new FinfeeDtltgTableForm(store, "finfeeDtltg");
		clpftg.setPropertyForm(new FinfeeDtltgForm(new FinfeeDtltg(), "finfeeDtltg"));
		clpftg.setParentForm(this);
		addChildForm(clpftg);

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
		// New documents start in initial use status and new eot status, stamped with the server
		// date and the current employee and entry from ErpClientUserManager.
		FinfeeDoc newobj = new FinfeeDoc();
		newobj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		newobj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		newobj.setCredate(this.getServerSysdate());
		newobj.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		newobj.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// The period field is the month before the server date, formatted as yyyyMM; in month 3 of
		// a year Y it becomes Y followed by 02, and in January Calendar.add rolls back to month 12
		// of the previous year.
		Date servserDate = this.getServerSysdate();
		Calendar c = new GregorianCalendar();
		c.setTime(servserDate);
		c.add(Calendar.MONTH, -1);
		servserDate = c.getTime();
		DateFormat df = new java.text.SimpleDateFormat("yyyyMM");
		String yymm = df.format(servserDate);
		newobj.setYyyymm(yymm);
		return newobj;
	}

	@Override
	protected void registerCommands()
	{
		// Adds confirm and genfee to the command set before the base class registers its own
		// commands.
		addCommand("confirm");
		addCommand("genfee");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId)
	{
		// Every branch falls through to super.doExecuteCommand, so the base class still sees the
		// command after local handling, and any other id goes straight to it.
		if (commandId.equals("confirm"))
		{
			this.confirm(commandId);
		}
		else if (commandId.equals("unconfirm"))
		{
			this.unconfirm(commandId);
		}
		else if (commandId.equals("genfee"))
		{
			this.genfee(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void unconfirm(String commandId)
	{
		// Does nothing when no rows are selected; otherwise the selected rows go to the server
		// under the command id, with a parameter map whose type entry repeats that id.
		List formList = this.getSelectDataList();
		if (formList == null || formList.size() == 0)
		{
			return;
		}
		Map tmmap = new HashMap();
		tmmap.put("type", commandId);
		this.sendToServer(commandId, tmmap, formList);
	}

	private void genfee(String commandId)
	{
		// Same pattern as unconfirm: an empty selection is ignored, otherwise the rows are sent
		// under the genfee command id.
		List formList = this.getSelectDataList();
		if (formList == null || formList.size() == 0)
		{
			return;
		}
		Map tmmap = new HashMap();
		tmmap.put("type", commandId);
		this.sendToServer(commandId, tmmap, formList);
	}

	private void confirm(String commandId)
	{//审核
		// An empty selection is ignored; otherwise the selected rows are sent under the confirm
		// command id.
		List formList = this.getSelectDataList();
		if (formList == null || formList.size() == 0)
		{
			return;
		}
		Map tmmap = new HashMap();
		tmmap.put("type", commandId);
		this.sendToServer(commandId, tmmap, formList);
	}

	public boolean canModify()
	{
		// Editing is allowed only when the selected document's use status is initial (a null
		// status is refused), isWfEditable passes and isCanMorD passes.
		FinfeeDoc backobj = (FinfeeDoc) this.getSelectData();
		Long usestatus = backobj.getUsestatus();
		backobj.getWf_status();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(backobj)
				&& isCanMorD(backobj))
		{
			return true;
		}
		return false;
	}

	public boolean canDelete()
	{
		// Applies the same three conditions as canModify, so any document that can be edited can
		// also be deleted.
		FinfeeDoc backobj = (FinfeeDoc) this.getSelectData();
		Long usestatus = backobj.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(backobj)
				&& isCanMorD(backobj))
		{
			return true;
		}
		return false;
	}

	public boolean isCanMorD(EOTEntity popEntity)
	{
		// A document with no process instance id is always allowed to be modified or deleted.
		String processInstanceId = popEntity.getProcessInstanceId();
		if (ObjectHelper.isNULL(processInstanceId))
		{
			return true;
		}
		// With a process instance, a null wf_status counts as 0, and only a status of 1 blocks;
		// for example 0 or 2 return true.
		Long wf_status = popEntity.getWf_status() == null ? 0l : popEntity.getWf_status();
		if (wf_status.equals(1l))
		{
			return false;
		}
		return true;
	}

	/**
	 * Rows are loaded through the MyBatis query path.
	 */
	public boolean isMybatisQuery()
	{
		return true;
	}

	/**
	 * Pagination is off, so the whole result set is loaded at once.
	 */
	public boolean isUsePagination()
	{
		return false;
	}

	@Override
	public EOTForm getPropertyForm()
	{
		// Each call returns a new form around an empty FinfeeDoc under model id finfeeDoc.
		return new FinfeeDocForm(new FinfeeDoc(), "finfeeDoc");
	}

}
