/*
 * Maps a row of pub_price_type: priceid from the pub_price_type_seq sequence, opcode, pricename,
 * usestatus, a set of Long flag columns and a memo. Each column is a private field with a getter
 * and setter. setUsestatus overrides the EOTEntity setter, so the status is stored in this class's
 * USESTATUS column. getAllProperties returns every mapped property plus eotstatus.
 */
package com.meldavan.scm.price.base.pricetype.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "pub_price_type")
public class PriceType extends EOTEntity {
	private static final long serialVersionUID = 1L;

	public Long getPriceid() {
		return priceid;
	}

	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator = "pub_price_type_seq")
	@SequenceGenerator(name = "pub_price_type_seq", sequenceName = "pub_price_type_seq")
	private Long priceid;
	
	@Column(name="USESTATUS")
	private Long usestatus;
	
	@Column(name="OPCODE")
	private String opcode;
	
	@Column(name="PRICENAME")
	private String pricename;

	/**
	 * The flag columns are held as Long, so each one may be null when its column is empty, and
	 * this class checks no allowed values.
	 */
	@Column(name="WHOLERESALEFLAG")
	private Long wholeresaleflag;
	
	@Column(name="CONTROLFLAG")
	private Long controlflag;
	
	@Column(name="WORKFLAG")
	private Long workflag;

	@Column(name="PUBLISHFLAG")
	private Long publishflag;

	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}


	
	@Column(name="MODIFYFLAG")
	private Long modifyflag;

	@Column(name="DISCOUNTFLAG")
	private Long discountflag;
	

	
	@Column(name="MEMO")
	private String memo;
	
	public PriceType(){
		
	}
	
	/**
	 * defObj is not read. This constructor only sets eotstatus to EOTSTATUS_NULL, which the empty
	 * constructor does not do.
	 */
	public PriceType(EOTDefObj defObj){
		super.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getUsestatus() {
		return usestatus;
	}


	/**
	 * Overrides the EOTEntity setter, so a call made through the base type also writes this mapped
	 * field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}


	public String getOpcode() {
		return opcode;
	}


	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public String getPricename() {
		return pricename;
	}

	public void setPricename(String pricename) {
		this.pricename = pricename;
	}

	public Long getWholeresaleflag() {
		return wholeresaleflag;
	}

	public void setWholeresaleflag(Long wholeresaleflag) {
		this.wholeresaleflag = wholeresaleflag;
	}

	public Long getControlflag() {
		return controlflag;
	}

	public void setControlflag(Long controlflag) {
		this.controlflag = controlflag;
	}

	public Long getWorkflag() {
		return workflag;
	}

	public void setWorkflag(Long workflag) {
		this.workflag = workflag;
	}

	public Long getPublishflag() {
		return publishflag;
	}

	public void setPublishflag(Long publishflag) {
		this.publishflag = publishflag;
	}

	public Long getModifyflag() {
		return modifyflag;
	}

	public void setModifyflag(Long modifyflag) {
		this.modifyflag = modifyflag;
	}

	public Long getDiscountflag() {
		return discountflag;
	}

	public void setDiscountflag(Long discountflag) {
		this.discountflag = discountflag;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * Returns 0 for any argument, so every PriceType compares equal.
	 */
	public int compareTo(Object other) {
		return 0;
	}

	/**
	 * Builds a new array on each call, with eotstatus first and priceid last.
	 */
	@Override
	public String[] getAllProperties() {
		String[] args = new String[]{
				"eotstatus",
				"opcode",
				"pricename",
				"usestatus",
				"wholeresaleflag",
				"controlflag",
				"workflag",
				"publishflag",
				"modifyflag",
				"discountflag",
				"memo",
				"priceid"
		};
		return args;
	}

	public String getDescription() {
		return null;
	}
	
}
