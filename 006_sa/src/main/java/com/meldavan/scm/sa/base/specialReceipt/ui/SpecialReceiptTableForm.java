/*
 * Read-only list of SalesReceipt rows that adds two custom commands, reconfirm and reconfirmback.
 * Both commands check every selected row's receive flag on the client and send the whole selection
 * to the server only if all rows pass. The new, delete, modify and save buttons are hidden, and
 * canModify returns false. Queries run through MyBatis, filtered to the current user's entry and
 * to rows whose SPECIALCONTROL is not 0, newest salesdtlid first.
 */
package com.meldavan.scm.sa.base.specialReceipt.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.oaStorage.ui.OaStorageQueryForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt;
import com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceiptQuery;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 特保品销售 TableForm
 * @see SpecialReceiptForm
 */

public class SpecialReceiptTableForm extends EOTTableForm implements ApplicationListener {
	
	public SpecialReceiptTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SpecialReceiptTableForm(final EOTDataStore eotStore, final String modelId) {
		super(eotStore,modelId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns no child form, so the list has no detail table under it.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	@Override
	protected List registerLocalCommands() { 
		return super.registerLocalCommands();
	}
	
	@Override
	protected void registerCommands() {
		// The custom commands are added before the base registration runs.
		addCommand("reconfirm");
		addCommand("reconfirmback");
		super.registerCommands();
	}
	
	/**
	 * 重写该方法，用于隐藏按钮
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Adds the standard edit commands to the hidden set before the base class returns it.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}	
	
	@Override
	public boolean canModify(){
		return false;
	}
		
	@Override
	@SuppressWarnings("unchecked")
	public void doExecuteCommand(String commandId) {
		if ("reconfirm".equals(commandId)) {
			List list = getSelectDataList();
			// An empty selection stops with a warning and sends nothing.
			if (list.size() <= 0) {
				showMessage("警告", "请选择正确的单据进行回执确认!");
				return;
			} else {
				for (int i = 0;i < list.size(); i++){
					SalesReceipt sales = (SalesReceipt) list.get(i);
					// A missing flag counts as 0 (not yet receipted); any other value aborts the
					// whole batch. For example, flags 0, null, 1 stop at the third row and nothing
					// is sent.
					Long receiveflag = sales.getReceiveflag() == null ? 0 : sales.getReceiveflag();
					if (receiveflag != 0) {
						showMessage("提示", "销售回执标志不是未回执，不能回执确认!");
						return;
					}
				}
			}
			sendToServer(commandId, list);
		} else if ("reconfirmback".equals(commandId)) {
			List list = getSelectDataList();
			if (list.size() <= 0) {
				showMessage("警告", "请选择正确的单据进行回执确认!");
				return;
			} else {
				for (int i = 0;i < list.size(); i++){
					SalesReceipt sales = (SalesReceipt) list.get(i);
					Long receiveflag = sales.getReceiveflag();
					// 未设置回执标志视为未回执
					if (receiveflag == null || receiveflag != 1L) {
						showMessage("提示", "单据的销售回执标志不是已回执，不能取消回执!");
						return;
					}
				}
			}
			sendToServer(commandId, list);
		}
		// Runs for every command id, including the two custom ones after they have been sent.
		super.doExecuteCommand(commandId);
	}
	
	@Override
	public EOTEntity beforeNew() {
		SalesReceipt salesReceipt = new SalesReceipt();
		// New rows start in the initial use status and the new entity status.
		salesReceipt.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		salesReceipt.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return salesReceipt;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// The entry id comes from the logged-in client user, so each user sees only their own
		// entry's rows.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		querylist.add(query);
		// Second condition SPECIALCONTROL <> 0 keeps only rows marked for special control.
		HighQuery query2 = new HighQuery();
	    query2.setProperties("SPECIALCONTROL");
	    query2.setType("<>");
	    query2.setValue1(0L);
	    query2.setSelect(true);
	    query2.setClassType(Long.class);
	    querylist.add(query2);
		return querylist;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new SpecialReceiptForm(new SalesReceipt(), "specialReceipt");
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	public String getOrderByClause() {
        return "salesdtlid desc";
    }
	
	public EOTForm createQueryForm() {
		// Builds an OaStorageQueryForm over a SalesReceiptQuery, while the view builds a
		// SpecialReceiptQueryForm.
		return new OaStorageQueryForm(new SalesReceiptQuery(), getModelId());
	}
	
    private String getModelId(){
    	// Same model id the view and getPropertyForm use.
    	return "specialReceipt";
    }
}
