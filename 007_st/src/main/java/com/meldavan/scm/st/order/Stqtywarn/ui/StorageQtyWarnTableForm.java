/*
 * Table form that lists StorageQtyComplement rows for the current user's entry and adds a
 * genReqGoodsOrder command. New rows are pre-filled from the client session and server time. The
 * command takes the selected rows and sends them to the server under the command id, and then
 * passes control to the base class. Every query gets an extra equality filter on entry.entryid, so
 * rows from other entries never appear.
 */
package com.meldavan.scm.st.order.Stqtywarn.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StorageQtyWarnTableForm extends EOTTableForm implements ApplicationListener {
	public StorageQtyWarnTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StorageQtyWarnTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering is allowed on every displayed column, because the filter list is taken from the
	 * column property names.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returning null means this table has no child detail table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	/**
	 * Defaults for a new row: initial use status, new status, and the current session's entry,
	 * employee and server date.
	 */
	public EOTEntity beforeNew() {
		StorageQtyComplement storageQtyWarn = new StorageQtyComplement();
		storageQtyWarn.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		storageQtyWarn.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		storageQtyWarn.setEntry(ErpClientUserManager.getEntry());
		storageQtyWarn.setInputMan(ErpClientUserManager.getEmployee());
		storageQtyWarn.setCredate(EOTServerHelper.getServerSysDate());

		return storageQtyWarn;
	}

	/**
	 * Uses the model id storageQtyWarn, the same one the view uses.
	 */
	public EOTForm getPropertyForm() {
		return new StorageQtyWarnForm(new StorageQtyComplement(), "storageQtyWarn");
	}

	@Override
	protected void registerCommands() {
		addCommand("genReqGoodsOrder");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// The command id matches the name of the service method that creates adjustment
		// applications.
		if ("genReqGoodsOrder".equals(commandId)) {
			List<StorageQtyComplement> list = getSelectDataList();

			// When isNULL reports no selection, a notice is shown and nothing is sent or passed to
			// the base class.
			if (ObjectHelper.isNULL(list)) {
				showMessage("提示", "请选择您要操作的单据！");
				return;
			}

			for (StorageQtyComplement complement : list) {

			}

			if (!ObjectHelper.isNULL(list)) {
				sendToServer(commandId, list);
			}
		}

		// Runs for every command, including genReqGoodsOrder after its rows have been sent.
		super.doExecuteCommand(commandId);
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// The base filters are kept, and one more condition is appended to them.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = null;
		query = new HighQuery();
		query.setProperties("entry.entryid");
		// The filter value is the entry id of the logged-in client, compared as a Long with "=".
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}

	private Logger logger = LoggerFactory.getLogger(StorageQtyWarnTableForm.class);
}
