/*
 * Holds search criteria for SaBillOrder headers: one HighQuery per header column, plus wf_status,
 * processinstanceid and eotstatus. Each HighQuery is built with the Java type of the column it
 * filters. Three also receive a dotted path that matches a path in SaBillOrder.getAllProperties,
 * aiming at the employee, entry or customer object instead of the raw id. Criteria are read and
 * swapped through plain accessors, and getAllProperties names the subset of criteria this class
 * lists.
 */
package com.meldavan.scm.sa.base.sabillorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SaBillOrderQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field starts with its own HighQuery, so the getters return non-null unless a setter
	 * stores null. The class argument follows the header field's type: Long for ids and flags,
	 * Date for dates, BigDecimal for total, and String for text.
	 */
	private HighQuery billid = new HighQuery(Long.class);// 主键
	/**
	 * wf_status, processinstanceid and eotstatus have no getters or setters in this class, unlike
	 * every other criterion here.
	 */
	private HighQuery wf_status = new HighQuery(Long.class);
	private HighQuery processinstanceid = new HighQuery(String.class);
	private HighQuery eotstatus = new HighQuery(Long.class);
	private HighQuery billcode = new HighQuery(String.class);// 单据类型
	private HighQuery printdate = new HighQuery(Date.class);// 打印日期
	private HighQuery printmanid = new HighQuery(Long.class);// 打印人
	private HighQuery printflag = new HighQuery(Long.class);// 打印标志
	private HighQuery backflag = new HighQuery(Long.class);// 回传标记
	private HighQuery invaliddate = new HighQuery(Date.class);// 作废日期
	private HighQuery invalidmanid = new HighQuery(Long.class);// 作废人
	private HighQuery usestatus = new HighQuery(Long.class);// 使用状态
	private HighQuery taxflag = new HighQuery(Long.class);// 含税标志
	/**
	 * "inputMan.employeeId" is the same path SaBillOrder.getAllProperties lists for the input
	 * person. This criterion is tied to that path, not to the bare inputmanid name.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");// 制单人
	private HighQuery infoid = new HighQuery(Long.class);
	private HighQuery billnoflag = new HighQuery(Long.class);// 发票领用状态
	private HighQuery memo = new HighQuery(String.class);// 摘要
	/**
	 * Tied to the "entry.entryid" path from the header's property list.
	 */
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");// 账套
	private HighQuery invtype = new HighQuery(Long.class);// 销售类型
	private HighQuery total = new HighQuery(BigDecimal.class);// 总金额
	private HighQuery customname = new HighQuery(String.class);
	/**
	 * Tied to "customer.customid", the header's path into its Customer object, while customname
	 * stays a separate plain String criterion.
	 */
	private HighQuery customid = new HighQuery(Long.class,"customer.customid");// 客户名称
	private HighQuery billno = new HighQuery(String.class);// 出库单号
	private HighQuery credate = new HighQuery(Date.class);// 制单日期
	
	public SaBillOrderQuery() { }
	
	/**
	 * Each setter replaces the whole HighQuery object, so a caller still holding the old instance
	 * no longer affects this query.
	 */
	public HighQuery getBillid() { return billid; }
	public void setBillid(HighQuery billid) { this.billid = billid; }
	
	public HighQuery getBillcode() { return billcode; }
	public void setBillcode(HighQuery billcode) { this.billcode = billcode; }
	
	public HighQuery getPrintdate() { return printdate; }
	public void setPrintdate(HighQuery printdate) { this.printdate = printdate; }
	
	public HighQuery getPrintmanid() { return printmanid; }
	public void setPrintmanid(HighQuery printmanid) { this.printmanid = printmanid; }
	
	public HighQuery getPrintflag() { return printflag; }
	public void setPrintflag(HighQuery printflag) { this.printflag = printflag; }
	
	public HighQuery getBackflag() { return backflag; }
	public void setBackflag(HighQuery backflag) { this.backflag = backflag; }
	
	public HighQuery getInvaliddate() { return invaliddate; }
	public void setInvaliddate(HighQuery invaliddate) { this.invaliddate = invaliddate; }
	
	public HighQuery getInvalidmanid() { return invalidmanid; }
	public void setInvalidmanid(HighQuery invalidmanid) { this.invalidmanid = invalidmanid; }
	
	public HighQuery getUsestatus() { return usestatus; }
	public void setUsestatus(HighQuery usestatus) { this.usestatus = usestatus; }
	
	public HighQuery getTaxflag() { return taxflag; }
	public void setTaxflag(HighQuery taxflag) { this.taxflag = taxflag; }
	
	public HighQuery getInputmanid() { return inputmanid; }
	public void setInputmanid(HighQuery inputmanid) { this.inputmanid = inputmanid; }
	
	public HighQuery getInfoid() { return infoid; }
	public void setInfoid(HighQuery infoid) { this.infoid = infoid; }
	
	public HighQuery getBillnoflag() { return billnoflag; }
	public void setBillnoflag(HighQuery billnoflag) { this.billnoflag = billnoflag; }
	
	public HighQuery getMemo() { return memo; }
	public void setMemo(HighQuery memo) { this.memo = memo; }
	
	public HighQuery getEntryid() { return entryid; }
	public void setEntryid(HighQuery entryid) { this.entryid = entryid; }
	
	public HighQuery getInvtype() { return invtype; }
	public void setInvtype(HighQuery invtype) { this.invtype = invtype; }
	
	public HighQuery getTotal() { return total; }
	public void setTotal(HighQuery total) { this.total = total; }
	
	public HighQuery getCustomname() { return customname; }
	public void setCustomname(HighQuery customname) { this.customname = customname; }
	
	public HighQuery getCustomid() { return customid; }
	public void setCustomid(HighQuery customid) { this.customid = customid; }
	
	public HighQuery getBillno() { return billno; }
	public void setBillno(HighQuery billno) { this.billno = billno; }
	
	public HighQuery getCredate() { return credate; }
	public void setCredate(HighQuery credate) { this.credate = credate; }

	public int compareTo(Object compObj) {
		
		return 0;
	}

	public String getDescription() {
		
		return null;
	}

	/**
	 * Lists ten criterion names, using field names such as customid and inputmanid rather than the
	 * dotted paths given to their HighQuery constructors. Criteria left off this list, such as
	 * printdate or total, still exist and keep their accessors.
	 */
	public String[] getAllProperties() {
		
		return new String[]{"billcode","usestatus","inputmanid","infoid",
	        "invtype","customname","customid","billno",
	        "credate","billid",
		};
	}

}
