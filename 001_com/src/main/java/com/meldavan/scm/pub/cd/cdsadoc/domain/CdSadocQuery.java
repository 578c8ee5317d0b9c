/*
 * Holds search criteria for sales order headers. Each filterable header column has a HighQuery
 * field, built up front with that column's Java type: Long, Date, String or BigDecimal. Callers
 * fill criteria through the getters or swap whole HighQuery objects through the setters, and
 * getAllProperties lists the property names the framework reads. No method here combines or
 * evaluates the criteria; the object only carries them.
 */
package com.meldavan.scm.pub.cd.cdsadoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 销售订单主查询条件对象
 */
public class CdSadocQuery extends EOTEntity {

	/**
	 * A fixed serial version, so serialized query objects keep matching this class as long as
	 * field changes stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * SALESID 
	 */
	private HighQuery salesid = new HighQuery ( Long.class);
	/**
	 * 设置方法
	 * @param salesid 参数
	 * @return 
	 */
	public void setSalesid(HighQuery salesid) 
	{
		// A setter replaces the pre-built HighQuery outright, type included, and stores the
		// argument as given without checking it.
		this.salesid = salesid;
	}
	/**
	 * SALESID 获取方法
	 * @param 
	 * @return 返回参数			
	 */
	public HighQuery getSalesid() {
		// Every criterion is built when the object is created, so a getter returns a ready
		// HighQuery unless a setter has stored null.
		return salesid;
	}

	/**
	 * CREDATE 单据日期
	 */
	private HighQuery credate = new HighQuery ( Date.class);
	/**
	 * 单据日期设置方法
	 * @param credate 单据日期参数
	 * @return 
	 */
	public void setCredate(HighQuery credate) 
	{
		// Built with Date.class, matching the Date type of credate in CdSadoc.
		this.credate = credate;
	}
	/**
	 * CREDATE 单据日期获取方法
	 * @param 
	 * @return 单据日期返回参数			
	 */
	public HighQuery getCredate() {
		return credate;
	}

	/**
	 * CUSTOMID 客户
	 */
	private HighQuery customid = new HighQuery ( Long.class);
	/**
	 * 客户设置方法
	 * @param customid 客户参数
	 * @return 
	 */
	public void setCustomid(HighQuery customid) 
	{
		// Filters on the stored customid key column, not on customer, which CdSadoc does not
		// persist.
		this.customid = customid;
	}
	/**
	 * CUSTOMID 客户获取方法
	 * @param 
	 * @return 客户返回参数			
	 */
	public HighQuery getCustomid() {
		return customid;
	}

	/**
	 * CUSTOMNAME 客户名称
	 */
	private HighQuery customname = new HighQuery ( String.class);
	/**
	 * 客户名称设置方法
	 * @param customname 客户名称参数
	 * @return 
	 */
	public void setCustomname(HighQuery customname) 
	{
		this.customname = customname;
	}
	/**
	 * CUSTOMNAME 客户名称获取方法
	 * @param 
	 * @return 客户名称返回参数			
	 */
	public HighQuery getCustomname() {
		return customname;
	}

	/**
	 * TOTAL 单据总数量
	 */
	private HighQuery total = new HighQuery ( BigDecimal.class);
	/**
	 * 单据总数量设置方法
	 * @param total 单据总数量参数
	 * @return 
	 */
	public void setTotal(HighQuery total) 
	{
		// Built with BigDecimal.class, the type of total in CdSadoc. Long, Date and String are
		// used the same way for the other columns.
		this.total = total;
	}
	/**
	 * TOTAL 单据总数量获取方法
	 * @param 
	 * @return 单据总数量返回参数			
	 */
	public HighQuery getTotal() {
		return total;
	}

	/**
	 * CONFIRMANID 
	 */
	private HighQuery confirmanid = new HighQuery ( Long.class);
	/**
	 * 设置方法
	 * @param confirmanid 参数
	 * @return 
	 */
	public void setConfirmanid(HighQuery confirmanid) 
	{
		this.confirmanid = confirmanid;
	}
	/**
	 * CONFIRMANID 获取方法
	 * @param 
	 * @return 返回参数			
	 */
	public HighQuery getConfirmanid() {
		return confirmanid;
	}

	/**
	 * CONFIRMDATE 
	 */
	private HighQuery confirmdate = new HighQuery ( Date.class);
	/**
	 * 设置方法
	 * @param confirmdate 参数
	 * @return 
	 */
	public void setConfirmdate(HighQuery confirmdate) 
	{
		this.confirmdate = confirmdate;
	}
	/**
	 * CONFIRMDATE 获取方法
	 * @param 
	 * @return 返回参数			
	 */
	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	/**
	 * INPUTMANID 
	 */
	private HighQuery inputmanid = new HighQuery ( Long.class);
	/**
	 * 设置方法
	 * @param inputmanid 参数
	 * @return 
	 */
	public void setInputmanid(HighQuery inputmanid) 
	{
		this.inputmanid = inputmanid;
	}
	/**
	 * INPUTMANID 获取方法
	 * @param 
	 * @return 返回参数			
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * MEMO 
	 */
	private HighQuery memo = new HighQuery ( String.class);
	/**
	 * 设置方法
	 * @param memo 参数
	 * @return 
	 */
	public void setMemo(HighQuery memo) 
	{
		this.memo = memo;
	}
	/**
	 * MEMO 获取方法
	 * @param 
	 * @return 返回参数			
	 */
	public HighQuery getMemo() {
		return memo;
	}

	/**
	 * SATYPEID 销售类型
	 */
	private HighQuery satypeid = new HighQuery ( Long.class);
	/**
	 * 销售类型设置方法
	 * @param satypeid 销售类型参数
	 * @return 
	 */
	public void setSatypeid(HighQuery satypeid) 
	{
		this.satypeid = satypeid;
	}
	/**
	 * SATYPEID 销售类型获取方法
	 * @param 
	 * @return 销售类型返回参数			
	 */
	public HighQuery getSatypeid() {
		return satypeid;
	}

	/**
	 * ENTRYID 
	 */
	private HighQuery entryid = new HighQuery ( Long.class);
	/**
	 * 设置方法
	 * @param entryid 参数
	 * @return 
	 */
	public void setEntryid(HighQuery entryid) 
	{
		this.entryid = entryid;
	}
	/**
	 * ENTRYID 获取方法
	 * @param 
	 * @return 返回参数			
	 */
	public HighQuery getEntryid() {
		return entryid;
	}

	/**
	 * USESTATUS 
	 */
	private HighQuery usestatus = new HighQuery ( Long.class);
	/**
	 * 设置方法
	 * @param usestatus 参数
	 * @return 
	 */
	public void setUsestatus(HighQuery usestatus) 
	{
		this.usestatus = usestatus;
	}
	/**
	 * USESTATUS 获取方法
	 * @param 
	 * @return 返回参数			
	 */
	public HighQuery getUsestatus() {
		// Long.class here matches the Long that CdSadoc.setUsestatus takes.
		return usestatus;
	}

	/**
	 * PRINTCOUNT 
	 */
	private HighQuery printcount = new HighQuery ( Long.class);
	/**
	 * 设置方法
	 * @param printcount 参数
	 * @return 
	 */
	public void setPrintcount(HighQuery printcount) 
	{
		this.printcount = printcount;
	}
	/**
	 * PRINTCOUNT 获取方法
	 * @param 
	 * @return 返回参数			
	 */
	public HighQuery getPrintcount() {
		return printcount;
	}

	/**
	 * PRINTMANID 
	 */
	private HighQuery printmanid = new HighQuery ( Long.class);
	/**
	 * 设置方法
	 * @param printmanid 参数
	 * @return 
	 */
	public void setPrintmanid(HighQuery printmanid) 
	{
		this.printmanid = printmanid;
	}
	/**
	 * PRINTMANID 获取方法
	 * @param 
	 * @return 返回参数			
	 */
	public HighQuery getPrintmanid() {
		return printmanid;
	}

	/**
	 * PRINTDATE 打印日期
	 */
	private HighQuery printdate = new HighQuery ( Date.class);
	/**
	 * 打印日期设置方法
	 * @param printdate 打印日期参数
	 * @return 
	 */
	public void setPrintdate(HighQuery printdate) 
	{
		this.printdate = printdate;
	}
	/**
	 * PRINTDATE 打印日期获取方法
	 * @param 
	 * @return 打印日期返回参数			
	 */
	public HighQuery getPrintdate() {
		return printdate;
	}

	/**
	 * INVOINFO 发票信息
	 */
	private HighQuery invoinfo = new HighQuery ( String.class);
	/**
	 * 发票信息设置方法
	 * @param invoinfo 发票信息参数
	 * @return 
	 */
	public void setInvoinfo(HighQuery invoinfo) 
	{
		this.invoinfo = invoinfo;
	}
	/**
	 * INVOINFO 发票信息获取方法
	 * @param 
	 * @return 发票信息返回参数			
	 */
	public HighQuery getInvoinfo() {
		// There are no criteria for oldsalesid or invdate, which CdSadoc maps, so those columns
		// cannot be filtered through this object.
		return invoinfo;
	}


	public int compareTo(Object rightObject) {

		// Returns 0 for any argument, so no query object orders ahead of another.
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		// Lists the names of the HighQuery fields here plus eotstatus, processinstanceid and
		// wf_status, which this class does not declare. CdSadoc.getAllProperties instead omits
		// those three and adds customer.customopcode, oldsalesid and invdate.
		return new String[] { 
				"credate", //单据日期
				"customid", //客户
				"customname", //客户名称
				"total", //单据总数量
				"confirmanid",
				"confirmdate",
				"inputmanid",
				"memo",
				"satypeid", //销售类型
				"entryid",
				"usestatus",
				"printcount",
				"printmanid",
				"printdate", //打印日期
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"invoinfo",
				"salesid"
		};
	}

	public String getDescription() {
		// Returns null, so a query object has no text description.
		return null;
	}

}
