/*
 * Persistent row of bms_settle_pay that links one payment detail to one settlement detail,
 * together with the settled quantity and total amount. Like SaToSu, it stores the link only
 * through the plain id columns paydtlid and susetdtlid. The SuProPayDtl and SuProSetmentDtl object
 * fields are transient, so only the values held in those ids are saved or loaded.
 */
package com.meldavan.scm.su.order.setpayrelation.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.su.base.supropay.domain.SuProPayDtl;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;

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

/**
 * 
 * SetPayRelation Entity类<br>
 * 
 * <p/>
 * 
 * File: SetPayRelation.java
 * 
 * Title: SetPayRelation
 * 
 * Description: SetPayRelation工程 对象类
 * 
 * 
 */
@Entity
@Table(name = "bms_settle_pay")
public class SetPayRelation extends EOTEntity
{
	/** 类序列号 */
	private static final long serialVersionUID = 1L;

	/**
	 * The primary key comes from the database sequence bms_settle_pay_seq.
	 */
	@Id
	@GeneratedValue(generator = "bms_settle_pay_seq", strategy = GenerationType.AUTO)
	@SequenceGenerator(name = "bms_settle_pay_seq", sequenceName = "bms_settle_pay_seq")
	private Long seqid;

	public Long getSeqid()
	{
		return seqid;
	}

	public void setSeqid(Long seqid)
	{
		this.seqid = seqid;
	}

	/**
	 * 默认构造函数
	 */
	public SetPayRelation()
	{
	}
	/**
	 * Ignores its argument and only sets the status to EOTSTATUS_NULL, which the no-argument
	 * constructor does not set.
	 */
	public SetPayRelation(EOTDefObj eotDefObj)
	{
		/** 置为始状态 */
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
    /**
     * 总金额
     */
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;
    /**
     * 总金额
     */
    public BigDecimal getTotal_line(){
        // Maps the TOTAL_LINE column; it is null until it is set or loaded.
        return this.total_line;
    }
    public void setTotal_line(BigDecimal total_line){
        this.total_line = total_line;
    }		

	/**
	 * 结算数量
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	/**
	 * 结算数量
	 */
	public BigDecimal getGoodsqty() {
		// Maps the GOODSQTY column, the quantity settled against the payment.
		return goodsqty;
	}

	/**
	 * 结算数量
	 */
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}	
		
	/**
	 * 付款单明细
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PAYDTLID")
	private SuProPayDtl suProPayDtl;
	/**
	* 付款单明细
	*/
	@Deprecated
	public SuProPayDtl getSuProPayDtl() {
		// The field is @Transient, so this returns only what setSuProPayDtl stored in memory; the
		// PAYDTLID column reaches the entity only through paydtlid.
		return suProPayDtl;
	}
	/**
	* 付款单明细
	*/
	@Deprecated
	public void setSuProPayDtl(SuProPayDtl suProPayDtl) {
		// Setting this does not update paydtlid, so it has no effect on the saved link.
		this.suProPayDtl = suProPayDtl;
	}
	

	/**
	 * 结算单明细
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SUSETDTLID")
	private SuProSetmentDtl suProSetmentDtl;
	/**
	* 结算单明细
	*/
	@Deprecated
	public SuProSetmentDtl getSuProSetmentDtl() {
		// Transient like the payment detail: it is never loaded, and the persisted link is
		// susetdtlid.
		return suProSetmentDtl;
	}
	/**
	* 结算单明细
	*/
	@Deprecated
	public void setSuProSetmentDtl(SuProSetmentDtl suProSetmentDtl) {
		// Setting this leaves susetdtlid unchanged, so nothing about the settlement link is
		// persisted by it.
		this.suProSetmentDtl = suProSetmentDtl;
	}

    /**
     *
     * 实现Comparable接口所定义的方法<br>
     * 功能说明: 比较两个对象大小
     *
     * @param o
     * @return int
     */
    public int compareTo(Object o) { return 0; }

    /**
     *
     * 获得所有配置的属性<br>
     * @return String[]
     */
    public String[] getAllProperties() {
		// Lists the stored column properties, with the link ids in place of the transient objects,
		// followed by eotstatus from EOTEntity and seqid.
		return new String[] { 
"total_line",
"goodsqty",
"paydtlid",
"susetdtlid",				
				"eotstatus", "seqid" };
	}
    
	/**
	 *
	 * 不需要继承的属性列表.<br>
	 * @return String[]
	 */
	public String[] getllPropertiesNew() {
		// Returns exactly the same names in the same order as getAllProperties, so both lists must
		// be edited together.
		return new String[] { 
"total_line",
"goodsqty",
"paydtlid",
"susetdtlid",				
				"eotstatus", "seqid" };
	}

    /**
     *
     * 实现BaseObject的方法<br>
     * 功能说明: 得到业务对象的描述
     *
     * @return
     */
    public String getDescription() { return null; }
 
    //引用付款单明细表ID

    @Column 
    private Long paydtlid;
    
	/*
	 * 引用付款单明细表ID
	 */

	public void setPaydtlid(Long paydtlid) {
	
		// This id is the persisted reference to the payment detail row.
		this.paydtlid = paydtlid;
	}

	/*
	 * 引用付款单明细表ID
	 */	
	public Long getPaydtlid() {
		
		return paydtlid;
	}

    //引用结算单明细表ID

    @Column 
    private Long susetdtlid;
	/*
	 * 引用结算单明细表ID
	 */
	public void setSusetdtlid(Long susetdtlid) {
	
		// This id is the persisted reference to the settlement detail row.
		this.susetdtlid = susetdtlid;
	}

	/*
	 * 引用结算单明细表ID
	 */	
	public Long getSusetdtlid() {
		
		return susetdtlid;
	}
	
}
