/*
 * Persistent record in bms_pres_blur_policy, keyed by policyid from the bms_pres_blur_policy_seq
 * sequence. It holds a policy text, a present-goods quantity, a type, a start and end date, and
 * audit dates for creation, modification, invalidation and confirmation. The related entry,
 * company, employee and goods objects are all @Transient, so they are never loaded or saved. What
 * is stored is the matching Long column at the end of the class: entryid, companyid, inputmanid,
 * modifymanid, presgoodsid, invalidmanid and confirmmanid. Callers must set those ids to persist a
 * link; setting only the object leaves the column unchanged.
 */
package com.meldavan.scm.sa.base.sablurpres.domain;

import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name="bms_pres_blur_policy")
public class SaBlurPres extends com.meldavan.platform.base.EOTEntity{
	private static final long serialVersionUID = 1L;
	
		
		/**
		 * policyid is filled from the sequence on first persist unless setPolicyid has already
		 * given it a value.
		 */
		@Id
	    @GeneratedValue(strategy=GenerationType.AUTO,generator="bms_pres_blur_policy_seq")
	    @SequenceGenerator(name="bms_pres_blur_policy_seq",sequenceName="bms_pres_blur_policy_seq")
	    
	private Long policyid;
	public Long getPolicyid() {
        return policyid;
    }
    
    public void setPolicyid(Long id) {
        this.policyid = id;
    }
    public SaBlurPres(){
    }
    /**
     * Ignores its argument and only marks the status EOTSTATUS_NULL; the plain constructor does
     * not touch the status.
     */
    public SaBlurPres(com.meldavan.platform.richclient.EOTDefObj eotDefObj){
    	setEotstatus(com.meldavan.platform.base.EOTConstant.EOTSTATUS_NULL);
    }
    /**
     * Transient, so the persistence provider skips both the field and its join to entryid; the
     * stored link is the entryid field near the end of the class.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="entryid")
    private Entry entry;
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="companyid")
    private Company company;
	@Column(name="TYPEID")
    private Long typeid;
	@Column(name="STARTDATE")
    private java.util.Date startdate;
	@Column(name="ENDDATE")
    private java.util.Date enddate;
	/**
	 * The four employee references (input, modify, invalid, confirm) name employeeId in their join
	 * annotations but, being transient, are kept only in memory; their ids live in inputmanid,
	 * modifymanid, invalidmanid and confirmmanid.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="inputmanid",referencedColumnName="employeeId")
    private Employee inputMan;
	@Column(name="CREDATE")
    private java.util.Date credate;
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="modifymanid",referencedColumnName="employeeId")
    private Employee modifyMan;
	@Column(name="MODIFYDATE")
    private java.util.Date modifydate;
	@Column(name="POLICY")
    private String policy;
	/**
	 * The present goods object is transient; the persisted goods id is presgoodsid, and the
	 * quantity sits in presgoodsqty.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="presgoodsid",referencedColumnName="goodsid")
    private Goods presgoods;
	@Column(name="PRESGOODSQTY")
    private BigDecimal presgoodsqty;
	@Column(name="INVALIDDATE")
    private java.util.Date invaliddate;
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="invalidmanid",referencedColumnName="employeeId")
    private Employee invalidMan;
	@Column(name="USESTATUS")
    private Long usestatus;
	@Column(name="MEMO")
    private String memo;
	/**
	 * Column, property and accessors all keep the spelling comfrimdate, which getAllProperties and
	 * the query class use too; renaming only one of them breaks the match.
	 */
	@Column(name="COMFRIMDATE")
    private java.util.Date comfrimdate;
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="confirmmanid",referencedColumnName="employeeId")
    private Employee confirmMan;
    
    
    
    /**
     * Returns 0 for every argument, so all policies compare equal.
     */
    public int compareTo(Object o){
        return 0;
    }

    
    /**
     * Exposed property paths, in this order, mix this record's own fields with dotted paths
     * through the transient objects, down to presgoods.factory.factoryname two levels deep; the
     * plain id columns such as entryid are not named, and entry.entryid, presgoods.goodsid and
     * similar paths appear instead.
     */
    @Override
    public String[] getAllProperties(){
        return new String[]{"eotstatus","entry.entryname","entry.entryid","company.companyid","company.companyname","company.companyopcode","typeid","startdate","enddate","inputMan.employeeId","inputMan.employeeName","credate","modifyMan.employeeId","modifyMan.employeeName","modifydate","policy","presgoods.goodsid","presgoods.goodsname","presgoods.opcode","presgoods.currencyname","presgoods.goodsunit","presgoods.goodstype","presgoods.prodarea","presgoods.factory.factoryname","presgoods.factory.factoryopcode","presgoods.factory.factoryid","presgoodsqty","invaliddate","invalidMan.employeeId","invalidMan.employeeName","usestatus","memo","comfrimdate","confirmMan.employeeId","confirmMan.employeeName","policyid","eotstatus"};
    }
    @Deprecated
    public Entry getEntry(){
    	return entry;
    }
    @Deprecated
    public void setEntry(Entry entry){
    	this.entry = entry;
    }
    @Deprecated
    public Company getCompany(){
    	return company;
    }
    @Deprecated
    public void setCompany(Company company){
    	this.company = company;
    }
    public Long getTypeid(){
    	return typeid;
    }
    public void setTypeid(Long typeid){
    	this.typeid = typeid;
    }
    public java.util.Date getStartdate(){
    	return startdate;
    }
    public void setStartdate(java.util.Date startdate){
    	this.startdate = startdate;
    }
    public java.util.Date getEnddate(){
    	return enddate;
    }
    public void setEnddate(java.util.Date enddate){
    	this.enddate = enddate;
    }
    @Deprecated
    public Employee getInputMan(){
    	return inputMan;
    }
    @Deprecated
    public void setInputMan(Employee inputMan){
    	this.inputMan = inputMan;
    }
    public java.util.Date getCredate(){
    	return credate;
    }
    public void setCredate(java.util.Date credate){
    	this.credate = credate;
    }
    @Deprecated
    public Employee getModifyMan(){
    	return modifyMan;
    }
    @Deprecated
    public void setModifyMan(Employee modifyMan){
    	this.modifyMan = modifyMan;
    }
    public java.util.Date getModifydate(){
    	return modifydate;
    }
    public void setModifydate(java.util.Date modifydate){
    	this.modifydate = modifydate;
    }
    public String getPolicy(){
    	return policy;
    }
    public void setPolicy(String policy){
    	this.policy = policy;
    }
    @Deprecated
    public Goods getPresgoods(){
    	return presgoods;
    }
    @Deprecated
    public void setPresgoods(Goods presgoods){
    	this.presgoods = presgoods;
    }
    public BigDecimal getPresgoodsqty(){
    	return presgoodsqty;
    }
    public void setPresgoodsqty(BigDecimal presgoodsqty){
    	this.presgoodsqty = presgoodsqty;
    }
    public java.util.Date getInvaliddate(){
    	return invaliddate;
    }
    public void setInvaliddate(java.util.Date invaliddate){
    	this.invaliddate = invaliddate;
    }
    @Deprecated
    public Employee getInvalidMan(){
    	return invalidMan;
    }
    @Deprecated
    public void setInvalidMan(Employee invalidMan){
    	this.invalidMan = invalidMan;
    }
    public Long getUsestatus(){
    	return usestatus;
    }
    @Override
    public void setUsestatus(Long usestatus){
    	this.usestatus = usestatus;
    }
    public String getMemo(){
    	return memo;
    }
    public void setMemo(String memo){
    	this.memo = memo;
    }
    public java.util.Date getComfrimdate(){
    	return comfrimdate;
    }
    public void setComfrimdate(java.util.Date comfrimdate){
    	this.comfrimdate = comfrimdate;
    }
    @Deprecated
    public Employee getConfirmMan(){
    	return confirmMan;
    }
    @Deprecated
    public void setConfirmMan(Employee confirmMan){
    	this.confirmMan = confirmMan;
    }
    /**
     * Returns null; no description is built.
     */
    public String getDescription() {
        return null;
    }
    
    /**
     * These setters for the stored foreign-key ids, not the deprecated object setters, change what
     * is written to the row's link columns.
     */
    public void setEntryid(Long entryid){
		this.entryid=entryid;
	}
	public Long getEntryid(){
		return entryid;
	}
    
    public void setCompanyid(Long companyid){
		this.companyid=companyid;
	}
	public Long getCompanyid(){
		return companyid;
	}
    
    public void setInputmanid(Long inputmanid){
		this.inputmanid=inputmanid;
	}
	public Long getInputmanid(){
		return inputmanid;
	}
    
    public void setModifymanid(Long modifymanid){
		this.modifymanid=modifymanid;
	}
	public Long getModifymanid(){
		return modifymanid;
	}
    
    public void setPresgoodsid(Long presgoodsid){
		this.presgoodsid=presgoodsid;
	}
	public Long getPresgoodsid(){
		return presgoodsid;
	}
    
    public void setInvalidmanid(Long invalidmanid){
		this.invalidmanid=invalidmanid;
	}
	public Long getInvalidmanid(){
		return invalidmanid;
	}
    
    public void setConfirmmanid(Long confirmmanid){
		this.confirmmanid=confirmmanid;
	}
	public Long getConfirmmanid(){
		return confirmmanid;
	}
    
    @Column
	private Long entryid;
	
	
	@Column
	private Long companyid;
	
	
	@Column
	private Long inputmanid;
	
	
	@Column
	private Long modifymanid;
	
	
	@Column
	private Long presgoodsid;
	
	
	@Column
	private Long invalidmanid;
	
	
	@Column
	private Long confirmmanid;
	
}
