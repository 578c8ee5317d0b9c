/*
 * Declares the persistent columns of a storage position as a JPA mapped superclass, so each field
 * here becomes a column of StPos's table bms_storer_pos. The keys of the master employee, position
 * type and section are plain Long columns, while StPos adds the matching objects only in memory.
 * getAllProperties names paths through stSection, masterMan and posType, which are links that only
 * StPos declares.
 */
package com.meldavan.scm.tr.base.storer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

@MappedSuperclass
public class SuperStPos extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Assigned from sequence bms_storer_pos_seq when a row is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_storer_pos_seq")
	@SequenceGenerator(name = "bms_storer_pos_seq", sequenceName = "bms_storer_pos_seq")
	private Long posid;

	@Column
	private Long masterid;

	@Column
	private Long postypeid;
	@Column
	private Long sthouseid;

	@Column(name = "POSNO")
	private String posno;

	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "XPOINT")
	private Long xpoint;
	@Column(name = "YPOINT")
	private Long ypoint;
	@Column(name = "GOODSNUM")
	private Long goodsnum;
	@Column(name = "LOTNUM")
	private Long lotnum;
	/**
	 * The only decimal column; every other numeric field here is a Long.
	 */
	@Column(name = "EXISTSPERCENT")
	private BigDecimal existspercent;
	@Column(name = "EXISTSGOODSNUM")
	private Long existsgoodsnum;

	@Column(name = "EXISTSLOTSNUM")
	private Long existslotsnum;
	@Column(name = "ZPOINT")
	private Long zpoint;
	@Column(name = "WPOINT")
	private Long wpoint;
	@Column(name = "SORTNO")
	private Long sortno;

	@Column(name = "GOODSUNITFLAG")
	private Long goodsunitflag;

	public Long getPosid() {
		return posid;
	}

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getMasterid() {
		return masterid;
	}

	public void setMasterid(Long masterid) {
		this.masterid = masterid;
	}

	public Long getPostypeid() {
		return postypeid;
	}

	public void setPostypeid(Long postypeid) {
		this.postypeid = postypeid;
	}

	public Long getSthouseid() {
		return sthouseid;
	}

	public void setSthouseid(Long sthouseid) {
		this.sthouseid = sthouseid;
	}

	/**
	 * Every StPos constructor reaches this no-argument form, either directly or implicitly.
	 */
	public SuperStPos() {
	}

	public SuperStPos(Long posid) {
		this.posid = posid;
	}

	/**
	 * Marks an unsaved position with posid -1. StPos(EOTDefObj) does not call this constructor, so
	 * only direct construction through it gets that value.
	 */
	public SuperStPos(EOTDefObj eotDefObj) {
		this.setPosid(-1L);
	}

	public String getPosno() {
		return posno;
	}

	public void setPosno(String posno) {
		this.posno = posno;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getXpoint() {
		return xpoint;
	}

	public void setXpoint(Long xpoint) {
		this.xpoint = xpoint;
	}

	public Long getYpoint() {
		return ypoint;
	}

	public void setYpoint(Long ypoint) {
		this.ypoint = ypoint;
	}

	public Long getGoodsnum() {
		return goodsnum;
	}

	public void setGoodsnum(Long goodsnum) {
		this.goodsnum = goodsnum;
	}

	public Long getLotnum() {
		return lotnum;
	}

	public void setLotnum(Long lotnum) {
		this.lotnum = lotnum;
	}

	public BigDecimal getExistspercent() {
		return existspercent;
	}

	public void setExistspercent(BigDecimal existspercent) {
		this.existspercent = existspercent;
	}

	public Long getExistsgoodsnum() {
		return existsgoodsnum;
	}

	public void setExistsgoodsnum(Long existsgoodsnum) {
		this.existsgoodsnum = existsgoodsnum;
	}

	public Long getExistslotsnum() {
		return existslotsnum;
	}

	public void setExistslotsnum(Long existslotsnum) {
		this.existslotsnum = existslotsnum;
	}

	public Long getZpoint() {
		return zpoint;
	}

	public void setZpoint(Long zpoint) {
		this.zpoint = zpoint;
	}

	public Long getWpoint() {
		return wpoint;
	}

	public void setWpoint(Long wpoint) {
		this.wpoint = wpoint;
	}

	public Long getSortno() {
		return sortno;
	}

	public void setSortno(Long sortno) {
		this.sortno = sortno;
	}

	public Long getGoodsunitflag() {
		return goodsunitflag;
	}

	public void setGoodsunitflag(Long goodsunitflag) {
		this.goodsunitflag = goodsunitflag;
	}

	/**
	 * Every pair compares equal, so ordering by compareTo keeps the input order under a stable
	 * sort.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The same paths StPos lists, minus masterMan.employeeName and posType.postypename.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "posno", "posid", "usestatus", "stSection.sthouseid", "masterMan.employeeId", "memo",
				"xpoint", "ypoint", "goodsnum", "lotnum", "existspercent", "existsgoodsnum", "existslotsnum", "zpoint",
				"wpoint", "posType.postypeid", "sortno", "goodsunitflag" };
	}

	/**
	 * No description text is supplied; the value is always null.
	 */
	@Override
	public String getDescription() {
		return null;
	}
}
