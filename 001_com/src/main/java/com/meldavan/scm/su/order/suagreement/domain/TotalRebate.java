/*
 * Maps one total-rebate row (协议总返利) of table bms_total_rebate, holding a ratio, mode and frequency
 * for a goods id under the agreement given by agreementid. It declares no child forms, so the
 * child-data methods return nothing and distributeChild only delegates to the superclass.
 */
package com.meldavan.scm.su.order.suagreement.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 协议总返利
 */
@Entity
@Table(name = "bms_total_rebate")
public class TotalRebate extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the database sequence bms_total_rebate_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_total_rebate_seq")
	@SequenceGenerator(name = "bms_total_rebate_seq", sequenceName = "bms_total_rebate_seq")
	private Long seqid;
	
	@Column(name="REBATERATIO")
	private BigDecimal rebateratio;
	
	@Column(name="MEMO")
	private String memo;
	
	@Column(name="GOODSID")
	private Long goodsid;
	
	@Column(name="REBATEFREQUENCY")
	private Long rebatefrequency;
	
	@Column(name="REBATEMODE")
	private Long rebatemode;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public TotalRebate(){
		
	}
	/**
	 * The argument is not read; a row built this way starts with seqid set to -1 rather than null.
	 */
	public TotalRebate(EOTDefObj eotDefObj) {
		this.setSeqid(-1L);
	}
	
	public BigDecimal getRebateratio() {
		return rebateratio;
	}

	public void setRebateratio(BigDecimal rebateratio) {
		this.rebateratio = rebateratio;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getRebatefrequency() {
		return rebatefrequency;
	}

	public void setRebatefrequency(Long rebatefrequency) {
		this.rebatefrequency = rebatefrequency;
	}

	public Long getRebatemode() {
		return rebatemode;
	}

	public void setRebatemode(Long rebatemode) {
		this.rebatemode = rebatemode;
	}

	/**
	 * 获取指定表单ID的明细数据
	 * 
	 * @param childFormId
	 */
	@SuppressWarnings("unchecked")
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * 获取子表ID集
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * 将子表对象集合按formid分配到对应的明细项中
	 * 
	 * @param childFormId
	 */
	@Override
	public void distributeChild(String childFormId) {
		List list = (List) getChilds().get(childFormId);
		// With no child forms of its own, the id goes straight to the superclass implementation.
		super.distributeChild(childFormId);
	}
	
	
	
	@Transient
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name = "agreementid", referencedColumnName = "agreementid")
	private SuAgreement suAgreement = new SuAgreement();
	@Deprecated
	public SuAgreement getSuAgreement() {
		return suAgreement;
	}
	@Deprecated
	public void setSuAgreement(SuAgreement suAgreement) {
		this.suAgreement = suAgreement;
	}
	
	@Column
	private Long agreementid;
	
	public void setAgreementid(Long agreementid) {
		this.agreementid = agreementid;
	}

	public Long getAgreementid() {
		return agreementid;
	}
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties(){
		// Flat property names for the row's own columns, with goodsid as a plain id.
		return new String[]{"rebateratio","memo","goodsid","rebatefrequency","rebatemode","seqid"};
	}
	public String[] getllPropertiesNew(){
		// A variant that reads goods through dotted paths (goods.goodsname, goods.opcode) instead
		// of the flat goodsid.
		return new String[]{"rebateratio","memo","goods.goodsid","goods.goodsname","goods.opcode","rebatefrequency","rebatemode","seqid"};
	}
	public String getDescription() {
		return null;
	}
	
	
}
