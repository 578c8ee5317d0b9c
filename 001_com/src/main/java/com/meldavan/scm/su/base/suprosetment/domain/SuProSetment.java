/*
 * Maps one payable settlement document to the table bms_su_set_doc: supplier, currency and rate,
 * settlement type, invoice number range, and audit and print data, with ids taken from a sequence.
 * Each related Agent, Employee, ForMoney, Entry, SettleType or Supplyer object sits beside its own
 * id column and is marked @Transient, so the id is what gets stored. The single child form
 * "suProSetmentDtl" is served by getChildsID, getChildDataByFormId and distributeChild.
 * distributeChild merges incoming detail rows into the in-memory list before handing on to the
 * base class. getAllProperties names the header properties, with dotted paths into the related
 * objects.
 */
package com.meldavan.scm.su.base.suprosetment.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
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
 * 应付帐 + 业务字段
 */
@Entity
@Table(name = "bms_su_set_doc")
public class SuProSetment extends EOTEntity {

	private static final long serialVersionUID = 1L;
    /**
     * Drawn from the database sequence bms_su_set_doc_seq on first persist, so it is null on a new
     * document until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_set_doc_seq")
    @SequenceGenerator(name = "bms_su_set_doc_seq", sequenceName = "bms_su_set_doc_seq")    
    private Long 	susetdocid;    //主表ID
    @Column(name = "COSTTYPE")
    private Long 	costtype;//费用/结算类型
	@Column(name = "WFMEMO")
    private String 	wfmemo;//审批意见
	@Column(name = "WFPROCESS")
    private Long 	wfprocess;//审批状态
	
    @Column(name = "WFUSESTATUS")
    private Long 	wfusestatus;//单据使用状态
    
    @Column(name="SIGNFLAG")
    private Long signflag; //签收标识
    
    /**
     * The persisted link to the agent. The Agent object below is filled only by whoever sets it,
     * and setting one never changes the other.
     */
    @Column(name = "AGENTID")
    private Long 	agentid;//代理商id
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "agentid")
    private Agent 	agent;		// 代理商
    @Column(name = "SETTYPE")
    private Long 	settype;	// 单据类别
    @Column(name = "PRINTDATE")
    private Date 	printdate;	//打印日期
    @Column(name = "PRINTMANID")
    private Long 	printmanid; // 打印人ID
    @Transient
    @ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee 	printMan;	// 打印人
    /**
     * A plain counter set from outside; nothing here increments it.
     */
    @Column(name = "PRINTCOUNT")
    private Long 	printcount;	//打印次数
    /**
     * Stored as a BigDecimal exactly as set; nothing here ties it to the rate held in forMoney.
     */
    @Column(name = "EXCHANGE")
    private BigDecimal 	exchange;	// 汇率
    @Column(name = "FMID")
    private Long 	fmid;		// 币种id
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "fmid")
	private ForMoney 	forMoney;	// 币种
    /**
     * The persisted id for the Entry object held below; the two are set independently.
     */
    @Column(name = "ENTRYID")
    private Long 	entryid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry 	entry;
    @Column(name = "INITFLAG")
    private Long 	initflag;	// 是否期初单据
    @Column(name = "USESTATUS")
    private Long 	usestatus;	// 审核状态
    @Column(name = "CERTID")
    private Long 	certid;		// 变现凭证id
	@Column(name = "SETTLEMODE")
	private Long settlemode;   // 一次结算/多次结算标识
	/**
	 * Kept as its own column and never recounted from suProSetmentDtls here, so it can differ from
	 * the list size until a caller updates it.
	 */
	@Column(name = "DTL_LINES")
	private Long dtl_lines;   // 明细行数
	@Column(name = "MEMO")
	private String memo;		// 备注
    @Column(name = "SETTLETYPEID")
    private Long 	settletypeid;	// 结算方式id
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SETTLETYPEID")
	private SettleType settleType;
    @Column(name = "checkmanid")
    private Long 	checkmanid; 	// 审核人id
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "checkmanid", referencedColumnName = "employeeid")
	private Employee 	checkMan;	    // 审核人
	@Column(name = "CHECKDATE")
	private Date 	checkdate;		//审批日期
	@Column(name = "inputmanid")
	private Long 	inputmanid;		// 输入人id
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee	inputMan;		// 输入人
	@Column(name="TOTAL_IN")
	private BigDecimal total_in;      //购货发票总金额
	/**
	 * Supplier name stored as text next to supplyid; it is not read from the Supplyer object.
	 */
	@Column(name="SUPPLYNAME")
	private String supplyname;
	/**
	 * Also written by setSupplyer when the given supplier carries an id, and read by getSupplyer
	 * to build a supplier object when none is set.
	 */
	@Column(name="SUPPLYID")
	private Long supplyid;//单据供应商单位id
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="supplyid")
	private Supplyer supplyer;
	@Column(name="CREDATE")
	private Date credate;	//制单日期
	
	@Column(name = "STARTINVNO")
    private String startinvno; // 发票起始号码
	@Column(name = "ENDINVNO")
    private String endinvno;  //发票终止号码
	@Column(name = "INVOINFO")
	private String invoinfo;// 发票信息
	
	
	   public Long getSusetdocid() {
	        return susetdocid;
	    }
	    public void setSusetdocid(Long susetdocid) {
	        this.susetdocid = susetdocid;
	    }   
	   
	    /**
	     * Leaves eotstatus at whatever EOTEntity sets by default.
	     */
	    public SuProSetment() {}
	    /**
	     * The argument is not read. This constructor only marks the entity's status as
	     * EOTConstant.EOTSTATUS_NULL through the base class.
	     */
	    public SuProSetment(EOTDefObj eotDefObj) {
	    	super.setEotstatus (EOTConstant.EOTSTATUS_NULL);    
	    }
	    public String getInvoinfo() {
	        return invoinfo;
	    }
	    public void setInvoinfo(String invoinfo) {
	        this.invoinfo = invoinfo;
	    }
	    public String getStartinvno() {
	        return startinvno;
	    }
	    public void setStartinvno(String startinvno) {
	        this.startinvno = startinvno;
	    }
	    public String getEndinvno() {
	        return endinvno;
	    }
	    public void setEndinvno(String endinvno) {
	        this.endinvno = endinvno;
	    }
    public Long getAgentid() {
        return agentid;
    }
    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }
    public Long getPrintmanid() {
        return printmanid;
    }
    public void setPrintmanid(Long printmanid) {
        this.printmanid = printmanid;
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
    
    
    public Long getSettletypeid() {
        return settletypeid;
    }
    public void setSettletypeid(Long settletypeid) {
        this.settletypeid = settletypeid;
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
    public String getSupplyname() {
        return supplyname;
    }
    public void setSupplyname(String supplyname) {
        this.supplyname = supplyname;
    }
	    /**
	     * Detail rows of this document, linked back through their suProSetment field. The list
	     * starts empty so callers can add to it without a null check, though setSuProSetmentDtls
	     * may store null.
	     */
	    @Transient
	    @OneToMany(mappedBy = "suProSetment", fetch = FetchType.LAZY)
	    private List<SuProSetmentDtl> suProSetmentDtls = new ArrayList<>();

	    @Deprecated
	    public List<SuProSetmentDtl> getSuProSetmentDtls() {
	        return this.suProSetmentDtls;
	    }

	    @Deprecated
	    public void setSuProSetmentDtls(List<SuProSetmentDtl> suProSetmentDtls) {
	        this.suProSetmentDtls = suProSetmentDtls;
	    }

	    /**
	     * For the id suProSetmentDtl, returns the live detail list, so changes the caller makes
	     * affect this document. For every other id, including null, returns null.
	     */
	    public List<EOTEntity> getChildDataByFormId(String childFormId) {
	        List list = null;
	        if ("suProSetmentDtl".equals(childFormId)){
	            list = getSuProSetmentDtls();
	            return list;
	        }
	        return null;
	    }

	    /**
	     * The only child form id this document exposes. It must match the string tested in
	     * getChildDataByFormId and distributeChild.
	     */
	    public String[] getChildsID() {
	        return new String[] { "suProSetmentDtl"};
	    }

	    /**
	     * Merges the rows the base class holds for childFormId into the detail list, then calls
	     * super.distributeChild.
	     */
	    @Override
	    public void distributeChild(String childFormId) {
	        // Fetched from the base class's child map for any id; only suProSetmentDtl rows are
	        // merged below.
	        List newChilds = (List)this.getChilds().get(childFormId);
	        if ("suProSetmentDtl".equals(childFormId)) {
	            //明细表
	            List<SuProSetmentDtl> detailsData = getSuProSetmentDtls();
	            // A null list left by setSuProSetmentDtls is replaced and stored first, so the
	            // document holds a list even when no rows arrive.
	            if (detailsData == null) {
	                detailsData = new ArrayList<>();
	                setSuProSetmentDtls(detailsData);
	            }
	            // With no incoming rows the method returns here, and super.distributeChild is not
	            // called for this form.
	            if(newChilds == null || newChilds.size() <= 0 )
	                return;
	            // Example: with details [A, B] and incoming [B2, C], where B2 equals B, B is
	            // removed and a deep clone of B2 is appended, then C is appended, giving [A, clone
	            // of B2, C]. Replaced rows therefore move to the end of the list.
	            for (int i = 0; i < newChilds.size(); i++){
	                // 已存在的明细替换为其深拷贝
	                if (detailsData.contains((SuProSetmentDtl)newChilds.get(i))) {
	                    try{
	                        EOTEntity newDel = ((SuProSetmentDtl)newChilds.get(i)).deepClone();
	                        detailsData.remove((SuProSetmentDtl)newChilds.get(i));
	                        detailsData.add((SuProSetmentDtl)newDel);
	                        // The continue skips the plain append below, so a replaced row is
	                        // added only once, as its clone.
	                        continue;
	                    }catch(Exception e){
	                        // When cloning throws, the stack trace is printed and control falls
	                        // through to append the incoming row itself, without removing the
	                        // equal row already in the list.
	                        e.printStackTrace();
	                    }
	                    
	                }
	                // New rows are appended as the very object passed in, not as a copy.
	                detailsData.add((SuProSetmentDtl)newChilds.get(i));
	            }
	        }
	        super.distributeChild(childFormId);
	    }

    public int compareTo(Object arg0) {
        return 0;
    }
	    
	    
	    /**
	     * Dotted names such as agent.agentname or forMoney.fmrate go through the related object
	     * rather than its id column. eotstatus is listed alongside the mapped columns.
	     */
	    @Override
	    public String[] getAllProperties() {
	        return new String[] {"wfmemo" , "wfprocess" , "wfusestatus" , 

	                                                "agent.agentid" , "agent.agentopcode" , "agent.agentname" , "settype" , "printdate" , 
	                                                "printMan.employeeId" , "printMan.employeeName" , "printcount" , "exchange" , "forMoney.fmid" , "forMoney.fmname" , 
	                                                "forMoney.fmopcode" , "forMoney.fmrate" , "entry.entryname" , "entry.entryid" ,

	                                                 "initflag" , "usestatus" , "certid", "settlemode","dtl_lines","memo",
	                                                "settleType.settletypeid" , "settleType.settletype" , "eotstatus" , "checkMan.employeeId" , 
	                                                "checkMan.employeeName" , "checkdate" , 

	                                                "inputMan.employeeId" , "inputMan.employeeName" , "total_in" , "supplyer.supplyid" , "supplyname" ,
	                                                "supplyer.supplyopcode" , "credate" ,"susetdocid", "startinvno", "endinvno",
	                                                "invoinfo","wf_status","signflag"};
	    }
       




    public Long getCosttype() {
        return costtype;
    }

    public void setCosttype(Long costtype) {
        this.costtype = costtype;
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

    @Deprecated
    public Agent getAgent() {
        return agent;
    }

    @Deprecated
    public void setAgent(Agent agent) {
        this.agent = agent;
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

    public Long getPrintcount() {
        return printcount;
    }

    public void setPrintcount(Long printcount) {
        this.printcount = printcount;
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

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the EOTEntity setter so the value is stored in this class's USESTATUS column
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

    public Long getSettlemode() {
        return settlemode;
    }

    public void setSettlemode(Long settlemode) {
        this.settlemode = settlemode;
    }

    public Long getDtl_lines() {
        return dtl_lines;
    }

    public void setDtl_lines(Long dtl_lines) {
        this.dtl_lines = dtl_lines;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Deprecated
    public SettleType getSettleType() {
        return settleType;
    }

    @Deprecated
    public void setSettleType(SettleType settleType) {
        this.settleType = settleType;
    }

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

    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    public BigDecimal getTotal_in() {
        return total_in;
    }

    public void setTotal_in(BigDecimal total_in) {
        this.total_in = total_in;
    }

    /**
     * When no supplier is set, builds one holding only supplyid and keeps it. Later calls return
     * that same object even if supplyid changes afterwards.
     */
    @Deprecated
    public Supplyer getSupplyer() {
        if (supplyer==null) {
            supplyer=new Supplyer();
            supplyer.setSupplyid(supplyid);
        }
        return supplyer;
    }

    /**
     * Copies the supplier's id into supplyid only when both the supplier and its id are non-null.
     * Passing null clears the object but keeps the stored supplyid.
     */
    @Deprecated
    public void setSupplyer(Supplyer supplyer) {
        if(supplyer!=null&&supplyer.getSupplyid()!=null)
        this.supplyid = supplyer.getSupplyid();
        this.supplyer = supplyer;
    }

    public Date getCredate() {
        return credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }
    
    public String getDescription() {
        return null;
    }

    /**
     * Hands the platform the sequence key as this entity's id, which is null while susetdocid is
     * unset.
     */
    @Override
    public Long getEOTId() {
        return getSusetdocid();
    }
    public Long getSignflag() {
        return signflag;
    }
    
    public void setSignflag(Long signflag) {
        this.signflag = signflag;
    }
    
}
