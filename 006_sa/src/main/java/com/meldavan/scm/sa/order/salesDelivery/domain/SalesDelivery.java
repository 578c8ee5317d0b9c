/*
 * Maps one row of the BMS_SA_DELIVERY_DOC table to a JPA entity. Each persisted field is bound to
 * its column by name. The row id comes from a database sequence. The Employee, Customer and Entry
 * objects are @Transient, so the persistence provider never loads or saves them; callers fill them
 * in beside the plain id columns. Two methods return property-name lists, built fresh on every
 * call, that include dotted paths such as "customer.customname". Those paths reach into the
 * transient objects, so they only yield a value once those objects have been set.
 */
package com.meldavan.scm.sa.order.salesDelivery.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Extends EOTEntity, so the status fields named in getllPropertiesNew, such as eotstatus, and the
 * inherited setUsestatus contract come from that superclass rather than from this class.
 */
@Entity
// 发货表
@Table(name = "BMS_SA_DELIVERY_DOC")
public class SalesDelivery extends EOTEntity {
	/**
	 * Declaring the serial version explicitly keeps the JVM from computing one from the class
	 * shape, so adding a field does not by itself break deserialization of older serialized
	 * instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With GenerationType.AUTO the provider picks the strategy, and the named generator points it
	 * at the database sequence BMS_SA_DELIVERY_DOC_seq, so new rows are normally persisted with
	 * deliveryid left null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_DELIVERY_DOC_seq")
	@SequenceGenerator(name = "BMS_SA_DELIVERY_DOC_seq", sequenceName = "BMS_SA_DELIVERY_DOC_seq")
	private Long deliveryid;

	/**
	 * Every numeric column uses a wrapper type such as Long instead of long, so a NULL column
	 * reads back as null, not 0; callers must null-check before unboxing.
	 */
	@Column(name = "INVTYPE")
	private Long invtype;
	@Column(name = "INITFLAG")
	private Long initflag;
	//经营方式
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "FMID")
	private Long fmid;
	/**
	 * BigDecimal keeps the decimal column exact, so a rate like 6.8 is stored without binary
	 * rounding.
	 */
	@Column(name = "EXCHANGE")
	private BigDecimal exchange;
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	@Column(name = "ASSESSDATE")
	private Date assessdate;
	@Column(name = "INFOID")
	private Long infoid;
	@Column(name = "PRINTFLAG")
	private Long printflag;	
	@Column(name = "PRINTMANID")
	private Long printmanid;
	@Column(name = "PRINTDATE")
	private Date printdate;	
	// settype 结算方式
	@Column(name = "SETTYPE")
	private Long settype;
	@Column(name = "SACERTID")
	private Long sacertid;
	@Column(name = "AGENTID")
	private Long agentid;
	@Column(name = "RECEIPTMANID")
	private Long receiptmanid;
	@Column(name = "RECEIPTDATE")
	private Date receiptdate;
	@Column(name = "RECEIPTSTATUS")
	private Long receiptstatus;
	@Column(name = "INVDATE")
	private Date invdate;
	@Column(name = "INVNO")
	private String invno;
	// set_mode 计算方式
	@Column(name = "SET_MODE")
	private Long set_mode;
	@Column(name = "SENDERTYPE")
	private Long sendertype;
	@Column(name = "SALESDETPID")
	private Long salesdetpid;
	@Column(name = "SASETTYPE")
	private Long sasettype;
	@Column(name = "INVDATAREQ")
	private String invdatareq;
	@Column(name = "INVTRUEINQ")
	private Long invtrueinq;
	@Column(name = "SALESINV")
	private Long salesinv;
	@Column(name = "CERTID")
	private Long certid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "SA_MODE")
	private Long sa_mode;
	@Column(name = "CUSTOMID")
	private Long customid;
	@Column(name = "CUSTOMNAME")
	private String customname;
	/**
	 * total is stored as given; nothing in this class sums the detail lines into it, and dtl_lines
	 * is likewise a stored count, not one derived from the child rows.
	 */
	@Column(name = "TOTAL")
	private BigDecimal total;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	// dtl_lines  订单明细数量
	@Column(name = "DTL_LINES")
	private Long dtl_lines;
	@Column(name = "MEMO")
	private String memo;
	//结算类型 settletypeid
	@Column(name = "SETTLETYPEID")
	private Long settletypeid ;
	
	
	/**
	 * confirmMan is not kept in step with the confirmmanid column: setting either one leaves the
	 * other unchanged, so code that changes the confirmer must update both.
	 */
	@Transient
	private Employee confirmMan;//确认人
	
	@Transient
	private Employee inputMan;//制单人
	/**
	 * customname is a persisted column of its own, separate from customer.customname; the two can
	 * differ if only one is updated.
	 */
	@Transient
	private Customer customer;//客户
	
	
	public Long getDeliveryid() {
		return deliveryid;
	}
	public void setDeliveryid(Long deliveryid) {
		this.deliveryid = deliveryid;
	}
	/**
	 * JPA requires a no-argument constructor to instantiate rows read from the table; this one
	 * leaves eotstatus at whatever the superclass sets.
	 */
	public SalesDelivery() {
		super();
	}

	
	/**
	 * Unlike the no-argument constructor, this one explicitly sets eotstatus to
	 * EOTConstant.EOTSTATUS_NULL, so the two ways of creating an instance can start in different
	 * states.
	 */
	public SalesDelivery(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Employee getConfirmMan() {
		return confirmMan;
	}
	
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}
	
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}
	public Long getInvtype() {
		return invtype;
	}
	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}
	public Long getInitflag() {
		return initflag;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}
	public Long getFmid() {
		return fmid;
	}
	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}
	public BigDecimal getExchange() {
		return exchange;
	}
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	public Date getConfirmdate() {
		return confirmdate;
	}
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public Long getConfirmmanid() {
		return confirmmanid;
	}
	public void setAssessdate(Date assessdate) {
		this.assessdate = assessdate;
	}
	public Date getAssessdate() {
		return assessdate;
	}
	public void setInfoid(Long infoid) {
		this.infoid = infoid;
	}
	public Long getInfoid() {
		return infoid;
	}
	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}
	public Long getPrintflag() {
		return printflag;
	}
	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}
	public Long getPrintmanid() {
		return printmanid;
	}
	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}
	public Date getPrintdate() {
		return printdate;
	}
	public void setSettype(Long settype) {
		this.settype = settype;
	}
	public Long getSettype() {
		return settype;
	}
	public void setSacertid(Long sacertid) {
		this.sacertid = sacertid;
	}
	public Long getSacertid() {
		return sacertid;
	}
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	public Long getAgentid() {
		return agentid;
	}
	public void setReceiptmanid(Long receiptmanid) {
		this.receiptmanid = receiptmanid;
	}
	public Long getReceiptmanid() {
		return receiptmanid;
	}
	public void setReceiptdate(Date receiptdate) {
		this.receiptdate = receiptdate;
	}
	public Date getReceiptdate() {
		return receiptdate;
	}
	public void setReceiptstatus(Long receiptstatus) {
		this.receiptstatus = receiptstatus;
	}
	public Long getReceiptstatus() {
		return receiptstatus;
	}
	public void setInvdate(Date invdate) {
		this.invdate = invdate;
	}
	public Date getInvdate() {
		return invdate;
	}
	public void setInvno(String invno) {
		this.invno = invno;
	}
	public String getInvno() {
		return invno;
	}
	public void setSet_mode(Long set_mode) {
		this.set_mode = set_mode;
	}
	public Long getSet_mode() {
		return set_mode;
	}
	public void setSendertype(Long sendertype) {
		this.sendertype = sendertype;
	}
	public Long getSendertype() {
		return sendertype;
	}
	public void setSalesdetpid(Long salesdetpid) {
		this.salesdetpid = salesdetpid;
	}
	public Long getSalesdetpid() {
		return salesdetpid;
	}
	public void setSasettype(Long sasettype) {
		this.sasettype = sasettype;
	}
	public Long getSasettype() {
		return sasettype;
	}
	public void setInvdatareq(String invdatareq) {
		this.invdatareq = invdatareq;
	}
	public String getInvdatareq() {
		return invdatareq;
	}
	public void setInvtrueinq(Long invtrueinq) {
		this.invtrueinq = invtrueinq;
	}
	public Long getInvtrueinq() {
		return invtrueinq;
	}
	public void setSalesinv(Long salesinv) {
		this.salesinv = salesinv;
	}
	public Long getSalesinv() {
		return salesinv;
	}
	public void setCertid(Long certid) {
		this.certid = certid;
	}
	public Long getCertid() {
		return certid;
	}
	/**
	 * Because this overrides the EOTEntity method, a call through an EOTEntity reference lands
	 * here and writes this class's mapped usestatus field without calling the superclass version.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
	public void setSa_mode(Long sa_mode) {
		this.sa_mode = sa_mode;
	}
	public Long getSa_mode() {
		return sa_mode;
	}
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	public Long getCustomid() {
		return customid;
	}
	public void setCustomname(String customname) {
		this.customname = customname;
	}
	public String getCustomname() {
		return customname;
	}
	public void setTotal(BigDecimal total) {
		this.total = total;
	}
	public BigDecimal getTotal() {
		return total;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}
	public Long getDtl_lines() {
		return dtl_lines;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}
	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}
	public Long getSettletypeid() {
		return settletypeid;
	}
	/**
	 * The single name "salesDeliveryDtl" is the only child identifier reported, and a new array is
	 * built each call, so callers may modify it freely.
	 */
	public String[] getChildsID() {
		return new String[] { "salesDeliveryDtl" };
	}

	/**
	 * Every comparison returns 0, so all instances compare as equal; a stable sort using this
	 * leaves deliveries in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Lists persisted property names plus dotted paths into the transient objects; for example
	 * "confirmMan.employeeName" reads the name from the Employee in confirmMan and has nothing to
	 * read while confirmMan is null. Only part of the columns appear here: invtype, initflag,
	 * fmid, exchange, assessdate, infoid, receiptmanid, receiptdate and customname are absent.
	 */
	public String[] getAllProperties() {
				return new String[] { 
				"entryid"

				, "confirmdate"

				, "confirmmanid"

				, "printflag"

				, "printmanid"

				, "printdate"

				, "settype"

				, "sacertid"

				, "agentid"

				, "receiptstatus"

				, "invdate"

				, "invno"

				, "set_mode"

				, "sendertype"

				, "salesdetpid"

				, "sasettype"

				, "invdatareq"

				, "invtrueinq"

				, "salesinv"

				, "certid"

				, "usestatus"

				, "credate"

				, "sa_mode"

				, "customid"

				, "total"

				, "inputmanid"

				, "dtl_lines"

				, "memo"

				, "settletypeid"

				, "deliveryid"

				, "confirmMan.employeeName"

				, "inputMan.employeeName"

				, "customer.customopcode"

				, "customer.customname"

				, "entry.entryname"

				};
	}

	/**
	 * A wider list than getAllProperties. It pairs each related object's id with its display
	 * field, such as "customer.customid" with "customer.customname", and adds eotstatus,
	 * processinstanceid and wf_status, which are not declared in this class.
	 */
	public String[] getllPropertiesNew() {
		// Paths under forMoney, printMan and agent point at properties not declared in this class,
		// so their values depend on whatever reader consumes these names.
		String[] fields = new String[] { 
				"invtype"
				,"initflag"
				, "entry.entryname"
				, "entry.entryid"
				, "forMoney.fmid"
				, "forMoney.fmname"
				, "exchange"
				, "confirmdate"
				, "confirmMan.employeeId"
				, "confirmMan.employeeName"
				, "assessdate"
				, "infoid"
				, "printflag"
				, "printMan.employeeId"
				, "printMan.employeeName"
				, "printdate"
				, "settype"
				, "sacertid"
				, "agent.agentid"
				, "agent.agentname"
				, "receiptmanid"
				, "receiptdate"
				, "receiptstatus"
				,"eotstatus"
				, "processinstanceid"
				, "wf_status"
				, "invdate"
				, "invno"
				, "set_mode"
				, "sendertype"
				, "salesdetpid"
				, "sasettype"
				, "invdatareq"
				, "invtrueinq"
				, "salesinv"
				, "certid"
				, "usestatus"
				, "credate"
				, "sa_mode"
				, "customer.customopcode"
				, "customer.customname"
				, "customer.customid"
				, "customname"
				, "total"
				, "inputMan.employeeId"
				, "inputMan.employeeName"
				, "dtl_lines"
				, "memo"
				, "settletypeid"
				, "deliveryid"

				};    
	
					return fields;			
			

	}
	 
	/**
	 * Always returns null, so any caller that displays or concatenates the description must handle
	 * null.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * The entry object is transient and independent of the persisted entryid column. Both property
	 * lists read "entry.entryname" from it, so that path stays empty until setEntry has been
	 * called.
	 */
	@Transient
	private Entry entry;

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

}
