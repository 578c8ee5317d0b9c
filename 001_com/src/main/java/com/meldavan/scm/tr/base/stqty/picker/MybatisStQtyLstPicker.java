/*
 * Sets up a stock picker that uses StQtyLstSearch as the entity it creates, while results are
 * typed StQtyLst and fetched by the named query queryStQtyLstByParams. The criteria are goods
 * opcode, name and id, then lot number and lot id on a second row. It also holds a goods list that
 * is reachable only through its getter and setter.
 */
package com.meldavan.scm.tr.base.stqty.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLstSearch;

import java.util.List;
import java.util.Map;

public class MybatisStQtyLstPicker  extends MybatisPicker{
	
	// 商品列表
	List cachedGoodsList;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// 構造查詢條件
		builder.add("goods.opcode");
		builder.add("goods.goodsname");
		builder.add("goods.goodsid");
		builder.row();
		builder.add("lotNumber.lotno");
		builder.add("lotNumber.lotid");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new StQtyLstSearch();
	}

	@Override
	public String[] showColumns() {
		// Unlike the other pickers, this one shows the sales tax rate and the position number
		// (stPos.posno).
		return new String[] {"busiqty",
				 "goods.goodsname", "goods.goodsunit","goods.goodsid", "goods.goodstype","goods.prodarea","goods.medicinetypename","goodsStatus.goodsstatus",
				"lotNumber.lotno", "lotNumber.invaliddate", "goodsDetail.packsize",
				"storage.storagename","goods.salestaxrate","batchNumber.batchno",
				"stPos.posno" };
		
	}
	
	@Override
	public String title() {
		return "选择货品库存";
	}

	@Override
	public Class entityClass() {
		return StQtyLst.class;
	}

	@Override
	public String queryRequestName() {
		return "queryStQtyLstByParams";
	}

	@Override
	public Map appendExtraMybatisWheres() {
		// Only delegates, so no extra MyBatis conditions are added here.
		return super.appendExtraMybatisWheres();
	}

	public List getCachedGoodsList() {
		// Nothing in this class fills the list; it stays null until setCachedGoodsList is called.
		return cachedGoodsList;
	}

	public void setCachedGoodsList(List cachedGoodsList) {
		this.cachedGoodsList = cachedGoodsList;
	}
}
