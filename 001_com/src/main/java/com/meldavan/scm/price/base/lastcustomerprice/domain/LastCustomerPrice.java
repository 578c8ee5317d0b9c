/*
 * Maps one row of bms_goods_saprice_custom_ref: customid, goodsid and entryid together with
 * lastsaprice, lastsadtlid, comefrom and agentid, keyed by seqid. The key is filled from a
 * database sequence on insert, and every other column is a plain field with a getter and setter.
 * getAllProperties overrides the EOTEntity hook with flat property names, while getllPropertiesNew
 * gives dotted paths instead. LastCustomerPriceSearch inherits all of this unchanged.
 */
package com.meldavan.scm.price.base.lastcustomerprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "bms_goods_saprice_custom_ref")
public class LastCustomerPrice extends  EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * JPA asks the named generator for the id, and that generator reads the
	 * bms_goods_saprice_custom_seq sequence, so seqid is null on a new object until it is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_goods_saprice_custom_seq")
	@SequenceGenerator(name = "bms_goods_saprice_custom_seq", sequenceName = "bms_goods_saprice_custom_seq")
	private Long seqid ;
	
	@Column(name = "entryid")
	private Long entryid ;
	
	@Column(name = "CUSTOMID")
	private Long customid ;
	
	@Column(name = "GOODSID")
	private Long goodsid ;
	
	@Column(name = "LASTSADTLID")
	private Long lastsadtlid ;
	
	/**
	 * BigDecimal keeps the value exact, and this class applies no scale or rounding to it.
	 */
	@Column(name = "LASTSAPRICE")
	private BigDecimal lastsaprice ;
	
	@Column(name = "COMEFROM")
	private Long comefrom;

	@Column(name = "AGENTID")
	private Long agentid;
	
	public LastCustomerPrice(){
		
	}
	
	/**
	 * defObj is never read. The only effect is to mark eotstatus as EOTSTATUS_NULL, which the
	 * no-argument constructor does not do.
	 */
	public LastCustomerPrice(EOTDefObj defObj){
		super.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	/**
	 * Always returns 0, so any sort that uses it treats every record as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}


	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getLastsadtlid() {
		return lastsadtlid;
	}

	public void setLastsadtlid(Long lastsadtlid) {
		this.lastsadtlid = lastsadtlid;
	}

	public BigDecimal getLastsaprice() {
		return lastsaprice;
	}

	public void setLastsaprice(BigDecimal lastsaprice) {
		this.lastsaprice = lastsaprice;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	/**
	 * Builds a new array on each call, so a caller may change it without side effects. seqid and
	 * agentid are absent from the list.
	 */
	@Override
	public String[] getAllProperties() {
		String[] args = new String[]{
				"eotstatus",
				"customid",
				"goodsid",
				"lastsadtlid",
				"lastsaprice",
				"comefrom",
				"entryid"
		};
		return args;
	}

	public String[] getllPropertiesNew(){
		String[] args = new String[]{
				"eotstatus",
				"customer.customopcode",
				"customer.customname",
				"customer.customid",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"lastsadtlid",
				"lastsaprice",
				"comefrom",
				"entry.entryname",
				"entry.entryid"
		};
		return args;
	}

	/**
	 * Returns null, so callers get no text description of the record.
	 */
	public String getDescription() {
		return null;
	}
	
	

}
