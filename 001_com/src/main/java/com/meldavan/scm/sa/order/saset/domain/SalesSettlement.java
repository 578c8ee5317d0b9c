/*
 * Maps one sales settlement header row of table bms_sa_settle_doc as a JPA entity on top of the
 * platform's EOTEntity base. Each referenced record, such as employees, agent, customer,
 * department or settle type, appears twice: as an object field marked @Transient, which JPA
 * neither loads nor stores, and as a plain Long id column declared lower down, which is the value
 * actually persisted. Detail lines are kept in an in-memory list that distributeChild fills from
 * the base class's child map under the form id "salesSettlementDtl". getAllProperties publishes
 * the property paths the platform reads, and getEOTId exposes the sequence-generated key.
 */
package com.meldavan.scm.sa.order.saset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.ObjectHelper;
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
public class SalesSettlement extends EOTEntity {

	private static final long serialVersionUID = 1L;
	// Fields
	
	@Id 
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_sa_settle_doc_seq")
	@SequenceGenerator(name="bms_sa_settle_doc_seq",sequenceName="bms_sa_settle_doc_seq")
	private Long sasettleid;
	/**
	 * Primary key drawn from the bms_sa_settle_doc_seq sequence; getEOTId returns this same value
	 * as the platform identifier.
	 */
	public Long getSasettleid() {
	   return sasettleid;
	}
	public void setSasettleid(Long sasettleid) {
	   this.sasettleid = sasettleid;
	}

	@Column(name = "RECEIPTSTATUS")
	private Long receiptstatus;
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
	@JoinColumn(name = "entryid")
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
	private Customer customer;
	@Column(name = "INVDATE")
	private Date invdate;
    @Column(name="customname")
	private String customname; //前台显示字段
    @Column(name="INVNO")
    private String invno;
    
    @Column(name="SASETTYPE")
    private Long sasettype; //是否销售快速结算
	public Long getSasettype() {
		return sasettype;
	}
	public void setSasettype(Long sasettype) {
		this.sasettype = sasettype;
	}
	
    @Column(name="INVDATAREQ")  //  增加客户开票字段
    private String invdatareq;  //  开票要求

    @Column(name="INVTRUEINQ")  //  是否提供真实性查询
    private Long invtrueinq;

    @Column(name="SALESINV")    //  销售开票标记
    private Long salesinv;
    
    @Column(name="SALESDETPID")
    private Long salesdetpid;

	/**
	 * The join would match salesdetpid against Dept.companyid, but as a transient field it is
	 * never loaded; only the Long salesdetpid above is persisted.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="salesdetpid",referencedColumnName="companyid")
    private Dept salesDept;
    
    @Transient
    private Long isinvoice; //是否开票  0:不开票   1 开票 
	/**
	 * Recomputed from invno on every call and written into the field, so a value passed to
	 * setIsinvoice is overwritten by the next get. Example: invno "A1" gives 1, and whatever
	 * ObjectHelper.isNULL accepts, such as null, gives 0.
	 */
	public Long getIsinvoice() {
		String inv = this.invno;
		isinvoice = 0l;
		if(!ObjectHelper.isNULL(inv)) isinvoice = 1l;
		return isinvoice;
	}
	public void setIsinvoice(Long isinvoice) {
		this.isinvoice = isinvoice;
	}
	public String getInvdatareq() {
		return invdatareq;
	}
	public void setInvdatareq(String invdatareq) {
		this.invdatareq = invdatareq;
	}
	public Long getInvtrueinq() {
		return invtrueinq;
	}
	public void setInvtrueinq(Long invtrueinq) {
		this.invtrueinq = invtrueinq;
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
	public Date getInvdate() {
		return invdate;
	}
	public void setInvdate(Date invdate) {
		this.invdate = invdate;
	}

	public Long getSalesinv() {
		return salesinv;
	}
	public void setSalesinv(Long salesinv) {
		this.salesinv = salesinv;
	}
	public String getInvno() {
		return invno;
	}
	public void setInvno(String invno) {
		this.invno = invno;
	}

	/**
	 * These deprecated accessors reach only the transient object; code that must persist the link
	 * sets infoid instead, and the same split applies to the other deprecated association
	 * accessors.
	 */
	@Deprecated
	public SaInvInfo getSaInvInfo() {
		return saInvInfo;
	}

	@Deprecated
	public void setSaInvInfo(SaInvInfo saInvInfo) {
		this.saInvInfo = saInvInfo;
	}

	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}

	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}

	/**
	 * Starts as an empty list and, being transient, is not loaded from the database;
	 * distributeChild is what fills it.
	 */
	@Transient
	@OneToMany(mappedBy="salesSettlement",fetch=FetchType.LAZY)
	private List<SalesSettlementDtl> salesSettlementDtls =new ArrayList<SalesSettlementDtl> ();

	@Deprecated
	public List<SalesSettlementDtl> getSalesSettlementDtls() {
		return salesSettlementDtls;
	}

	@Deprecated
	public void setSalesSettlementDtls(List<SalesSettlementDtl> salesSettlementDtls) {
		this.salesSettlementDtls = salesSettlementDtls;
	}

	/**
	 * default constructor
	 */
 	public SalesSettlement() {
	}
	
	/**
	 * The EOTDefObj argument is not used; the constructor only puts the entity into the
	 * EOTSTATUS_NULL state.
	 */
	public  SalesSettlement(EOTDefObj  eotDefObj)
	{
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Returns the live detail list through a raw cast for the id "salesSettlementDtl", so a
	 * caller's changes alter this entity; any other id yields null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId){
		if("salesSettlementDtl".equals(childFormId)){
			List<SalesSettlementDtl> salesSettlementDtls = this.getSalesSettlementDtls();
			return (List) salesSettlementDtls;
		}
		
		return null;
	}
	


    public String getCustomname() {
		return customname;
	}
	public void setCustomname(String customname) {
		this.customname = customname;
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
	 * Overrides the base class's setter so the value lands in this class's own USESTATUS column
	 * field.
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

	/**
	 * Substitutes BigDecimal.ZERO for a null total so callers can do arithmetic without null
	 * checks; because of field access, a null still persists as null.
	 */
	public BigDecimal getTotal() {
		if(total == null) return BigDecimal.ZERO;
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

	//增加方式字段
	@Column(name = "SA_MODE")
	private Long sa_mode; // 方式
	public Long getSa_mode() {
		return sa_mode;
	}
	public void setSa_mode(Long sa_mode) {
		this.sa_mode = sa_mode;
	}
	
	//增加制单日期字段
		@Column(name = "CREDATE")
		private Date credate; // 相当于制单日期
		public Date getCredate() {
			return credate;
		}
		public void setCredate(Date credate) {
			this.credate = credate;
		}
	
	/**
	 * Property paths the platform reads, including dotted paths into the transient associations
	 * and the derived isinvoice; a property missing from this array is not exposed this way even
	 * if it is mapped.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"sasettleid","receiptstatus","receiptdate","receiptMan.employeeId","receiptMan.employeeName","agent.agentopcode", "agent.agentid", "agent.agentname","settype","printdate","printMan.employeeId","printMan.employeeName","printflag","saInvInfo.infoid","saInvInfo.invcompanyname","assessdate","confirmMan.employeeId","confirmMan.employeeName","confirmdate","exchange","forMoney.fmid","forMoney.fmopcode","forMoney.fmname","entry.entryname", "entry.entryid","initflag","invtype","usestatus","certid","settleType.settletypeid","settleType.settletype","memo","dtl_lines","inputMan.employeeId","inputMan.employeeName","total","customer.customopcode","customname","customer.customid","sa_mode","credate","eotstatus","invdate","invno","salesDept.deptId","salesDept.deptName","salesDept.opcode","isinvoice","sasettype","wf_status","invdatareq","invtrueinq","salesinv"};
	}

	/**
	 * Returns null, so this entity supplies no description text.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Returns 0 for every argument, so all instances compare as equal and a sort leaves their
	 * order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	@Column
	private Long receiptmanid;
	public void setReceiptmanid(Long receiptmanid){
		this.receiptmanid=receiptmanid;
	}
	public Long getReceiptmanid(){
		return this.receiptmanid;
	}
	@Column
	private Long agentid;
	public void setAgentid(Long agentid){
		this.agentid=agentid;
	}
	public Long getAgentid(){
		return this.agentid;
	}
	@Column
	private Long printmanid;
	public void setPrintmanid(Long printmanid){
		this.printmanid=printmanid;
	}
	public Long getPrintmanid(){
		return this.printmanid;
	}
	@Column
	private Long infoid;
	public void setInfoid(Long infoid){
		this.infoid=infoid;
	}
	public Long getInfoid(){
		return this.infoid;
	}
	@Column
	private Long confirmmanid;
	public void setConfirmmanid(Long confirmmanid){
		this.confirmmanid=confirmmanid;
	}
	public Long getConfirmmanid(){
		return this.confirmmanid;
	}
	@Column
	private Long fmid;
	public void setFmid(Long fmid){
		this.fmid=fmid;
	}
	public Long getFmid(){
		return this.fmid;
	}
	@Column
	private Long entryid;
	public void setEntryid(Long entryid){
		this.entryid=entryid;
	}
	public Long getEntryid(){
		return this.entryid;
	}
	@Column
	private Long settletypeid;
	public void setSettletypeid(Long settletypeid){
		this.settletypeid=settletypeid;
	}
	public Long getSettletypeid(){
		return this.settletypeid;
	}
	@Column
	private Long inputmanid;
	public void setInputmanid(Long inputmanid){
		this.inputmanid=inputmanid;
	}
	public Long getInputmanid(){
		return this.inputmanid;
	}
	@Column
	private Long customid;
	public void setCustomid(Long customid){
		this.customid=customid;
	}
	public Long getCustomid(){
		return this.customid;
	}
	

	/**
	 * The one child form id this entity declares; it matches the ids tested in
	 * getChildDataByFormId and distributeChild.
	 */
	public String[] getChildsID() {
		String[] ss = {"salesSettlementDtl"};
		return ss;
	}

	@Override
	public void distributeChild(String childFormId) { 
		@SuppressWarnings("unchecked")
		List<EOTEntity> addedItems =(List)this.getChilds().get(childFormId); 

		if("salesSettlementDtl".equals(childFormId)){
			
			List<SalesSettlementDtl> detailsData  = getSalesSettlementDtls();
			if(detailsData == null)
			{
				detailsData = new ArrayList<SalesSettlementDtl>();
				setSalesSettlementDtls(detailsData);
			}
 			
 			if (addedItems == null || addedItems.size() <= 0) 
 				return;
 			
 			// Membership uses SalesSettlementDtl equality. A match is removed and a deep clone is
 			// appended, which moves it to the end. Example: list [a, b] with added [b2] equal to b
 			// gives [a, clone of b2]. A new item is simply appended.
 			for( int i = 0; i < addedItems.size(); i++)
 			{
			   // 已存在的明细替换为其深拷贝
			   if(detailsData.contains((SalesSettlementDtl)addedItems.get(i)))
			   {
				   try
				   {
					// If deepClone throws before remove runs, the catch appends the original item,
					// so the list may then hold two equal entries.
					EOTEntity itemClone = ((SalesSettlementDtl)addedItems.get(i)).deepClone();
					detailsData.remove((SalesSettlementDtl)addedItems.get(i));
					detailsData.add((SalesSettlementDtl)itemClone);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					detailsData.add((SalesSettlementDtl)addedItems.get(i));
				}
			   }
			   else
				   detailsData.add((SalesSettlementDtl)addedItems.get(i));
 			}
		}
		
		// The base-class handling runs for every child id, not only "salesSettlementDtl", once any
		// detail merge above has finished.
		super.distributeChild(childFormId);
	}
	
	/**
	 * Hands the sequence key to the platform as this entity's identifier; it stays null until the
	 * key is assigned.
	 */
	@Override
	public Long getEOTId() {
		return this.getSasettleid();
	}
}
