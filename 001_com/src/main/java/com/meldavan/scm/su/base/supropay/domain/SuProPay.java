/*
 * Maps one row of table bms_pay_doc, a supplier prepayment document, to a JPA entity that the
 * EOTEntity framework also reads and writes as a master with one child form. Only the plain id and
 * value columns are persisted. Every object reference is @Transient, so JPA neither loads nor
 * writes it. Most deprecated getters instead build a stub that carries just the id, and their
 * setters copy the id back into the column field. Two read-only derived values, creditlimit and
 * chineseMoney, are worked out again from total_out and total_lines on every get. Detail rows
 * reach suProPayDtls through distributeChild, which merges whatever getChilds() holds for the
 * "suProPayDtl" form id.
 */
package com.meldavan.scm.su.base.supropay.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.TransChineseMoneyUtil;
import com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotes;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.bank.domain.Bank;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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
 * 供应商预付款Entity
 */
@Entity
@Table(name="bms_pay_doc")
public class SuProPay extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the database sequence bms_pay_doc_seq on insert, so payid stays null
	 * until the row is persisted; getEOTId hands the same value to the framework.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="bms_pay_doc_seq")
	@SequenceGenerator(name="bms_pay_doc_seq",sequenceName="bms_pay_doc_seq")
	private Long payid;
	
	public Long getPayid() {
		return payid;
	}

	public void setPayid(Long payid) {
		this.payid = payid;
	}

	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public SuProPay() {

	}	

	/**
	 * The EOTDefObj argument is not read; the only effect is to start the document in status
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public SuProPay(EOTDefObj eotDefObj) {

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
    
	/*=======信用基准自动计算：金额 - 下拨金额合计===*/
	@Transient
	String  creditlimit;
	
	/**
	 * Computes total_out minus total_lines, with a null on either side taken as zero, and returns
	 * it as a string. For example, total_out 1000.00 and total_lines 350.50 give "649.50", and a
	 * null total_out with total_lines 200 gives "-200".
	 */
	public String getCreditlimit() {
		BigDecimal outtemp = total_out;
		if(outtemp == null){
			outtemp = BigDecimal.ZERO;
		}
		BigDecimal linestemp = total_lines;
		if(linestemp == null){
			linestemp = BigDecimal.ZERO;
		}
		BigDecimal subtract = outtemp.subtract(linestemp);
		// The result overwrites the field on every call, so a value passed to setCreditlimit
		// survives only until the next read.
		creditlimit = subtract.toString();
		return creditlimit;
	}

	public void setCreditlimit(String creditlimit) {
		this.creditlimit = creditlimit;
	}
	
	@Column(name="goodsid")
	private Long goodsid;  //*品种 外键
	
	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	

	@Column(name="PLANID")
	private Long planid;
	
	public Long getPlanid() {
		return planid;
	}

	public void setPlanid(Long planid) {
		this.planid = planid;
	}
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSID")
	private Goods goods;
	
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}


	/**
	 * Not mapped to any column, so a value set here is lost when the entity is reloaded.
	 */
	@Transient  //余额		
	private BigDecimal leftmoney;  
	@Deprecated
	public BigDecimal getLeftmoney() {
		return leftmoney;
	}
	@Deprecated
	public void setLeftmoney(BigDecimal leftmoney) {
		this.leftmoney = leftmoney;
	}

	@Transient   //金额
	private BigDecimal money1;  
	@Deprecated
	public BigDecimal getMoney1() {
		return money1;
	}
	@Deprecated
	public void setMoney1(BigDecimal money1) {
		this.money1 = money1;
	}

	@Column(name="SUPPLYNAME")
	private String supplyname;  //*供应商

	@Column(name="PREPRINTDATE")
	private Date preprintdate;  //预打印日期

	@Column(name="preprintmanid")
	private Long preprintmanid;
	
	/**
	 * Unlike printMan, this getter builds no stub, so it returns null unless setPreprintMan was
	 * called, even when preprintmanid is set.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="preprintmanid",referencedColumnName="employeeId")
	private Employee preprintMan;  //预打印人

	@Column(name="PREPRINTCOUNT")
	private Long preprintcount;  //预打印次数

	@Column(name="REQPRINTDATE")
	private Date reqprintdate;  //请求打印日期

	@Column(name="reqprintmanid")
	private Long reqprintmanid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="reqprintmanid",referencedColumnName="employeeId")
	private Employee reqprintMan;  //请求打印人

	@Column(name="REQPRINTCOUNT")
	private Long reqprintcount;  //请求打印次数

	@Column(name="IMPDTLID")
	private Long impdtlid;  //导入单据明细Id

    @Column(name="APPLYCOST")
    private BigDecimal applycost;

	@Column(name="REMITTANCEID")
	private Long remittanceid;  //外键待定
	@Column(name="CONTACTID")
	private Long contactid;  //外键待定

	@Column(name="NOTESID")
	private Long notesid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="NOTESID",referencedColumnName="seqid")
	private AcceptNotes acceptNotes;  //*票据  
	
	@Column(name="AGENTID")
	private Long agentid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="agentid")
	private Agent agent;  //经纪人
	
	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	@Column(name="PAYEXTAX")
	private BigDecimal payextax;  //付款部门税额
	@Column(name="PRINTDATE")
	private Date printdate;  //正式打印日期

	@Column(name="printmanid")
	private Long printmanid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="printmanid",referencedColumnName="employeeId")
	private Employee printMan;  //正式打印人

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	@Column(name="PRINTCOUNT")
	private Long printcount;  //打印次数


	@Column(name="oldprepayid")
	private Long oldprepayid;
	/**
	 * Points back to another row of this same table through its payid, kept in oldprepayid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="oldprepayid",referencedColumnName="payid")
	private SuProPay oldSuProPay;  //原单据
	@Column(name="EXCHANGE")
	private BigDecimal exchange;  //汇率
	
	@Column(name="FMID")
	private Long fmid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="fmid")
	private ForMoney forMoney;  //币种 名称
	@Column(name="ENTRYID")
	private Long entryid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;  //*录入单位 名称/代码
	
	@Column(name="DEPTID")
	private Long deptid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="deptid",referencedColumnName="companyid")
	private Dept dept;  //*核算部门 名称/代码
	
	@Column(name="SALESDETPID")
	private Long salesdetpid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="salesdetpid",referencedColumnName="companyid")
	private Dept salesDept;  //营销部门
	
	
	@Column(name="employeeid")
	private Long employeeid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="employeeid",referencedColumnName="employeeId")
	private Employee employee;  //*业务人员 名称/代码
	
	
	@Column(name="INITFLAG")
	private Long initflag;  //初始化标记
	/**
	 * Read by getCreditlimit as the amount subtracted from total_out.
	 */
	@Column(name="TOTAL_LINES")
	private BigDecimal total_lines;  //下拨金额合计
	
	@Column(name="CONID")
	private Long conid;  //占用合同id
	
	@Column(name="PAYEXTYPE")
	private Long payextype;  //付款扩展用途类型
	
	@Column(name="PAYEXMONEY")
	private BigDecimal payexmoney;  //付款扩展用途类型用到的金额
	
	@Column(name="USESTATUS")
	private Long usestatus;  //使用状态
	
	@Column(name="CERTID")
	private Long certid;
	
	@Column(name="DTL_LINES")
	private Long dtl_lines;  //预算项目条数

	@Column(name="ACCNO")
	private String accno;
	
	/**
	 * Joins on the bankid column, whose persisted field is declared further down with setBankid
	 * and getBankid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="bankid")
	private Bank bank;  //付款银行

	@Column(name="MEMO")
	private String memo;  //备注
	@Column(name="PAYTYPE")
	private Long paytype;  //付款性质
	
	@Column(name="checkmanid")
	private Long checkmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="checkmanid",referencedColumnName="employeeId")
	private Employee checkMan;  //审核人 名称/代码
	@Column(name="CHECKDATE")
	private Date checkdate;  //审核日期
	
	@Column(name="inputmanid")
	private Long inputmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
	private Employee inputMan;  //制单人 名称/代码
	
	/**
	 * Both getCreditlimit and getChineseMoney derive their values from this amount.
	 */
	@Column(name="TOTAL_OUT")
	private BigDecimal total_out;  //金额
	
	@Column(name="supplyid")
	private Long supplyid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="supplyid")
	private Supplyer supplyer;  //*供应商名称
	
	@Column(name="SETTLETYPEID")
	private Long settletypeid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="SETTLETYPEID")
	private SettleType settleType;  //结算类型
	@Column(name="BANKDOCNO") 
	private String bankdocno;  //承兑汇票凭据号
	@Column(name="CREDATE")
	private Date credate;
	
	/**
	 * Starts as an empty list, but setSuProPayDtls may replace it with null; distributeChild puts
	 * an empty list back in that case before merging.
	 */
	@Transient
	@OneToMany(mappedBy="suProPay",fetch=FetchType.LAZY)
	private List<SuProPayDtl> suProPayDtls = new ArrayList<SuProPayDtl>();
	
  
    @Deprecated
	public List<SuProPayDtl> getSuProPayDtls() {			
		return suProPayDtls;
	}

    @Deprecated
	public void setSuProPayDtls(List<SuProPayDtl> suProPayDtls) {
		this.suProPayDtls = suProPayDtls;		
	}

	/**
	 * Only the form id "suProPayDtl" is recognized; any other id, or null, gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("suProPayDtl".equals(childFormId)) {
			List<SuProPayDtl> details = getSuProPayDtls();
			// The double cast through List<?> is needed because List<SuProPayDtl> cannot be cast
			// straight to List<EOTEntity>. The same list object comes back, so a caller adding to
			// it changes this entity's details.
			return (List<EOTEntity>)(List<?>)details;
		}
		return null;
	}

	/**
	 * These ids must match the string tested in getChildDataByFormId and distributeChild, or the
	 * detail rows are never handed over.
	 */
	public String[] getChildsID() {
		return new String[]{"suProPayDtl"};
	}

	/**
	 * Merges the incoming rows stored under childFormId into suProPayDtls, then always hands over
	 * to the base class, whatever the form id.
	 */
	@Override
	public void distributeChild(String childFormId) {

		// The unchecked cast assumes that the map from getChilds() stores EOTEntity lists; for an
		// unknown form id this may be null and is only used inside the branch below.
		List<EOTEntity> list = (List<EOTEntity>) getChilds().get(childFormId);
		
		if ("suProPayDtl".equals(childFormId)) {   
			 List<SuProPayDtl> detailsData = getSuProPayDtls();
			 // The detail list is made non-null before the empty-input return, so even a call with
			 // no rows leaves getSuProPayDtls usable.
			 if(detailsData==null){
				 detailsData = new ArrayList<SuProPayDtl>();
				 setSuProPayDtls(detailsData);
			 }
			 // With no incoming rows the method returns at once, and super.distributeChild is then
			 // not reached for this form id.
			 if(list==null||list.size()<=0){
				 return;
			 }
			 for (int i = 0; i < list.size(); i++) {
				 // Matching uses SuProPayDtl.equals, so an incoming row that equals a stored one
				 // replaces it rather than being added twice.
				 if (detailsData.contains((SuProPayDtl)list.get(i))) {
					 try {
						// A deep clone of the incoming row is stored, not the incoming object
						// itself. For example, stored [A, B] and incoming [B2, C], with B2 equal
						// to B, become [A, clone of B2, C]. The replaced row therefore moves to
						// the end.
						EOTEntity temp = (EOTEntity)((SuProPayDtl)list.get(i)).deepClone();
						// remove drops the first stored element equal to the incoming row, which
						// is the one the contains check found.
						detailsData.remove((SuProPayDtl)list.get(i));
						detailsData.add((SuProPayDtl)temp);
						continue;
					} catch (Exception e) {								
						e.printStackTrace();
					}
				 }
				 // Rows with no equal match are appended as the very objects from the incoming
				 // list.
				 detailsData.add((SuProPayDtl)list.get(i));
			}
		}
		
		// Runs only after the local merge, so the base class sees suProPayDtls already updated.
		super.distributeChild(childFormId);
	}



	public Date getReqprintdate() {
		return reqprintdate;
	}

	public void setReqprintdate(Date reqprintdate) {
		this.reqprintdate = reqprintdate;
	}

	@Deprecated
	public Employee getReqprintMan() {
		return reqprintMan;
	}

	@Deprecated
	public void setReqprintMan(Employee reqprintMan) {
		this.reqprintMan = reqprintMan;
	}


	public Date getPreprintdate() {
		return preprintdate;
	}

	public void setPreprintdate(Date preprintdate) {
		this.preprintdate = preprintdate;
	}

	@Deprecated
	public Employee getPreprintMan() {
		return preprintMan;
	}

	@Deprecated
	public void setPreprintMan(Employee preprintMan) {
		this.preprintMan = preprintMan;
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


	public Long getPreprintcount() {
		return preprintcount;
	}

	public void setPreprintcount(Long preprintcount) {
		this.preprintcount = preprintcount;
	}

	public Long getReqprintcount() {
		return reqprintcount;
	}

	public void setReqprintcount(Long reqprintcount) {
		this.reqprintcount = reqprintcount;
	}
	



	public Long getRemittanceid() {
		return remittanceid;
	}

	public void setRemittanceid(Long remittanceid) {
		this.remittanceid = remittanceid;
	}

	public Long getContactid() {
		return contactid;
	}

	public void setContactid(Long contactid) {
		this.contactid = contactid;
	}

	public AcceptNotes getAcceptNotes() {
		return acceptNotes;
	}

	public void setAcceptNotes(AcceptNotes acceptNotes) {
		this.acceptNotes = acceptNotes;
	}

	@Deprecated
	public Agent getAgent() {
		return agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public BigDecimal getPayextax() {
		return payextax;
	}

	public void setPayextax(BigDecimal payextax) {
		this.payextax = payextax;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

    /**
     * If no Employee is set, this builds one holding only printmanid and caches it in the field. A
     * later setPrintmanid does not update the cached stub.
     */
    @Deprecated
	public Employee getPrintMan() {
    	if(printMan == null){
    		printMan = new Employee();
    		printMan.setEmployeeId(this.printmanid);
    	}
		return printMan;
	}

    @Deprecated
	public void setPrintMan(Employee printMan) {
    	// The column id is overwritten only when the new object carries a non-null id. Passing
    	// null clears the reference but keeps printmanid, so the next get rebuilds a stub from the
    	// old id.
    	if(printMan != null && printMan.getEmployeeId() != null){
    		this.printmanid = printMan.getEmployeeId();
    	}
		this.printMan = printMan;
	}


	public Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}



	@Deprecated
	public SuProPay getOldSuProPay() {
		return oldSuProPay;
	}
	
	@Deprecated
	public void setOldSuProPay(SuProPay oldSuProPay) {
		this.oldSuProPay = oldSuProPay;
	}

	public BigDecimal getExchange() {
		return exchange;
	}

	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}

    /**
     * Uses the same stub-and-copy rule as getPrintMan, here keyed by fmid.
     */
    @Deprecated
	public ForMoney getForMoney() {
    	
    	if(forMoney == null){
    		forMoney = new ForMoney();
    		forMoney.setFmid(this.fmid);
    		
    	}
		
		return forMoney;
	}

    @Deprecated
	public void setForMoney(ForMoney forMoney) {
    	if(forMoney != null && forMoney.getFmid() != null){
    		this.fmid = forMoney.getFmid();
    	}
		this.forMoney = forMoney;
	}

    /**
     * Uses the same stub-and-copy rule, keyed by entryid.
     */
    @Deprecated
	public Entry getEntry() {
    	if(entry == null){
    		entry = new Entry();
    		entry.setEntryid(this.entryid);
    	}
		return entry;
	}
    
    @Deprecated
	public void setEntry(Entry entry) {
		if(entry != null && entry.getEntryid() != null){
    		this.entryid = entry.getEntryid();
    	}
		this.entry = entry;
	}

    /**
     * Uses the same stub-and-copy rule, keyed by deptid through setDeptId.
     */
    @Deprecated
	public Dept getDept() {
    	
    	if(dept == null){
    		dept = new Dept();
    		dept.setDeptId(this.deptid);
    	}
		
		return dept;
	}

    @Deprecated
	public void setDept(Dept dept) {
    	if(dept != null && dept.getDeptId() != null){
    		this.deptid = dept.getDeptId();
    	}
		this.dept = dept;
	}

    /**
     * Uses the same stub-and-copy rule, keyed by employeeid.
     */
    @Deprecated
	public Employee getEmployee() {
		if(employee == null){
			employee = new Employee();
			employee.setEmployeeId(this.employeeid);
		}
		return employee;
	}

    @Deprecated
	public void setEmployee(Employee employee) {
		if(employee != null && employee.getEmployeeId() != null){
			this.employeeid = employee.getEmployeeId();
		}
		this.employee = employee;
	}

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	public BigDecimal getTotal_lines() {
		return total_lines;
	}

	public void setTotal_lines(BigDecimal total_lines) {
		this.total_lines = total_lines;
	}

	public Long getConid() {
		return conid;
	}

	public void setConid(Long conid) {
		this.conid = conid;
	}

	public Long getPayextype() {
		return payextype;
	}

	public void setPayextype(Long payextype) {
		this.payextype = payextype;
	}

	public BigDecimal getPayexmoney() {
		return payexmoney;
	}

	public void setPayexmoney(BigDecimal payexmoney) {
		this.payexmoney = payexmoney;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the base class setter so the value lands in this class's USESTATUS column field.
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


	public Long getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public String getAccno() {
		return accno;
	}

	public void setAccno(String accno) {
		this.accno = accno;
	}

    @Deprecated
	public Bank getBank() {
		return bank;
	}

    @Deprecated
	public void setBank(Bank bank) {
		this.bank = bank;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getPaytype() {
		return paytype;
	}

	public void setPaytype(Long paytype) {
		this.paytype = paytype;
	}

    /**
     * No stub is built here, so this returns null unless set, whatever checkmanid holds.
     */
    @Deprecated
	public Employee getCheckMan() {
		return checkMan;
	}

    @Deprecated
	public void setCheckMan(Employee checkMan) {
		this.checkMan = checkMan;
	}

	public Date getCheckdate() {
		return checkdate;
	}

	public void setCheckdate(Date checkdate) {
		this.checkdate = checkdate;
	}

    /**
     * Uses the same stub-and-copy rule, keyed by inputmanid.
     */
    @Deprecated
	public Employee getInputMan() {
    	
    	if(inputMan == null){
    		inputMan = new Employee();
			inputMan.setEmployeeId(this.inputmanid);
    	}
		
		return inputMan;
	}

    @Deprecated
	public void setInputMan(Employee inputMan) {
    	
    	if(inputMan != null && inputMan.getEmployeeId() != null){
			this.inputmanid= inputMan.getEmployeeId();
			
		}
		this.inputMan = inputMan;
	}

	public BigDecimal getTotal_out() {
		return total_out;
	}

	public void setTotal_out(BigDecimal total_out) {
		this.total_out = total_out;
	}

    /**
     * Goes through getSupplyid and setSupplyid rather than the field, following the same
     * stub-and-copy rule.
     */
    @Deprecated
	public Supplyer getSupplyer() {
    	if(supplyer == null){
    		supplyer = new Supplyer();
    		supplyer.setSupplyid(this.getSupplyid());
    	}
		return supplyer;
	}

    @Deprecated
	public void setSupplyer(Supplyer supplyer) {
		if(supplyer != null && supplyer.getSupplyid() != null){
			this.setSupplyid(supplyer.getSupplyid());
		}
		this.supplyer = supplyer;
	}

    /**
     * Uses the same stub-and-copy rule, keyed by settletypeid through its accessors.
     */
    @Deprecated
	public SettleType getSettleType() {
		
		if(settleType == null){
			settleType = new SettleType();
			settleType.setSettletypeid(this.getSettletypeid());;
		}
		
		return settleType;
	}
    
    @Deprecated
	public void setSettleType(SettleType settleType) {
		if(settleType != null && settleType.getSettletypeid() != null){
			this.setSettletypeid(settleType.getSettletypeid());
		}
		
		this.settleType = settleType;
	}

	public String getBankdocno() {
		return bankdocno;
	}

	public void setBankdocno(String bankdocno) {
		this.bankdocno = bankdocno;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getImpdtlid() {
		return impdtlid;
	}

	public void setImpdtlid(Long impdtlid) {
		this.impdtlid = impdtlid;
	}

	public BigDecimal getApplycost() {
		return applycost;
	}

	public void setApplycost(BigDecimal applycost) {
		this.applycost = applycost;
	}


	public String getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	public Long getPreprintmanid() {
		return preprintmanid;
	}

	public void setPreprintmanid(Long preprintmanid) {
		this.preprintmanid = preprintmanid;
	}

	public Long getReqprintmanid() {
		return reqprintmanid;
	}

	public void setReqprintmanid(Long reqprintmanid) {
		this.reqprintmanid = reqprintmanid;
	}

	public Long getNotesid() {
		return notesid;
	}

	public void setNotesid(Long notesid) {
		this.notesid = notesid;
	}

	public Long getOldprepayid() {
		return oldprepayid;
	}

	public void setOldprepayid(Long oldprepayid) {
		this.oldprepayid = oldprepayid;
	}

	public Long getFmid() {
		return fmid;
	}

	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getCheckmanid() {
		return checkmanid;
	}

	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSettletypeid() {
		return settletypeid;
	}

	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Lists the property names, some of them dotted paths into the referenced objects, that the
	 * framework is given for this entity. Entries such as wf_status have no field in this class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"preprintdate","preprintMan.employeeId","preprintMan.employeeName","preprintcount",
				"reqprintdate","reqprintMan.employeeId","reqprintMan.employeeName","reqprintcount",
				"remittanceid","contactid","acceptNotes.seqid","acceptNotes.notesno","agent.agentid","agent.agentname",
				"payextax","printdate","agent.agentopcode","printMan.employeeId","printMan.employeeName","printcount",
				"oldprepayid","exchange","forMoney.fmid","forMoney.fmname","forMoney.fmopcode","forMoney.fmrate","entry.entryname","entry.entryid",
				"dept.deptId","dept.deptName","dept.opcode","employee.opcode","employee.employeeId","employee.employeeName","initflag",
				"total_lines","conid","payextype","payexmoney","usestatus","certid","dtl_lines",
				"accno","bank.bankid","bank.bankname","bank.bankopcode","memo","paytype","checkMan.employeeId","checkMan.employeeName","checkdate",
				"inputMan.employeeId","inputMan.employeeName","total_out","supplyer.supplyid","supplyname",
				"supplyer.supplyopcode","settleType.settletypeid","settleType.settletype","credate","payid","eotstatus","bankdocno","impdtlid","applycost",
				"oldSuProPay.payid","suconmoney","isovercon","supplybankname","supplyaccno","chineseMoney","salesDept.deptId","salesDept.deptName","salesDept.opcode"
				,"goodsid","goods.goodsname","goods.opcode","wf_status","planid"};
	}

	public String getDescription() {
		return null;
	}
	
	@Column(name="SUCONMONEY")
	private BigDecimal suconmoney;  //超合同付款余额
	@Column(name="isovercon")
	private Long isovercon;

	@Column(name = "SUPPLYBANKNAME")
	private String supplybankname;
	
	@Column(name = "SUPPLYACCNO")
	private String supplyaccno;
	
	/**
	 * Not persisted; holds the last string worked out by getChineseMoney, or whatever
	 * setChineseMoney stored.
	 */
	@Transient
	private String chineseMoney;

	public void setBankid(Long bankid) {
		this.bankid = bankid;
	}

	public Long getBankid() {
		return bankid;
	}
	
	@Column(name="bankid")
	private Long bankid;
	
	

	public String getSupplybankname() {
		return supplybankname;
	}

	public void setSupplybankname(String supplybankname) {
		this.supplybankname = supplybankname;
	}

	public String getSupplyaccno() {
		return supplyaccno;
	}

	public void setSupplyaccno(String supplyaccno) {
		this.supplyaccno = supplyaccno;
	}

	public String getChineseMoney() {
		
		// The conversion runs only when total_out is present. It passes the plain BigDecimal
		// string to TransChineseMoneyUtil.getChineseMoney and stores the result in the field.
		if(this.getTotal_out()!=null){
			BigDecimal money = this.getTotal_out();
			String thismoney = money.toString(); 
			chineseMoney = TransChineseMoneyUtil.getChineseMoney(thismoney);
		}

		// With a null total_out, the earlier value is returned: whatever a previous call or
		// setChineseMoney left there, or null.
		return chineseMoney;
	}

	public void setChineseMoney(String chineseMoney) {
		this.chineseMoney = chineseMoney;
	}


	public BigDecimal getSuconmoney() {
		return suconmoney;
	}

	public void setSuconmoney(BigDecimal suconmoney) {
		this.suconmoney = suconmoney;
	}

	public Long getIsovercon() {
		return isovercon;
	}

	public void setIsovercon(Long isovercon) {
		this.isovercon = isovercon;
	}


	/**
	 * Gives the framework the sequence key payid as this document's identity.
	 */
	@Override
	public Long getEOTId() {
		return getPayid();
	}

}
