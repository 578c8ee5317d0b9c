/*
 * Holds a settlement document header as a JPA entity on table bms_su_set_doc, with its key drawn
 * from a database sequence. The related agent, settle type, employees, money, entry and supplier
 * objects are all @Transient. JPA therefore neither loads nor saves them; what is stored are the
 * plain Long id columns declared near the end of the class. Detail rows live in a transient list.
 * getChildsID, getChildDataByFormId and distributeChild expose that list and merge into it under
 * the single form id "suProSetmentRepDtl". distributeChild reads incoming rows from the inherited
 * getChilds() map and then hands on to the superclass.
 */
package com.meldavan.scm.su.base.suprosetmentrep.domain;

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

import javax.persistence.CascadeType;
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
@Table(name = "bms_su_set_doc")
public class SuProSetmentRep extends EOTEntity{		

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the sequence bms_su_set_doc_seq through the named generator; AUTO lets
	 * the provider choose how to apply it.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_set_doc_seq")  
    @SequenceGenerator(name = "bms_su_set_doc_seq", sequenceName = "bms_su_set_doc_seq")  
	private Long susetdocid;   //结算单据-单据ID

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "agentid")
	private Agent agent;

    @Column(name="SETTLEMODE")
	private Long settlemode;      //结算方式
    
    @Column(name="SETTYPE")
	private Long settype;//结算类型
    
    @Column(name="SENDERTYPE")
    private Long sendertype;//收付方类型
	
   /**
    * Not persisted, like agent; settletypeid holds the stored id and must be set separately.
    */
   @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SETTLETYPEID")
	private SettleType settleType;

    @Column(name="EXCHANGE")
	private BigDecimal exchange;

    @Column(name="CERTID")
	private Long certid;

    @Column(name="PRINTDATE")
	private Date printdate;

    /**
     * The join column names the same column as the printmanid field, but being transient, only
     * printmanid is actually written.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee printMan;

    @Column(name="PRINTCOUNT")
	private Long printcount;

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

    @Column(name="USESTATUS")
	private Long usestatus;

    @Column(name="DTL_LINES")
	private Long dtl_lines;

    @Column(name="MEMO")
	private String memo;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "checkmanid", referencedColumnName = "employeeId")
	private Employee checkMan;

    @Column(name="CHECKDATE")
	private Date checkdate;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

    @Column(name="TOTAL_IN")
	private BigDecimal total_in;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "supplyid")
	private Supplyer supplyer;
	
	@Column(name="INITFLAG")
	private Long initflag;
	
	@Column(name="CREDATE")
	private Date credate;
	
	@Column(name="supplyname")
	private String supplyname;
	
	
	public Long getSusetdocid() {
		return susetdocid;
	}

	public void setSusetdocid(Long susetdocid) {
		this.susetdocid = susetdocid;
	}


	/**
	 * JPA needs a no-argument constructor to build instances when loading rows.
	 */
	public SuProSetmentRep()
	{
		
	}
	
	/**
	 * The argument is not read; the only effect is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public SuProSetmentRep(EOTDefObj eotDefObj)
	{
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}
	
	
    /**
     * Starts as an empty list, so the getter returns non-null unless a caller sets null; cascade
     * and mappedBy have no effect because the field is transient.
     */
    @Transient
    @OneToMany (cascade = {CascadeType.ALL}, mappedBy = "suProSetmentRep", fetch = FetchType.LAZY)	
	private List<SuProSetmentRepDtl> suProSetmentRepDtls = new ArrayList<SuProSetmentRepDtl>();
    
    @Deprecated
    public List<SuProSetmentRepDtl> getSuProSetmentRepDtls() {
    	return suProSetmentRepDtls;
    }
    @Deprecated
    public void setSuProSetmentRepDtls(List<SuProSetmentRepDtl> suProSetmentRepDtls) {
    	this.suProSetmentRepDtls = suProSetmentRepDtls;
    }
	
    public String getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	/**
	 * The literal comes first in equals, so a null formId just yields null, as does any id other
	 * than "suProSetmentRepDtl". The raw list is returned through an unchecked conversion.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId)//返回子项列表
	{
		if("suProSetmentRepDtl".equals(formId))
		{
			List detailsData = getSuProSetmentRepDtls();
			return detailsData;
		}
		return null;
	}
	
	 /**
	  * This id must match the literal tested in getChildDataByFormId and distributeChild, or
	  * children are never routed here.
	  */
	 public String [] getChildsID()
	 {
		 return new String[]{"suProSetmentRepDtl"};
	 }
	 
	@Override
	public void distributeChild(String formId)
	{
		// The inherited map is keyed by form id; the value may be null when no children were
		// supplied for it.
		List children = (List)getChilds().get(formId);	
		if("suProSetmentRepDtl".equals(formId))
		{
			List<SuProSetmentRepDtl> detailsData = getSuProSetmentRepDtls();
			// Recreates the list if someone set it to null, so the merge below always has a
			// target.
			if(detailsData == null)
			{
				detailsData = new ArrayList<SuProSetmentRepDtl>();
				setSuProSetmentRepDtls(detailsData);
			}
			// Returning here also skips super.distributeChild for this form id.
			if((children == null) || (children.size() <= 0))
				return;
			for(int i=0;i<children.size();i++)
			{
				// Matching relies on SuProSetmentRepDtl.equals. A match is replaced by a deep
				// clone appended at the end, so the order shifts: with [A, B] and an incoming
				// child equal to A, the result is [B, A'].
				if(detailsData.contains((SuProSetmentRepDtl)children.get(i)))
				{
					try {
						EOTEntity copy = ((SuProSetmentRepDtl)children.get(i)).deepClone();
						detailsData.remove((SuProSetmentRepDtl)children.get(i));
						detailsData.add((SuProSetmentRepDtl)copy);
						continue;
					}
					catch (Exception e) {
						// If deepClone threw, the old element was never removed, so after the
						// fall-through the list holds two equal entries.
						e.printStackTrace();
					}
				}
				// reached for new children and when replacing with a clone failed
				detailsData.add((SuProSetmentRepDtl)children.get(i));
			}
		}
		// Runs after the local merge for the detail form id, and alone for any other id.
		super.distributeChild(formId);
	}	
	
	/**
	 * Every pair compares equal, so a stable sort using this keeps the existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Deprecated
	public Agent getAgent() {
		return agent;
	}
	
	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public Long getSettlemode() {
		return settlemode;
	}

	public void setSettlemode(Long settlemode) {
		this.settlemode = settlemode;
	}

	public Long getSettype() {
		return settype;
	}

	public void setSettype(Long settype) {
		this.settype = settype;
	}
    
	@Deprecated
	public SettleType getSettleType() {
		return settleType;
	}

	@Deprecated
	public void setSettleType(SettleType settleType) {
		this.settleType = settleType;
	}

	public BigDecimal getExchange() {
		return exchange;
	}

	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}

	public Long getCertid() {
		return certid;
	}

	public void setCertid(Long certid) {
		this.certid = certid;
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

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the superclass setter but stores only into this class's own usestatus field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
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

	@Deprecated
	public Supplyer getSupplyer() {
		return supplyer;
	}

	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getSendertype() {
		return sendertype;
	}

	public void setSendertype(Long sendertype) {
		this.sendertype = sendertype;
	}

    /**
     * Always returns null.
     */
    public String getDescription(){
        return null;
    }

    @Override
    public String [] getAllProperties()
    {
        // Nested paths such as "agent.agentid" or "forMoney.fmrate" go through the transient
        // objects. The persisted id fields such as agentid, fmid or supplyid are not listed
        // directly, while "eotstatus" comes from the superclass.
        return new String [] {"agent.agentid","agent.agentopcode","agent.agentname","printdate","printMan.employeeId",
        		"printMan.employeeName","printcount","forMoney.fmid","forMoney.fmname","forMoney.fmopcode","forMoney.fmrate","exchange",
        		"entry.entryname","entry.entryid","usestatus","dtl_lines","memo",
        		"eotstatus","settlemode","settleType.settletypeid","settleType.settletype","certid","settype","initflag",
        		"checkMan.employeeId","checkMan.employeeName","checkdate","inputMan.employeeId","inputMan.employeeName","total_in",
        		"supplyer.supplyid","supplyname","supplyer.supplyopcode","credate","susetdocid","sendertype"};
    }


	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}


	public Long getAgentid() {
		return agentid;
	}

	@Column
	 private Long agentid;

	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}


	public Long getSettletypeid() {
		return settletypeid;
	}

	/**
	 * Stored settle type id; setSettleType leaves it unchanged, so keep both in step by hand.
	 */
	@Column
	 private Long settletypeid;

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}


	public Long getPrintmanid() {
		return printmanid;
	}

	/**
	 * Stored printer employee id, matching the join column named on printMan.
	 */
	@Column
	 private Long printmanid;

	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}


	public Long getFmid() {
		return fmid;
	}

	/**
	 * Stored money id, the persisted counterpart of forMoney.fmid.
	 */
	@Column
	 private Long fmid;

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}


	public Long getEntryid() {
		return entryid;
	}

	/**
	 * Stored entry id; setEntry does not touch it.
	 */
	@Column
	 private Long entryid;

	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}


	public Long getCheckmanid() {
		return checkmanid;
	}

	/**
	 * Stored checker employee id, the persisted counterpart of checkMan.
	 */
	@Column
	 private Long checkmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}


	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * Stored input employee id, the persisted counterpart of inputMan.
	 */
	@Column
	 private Long inputmanid;

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}


	public Long getSupplyid() {
		return supplyid;
	}

	/**
	 * Stored supplier id; supplyname is a separate column and is not derived from it.
	 */
	@Column
	 private Long supplyid;
}
