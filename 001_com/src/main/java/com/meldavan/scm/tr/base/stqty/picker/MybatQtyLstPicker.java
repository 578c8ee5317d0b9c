/*
 * Sets up a stock picker over StQtyLst rows fetched by the named query selectStQtyLstByExample,
 * with a new StQtyLst as the entity the picker creates. The form has two rows of criteria: goods
 * first, then lot and goods number. The grid shows a long list of goods, lot, batch, storage and
 * id columns. Rows whose goods status has qualitystatus 0 are painted red, and the opcode property
 * is mapped to goods.opcode.
 */
package com.meldavan.scm.tr.base.stqty.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

public class MybatQtyLstPicker extends MybatisPicker {
	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// 構造查詢條件
		builder.add("goods.opcode");
		builder.add("goods.goodsname");
		builder.add("goods.goodsid");
		// Starts a second form row, so the lot and goods-number fields sit below the goods fields.
		builder.row();
		builder.add("lotNumber.lotno");
		builder.add("lotNumber.lotid");
		builder.add("goods.goodsno");
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new StQtyLst();
	}

	public String[] showColumns() {
		return new String[] { "busiqty", "goods.goodsname", "goods.goodsunit",
				"goods.supplytaxrate", "goods.goodsid", "goods.goodstype",
				"goods.prodarea", "goods.goodsno", "goods.medicinetypename",
				"goodsStatus.goodsstatus", "lotNumber.lotno",
				"lotNumber.invaliddate", "batchNumber.batchno",
				"goodsDetail.packsize", "storage.storageid",
				"storage.storagename", "goods.factory.factoryname",
				"goods.factory.factoryid", "goods.opcode",
				"lotNumber.Lotid", "goodsStatus.Goodsstatusid",
				"batchNumber.Batchid", "goodsDetail.Goodsdtlid", "stPos.posid",
				"batchNumber.deputyid", "batchNumber.agent.agentname",
				"goods.matchname", "batchNumber.unitprice",
				"batchNumber.batchmemo" };
	}

	public String title() {
		return "选择货品库存";
	}

	@Override
	public Class entityClass() {
		return StQtyLst.class;
	}

	@Override
	public String queryRequestName() {
		return "selectStQtyLstByExample";
	}

	@Override
	public Map getMybatisOtherWheres() {
		// Only delegates, so this picker adds no where-conditions of its own.
		return super.getMybatisOtherWheres();
	}

	public Long getVersion() {
		// Always reports version 1.
		return 1L;
	}

	@Override
	public Color getBackground(int row) {
		// Looks up the row's entity by index in the picker table's final event list. A null or
		// empty list, a null entry or a null goods status all fall through to the default
		// background.
		EventList finalEventList = getPickerTable().getFinalEventList();
		if (finalEventList != null && finalEventList.size() > 0) {
			if(finalEventList.get(row)!=null){
				StQtyLst stQtyLst = (StQtyLst) finalEventList.get(row);
				GoodsStatus goodsStatus = stQtyLst.getGoodsStatus();
				if (goodsStatus != null && goodsStatus.getQualitystatus().equals(0l)) {// 不合格品
					return Color.red;
				}
			}
		}
		return super.getBackground(row);
	}

	public Map getPropertyMappedMap() {
		// Builds a new map on each call whose only entry maps opcode to goods.opcode.
		Map map = new HashMap();
		map.put("opcode", "goods.opcode");
		return map;
	}

	public Integer getColumnMaxWidth(String colName) {
		// Both branches return 200, so every column gets the same maximum width.
		if (colName.equals("goods.goodstype")) {
			return new Integer(200);
		}
		return new Integer(200);
	}
	
}
