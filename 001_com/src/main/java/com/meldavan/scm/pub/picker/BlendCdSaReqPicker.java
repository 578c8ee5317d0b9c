/*
 * Picker over BlendCdSaReq rows, run through the named query selectCdSaReqPicker. Each row
 * combines a sales document (cdSadoc), one of its detail lines (cdSadtl) with goods, lot and pack
 * data, and a return request (saRetRequest). It searches by document, detail line and goods, and
 * shows quantities, including canbackqty. It keeps no state.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.cd.cdsadoc.domain.BlendCdSaReq;

import java.util.HashMap;
import java.util.Map;

/**
 * 勾兑销退单选择
 */

public class BlendCdSaReqPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
	// Search fields are dotted paths into the nested cdSadoc and cdSadtl objects, not top-level
	// fields of BlendCdSaReq.
	builder.add("cdSadoc.salesid");
	builder.add("cdSadtl.salesdtlid");
	builder.add("cdSadtl.goods.goodsid"); // 商品编码ID
	builder.add("cdSadtl.goods.opcode"); // 商品编码
	return builder;
    }

    public Map getOverrideColnames() {
	// A new empty map is returned on every call, so no column names are overridden.
	Map m = new HashMap();
	return m;
    }

    public EOTEntity createNewEOTEntity() {
	return new BlendCdSaReq();
    }

    public String[] showColumns() {
	// The only top-level column is canbackqty; every other column reads through cdSadoc, cdSadtl
	// (down to goods, goodsDetail and lotNumber) or saRetRequest, so the query must fill those
	// nested objects for the columns to show values.
	String[] columns = { "cdSadtl.salesdtlid", "cdSadoc.customid", "cdSadoc.salesid", "cdSadoc.customname", "cdSadoc.confirmdate", "cdSadoc.invoinfo", "saRetRequest.deptid",
		"cdSadtl.goodsqty", "canbackqty", "cdSadtl.goods.goodsname", "cdSadtl.goods.opcode", "cdSadtl.goods.factory.factoryname", "cdSadtl.goods.prodarea", "cdSadtl.unitprice", "cdSadtl.taxrate", "cdSadtl.storageid", "cdSadtl.posid", "cdSadtl.goodsstatusid",
		"cdSadtl.goodsDetail.packname", "cdSadtl.goodsDetail.packsize", "cdSadtl.lotNumber.lotno", "cdSadtl.lotNumber.invaliddate", "cdSadtl.lotNumber.proddate", "cdSadtl.goodsdtlid", "cdSadtl.lotid", "cdSadtl.batchid", "cdSadtl.goodsid" };
	return columns;
    }

    public String title() {
	return "勾兑销退单";
    }

    public Class entityClass() {
	return BlendCdSaReq.class;
    }

    public Map getMybatisOtherWheres() {
	// Delegates unchanged; this picker adds no extra conditions.
	return super.getMybatisOtherWheres();
    }

    public String queryRequestName() {
	// This query name does not follow the ByExample pattern used by the other Mybatis pickers, so
	// it must match a statement with exactly this id.
	return "selectCdSaReqPicker";
    }

    public Long getVersion() {
	return 1L;
    }
}
