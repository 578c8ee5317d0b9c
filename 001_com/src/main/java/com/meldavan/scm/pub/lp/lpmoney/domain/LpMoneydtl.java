/*
 * Maps one row of LP_ZY_MONEYDTL, a detail line with its own sequence-generated dtlid and a docid
 * column named like LpMoneydoc's key. Values pass through setters and getters unchanged; nothing
 * computes backtotal from backprice and goodsqty or checks them. It declares no child forms, so
 * getChildsID is empty and getChildDataByFormId returns null for any id. Two property-name lists
 * describe it to the EOTEntity framework, and the second leaves out the _cy and _sj totals.
 */
package com.meldavan.scm.pub.lp.lpmoney.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@SuppressWarnings("unused")
@Entity
@Table(name = "LP_ZY_MONEYDTL")
public class LpMoneydtl extends EOTEntity
{
	
	private static final long serialVersionUID = 1L;
   /**
    * dtlid is filled from LP_ZY_MONEYDTL_seq on first persist and stays null on an unsaved
    * instance.
    */
   @Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "LP_ZY_MONEYDTL_seq")
	@SequenceGenerator(name = "LP_ZY_MONEYDTL_seq", sequenceName = "LP_ZY_MONEYDTL_seq")
	private Long dtlid;
   /**
    * A plain Long column with no JPA relation declared, so loading a detail row does not load any
    * header object.
    */
   @Column(name = "DOCID")
	private Long docid;
   @Column(name = "SOURCEDATE")
	private Date sourcedate;
   @Column(name = "SOURCEID")
	private Long sourceid;
   @Column(name = "BACKPRICE")
	private BigDecimal backprice;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name = "BACKTOTAL")
	private BigDecimal backtotal;
	@Column(name = "BACKTOTAL_CY")
	private BigDecimal backtotal_cy;
	@Column(name = "BACKTOTAL_SJ")
	private BigDecimal backtotal_sj;
	@Column(name = "MEMO")
	private String memo;
	

	
	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	public  LpMoneydtl()
   {
   }
   
   /**
    * Ignores defobj and only sets eotstatus to EOTSTATUS_NULL, which the no-argument constructor
    * leaves as it is.
    */
   public LpMoneydtl(EOTDefObj defobj)
   {
       setEotstatus(EOTConstant.EOTSTATUS_NULL);
       
   }
   
   
   public BigDecimal getBacktotal_sj() {
		return backtotal_sj;
	}

	public void setBacktotal_sj(BigDecimal backtotal_sj) {
		this.backtotal_sj = backtotal_sj;
	}

	public BigDecimal getBacktotal_cy() {
		return backtotal_cy;
	}

	public void setBacktotal_cy(BigDecimal backtotal_cy) {
		this.backtotal_cy = backtotal_cy;
	}

	
	public void setDocid(Long docid){
	this.docid = docid;
}

public Long getDocid(){
	 return this.docid;
}

	
	public void setSourcedate(Date sourcedate){
	this.sourcedate = sourcedate;
}

public Date getSourcedate(){
	 return this.sourcedate;
}

	
	public void setSourceid(Long sourceid){
	this.sourceid = sourceid;
}

public Long getSourceid(){
	 return this.sourceid;
}

	
	public void setBackprice(BigDecimal backprice){
	this.backprice = backprice;
}

public BigDecimal getBackprice(){
	 return this.backprice;
}

	
	public void setGoodsqty(BigDecimal goodsqty){
	this.goodsqty = goodsqty;
}

public BigDecimal getGoodsqty(){
	 return this.goodsqty;
}

	
	public void setBacktotal(BigDecimal backtotal){
	this.backtotal = backtotal;
}

public BigDecimal getBacktotal(){
	 return this.backtotal;
}

	
	public void setMemo(String memo){
	this.memo = memo;
}

public String getMemo(){
	 return this.memo;
}

    public String getDescription()
    {
        return null;
    }
    
    /**
     * All instances compare equal, so a stable sort using this keeps detail rows in their given
     * order.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public int compareTo(Object disObj)
    {
       return 0;
    }

    /**
     * An empty array, so a caller walking child ids finds nothing to ask getChildDataByFormId for.
     */
    public String[] getChildsID()
    {
       return new String[] {};
    }

    public List<EOTEntity> getChildDataByFormId(String childFormId)
    {
       return null;
    }
    
    /**
     * Ends with backtotal_cy and backtotal_sj after dtlid, and includes eotstatus,
     * processinstanceid and wf_status, which no field here declares.
     */
    @Override
    public String[] getAllProperties(){
		 return new String[]{"docid","sourcedate","sourceid","backprice","goodsqty","backtotal","eotstatus","processinstanceid","wf_status","memo","dtlid","backtotal_cy","backtotal_sj"};
	}
	
	/**
	 * The same names as getAllProperties, without backtotal_cy and backtotal_sj.
	 */
	public String[] getllPropertiesNew(){
		 return new String[]{
				 "docid",
				 "sourcedate",
				 "sourceid",
				 "backprice",
				 "goodsqty",
				 "backtotal",
				 "eotstatus",
				 "processinstanceid",
				 "wf_status",
				 "memo",
				 "dtlid",
			 };
	}
}
