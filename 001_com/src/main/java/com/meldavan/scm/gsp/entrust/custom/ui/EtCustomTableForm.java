/*
 * Table of the customers authorised for one goods license. The owner sets the goods id, name and
 * opcode and the licenseid before use. appendExtraWheres limits rows to that licenseid. beforeNew
 * uses the same values to prefill new rows. maybeCreateNewObject lets the user pick customers not
 * yet linked to the license, adds one row per pick and saves them. Edits are saved as soon as they
 * are handled.
 */
package com.meldavan.scm.gsp.entrust.custom.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.entrust.custom.domain.EtCustom;
import com.meldavan.scm.gsp.entrust.goods.domain.EtgoodsQuery;
import com.meldavan.scm.gsp.entrust.goods.ui.EtgoodsQueryForm;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.CustomerPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EtCustomTableForm extends EOTTableForm implements
ApplicationListener {
	/**
	 * Goods id: it becomes both the new record's goodsid and the id of its attached Goods.
	 */
	private Long playerid;
	public Long getPlayerid() {
		return playerid;
	}
	public void setPlayerid(Long playerid) {
		this.playerid = playerid;
	}

	private String playername;
	
	public String getPlayername() {
		return playername;
	}
	public void setPlayername(String playername) {
		this.playername = playername;
	}

	private String playeropcode;
	
	public String getPlayeropcode() {
		return playeropcode;
	}
	public void setPlayeropcode(String playeropcode) {
		this.playeropcode = playeropcode;
	}
	/**
	 * License that scopes both the query filter and every new record; the picker exclusion also
	 * reads it.
	 */
	private Long licenseid;
	
	public Long getLicenseid() {
		return licenseid;
	}
	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}
	public EtCustomTableForm(HierarchicalFormModel parentFormModel,String formPropertyPath, String id) {
		super(parentFormModel, formPropertyPath, id);
	}
	public EtCustomTableForm(EOTDataStore dataStore, String id) {
		super(dataStore,id);
	}

	/**
	 * Filtering is allowed on every column the table shows.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	/**
	 * Returning null means the table has no detail child table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		EtCustom etCustom=new EtCustom();
		etCustom.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		etCustom.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		etCustom.setGoodsid(playerid);
		etCustom.setLicenseid(licenseid);
		Goods goods=new Goods();
		goods.setGoodsid(playerid);
		goods.setGoodsname(playername);
		goods.setOpcode(playeropcode);
		etCustom.setGoods(goods);
		return etCustom;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hides the print command before the base class returns the hidden-command list.
		addUnVisibleCommand(getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query = new HighQuery();
		query.setProperties("licenseid");
		query.setValue1(getLicenseid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
	
	
	@Override
	public EOTForm getPropertyForm() {
		// A new EtCustomForm is created on each call, so edits in one form object are not shared
		// with another.
		return new EtCustomForm(new EtCustom(),"etCustom");
	}

	public boolean isMybatisQuery() {
		return true;
	}
	@Override
	public void handleNewObject(EOTEntity object) {
		super.handleNewObject(object);
	}
	@Override
	public void handleUpdatedObject(EOTEntity object) {
		// Every edit is saved at once instead of waiting for an explicit save.
		super.handleUpdatedObject(object);
		save();
	}

	/**
	 * Opens the customer picker instead of creating a blank row.
	 */
	protected void maybeCreateNewObject(){
		CustomerPicker picker = new CustomerPicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		// The raw SQL condition leaves out customers that already have a gsp_goods_custom row for
		// this licenseid, so the same customer cannot be picked twice.
		String wheres = "not exists (select 1 from gsp_goods_custom p where p.customid={alias}.customid  and p.licenseid='" + licenseid + "')";
		HighQuery highQuery = new HighQuery();
		highQuery.setProperties("sql_wheres");// 添加拼接的sql
		highQuery.setValue1(wheres);
		highQuery.setType("=");
		highQuery.setClassType(Object.class);
		highQuery.setSelect(true);
		querylist.add(highQuery);
		picker.appendExtraWheres(querylist);
		picker.showView();
		List<Customer> reultList=picker.getReultList();
		// The selection is read after showView returns; each picked customer becomes a prefilled
		// record with its id, name and Customer object.
		for (Customer object : reultList) {
			EtCustom etCustom=(EtCustom) beforeNew();
			etCustom.setCustomid(object.getCustomid());
			etCustom.setCustom(object.getCustomname());
			etCustom.setCustomer(object);
			handleNewObject(etCustom);
		}
		// Saves once for the whole batch, and only if at least one customer was picked.
		if (reultList.size()>0) {
			save();
		}
		
	}

	public EOTForm createQueryForm() {
		return new EtgoodsQueryForm(new EtgoodsQuery(), "etCustom");
	}
	
}
