/*
 * Sets up a stock picker built on the plain Picker and not the MyBatis variant. It creates
 * StQtyLstSearch entities, searches by goods id, opcode, name and lot id, and shows batch unit
 * price and id columns. It always narrows results to stock with a positive business quantity.
 */
package com.meldavan.scm.tr.base.stqty.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLstSearch;

import java.math.BigDecimal;
import java.util.List;

public class StQtyLstPicker extends Picker {
	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// 構造查詢條件
		builder.add("goods.goodsid");
		builder.add("goods.opcode");
		builder.add("goods.goodsname");
		builder.add("lotNumber.lotid");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new StQtyLstSearch();
	}

	@Override
	public String[] showColumns() {
		return new String[] { "busiqty",
				 "goods.goodsname", "goods.goodsid", "goodsStatus.goodsstatus",
				"lotNumber.lotno", "batchNumber.batchno", "batchNumber.unitprice", "goodsDetail.packsize",
				"storage.storagename",
				"storage.storageid", "stPos.posno",
				"lotNumber.lotid", "batchNumber.batchid", "stPos.posid",
				"goodsDetail.goodsdtlid", };
		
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
	public List<HighQuery> appendExtraWheres() {
		// Starts from the parent's condition list and appends to it, so any conditions the parent
		// supplies are kept.
		List<HighQuery> querylist = super.appendExtraWheres();
		// 只查业务数量大于零的库存
		HighQuery query = new HighQuery();
		// Checks busiqty > BigDecimal.ZERO as a BigDecimal: for example, rows with busiqty 0 or -3
		// are excluded and 0.5 is kept.
		query.setProperties("busiqty");
		query.setType(">");
		query.setValue1(BigDecimal.ZERO);
		query.setSelect(true);
		query.setClassType(BigDecimal.class);
		querylist.add(query);
		return querylist;
	}

}
