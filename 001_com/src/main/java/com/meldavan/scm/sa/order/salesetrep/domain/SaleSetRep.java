/*
 * Maps one sales settlement document row of table bms_sa_settle_doc, holding status codes, dates,
 * amounts and the raw id columns that link it to people, agent, customer, currency, entry, settle
 * type and sales department. The object fields for those links are @Transient, so JPA persists
 * only the plain Long id columns, and the related objects are filled and read through the
 * deprecated accessors. Detail lines live in a transient list that the framework reaches through
 * getChildsID, getChildDataByFormId and distributeChild, all keyed by the child form id
 * "saleSetRepDtl". getAllProperties names the property paths, including dotted paths into the
 * related objects, and getEOTId exposes the sequence key as the framework id.
 */
package com.meldavan.scm.sa.order.salesetrep.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.SaInvInfo;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_sa_settle_doc")
public class SaleSetRep extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key drawn from the database sequence bms_sa_settle_doc_seq; it stays null until the
	 * entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_settle_doc_seq")
	@SequenceGenerator(name = "bms_sa_settle_doc_seq", sequenceName = "bms_sa_settle_doc_seq")
	private Long sasettleid;
	@Column(name = "RECEIPTSTATUS")
	private Long receiptstatus;
	@Column(name = "SENDERTYPE")
	private Long sendertype;
	@Column(name = "RECEIPTDATE")
	private Date receiptdate;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RECEIPTMANID", referencedColumnName = "employeeid")
	private Employee receiptMan;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid", referencedColumnName = "agentid")
	private Agent agent;
	@Column(name = "SACERTID")
	private Long sacertid;
	@Column(name = "SETTYPE")
	private Long settype;
	@Column(name = "PRINTDATE")
	private Date printdate;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeid")
	private Employee printMan;
	@Column(name = "PRINTFLAG")
	private Long printflag;
	/**
	 * The join column has no referencedColumnName, so even the annotation does not name a target
	 * column; the persisted value is infoid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "infoid")
	private SaInvInfo saInvInfo;
	@Column(name = "ASSESSDATE")
	private Date assessdate;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmmanid", referencedColumnName = "employeeid")
	private Employee confirmMan;
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	/**
	 * Kept as BigDecimal so rates and amounts carry exact decimal scale instead of binary floating
	 * error.
	 */
	@Column(name = "EXCHANGE")
	private BigDecimal exchange;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "fmid")
	private ForMoney forMoney;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid", referencedColumnName = "entryid")
	private Entry entry;
	@Column(name = "INITFLAG")
	private Long initflag;
	@Column(name = "INVTYPE")
	private Long invtype;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "CERTID")
	private Long certid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "settletypeid", referencedColumnName = "settletypeid")
	private SettleType settleType;
	@Column(name = "MEMO")
	private String memo;
	/**
	 * Stored as a Long column, separate from the size of saleSetRepDtls; nothing in this class
	 * keeps the two in step.
	 */
	@Column(name = "DTL_LINES")
	private Long dtl_lines;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	@Column(name = "TOTAL")
	private BigDecimal total;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private com.meldavan.scm.pub.base.customer.domain.Customer customer;
	@Column(name = "SA_MODE")
	private Long sa_mode;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "SET_MODE")
	private Long set_mode;
	/**
	 * The persisted department key; salesDept below is only the in-memory object for it.
	 */
	@Column(name="SALESDETPID")
	private Long salesdetpid;
	@JoinColumn(name = "salesdetpid", referencedColumnName = "companyid")
	@Transient
	private Dept salesDept;
	@Column(name="INVDATE")
	private Date invdate;
	@Column(name="INVNO")
	private String invno;
	public Long getSasettleid() {
		return this.sasettleid;
	}

	public void setSasettleid(Long sasettleid) {
		this.sasettleid = sasettleid;
	}

	public SaleSetRep() {
	}

	public Date getInvdate() {
		return invdate;
	}

	public void setInvdate(Date invdate) {
		this.invdate = invdate;
	}

	public String getInvno() {
		return invno;
	}

	public void setInvno(String invno) {
		this.invno = invno;
	}

	public Long getSalesdetpid() {
		return salesdetpid;
	}

	public void setSalesdetpid(Long salesdetpid) {
		this.salesdetpid = salesdetpid;
	}
	public Dept getSalesDept() {
		return salesDept;
	}

	public void setSalesDept(Dept salesDept) {
		this.salesDept = salesDept;
	}

	/**
	 * The argument is not read; this constructor only marks the new entity with EOTSTATUS_NULL,
	 * which the no-arg constructor leaves unset.
	 */
	public SaleSetRep(EOTDefObj obj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	public Long getSet_mode() {
		return set_mode;
	}

	public void setSet_mode(Long set_mode) {
		this.set_mode = set_mode;
	}

	public Long getReceiptstatus() {
		return receiptstatus;
	}

	public void setReceiptstatus(Long receiptstatus) {
		this.receiptstatus = receiptstatus;
	}

	public Date getReceiptdate() {
		return receiptdate;
	}

	public void setReceiptdate(Date receiptdate) {
		this.receiptdate = receiptdate;
	}

	@Deprecated
	public Employee getReceiptMan() {
		return receiptMan;
	}
	@Deprecated
	public void setReceiptMan(Employee receiptMan) {
		this.receiptMan = receiptMan;
	} 
	@Deprecated
	public Agent getAgent() {
		return agent;
	}
	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public Long getSacertid() {
		return sacertid;
	}

	public void setSacertid(Long sacertid) {
		this.sacertid = sacertid;
	}

	public Long getSettype() {
		return settype;
	}

	public void setSettype(Long settype) {
		this.settype = settype;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}
	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}
	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	@Deprecated
	public SaInvInfo getSaInvInfo() {
		return this.saInvInfo;
	}
	@Deprecated
	public void setSaInvInfo(SaInvInfo saInvInfo) {
		this.saInvInfo = saInvInfo;
	}

	public Date getAssessdate() {
		return assessdate;
	}

	public void setAssessdate(Date assessdate) {
		this.assessdate = assessdate;
	}
	@Deprecated
	public Employee getConfirmMan() {
		return confirmMan;
	}
	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public BigDecimal getExchange() {
		return exchange;
	}

	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}

	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}
	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}
	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	public Long getInvtype() {
		return invtype;
	}

	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}

	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides the superclass setter so the value lands in this entity's USESTATUS column field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getCertid() {
		return certid;
	}

	public void setCertid(Long certid) {
		this.certid = certid;
	}
	@Deprecated
	public SettleType getSettleType() {
		return settleType;
	}
	@Deprecated
	public void setSettleType(SettleType settleType) {
		this.settleType = settleType;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}
	@Deprecated
	public Customer getCustomer() {
		return customer;
	}
	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Long getSa_mode() {
		return sa_mode;
	}

	public void setSa_mode(Long sa_mode) {
		this.sa_mode = sa_mode;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	/**
	 * Starts as an empty list, so callers get a non-null list unless a null is set through
	 * setSaleSetRepDtls.
	 */
	@Transient
	@OneToMany(mappedBy = "saleSetRep", fetch = FetchType.LAZY)
	private List<SaleSetRepDtl> saleSetRepDtls = new ArrayList<SaleSetRepDtl>();
	@Deprecated
	public List<SaleSetRepDtl> getSaleSetRepDtls() {
		return saleSetRepDtls;
	}
	@Deprecated
	public void setSaleSetRepDtls(List<SaleSetRepDtl> saleSetRepDtls) {
		this.saleSetRepDtls = saleSetRepDtls;
	}

	/**
	 * Returns the live detail list itself for "saleSetRepDtl", so changes to the result change
	 * this entity; any other id gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("saleSetRepDtl".equals(childFormId)) {
			// The cast through Object is needed because List<SaleSetRepDtl> cannot be cast
			// straight to List<EOTEntity> under Java generics.
			List<EOTEntity> list = (List<EOTEntity>) (Object) getSaleSetRepDtls();
			return list;
		}

		return null;
	}

	/**
	 * The only child form id; it must match the string tested in getChildDataByFormId and
	 * distributeChild.
	 */
	public String[] getChildsID() {
		return new String[] { "saleSetRepDtl" };
	}

	/**
	 * Merges the newly added children registered under childFormId into the detail list, then
	 * hands over to the superclass for every id.
	 */
	@Override
	public void distributeChild(String childFormId) {
		// Read before the branch, so for ids other than "saleSetRepDtl" it is fetched but only the
		// superclass call acts.
		List list = (List) this.getChilds().get(childFormId); /* 新加入子对象列表 */
		if ("saleSetRepDtl".equals(childFormId)) {
			List<SaleSetRepDtl> detailsData = this.getSaleSetRepDtls();
			// Makes sure the list exists before merging, since setSaleSetRepDtls can leave it
			// null.
			if (detailsData == null) {
				detailsData = new ArrayList<SaleSetRepDtl>();
				this.setSaleSetRepDtls(detailsData);
			}
			// An empty or missing incoming list returns here, which also skips
			// super.distributeChild for this id.
			if (list == null || list.size() <= 0)
				return;
			// Each incoming item that equals an existing one replaces it, and new items are
			// appended. Example: details [A, B] and incoming [B2, C] with B2 equal to B give [A,
			// clone of B2, C], so a replaced item moves to the end.
			for (int i = 0; i < list.size(); i++) {
				// contains and remove both use equals, so matching depends on how SaleSetRepDtl
				// defines equality, and remove drops only the first equal element.
				if (detailsData.contains((SaleSetRepDtl) list.get(i))) {
					try {
						// The incoming object is cloned before the swap, so the stored detail is a
						// copy rather than the caller's instance.
						EOTEntity tempDtl = ((SaleSetRepDtl) list.get(i))
								.deepClone(); /* 拷贝出老的对象 */
						detailsData.remove((SaleSetRepDtl) list.get(i)); /* 移除老对象 */
						detailsData.add((SaleSetRepDtl) tempDtl);
					} catch (Exception e) {
						// If cloning or the swap throws, the incoming object itself is appended
						// instead; when the failure comes before remove, the old equal element
						// also stays in the list.
						e.printStackTrace();
						detailsData.add((SaleSetRepDtl) list.get(i));
					}
				} else
					detailsData.add((SaleSetRepDtl) list.get(i));
			}
		}

		super.distributeChild(childFormId);
	}

	/**
	 * Returns 0 for any argument, so every pair counts as equal and a stable sort keeps the input
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Each entry is a property path: a plain name reads a field here, and a dotted name such as
	 * receiptMan.employeeName reads through the transient related object. It also includes
	 * eotstatus from the superclass.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "receiptstatus", "receiptdate",
				"receiptMan.employeeId", "receiptMan.employeeName",
				"agent.agentid", "agent.agentname", "sacertid", "settype",
				"printdate", "printMan.employeeId", "printMan.employeeName",
				"printflag", "saInvInfo.infoid", "assessdate",
				"confirmMan.employeeId", "confirmMan.employeeName",
				"confirmdate", "forMoney.fmid", "forMoney.fmname", "exchange",
				"entry.entryname", "entry.entryid", "initflag", "invtype",
				"usestatus", "certid", "settleType.settletypeid",
				"settleType.settletype", "memo", "dtl_lines",
				"inputMan.employeeId", "inputMan.employeeName", "total",
				"customer.customopcode", "customname", "customer.customid", "sa_mode", "credate",
				"eotstatus", "sasettleid", "set_mode","sendertype","salesdetpid","salesDept.deptName","salesDept.opcode","invdate","invno"};
	}

	/**
	 * Always returns null; no description text is built.
	 */
	public String getDescription() {
		return null;
	}
	@Column
    private Long receiptmanid;
    public void setReceiptmanid(Long receiptmanid) {
    	this.receiptmanid = receiptmanid;
    }
    public Long getReceiptmanid() {
    	return this.receiptmanid;
    }
    @Column
    private Long agentid;
    public void setAgentid(Long agentid) {
    	this.agentid = agentid;
    }
    public Long getAgentid() {
    	return this.agentid;
    }
    @Column
    private Long printmanid;
    public void setPrintmanid(Long printmanid) {
    	this.printmanid = printmanid;
    }
    public Long getPrintmanid() {
    	return this.printmanid;
    }
    @Column
    private Long infoid;
    public void setInfoid(Long infoid) {
    	this.infoid = infoid;
    }
    public Long getInfoid() {
    	return this.infoid;
    }
    @Column
    private Long confirmmanid;
    public void setConfirmmanid(Long confirmmanid) {
    	this.confirmmanid = confirmmanid;
    }
    public Long getConfirmmanid() {
    	return this.confirmmanid;
    }
    @Column
    private Long fmid;
    public void setFmid(Long fmid) {
    	this.fmid = fmid;
    }
    public Long getFmid() {
    	return this.fmid;
    }
    @Column
    private Long entryid;
    public void setEntryid(Long entryid) {
    	this.entryid = entryid;
    }
    public Long getEntryid() {
    	return this.entryid;
    }
    @Column
    private Long settletypeid;
    public void setSettletypeid(Long settletypeid) {
    	this.settletypeid = settletypeid;
    }
    public Long getSettletypeid() {
    	return this.settletypeid;
    }
    @Column
    private Long inputmanid;
    public void setInputmanid(Long inputmanid) {
    	this.inputmanid = inputmanid;
    }
    public Long getInputmanid() {
    	return this.inputmanid;
    }
    /**
     * The customer name is kept as its own column beside customid, so it can be read without
     * loading the customer object.
     */
    @Column(name="customname")
    private String customname;
    public String getCustomname() {
    	return this.customname;
    }
    public void setCustomname(String customname) {
    	this.customname = customname;
    }
    /**
     * Filled from the same column name that the transient customer relation names in its join
     * column.
     */
    @Column
    private Long customid;
    public void setCustomid(Long customid) {
    	this.customid = customid;
    }
    public Long getCustomid() {
    	return this.customid;
    }

	public Long getSendertype() {
		return sendertype;
	}

	public void setSendertype(Long sendertype) {
		this.sendertype = sendertype;
	}

    /**
     * Uses the sequence key as the framework id, so it is null for an entity that has not yet been
     * saved.
     */
    @Override
    public Long getEOTId() {
		return this.getSasettleid();
	}
}
