/*
 * Holds the search criteria for sales settlements, one HighQuery per filterable attribute, each
 * typed by the Java class of the value it compares. Most criteria are built from a type alone.
 * Those given a second string name a dotted path into an associated object, such as
 * receiptMan.employeeId. isinvoice instead carries its own SQL condition with a named parameter.
 * getAllProperties returns the names of the criteria the object exposes, which is a subset of the
 * fields declared.
 */
package com.meldavan.scm.sa.order.saset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SalesSettlementQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion is created at declaration, so a getter returns null only after a setter has
	 * replaced it with null.
	 */
	private HighQuery sasettleid = new HighQuery(Long.class);
	
	private HighQuery receiptstatus = new HighQuery(Long.class);
	
	private HighQuery receiptdate = new HighQuery(Date.class);

	/**
	 * The second argument points at a nested property, employeeId of receiptMan, rather than at a
	 * field named receiptmanid. The other criteria built this way, such as agentid or customid,
	 * follow the same pattern.
	 */
	private HighQuery receiptmanid = new HighQuery(Long.class, "receiptMan.employeeId");
	private HighQuery agentid = new HighQuery(Long.class, "agent.agentid");
	
	private HighQuery sacertid = new HighQuery(Long.class);
	
	/**
	 * 折扣  折让   正常
	 */
	private HighQuery settype = new HighQuery(Long.class);
	
	private HighQuery printdate = new HighQuery(Date.class);
	
	private HighQuery printmanid = new HighQuery(Long.class, "printMan.employeeId");
	
	private HighQuery printflag = new HighQuery(Long.class);
	
	/**
	 * 销项发票号
	 */
	private HighQuery infoid = new HighQuery(Long.class, "saInvInfo.infoid");
	private HighQuery assessdate = new HighQuery(Date.class);
	
	private HighQuery confirmmanid = new HighQuery(Long.class, "confirmMan.employeeId");
	private HighQuery confirmdate = new HighQuery(Date.class);
	
	private HighQuery exchange = new HighQuery( BigDecimal.class);
	
	/**
	 * 外汇类型信息
	 */
	
	private HighQuery fmid = new HighQuery(Long.class, "forMoney.fmid");
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
	/**
	 * 1=第一次收益扎帐
	 */
	private HighQuery initflag = new HighQuery(Long.class);
	
	/**
	 * 发票类型： 0 增值税专用发票1 运输发票 2 代开发票
	 */
	private HighQuery invtype = new HighQuery(Long.class);
	
	/**
	 * 使用状态：0 未使用 1使用
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	/**
	 * 凭证ID  收款
	 */
	private HighQuery certid = new HighQuery(Long.class);
	
	private HighQuery settletypeid = new HighQuery(Long.class, "settleType.settletypeid");
	private HighQuery memo = new HighQuery(String.class);
	
	private HighQuery dtl_lines = new HighQuery(Long.class);
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
	
	private HighQuery total = new HighQuery(BigDecimal.class);
	private HighQuery customid = new HighQuery(Long.class, "customer.customid");
	/**
	 * 70为收款模式，71=代销，72=寄售 73=直接销售
	 */
	private HighQuery sa_mode = new HighQuery(Long.class);
	
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * 结算单发票号码中不为空的表明已结算完成，反之没有结算
	 */
	private HighQuery isinvoice = new HighQuery(Long.class, ":isinvoice",
			" decode(nvl(invno,'0') , '0', 0, 1)= :isinvoice");

	
	/**
	 * isinvoice is bound as :isinvoice into decode(nvl(invno,'0'),'0',0,1). A row with a null
	 * invno becomes '0' and maps to 0, while a row with invno 'A100' maps to 1. So :isinvoice = 1
	 * selects rows that carry an invoice number, and 0 selects those without one. An invno stored
	 * literally as '0' is also treated as having none.
	 */
	public HighQuery getIsinvoice() {
		return isinvoice;
	}

	public void setIsinvoice(HighQuery isinvoice) {
		this.isinvoice = isinvoice;
	}

	public HighQuery getSasettleid() {
		return sasettleid;
	}

	public void setSasettleid(HighQuery sasettleid) {
		this.sasettleid = sasettleid;
	}
	
	public HighQuery getReceiptstatus() {
		return receiptstatus;
	}

	public void setReceiptstatus(HighQuery receiptstatus) {
		this.receiptstatus = receiptstatus;
	}

	public HighQuery getReceiptdate() {
		return receiptdate;
	}

	public void setReceiptdate(HighQuery receiptdate) {
		this.receiptdate = receiptdate;
	}

	public HighQuery getReceiptmanid() {
		return receiptmanid;
	}

	public void setReceiptmanid(HighQuery receiptmanid) {
		this.receiptmanid = receiptmanid;
	}

	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public HighQuery getSacertid() {
		return sacertid;
	}

	public void setSacertid(HighQuery sacertid) {
		this.sacertid = sacertid;
	}

	public HighQuery getSettype() {
		return settype;
	}

	public void setSettype(HighQuery settype) {
		this.settype = settype;
	}

	public HighQuery getPrintdate() {
		return printdate;
	}

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	public HighQuery getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	public HighQuery getPrintflag() {
		return printflag;
	}

	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	public HighQuery getInfoid() {
		return infoid;
	}

	public void setInfoid(HighQuery infoid) {
		this.infoid = infoid;
	}

	public HighQuery getAssessdate() {
		return assessdate;
	}

	public void setAssessdate(HighQuery assessdate) {
		this.assessdate = assessdate;
	}

	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getExchange() {
		return exchange;
	}

	public void setExchange(HighQuery exchange) {
		this.exchange = exchange;
	}

	public HighQuery getFmid() {
		return fmid;
	}

	public void setFmid(HighQuery fmid) {
		this.fmid = fmid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getInitflag() {
		return initflag;
	}

	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}

	public HighQuery getInvtype() {
		return invtype;
	}

	public void setInvtype(HighQuery invtype) {
		this.invtype = invtype;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getCertid() {
		return certid;
	}

	public void setCertid(HighQuery certid) {
		this.certid = certid;
	}

	public HighQuery getSettletypeid() {
		return settletypeid;
	}

	public void setSettletypeid(HighQuery settletypeid) {
		this.settletypeid = settletypeid;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(HighQuery dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getTotal() {
		return total;
	}

	public void setTotal(HighQuery total) {
		this.total = total;
	}

	public HighQuery getCustomid() {
		return customid;
	}

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public HighQuery getSa_mode() {
		return sa_mode;
	}

	public void setSa_mode(HighQuery sa_mode) {
		this.sa_mode = sa_mode;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * Always 0, so criteria objects have no ordering among themselves.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Declared after the other accessors, but it is still listed in getAllProperties.
	 */
	private HighQuery sasettype=new HighQuery(Long.class);

	public HighQuery getSasettype() {
		return sasettype;
	}

	public void setSasettype(HighQuery sasettype) {
		this.sasettype = sasettype;
	}

	/**
	 * Returns 22 names. receiptstatus, receiptdate, receiptmanid, exchange, initflag, invtype,
	 * memo, dtl_lines and sa_mode have fields and accessors here but are absent from this list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"agentid",
				"sacertid",
				"settype",
				"printdate",
				"printmanid",
				"printflag",
				"infoid",
				"assessdate",
				"confirmmanid",
				"confirmdate",
				"fmid",
				"entryid",
				"usestatus",
				"settletypeid",
				"inputmanid",
				"total",
				"customid",
				"credate",
				"sasettleid",
				"certid",
				"isinvoice",
				"sasettype"
	};
	}

	/**
	 * Returns null; the criteria object supplies no description.
	 */
	public String getDescription() {
		return null;
	}
}
