/*
 * Table of goods entrusted under one license for one company. Callers set playerid, playername,
 * playeropcode and licenseid. beforeNew stamps them onto every new row, and appendExtraWheres
 * limits loaded rows to licenseid. New rows come from a goods picker instead of a blank form: each
 * picked Goods becomes an Etgoods through beforeNew and handleNewObject, and the whole batch is
 * then saved once. Updated rows are saved as soon as they change.
 */
package com.meldavan.scm.gsp.entrust.goods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.entrust.goods.domain.Etgoods;
import com.meldavan.scm.gsp.entrust.goods.domain.EtgoodsQuery;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.GoodsPickerEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EtgoodsTableForm extends EOTTableForm implements ApplicationListener{
	/**
	 * Company context copied onto each new row by beforeNew. While it is unset, new rows carry
	 * nulls for these values.
	 */
	private Long playerid;
	private String playername;
	private String playeropcode;
	/**
	 * Read at call time by appendExtraWheres and maybeCreateNewObject, so it must be set before
	 * querying or adding rows.
	 */
	private Long licenseid;
	
	public Long getPlayerid() {
		return playerid;
	}
	public void setPlayerid(Long playerid) {
		this.playerid = playerid;
	}
	public String getPlayername() {
		return playername;
	}
	public void setPlayername(String playername) {
		this.playername = playername;
	}
	public String getPlayeropcode() {
		return playeropcode;
	}
	public void setPlayeropcode(String playeropcode) {
		this.playeropcode = playeropcode;
	}
	public Long getLicenseid() {
		return licenseid;
	}
	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}
	public EtgoodsTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel,property,formId);
	}
	public EtgoodsTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

    @Override
	public String[] getFilterCols()
    {
        // Every column is offered as a filter column.
        return this.getColumnPropertyNames();
    }
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Returns null, so this table supplies no child form.
		return null;
	}
	
	@Override
	@SuppressWarnings("rawtypes")
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew()
	{
		// Each call builds a fresh row from the current fields. The attached Company is a new
		// object holding only id, name and op code, and it is not loaded from the store.
		Etgoods etgoods = new Etgoods();
		etgoods.setCompanyid(playerid);
		etgoods.setLicenseid(licenseid);
		Company company= new Company();
		company.setCompanyid(playerid);
		company.setCompanyname(playername);
		company.setCompanyopcode(playeropcode);
		etgoods.setCompany(company);
		etgoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		etgoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return etgoods;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Adds the print command to the hidden commands before the parent returns that collection.
		addUnVisibleCommand(getPrintCommandId());
		return super.getUnVisibleCommand();
	};
	
	@Override
	public List<HighQuery> appendExtraWheres()
	{
		// A single condition, licenseid = current licenseid typed as Long, is added to every load
		// of this table.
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
		// Each call returns a new, empty EtgoodsForm under the model id "etgoods".
		return new EtgoodsForm(new Etgoods(),"etgoods");
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;//mybatis查询
	}
	
	@Override
	public void handleNewObject(EOTEntity object) {
		super.handleNewObject(object);
	}
	
	@Override
	public void handleUpdatedObject(EOTEntity object) {
		super.handleUpdatedObject(object);
		// Every update is saved immediately, so edits do not wait for an explicit save.
		save();
	}
	@Override
	protected void maybeCreateNewObject()
    {
		// Overrides the default new-row behaviour with a goods picker. The picker is filtered by
		// the same not-exists condition as EtgoodsForm, but it uses this table's licenseid field.
		GoodsPickerEntry picker = new GoodsPickerEntry();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		String wheres ="not exists (select 1 from gsp_company_goods p where p.goodsid={alias}.goodsid  and p.licenseid='"+licenseid+"')";
		HighQuery highQuery = new HighQuery();
		highQuery.setProperties("sql_wheres");
		highQuery.setValue1(wheres);
		highQuery.setType("=");
		highQuery.setClassType(Object.class);
		highQuery.setSelect(true);
		querylist.add(highQuery);
		picker.appendExtraWheres(querylist);
		picker.showView();
		// The result list is read directly after showView returns.
		List<Goods> reultList = picker.getReultList();
		for (Goods object : reultList)
		{
			// Each picked goods gets its own beforeNew row, so every row shares the current
			// company and license. For example, picking three goods adds three rows and then
			// triggers a single save.
			Etgoods etgoods = (Etgoods)beforeNew();
			etgoods.setGoodsid(object.getGoodsid());
			etgoods.setGoodsname(object.getGoodsname());
			etgoods.setGoods(object);
			handleNewObject(etgoods);
		}
		//选中了物品时保存
		if(reultList.size()>0)
		{
			save();
		}
    }

	@Override
	public EOTForm createQueryForm() {
		// The query form is bound to a new, empty EtgoodsQuery under the model id "etgoods".
		return new EtgoodsQueryForm(new EtgoodsQuery(),"etgoods");
	}


}
