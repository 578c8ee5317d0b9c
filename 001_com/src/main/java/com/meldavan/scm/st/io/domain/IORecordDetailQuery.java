/*
 * Holds query criteria for journal detail rows. Each field is a HighQuery built with the Java type
 * of the property it filters, and getAllProperties returns the property names as strings. No
 * accessors are declared for the criteria, and the class adds no logic beyond fixed answers from
 * compareTo and getDescription.
 */
package com.meldavan.scm.st.io.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

//日记账明细表
public class IORecordDetailQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The Class argument fixes each criterion's value type: Long for ids and flags, BigDecimal for
	 * quantities such as chkqty and dtlgoodsqty, Date for checkdate, and String for boxscope and
	 * dtlprintno.
	 */
	private HighQuery iodtlid = new HighQuery(Long.class);//日记账明细ID
	private HighQuery taskid = new HighQuery(Long.class);//任务单Id
	private HighQuery pickflag = new HighQuery(Long.class);//是否参与拣选标识
	private HighQuery goodsunitflag = new HighQuery(Long.class);//物流单位是否变更
	private HighQuery putawayflag = new HighQuery(Long.class);//上架标识
	private HighQuery wmsproflag = new HighQuery(Long.class);//上传WMS进度
	private HighQuery checkmanid2 = new HighQuery(Long.class);//复核人ID
	private HighQuery chkqty = new HighQuery(BigDecimal.class);//复核调整数量
	private HighQuery boxupflag = new HighQuery(Long.class);//装箱标志   0未装箱   
	private HighQuery checkstatus = new HighQuery(Long.class);//复核状态  0未复核  1已复核
	private HighQuery checkdate = new HighQuery(Date.class);//复核时间
	private HighQuery checkmanid = new HighQuery(Long.class);//复核人id
	private HighQuery boxscope = new HighQuery(String.class);//箱号范围
	private HighQuery gspflag = new HighQuery(Long.class);//qs标识
	private HighQuery gspcallbkflag = new HighQuery(Long.class);//qs回传标识
	private HighQuery gsplsflag = new HighQuery(Long.class);//qs台账标识
	private HighQuery dtlprintline = new HighQuery(Long.class);//明细打印行次(针对标签打印)
	private HighQuery dtlprintno = new HighQuery(String.class);//明细打印批次(针对标签打印)
	private HighQuery pickdocid = new HighQuery(Long.class);//主表ID
	private HighQuery dtlgoodsqty = new HighQuery(BigDecimal.class);//拆零数量
	private HighQuery goodsstatusid = new HighQuery(Long.class);//商品状态
	private HighQuery goodsdtlid = new HighQuery(Long.class);//源单明细id
	private HighQuery posid = new HighQuery(Long.class);//库位id对于 账簿类型为1,0的启用
	private HighQuery lotid = new HighQuery(Long.class);//批号
	private HighQuery batchid = new HighQuery(Long.class);//批次号
	private HighQuery inoutid = new HighQuery(Long.class);// 日记账
	
	
	/**
	 * Always returns 0, so any two instances compare as equal and a stable sort leaves a list of
	 * them in its existing order.
	 */
	@SuppressWarnings("unchecked")
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Builds a new array on each call. The order differs from the field order, with iodtlid last,
	 * and the array also contains eotstatus, which is not a field of this class.
	 */
	public String[] getAllProperties() {
		return new String[] { "taskid", "pickflag", "goodsunitflag",
				"putawayflag", "wmsproflag", "checkmanid2", "chkqty",
				"boxupflag", "checkstatus", "checkdate", "checkmanid",
				"boxscope", "gspflag", "gspcallbkflag", "gsplsflag",
				"dtlprintline", "dtlprintno", "pickdocid", "dtlgoodsqty",
				"goodsstatusid", "goodsdtlid", "posid", "lotid", "batchid",
				"inoutid", "eotstatus", "iodtlid" };
	}

	/**
	 * Always null, so no description text comes from this class.
	 */
	public String getDescription() {
		return null;
	}

}
