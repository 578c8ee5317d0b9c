/*
 * Holds the header row of a sales contract order as a JPA entity mapped to table bms_sa_con_doc,
 * with its key drawn from sequence bms_sa_con_doc_seq. Only scalar columns and numeric id columns
 * are stored. Every related object (customer, agent, employees, departments and the rest) is
 * @Transient, so it lives in memory only and just the matching id field reaches the database. The
 * getters for agent, saler, salesDept and customer build id-only placeholder objects on demand,
 * and their setters copy the id back into the column field. Detail rows are kept in
 * salesOrderDtls, which the EOTEntity child mechanism reads through getChildDataByFormId and fills
 * through distributeChild under the form id salesOrderDtl.
 */
package com.meldavan.scm.sa.base.salesorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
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

/**
 * 合同订单主表
 * @table bms_sa_con_doc
 */
@Entity
@Table(name = "bms_sa_con_doc")
public class SalesOrder  extends EOTEntity {
	private static final long serialVersionUID = 1L;

    /**
     * Primary key, generated through the bms_sa_con_doc_seq sequence generator declared on the
     * next lines; setConid can also assign it directly.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_con_doc_seq")
    @SequenceGenerator(name = "bms_sa_con_doc_seq", sequenceName = "bms_sa_con_doc_seq")
    private Long conid;

	@Column(name = "EXCHANGE")
    private BigDecimal exchange;
    @Column(name = "MEMO")
    private String memo;
    @Column(name = "DTL_LINES")
    private Long dtl_lines;
    @Column(name = "CREDATE")
    private Date credate;
    @Column(name = "TOTAL")
    private BigDecimal total;
    @Column(name = "TARGETDATE")
    private Date targetdate;
    @Column(name = "TRANPRIORITY")
    private Long tranpriority;
    @Column(name="URGENTFLAG")
	private Long urgentflag;
    @Column(name = "TRANMETHOD")
    private Long tranmethod;
    @Column(name = "DELIVERMETHOD")
    private Long delivermethod;
    @Column(name = "INVTYPE")
    private Long invtype;
    @Column(name = "FIX_MODE")
    private Long fix_mode;
    @Column(name = "SA_MODE")
    private Long sa_mode;
    @Column(name = "SUMMARY")
    private String summary;
    @Column(name = "VALIDENDDATE")
    private Date validenddate;
    @Column(name = "VALIDBEGINDATE")
    private Date validbegindate;
    @Column(name = "SIGNADDRESS")
    private String signaddress;
    @Column(name = "SIGNDATE")
    private Date signdate;
    @Column(name = "CONTYPE")
    private Long contype;
    @Column(name = "CONNO")
    private String conno;
    @Column(name = "NOWMSFLAG")
    private Long nowmsflag;
    @Column(name = "RECEIPTSTATUS")
    private Long receiptstatus;
    @Column(name = "RECEIPTDATE")
    private Date receiptdate;
    @Column(name = "RECEIPTMANID")
    private Long receiptmanid;
    @Column(name = "FINISHFLAG")
    private Long finishflag;
    @Column(name = "CNSCOMMITFLAG")
    private Long cnscommitflag;
    @Column(name = "WFMEMO")
    private String wfmemo;
    @Column(name = "WFPROCESS")
    private Long wfprocess;
    @Column(name = "WFUSESTATUS")
    private Long wfusestatus;
    @Column(name = "ASSESSDATE")
    private Date assessdate;
    @Column(name = "COMEFROM")
    private Long comefrom;
    @Column(name = "PRINTDATE")
	private Date printdate;
    @Column(name = "PRINTCOUNT")
    private Long printcount;
    @Column(name = "CONFIRMDATE")
    private Date confirmdate;
    @Column(name = "APPROVEMEMO")
    private String approvememo;
    @Column(name = "APPROVEDATE")
    private Date approvedate;
    @Column(name = "APPROVEFLAG")
    private Long approveflag;
    @Column(name = "LOWPRICEFLAG")
    private Long lowpriceflag;
    @Column(name = "RECDATE")
    private Date recdate;
    @Column(name = "CREDITDAYS")
    private Long creditdays;
    @Column(name = "CREDITDAYSFLAG")
    private Long creditdaysflag;
    @Column(name = "RECMONEY")
    private BigDecimal recmoney;
    @Column(name = "CREDIT")
    private BigDecimal credit;
    @Column(name = "CREDITFLAG")
    private Long creditflag;
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Column(name= "reqprintquflag")
    private Long reqprintquflag;
    
    @Column(name="DEPTID")
    private Long deptid;
    
    @Column(name="BQINFOFLAG")
    private Long bqinfoflag;
    
    @Column(name="customname")
    private String customname;
    
    @Transient
    @JoinColumn(name="deptid",referencedColumnName="companyid")
    private Dept dept;
	/**
	 * Stored agent id. getAgent seeds its placeholder from this value, and setAgent overwrites it
	 * when the passed Agent has a non-null id.
	 */
	@Column(name = "agentid")
	private Long agentid;
	/**
	 * Not persisted. getAgent replaces a null here with a new Agent carrying only agentid, and the
	 * object is cached in this field from then on.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent;

	@Column(name = "salerid")
	private Long salerid;
	/**
	 * Not persisted. getSaler fills it lazily with an Employee holding only salerid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salerid", referencedColumnName = "employeeid")
	private Employee saler;

	@Column(name = "entryid")
	private Long entryid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Column(name = "salesdeptid")
	private Long salesdeptid;
	/**
	 * Not persisted. getSalesDept fills it lazily with a Dept holding only salesdeptid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salesdeptid", referencedColumnName = "companyid")
	private Dept salesDept;
    @Column
	private Long inputmanid;
    @Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
	private Employee inputMan;
    @Column
	private Long confirmanid;
    @Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name="confirmanid",referencedColumnName="employeeId")
	private Employee confirmman;
    @Column(name="printmanid")
	private Long printmanid;
    @Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name="printmanid",referencedColumnName="employeeId")
    private Employee printman;
    @Column(name="signmanid")
	private Long signmanid;
    @Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name="signmanid",referencedColumnName="employeeId")
    private Employee signman;
    @Column
	private Long targetposid;
    @Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name="targetposid",referencedColumnName="tranposid")
	private CustomerTrPos cusTrPos;
    @Column
	private Long settletypeid;
    @Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name="settletypeid",referencedColumnName="settletypeid")
	private SettleType settleType;
    @Column
	private Long fmid;
    @Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name="fmid")

	private ForMoney forMoney;
    @Column
	private Long approvemanid;
    @Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name="approvemanid",referencedColumnName="employeeId")
    private Employee approveman;

	public Long getConid() {
		return conid;
	}

	public void setConid(Long conid) {
		this.conid = conid;
	}

	/**
	 * A public no-argument constructor is required for JPA to instantiate the entity when loading
	 * rows. It leaves eotstatus as EOTEntity initialises it.
	 */
	public SalesOrder() {
    }

    /**
     * The argument is not read. The only effect beyond the no-arg constructor is setting eotstatus
     * to EOTConstant.EOTSTATUS_NULL.
     */
    public SalesOrder(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


	public String getCustomname() {
		return customname;
	}

	public void setCustomname(String customname) {
		this.customname = customname;
	}

	public Long getBqinfoflag() {
		return bqinfoflag;
	}

	public void setBqinfoflag(Long bqinfoflag) {
		this.bqinfoflag = bqinfoflag;
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public Long getReqprintquflag() {
		return reqprintquflag;
	}

	public void setReqprintquflag(Long reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}

    @Transient
    @OneToMany(mappedBy = "salesOrder", fetch = FetchType.LAZY)
    private List<SalesOrderDtl> salesOrderDtls = new ArrayList<>();

    @Deprecated
    public List<SalesOrderDtl> getSalesOrderDtls() {
        return salesOrderDtls;
    }

    @Deprecated
    public void setSalesOrderDtls(List<SalesOrderDtl> salesOrderDtls) {
        this.salesOrderDtls = salesOrderDtls;
    }

    /**
     * Returns the live salesOrderDtls list itself, not a copy, so changes made by the caller
     * change this entity. The raw cast is needed because List<SalesOrderDtl> is not a
     * List<EOTEntity>. Any form id other than salesOrderDtl yields null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("salesOrderDtl".equals(childFormId)) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            List<EOTEntity> details=(List)getSalesOrderDtls();
            return details;
        }
        return null;
    }

    
    /**
     * The single id returned here must match the string tested in getChildDataByFormId and
     * distributeChild, or the child rows are never reached.
     */
    public String[] getChildsID() { 
        return new String[]{"salesOrderDtl"};
    }
	
    /**
     * Merges the rows held under childFormId in getChilds() into salesOrderDtls, then hands over
     * to EOTEntity.distributeChild.
     */
    @Override
    public void distributeChild(String childFormId){
    	
		// Read before the form id is checked. The cast is unchecked, so nothing verifies the
		// element type at this point.
		List<SalesOrderDtl> list=(List<SalesOrderDtl>)(getChilds().get(childFormId));
			
    	if ("salesOrderDtl".equals(childFormId)) {
    		List<SalesOrderDtl> detailsData =this.getSalesOrderDtls();
			// Creates and installs a list when the field was set to null, so the loop below always
			// has a target.
			if(detailsData==null){
				detailsData =new ArrayList<SalesOrderDtl>();
				setSalesOrderDtls((List)detailsData);		
			}
			// A null or empty incoming list returns here, so super.distributeChild is not called
			// for salesOrderDtl in that case.
			if(list==null || list.size()<=0)
				return;
			
			// Rows already present are replaced by a deep copy; on copy failure the original row is appended
			for(int i=0;i<list.size();i++)
			{
				// contains and remove rely on SalesOrderDtl equality. A matched row is removed and
				// its clone appended, so it moves to the end: with rows [A, B] and incoming [A],
				// the result is [B, A'].
				if(detailsData.contains(list.get(i)))
				{
					try
					{
						// remove runs only after deepClone returns, so a failed clone leaves the
						// existing row in place before the catch appends.
						SalesOrderDtl dtl=(SalesOrderDtl)list.get(i).deepClone();
						detailsData.remove(list.get(i));
						detailsData.add(dtl);
					}
					catch(Exception e)
					{
						e.printStackTrace();
						detailsData.add(list.get(i));
					}
				}
				else
				   detailsData.add(list.get(i));
			}		 
		}
    	 // Reached for every other form id, and for salesOrderDtl only after a non-empty list has
    	 // been merged.
    	 super.distributeChild(childFormId);
    }
    
    
    /**
     * Every pair compares equal, so a stable sort such as Collections.sort leaves orders in their
     * incoming order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Property paths, some dotted into related objects. Paths through customer, agent, saler and
     * salesDept always resolve their first hop because those getters create placeholders; for
     * example, with agentid 7 and no Agent set, agent.agentid gives 7 and agent.agentname gives
     * whatever a new Agent holds. The other related objects may be null.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "credate",
                "conno",
                "contype",
                "comefrom",
                "customname",
                "customer.customopcode",
                "invtype",
                "agent.agentopcode",
                "agent.agentname",
                "saler.opcode",
                "saler.employeeName",
                "salesDept.deptName",
                "signman.opcode",
                "signman.employeeName",
                "signdate",
                "assessdate",
                "sa_mode",
                "fix_mode",
                "settleType.settletype",
                "settleType.settletypeid",
                "delivermethod",
                "tranmethod",
                "validbegindate",
                "validenddate",
                "signaddress",
                "summary",
                "cusTrPos.opcode",
                "cusTrPos.tranposname",
                "urgentflag",
                "tranpriority",
                "targetdate",
                "forMoney.fmopcode",
                "forMoney.fmname",
                "exchange",
                "memo",
                "credit",
                "creditdays",
                "lowpriceflag",
                "nowmsflag",
                "confirmdate",
                "approvedate",
                "approveman.employeeName",
                "approveflag",
                "approvememo",
                "dtl_lines",
                "entry.entryname",
                "total",
                "usestatus",
                "receiptstatus",
                "printcount",
                "customer.customno",
                "agent.agentid",
                "wfprocess",
                "inputMan.employeeName",
                "printman.employeeName",
                "printdate",
                "conid",
                "customer.customid",
                "saler.employeeId",
                "salesDept.deptId",
                "signman.employeeId",
                "cusTrPos.tranposid",
                "inputMan.employeeId",
                "entryid",
                "forMoney.fmid",
                "approveman.employeeId",
                "confirmman.employeeId",
                "printman.employeeId",
                "confirmman.employeeName",
                "reqprintquflag",
                "dept.deptName",
                "deptid",
                "dept.opcode",
                "bqinfoflag",
        };
    }


	public String getDescription() {
		return null;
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
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public BigDecimal getTotal() {
		return total;
	}
	public void setTotal(BigDecimal total) {
		this.total = total;
	}
	public Date getTargetdate() {
		return targetdate;
	}
	public void setTargetdate(Date targetdate) {
		this.targetdate = targetdate;
	}
	public Long getTranpriority() {
		return tranpriority;
	}
	public void setTranpriority(Long tranpriority) {
		this.tranpriority = tranpriority;
	}
	
	public Long getUrgentflag() {
		return urgentflag;
	}

	public void setUrgentflag(Long urgentflag) {
		this.urgentflag = urgentflag;
	}
    @Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
    
    @Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
    
    @Deprecated
	public Employee getConfirmman() {
	   	return confirmman;
	}
    
    @Deprecated
	public void setConfirmman(Employee confirmman) {
		this.confirmman = confirmman;
	}

    @Deprecated
	public CustomerTrPos getCusTrPos() {
		return cusTrPos;
	}

    @Deprecated
	public void setCusTrPos(CustomerTrPos cusTrPos) {
		this.cusTrPos = cusTrPos;
	}
	public Long getTranmethod() {
		return tranmethod;
	}
	public void setTranmethod(Long tranmethod) {
		this.tranmethod = tranmethod;
	}
	public Long getDelivermethod() {
		return delivermethod;
	}
	public void setDelivermethod(Long delivermethod) {
		this.delivermethod = delivermethod;
	}
	@Deprecated
	public SettleType getSettleType() {
		return settleType;
	}

	@Deprecated
	public void setSettleType(SettleType settleType) {
		this.settleType = settleType;
	}
	public Long getInvtype() {
		return invtype;
	}
	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}
	public Long getFix_mode() {
		return fix_mode;
	}
	public void setFix_mode(Long fix_mode) {
		this.fix_mode = fix_mode;
	}
	public Long getSa_mode() {
		return sa_mode;
	}
	public void setSa_mode(Long sa_mode) {
		this.sa_mode = sa_mode;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public Date getValidenddate() {
		return validenddate;
	}
	public void setValidenddate(Date validenddate) {
		this.validenddate = validenddate;
	}
	public Date getValidbegindate() {
		return validbegindate;
	}
	public void setValidbegindate(Date validbegindate) {
		this.validbegindate = validbegindate;
	}
	@Deprecated
	public Employee getSignman() {
		return signman;
	}
	@Deprecated
	public void setSignman(Employee signman) {
		this.signman = signman;
	}
	public String getSignaddress() {
		return signaddress;
	}
	public void setSignaddress(String signaddress) {
		this.signaddress = signaddress;
	}
	public Date getSigndate() {
		return signdate;
	}
	public void setSigndate(Date signdate) {
		this.signdate = signdate;
	}
	/**
	 * Lazily creates and caches a Dept holding only salesdeptid. Once cached it is not refreshed:
	 * after getSalesDept() with id 5, setSalesdeptid(6) leaves the cached Dept at 5.
	 */
	@Deprecated
	public Dept getSalesDept() {
		if(this.salesDept==null){
			this.salesDept=new Dept();
			this.salesDept.setDeptId(this.salesdeptid);
		}
		return salesDept;
	}
	/**
	 * Copies the Dept's id into salesdeptid only when both are non-null. Passing null clears the
	 * object but keeps the old id, so the next getSalesDept builds a fresh placeholder from that
	 * id.
	 */
	@Deprecated
	public void setSalesDept(Dept salesDept) {
		if(salesDept!=null && salesDept.getDeptId()!=null)
			this.salesdeptid=salesDept.getDeptId();
		this.salesDept = salesDept;
	}
	/**
	 * Same lazy placeholder rule as getSalesDept, using customid. It is the first hop for the
	 * customer.* paths in getAllProperties.
	 */
	@Deprecated
	public Customer getCustomer() {
		if(this.customer==null){
			this.customer=new Customer();
			this.customer.setCustomid(this.customid);
		}
		return customer;
	}
	/**
	 * setCustomer(null) keeps customid. For example, with customid 12 the next getCustomer returns
	 * a new Customer with id 12.
	 */
	@Deprecated
	public void setCustomer(Customer customer) {
		if(customer!=null && customer.getCustomid()!=null)
			this.customid=customer.getCustomid();
		this.customer = customer;
	}
	
	/**
	 * Declared after the accessors but mapped like the other id columns. getCustomer reads it and
	 * setCustomer writes it.
	 */
	@Column
    private Long customid;
    
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="customid")
    private Customer customer;
	
	public Long getContype() {
		return contype;
	}
	public void setContype(Long contype) {
		this.contype = contype;
	}
	public String getConno() {
		return conno;
	}
	public void setConno(String conno) {
		this.conno = conno;
	}
	public Long getNowmsflag() {
		return nowmsflag;
	}
	public void setNowmsflag(Long nowmsflag) {
		this.nowmsflag = nowmsflag;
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
	public Long getReceiptmanid() {
		return receiptmanid;
	}
	public void setReceiptmanid(Long receiptmanid) {
		this.receiptmanid = receiptmanid;
	}
	public Long getFinishflag() {
		return finishflag;
	}
	public void setFinishflag(Long finishflag) {
		this.finishflag = finishflag;
	}
	public Long getCnscommitflag() {
		return cnscommitflag;
	}
	public void setCnscommitflag(Long cnscommitflag) {
		this.cnscommitflag = cnscommitflag;
	}
	
	/**
	 * Lazily creates and caches an Agent holding only agentid. A later setAgentid does not update
	 * an Agent already cached here.
	 */
	@Deprecated
	public Agent getAgent() {
		if(this.agent==null){
			this.agent=new Agent();
			this.agent.setAgentid(this.agentid);
		}
		return agent;
	}

	/**
	 * The id is copied only when agent and its id are non-null; otherwise agentid keeps its
	 * previous value.
	 */
	@Deprecated
	public void setAgent(Agent agent) {
		if(agent!=null && agent.getAgentid()!=null)
			this.agentid=agent.getAgentid();
		this.agent = agent;
	}

	/**
	 * Lazily creates and caches an Employee holding only salerid, following the same caching rule
	 * as getAgent.
	 */
	@Deprecated
	public Employee getSaler() {
		if(this.saler==null){
			this.saler=new Employee();
			this.saler.setEmployeeId(this.salerid);
		}
		return saler;
	}

	/**
	 * A null Employee or a null employee id leaves salerid unchanged while still replacing the
	 * cached object.
	 */
	@Deprecated
	public void setSaler(Employee saler) {
		if(saler!=null && saler.getEmployeeId()!=null)
			this.salerid=saler.getEmployeeId();
		this.saler = saler;
	}

	public String getWfmemo() {
		return wfmemo;
	}
	public void setWfmemo(String wfmemo) {
		this.wfmemo = wfmemo;
	}
	public Long getWfprocess() {
		return wfprocess;
	}
	public void setWfprocess(Long wfprocess) {
		this.wfprocess = wfprocess;
	}
	public Long getWfusestatus() {
		return wfusestatus;
	}
	public void setWfusestatus(Long wfusestatus) {
		this.wfusestatus = wfusestatus;
	}
	public Date getAssessdate() {
		return assessdate;
	}
	public void setAssessdate(Date assessdate) {
		this.assessdate = assessdate;
	}
	public Long getComefrom() {
		return comefrom;
	}
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
	public Date getPrintdate() {
		return printdate;
	}
	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}
	
	@Deprecated
	public Employee getPrintman(){
		return printman;
	}

	@Deprecated
	public void setPrintman(Employee printman){
		this.printman = printman;
	}

	public Long getPrintcount() {
		return printcount;
	}
	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}
	public Date getConfirmdate() {
		return confirmdate;
	}
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	public String getApprovememo() {
		return approvememo;
	}
	public void setApprovememo(String approvememo) {
		this.approvememo = approvememo;
	}
	public Date getApprovedate() {
		return approvedate;
	}
	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}
	@Deprecated
	public Employee getApproveman() {
		return approveman;
	}
	@Deprecated
	public void setApproveman(Employee approveman) {
		this.approveman = approveman;
	}
	public Long getApproveflag() {
		return approveflag;
	}
	public void setApproveflag(Long approveflag) {
		this.approveflag = approveflag;
	}
	public Long getLowpriceflag() {
		return lowpriceflag;
	}
	public void setLowpriceflag(Long lowpriceflag) {
		this.lowpriceflag = lowpriceflag;
	}
	public Date getRecdate() {
		return recdate;
	}
	public void setRecdate(Date recdate) {
		this.recdate = recdate;
	}
	public Long getCreditdays() {
		return creditdays;
	}
	public void setCreditdays(Long creditdays) {
		this.creditdays = creditdays;
	}
	public Long getCreditdaysflag() {
		return creditdaysflag;
	}
	public void setCreditdaysflag(Long creditdaysflag) {
		this.creditdaysflag = creditdaysflag;
	}
	public BigDecimal getRecmoney() {
		return recmoney;
	}
	public void setRecmoney(BigDecimal recmoney) {
		this.recmoney = recmoney;
	}
	public BigDecimal getCredit() {
		return credit;
	}
	public void setCredit(BigDecimal credit) {
		this.credit = credit;
	}
	public Long getCreditflag() {
		return creditflag;
	}
	public void setCreditflag(Long creditflag) {
		this.creditflag = creditflag;
	}
   
    public Long getUsestatus() {
		return usestatus;
	}
    
	/**
	 * Overrides the EOTEntity setter so the value lands in this class's USESTATUS column field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getAgentid() {
		return agentid;
	}
	/**
	 * Writes only the id column. An Agent already built by getAgent keeps the old id until
	 * setAgent is called or the field is cleared.
	 */
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	public Long getSalerid() {
		return salerid;
	}
	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getSalesdeptid() {
		return salesdeptid;
	}
	/**
	 * Writes only the id column. A Dept cached by getSalesDept keeps its old id.
	 */
	public void setSalesdeptid(Long salesdeptid) {
		this.salesdeptid = salesdeptid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getConfirmanid() {
		return confirmanid;
	}
	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;
	}
	public Long getPrintmanid() {
		return printmanid;
	}
	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}
	public Long getSignmanid() {
		return signmanid;
	}
	public void setSignmanid(Long signmanid) {
		this.signmanid = signmanid;
	}
	public Long getTargetposid() {
		return targetposid;
	}
	public void setTargetposid(Long targetposid) {
		this.targetposid = targetposid;
	}
	public Long getSettletypeid() {
		return settletypeid;
	}
	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}
	public Long getFmid() {
		return fmid;
	}
	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}
	public Long getApprovemanid() {
		return approvemanid;
	}
	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}
	public Long getCustomid() {
		return customid;
	}
	/**
	 * Writes only the id column. A Customer cached by getCustomer keeps its old id.
	 */
	public void setCustomid(Long customid) {
		this.customid = customid;
	}

}
