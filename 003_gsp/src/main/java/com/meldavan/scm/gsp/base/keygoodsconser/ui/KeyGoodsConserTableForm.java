/*
 * List table for key-conservation records scoped to the logged-in user's entry. Each load appends
 * an entryid filter and uses the MyBatis query path. beforeNew presets one record with user, date,
 * entry and type 1. The extra multiGoods command opens a GoodsPicker and adds one new type-1
 * record per chosen goods to the data store. Rows are edited in a KeyGoodsConserForm, and the
 * service rejects duplicate goods when they are saved.
 */
package com.meldavan.scm.gsp.base.keygoodsconser.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.keygoodsconser.domain.KeyGoodsConser;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.GoodsPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Date;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class KeyGoodsConserTableForm extends EOTTableForm implements ApplicationListener {
	
	public KeyGoodsConserTableForm(HierarchicalFormModel parentFormModel, String formObjectName, String id) {
		super(parentFormModel, formObjectName, id);
	}
	
	public KeyGoodsConserTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	@Override
    public String[] getFilterCols() {
        // Every visible column doubles as a filter column.
        return getColumnPropertyNames();
    }
		
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// Returning null means this table has no child detail table.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		KeyGoodsConser keyGoodsConser = new KeyGoodsConser();
		keyGoodsConser.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		keyGoodsConser.setEotstatus(EOTConstant.EOTSTATUS_NEW); 
		// Input man, creation date and entry are taken from the client session and the server
		// clock, so the user does not enter them.
		keyGoodsConser.setInputMan(ErpClientUserManager.getEmployee());
		keyGoodsConser.setCredate(EOTServerHelper.getServerSysDate());
		keyGoodsConser.setKeyconservetype(1L);//默认：重点品种养护
		keyGoodsConser.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return keyGoodsConser;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new KeyGoodsConserForm(new KeyGoodsConser(), "keyGoodsConser");
	}
	
	@Override
	protected void registerCommands(){
		// Adds the multiGoods command id to the inherited commands so doExecuteCommand can receive
		// it.
		this.addCommand("multiGoods");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("multiGoods")) {
			multiGoods();
		}
		// The base handler still runs for every id, including multiGoods after the picker work.
		super.doExecuteCommand(commandId);
	}
	
	private void multiGoods(){
		GoodsPicker goodspicker = new GoodsPicker();
		goodspicker.showView();
		
		// The result is read as soon as showView returns; a null list ends the command with no
		// rows added.
		List reultList = goodspicker.getReultList();
		if (reultList==null) {
			return;
		}
		// One server date is fetched for the whole batch, so all rows made together share the same
		// credate.
		Date serverSysDate = EOTServerHelper.getServerSysDate();
		for (int i = 0; i < reultList.size(); i++) {
			Goods goods = (Goods) reultList.get(i);
			KeyGoodsConser keyGoodsConser = new KeyGoodsConser();
			keyGoodsConser.setCredate(serverSysDate);
			keyGoodsConser.setInputMan(ErpClientUserManager.getEmployee());
			// Both the employee object and its id are set, and likewise the goods object and its
			// goodsid.
			keyGoodsConser.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
			keyGoodsConser.setGoods(goods);
			keyGoodsConser.setGoodsid(goods.getGoodsid());
			keyGoodsConser.setKeyconservetype(1L);
			// Each record is added to the data store and then passed to handleNewObject, in that
			// order for every chosen goods.
			getDataStore().add(keyGoodsConser);
			handleNewObject(keyGoodsConser);
		}
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// The session entry must be set, or getEntryid throws a NullPointerException.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
	    // Unlike the keepOutRecord table, the filter here is built by createHighQuery from just
	    // the property name and value.
	    HighQuery query = HighQuery.createHighQuery("entryid", entryid);
	    list.add(query);
	    return list;
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(KeyGoodsConserTableForm.class);
}
