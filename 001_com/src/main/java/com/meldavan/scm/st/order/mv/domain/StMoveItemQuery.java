/*
 * Holds one HighQuery for each searchable column of a stock move detail row, each built with the
 * Java type of the matching StMoveItem field. Unlike StMoveItem, the related records appear here
 * only as their id columns, and moveid is included among the criteria. getAllProperties names
 * every criterion declared here, plus eotstatus.
 */
package com.meldavan.scm.st.order.mv.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 移库明细查询实体类
 *
 */
public class StMoveItemQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

    // 成本核算标志
	private HighQuery costcalcflag = new HighQuery(Long.class);
	// 核算金额
	private HighQuery costingmoney = new HighQuery(BigDecimal.class);
	// 成本单价
	private HighQuery costingprice = new HighQuery(BigDecimal.class);
	// 耗用数量
	private HighQuery goodsuseqty = new HighQuery(BigDecimal.class);
	// 耗用单位
	private HighQuery goodsuseunit = new HighQuery(java.lang.String.class);
	// 数量
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	//关联------------------------------------------------------
		// 物品状态
	private HighQuery goodsstatusid = new HighQuery(Long.class);
		// 货位
	private HighQuery posid = new HighQuery(Long.class);
		// 批号
	private HighQuery lotid = new HighQuery(Long.class);
		// 合格证号
	private HighQuery batchid = new HighQuery(Long.class);
		// 包装规格
	private HighQuery goodsdtlid = new HighQuery(Long.class);
		// 物品
	private HighQuery goodsid = new HighQuery(Long.class);
	/**
	 * Criterion on the detail row's own key, which StMoveItem takes from sequence bms_mv_dtl_seq.
	 */
	private HighQuery movedtlid = new HighQuery(java.lang.Long.class);
	// WMS移库指令单_打印行号
	private HighQuery printline = new HighQuery(Long.class);
	// WMS移库指令单_打印流水号
	private HighQuery printno = new HighQuery(java.lang.String.class);
	// WMS移库主键
	private HighQuery moveid = new HighQuery(java.lang.Long.class);
	// WMS移库指令_状态
	private HighQuery wmsstatus = new HighQuery(Long.class);
	// WMS移库指令_发送标志
	private HighQuery sendflag = new HighQuery(Long.class);
	// WMS移库指令_CMDMATID
	private HighQuery cmdmatid = new HighQuery(Long.class);
	// WMS移库指令_CMDID
	private HighQuery cmdid = new HighQuery(Long.class);
	// 订单出货明细号
	private HighQuery placesupplydtlstid = new HighQuery(Long.class);
	// 使用状态
	private HighQuery usestatus = new HighQuery(Long.class);
	// 失效时间
	private HighQuery invalidtime = new HighQuery(Date.class);
	// 失效人
	private HighQuery invalidmanid = new HighQuery(Long.class);
	// 失效标识
	private HighQuery invalidflag = new HighQuery(Long.class);
	// 证书编码
	private HighQuery skcertid = new HighQuery(Long.class);
	// 明细备注
	private HighQuery dtlmemo = new HighQuery(java.lang.String.class);
	// WMS移库指令_收货标志
	private HighQuery stoflag = new HighQuery(Long.class);
	// WMS移库指令_出库标志
	private HighQuery stiflag = new HighQuery(Long.class);
	
	
	/**
	 * Returns 0 for any argument, so all query objects compare as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Lists flat names only, with no dotted paths. invalidmanid stands where StMoveItem lists
	 * invalidMan.employeeId and invalidMan.employeeName, and moveid appears here although
	 * StMoveItem's list omits it. The deprecated timeqty has no criterion.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"costcalcflag",
				"costingmoney",
				"costingprice",
				"goodsuseqty",
				"goodsuseunit",
				"goodsqty",
				"goodsstatusid",
				
				"posid",
				
				"lotid",
				
				"batchid",
				
				"goodsdtlid",
				
				"goodsid",
				"printline",
				"printno",
				"moveid",
				"wmsstatus",
				"sendflag",
				"cmdmatid",
				"cmdid",
				"placesupplydtlstid",
				"usestatus",
				"invalidtime",
				
				"invalidmanid",
				
				"invalidflag",
				"skcertid",
				"dtlmemo",
				"stoflag",
				"stiflag",
				"eotstatus",
				"movedtlid"};
	}

	/**
	 * Returns null, because no description text is built for this query.
	 */
	public String getDescription() {
		return null;
	}

}
