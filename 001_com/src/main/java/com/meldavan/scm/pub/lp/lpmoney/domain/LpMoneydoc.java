/*
 * Maps one row of LP_ZY_MONEYDOC to a header record and exposes it to the EOTEntity framework
 * through form-id and property-name hooks. Callers fill it only through plain setters, and the key
 * comes from the LP_ZY_MONEYDOC_seq sequence when the row is first persisted. getChildsID names
 * the single child form id, lpMoneydtl, which getChildDataByFormId accepts, and getAllProperties
 * lists the readable property names, including dotted paths through invnocom. No method here
 * computes or checks values: totals, dates and ids hold whatever was last set.
 */
package com.meldavan.scm.pub.lp.lpmoney.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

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

/**
 * Rows are written and read by JPA through the field annotations below, so each column name must
 * match a column of LP_ZY_MONEYDOC.
 */
@SuppressWarnings("unused")
@Entity
@Table(name = "LP_ZY_MONEYDOC")
public class LpMoneydoc extends EOTEntity
{
	
	private static final long serialVersionUID = 1L;
    /**
     * The key is drawn from the database sequence LP_ZY_MONEYDOC_seq when the entity is first
     * persisted, so docid stays null on a new instance until then; setDocid can still overwrite
     * it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "LP_ZY_MONEYDOC_seq")
    @SequenceGenerator(name = "LP_ZY_MONEYDOC_seq", sequenceName = "LP_ZY_MONEYDOC_seq")
    private Long docid;
    @Column(name = "BACKTYPE")
    private Long backtype;
    @Column(name = "ENTRYID")
    private Long entryid;
    @Column(name = "MEMO")
    private String memo;
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Column(name = "FACTORYNAME")
    private String factoryname;
    @Column(name = "GOODSTYPE")
    private String goodstype;
    @Column(name = "GOODSNAME")
    private String goodsname;
    @Column(name = "CUSTOMNAME")
    private String customname;
    @Column(name = "PSCOMID")
    private Long pscomid;
    @Column(name = "LPPRICEID")
    private Long lppriceid;
    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;
    @Column(name = "INPUTMANID")
    private Long inputmanid;
    @Column(name = "CONFIRMDATE")
    private Date confirmdate;
    @Column(name = "CREDATE")
    private Date credate;
    @Column(name = "TOTAL")
    private BigDecimal total;
    @Column(name = "TOTAL_CY")
    private BigDecimal total_cy;
    @Column(name = "TOTAL_SJ")
    private BigDecimal total_sj;
    
    @Column(name = "RECTYPE")
    private Long rectype;
    
    @Column(name = "COMID")
    private Long comid;
    
    public Long getDocid() {
		return docid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public  LpMoneydoc()
   {
   }
   
   /**
    * The defobj argument is not read. The only effect is to mark the new instance with
    * EOTSTATUS_NULL, which the no-argument constructor leaves untouched, so the two constructors
    * can give different starting eotstatus values.
    */
   public LpMoneydoc(EOTDefObj defobj)
   {
       setEotstatus(EOTConstant.EOTSTATUS_NULL);
       
   }
   
   @Column(name = "INVNO")
   private String invno;
   
   public String getInvno() {
	return invno;
}

public void setInvno(String invno) {
	this.invno = invno;
}

public Date getInvdate() {
	return invdate;
}

public void setInvdate(Date invdate) {
	this.invdate = invdate;
}

@Column(name = "INVDATE")
   private Date invdate;
   
   @Transient
   @ManyToOne
   @Fetch(FetchMode.JOIN)
   @JoinColumn(name = "comid", referencedColumnName = "invnocomid")
   private InvnoCom invnocom;

   
   public InvnoCom getInvnocom() {
	return invnocom;
}

public void setInvnocom(InvnoCom invnocom) {
	this.invnocom = invnocom;
}

	public Long getRectype() {
	return rectype;
}

public void setRectype(Long rectype) {
	this.rectype = rectype;
}

	public Long getComid() {
	return comid;
}

public void setComid(Long comid) {
	this.comid = comid;
}

	public BigDecimal getTotal_sj() {
		return total_sj;
	}

	public void setTotal_sj(BigDecimal total_sj) {
		this.total_sj = total_sj;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getTotal_cy() {
		return total_cy;
	}

	public void setTotal_cy(BigDecimal total_cy) {
		this.total_cy = total_cy;
	}

	
	public void setBacktype(Long backtype){
	this.backtype = backtype;
}

public Long getBacktype(){
	 return this.backtype;
}

	
	public void setEntryid(Long entryid){
	this.entryid = entryid;
}

public Long getEntryid(){
	 return this.entryid;
}

	
	public void setMemo(String memo){
	this.memo = memo;
}

public String getMemo(){
	 return this.memo;
}

	
	/**
	 * Overrides the base class setter, so code that sets usestatus through an EOTEntity reference
	 * writes this mapped USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus){
	this.usestatus = usestatus;
}

public Long getUsestatus(){
	 return this.usestatus;
}

	
	public void setFactoryname(String factoryname){
	this.factoryname = factoryname;
}

public String getFactoryname(){
	 return this.factoryname;
}

	
	public void setGoodstype(String goodstype){
	this.goodstype = goodstype;
}

public String getGoodstype(){
	 return this.goodstype;
}

	
	public void setGoodsname(String goodsname){
	this.goodsname = goodsname;
}

public String getGoodsname(){
	 return this.goodsname;
}

	
	public void setCustomname(String customname){
	this.customname = customname;
}

public String getCustomname(){
	 return this.customname;
}

	
	public void setPscomid(Long pscomid){
	this.pscomid = pscomid;
}

public Long getPscomid(){
	 return this.pscomid;
}

	
	public void setLppriceid(Long lppriceid){
	this.lppriceid = lppriceid;
}

public Long getLppriceid(){
	 return this.lppriceid;
}

	
	public void setConfirmmanid(Long confirmmanid){
	this.confirmmanid = confirmmanid;
}

public Long getConfirmmanid(){
	 return this.confirmmanid;
}

	
	public void setInputmanid(Long inputmanid){
	this.inputmanid = inputmanid;
}

public Long getInputmanid(){
	 return this.inputmanid;
}

	
	public void setConfirmdate(Date confirmdate){
	this.confirmdate = confirmdate;
}

public Date getConfirmdate(){
	 return this.confirmdate;
}

	
	public void setCredate(Date credate){
	this.credate = credate;
}

public Date getCredate(){
	 return this.credate;
}

    /**
     * Always null, because no text description is built for this record.
     */
    public String getDescription()
    {
        return null;
    }
    
    /**
     * Returns 0 for every argument, so all instances compare equal and a stable sort such as
     * Collections.sort keeps their given order.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public int compareTo(Object disObj)
    {
       return 0;
    }

    /**
     * The single id returned here is the only one getChildDataByFormId recognizes.
     */
    public String[] getChildsID()
    {
       return new String[] { "lpMoneydtl" };
    }

    @SuppressWarnings("unchecked")
    public List<EOTEntity> getChildDataByFormId(String childFormId)
    {
       // Calling equals on the literal means a null childFormId gives false and falls through to
       // return null instead of throwing.
       if (("lpMoneydtl").equals(childFormId))
       {
          // getLpMoneydtls returns null, so this branch also yields null.
          List<EOTEntity> details = getLpMoneydtls();
          return details;
       }
       return null;
    }
    
    // Detail rows are not held by this entity
    @SuppressWarnings("rawtypes")
    private List getLpMoneydtls()
    {
        return null;
    }

    /**
     * Besides this class's own columns, the list includes wf_status, processinstanceid and
     * eotstatus, which no field here declares, and two dotted paths that read through the
     * transient invnocom.
     */
    @Override
    public String[] getAllProperties(){
		 return new String[]{"backtype","entryid","memo","wf_status","processinstanceid","eotstatus","usestatus","factoryname","goodstype","goodsname","customname","pscomid","lppriceid","confirmmanid","inputmanid","confirmdate","credate","docid","total","total_sj","total_cy","comid","invnocom.invnocomname","invnocom.invnocomopcode","rectype","invdate","invno"};
	}
	
	/**
	 * Second property list that replaces entryid, confirmmanid and inputmanid with id and name
	 * paths under entry, confirmMan and inputMan. It also leaves out the totals, comid, rectype,
	 * invno, invdate and invnocom entries.
	 */
	public String[] getllPropertiesNew(){
		 return new String[]{
				 "backtype",
				 "entry.entryname",
				 "entry.entryid",
				 "memo",
				 "wf_status",
				 "processinstanceid",
				 "eotstatus",
				 "usestatus",
				 "factoryname",
				 "goodstype",
				 "goodsname",
				 "customname",
				 "pscomid",
				 "lppriceid",
				 "confirmMan.employeeId",
				 "confirmMan.employeeName",
				 "inputMan.employeeId",
				 "inputMan.employeeName",
				 "confirmdate",
				 "credate",
				 "docid",
			 };
	}
}
