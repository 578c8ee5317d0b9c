/*
 * Main grid for stock-check documents. In place of editing, it offers one custom command:
 * doBusinessHandle is registered and, when rows are selected, sent to the server with that command
 * id, while new, delete, modify and save stay hidden. Each document row gets a
 * WmsCheckDtlTableForm child with its own store and property form. Searches are narrowed by
 * appendExtraWheres to the login's entry and to documents with neither finish flag nor deal flag
 * set, and they run through MyBatis.
 */
package com.meldavan.scm.tr.order.wmscheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDoc;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 库存盘点单主表表格视图文件
 * 
 */
public class WmsCheckDocTableForm extends EOTTableForm implements
		ApplicationListener {
	/**
	 * This constructor is for a grid nested in a parent form model and bound to the named
	 * property.
	 */
	public WmsCheckDocTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public WmsCheckDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Each child gets a fresh store, so detail rows are kept apart from the master grid's
		// data.
		EOTDataStore dataStore = new EOTDataStore();

		WmsCheckDtlTableForm dtlTableForm = new WmsCheckDtlTableForm(dataStore,
				"wmsCheckDtl");
		// The child's property form uses model id wmsCheckDtl, the same id given to the child
		// grid.
		dtlTableForm.setPropertyForm(new WmsCheckDtlForm(new WmsCheckDtl(),
				"wmsCheckDtl"));
		// The link runs both ways: the child records this form as its parent, and this form adds
		// the child to its own list.
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	protected void registerCommands() {
		// The custom command id is added before the inherited registration runs.
		addCommand("doBusinessHandle");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if ("doBusinessHandle".equals(commandId)) {
			doBusinessHandle(commandId);
		}
		// super is called for every id, including doBusinessHandle. The base class therefore also
		// receives the custom command, after the selection check has run.
		super.doExecuteCommand(commandId);
	}

	private void doBusinessHandle(String commandId) {
		List dataList = getSelectDataList();
		// If ObjectHelper.isNULL reports the selection as missing, a notice is shown and nothing
		// is sent to the server.
		if (ObjectHelper.isNULL(dataList)) {
			this.showMessage("提示", "请选择您要操作的数据！");
			return;
		}
		sendToServer(commandId);
	}

	@Override
	public EOTEntity beforeNew() {
		WmsCheckDoc obj = new WmsCheckDoc();
		obj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		obj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return obj;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save is hidden along with new, delete and modify, so this grid offers no way to edit
		// records itself.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm getPropertyForm() {
		return new WmsCheckDocForm(new WmsCheckDoc(), "wmsCheckDoc");
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {

		// 获取当前登录的独立单元
		Entry entry = ErpClientUserManager.getEntry();
		// With no entry for the current login, a notice is shown and null is returned in place of
		// a condition list.
		if (entry == null) {
			showMessage("提示","您当前登录的角色没有指定独立单元，不能操作！");
			return null;
		}
		// Conditions are appended to the list returned by super, so that list must be non-null and
		// modifiable.
		List<HighQuery> querylist = super.appendExtraWheres();// 获得预定义查询条件
		HighQuery query = new HighQuery();
		// First condition: entryid must equal the login's entry id, compared as Long.
		query.setProperties("entryid");
		query.setValue1(entry.getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		query = new HighQuery();
		// Second condition: a raw SQL fragment passed under the sql_wheres key, with the {alias}
		// token kept as written. Oracle's nvl turns a null flag into 0, so a row with
		// allfinishflag null and dealflag 0 passes, while a row with dealflag 1 is left out.
		query.setProperties("sql_wheres");
		query.setType("=");
		query.setValue1(" nvl({alias}.allfinishflag,0)=0 and nvl({alias}.dealflag,0)=0 ");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}

	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
