/*
 * Query-condition holder for the temporary receive detail table. Each field is a HighQuery typed
 * to the matching ReceiveGoodsTmp column: Long for ids and BigDecimal for the quantity.
 * getAllProperties names all of them plus eotstatus so the platform can build conditions.
 */
package com.meldavan.scm.tr.order.receivegoodstmp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class ReceiveGoodsTmpQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	private HighQuery seqid = new HighQuery(Long.class); // 主键条件
	private HighQuery goodsid = new HighQuery(Long.class);// 货品ID
	private HighQuery goodsdtlid = new HighQuery(Long.class);// 库存信息包装ID
	private HighQuery lotid = new HighQuery(Long.class);// 批号ID
	private HighQuery goodsstatusid = new HighQuery(Long.class);// 库存信息状态ID
	private HighQuery posid = new HighQuery(Long.class);// 储位ID
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);// 即收数量
	private HighQuery sthouseid = new HighQuery(Long.class);// 仓库ID
	private HighQuery rggoodsdtlid = new HighQuery(Long.class);// 入库单ID
	private HighQuery storageid = new HighQuery(Long.class);// 货主ID

	/**
	 * Always 0, so all query objects compare equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "eotstatus", "goodsid", "goodsdtlid", "lotid", "goodsstatusid", "posid", "goodsqty",
				"sthouseid", "rggoodsdtlid", "storageid", "seqid" };
	}

	/**
	 * Returns null; no description is built.
	 */
	public String getDescription() {
		return null;
	}

}
