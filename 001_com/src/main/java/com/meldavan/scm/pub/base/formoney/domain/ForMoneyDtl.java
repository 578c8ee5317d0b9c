/*
 * Detail row in table pub_formoney_rate holding a rate and an end date, keyed by rateid from
 * pub_formoney_rate_seq. Its links to Entry and ForMoney are @Transient object fields, so the
 * links actually stored are the plain columns entryid and fmid, which must be set directly.
 * getAllProperties names paths through the linked objects, while getllPropertiesNew names the flat
 * columns.
 */
package com.meldavan.scm.pub.base.formoney.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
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
 * 国家地区外币子表实体类
 */
@Entity
@Table(name = "pub_formoney_rate")
public class ForMoneyDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_formoney_rate_seq")
	@SequenceGenerator(name = "pub_formoney_rate_seq", sequenceName = "pub_formoney_rate_seq")
	private java.lang.Long rateid;

	public void setRateid(Long object) {
		this.rateid = object;
	}

	public Long getRateid() {
		return this.rateid;
	}

	/**
	 * 默认构造函数
	 */
	public ForMoneyDtl() {

	}

	/**
	 * 构造新实体，初始化默认值
	 * 
	 * @param eotDefObj
	 *            用户自定义字段
	 */
	public ForMoneyDtl(EOTDefObj eotDefObj) {
		// New details start at EOTSTATUS_NULL.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	@Deprecated
	public Entry getEntry() {
		return this.entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	@Column(name = "RATE")
	private BigDecimal rate;

	@Column(name = "ENDDATE")
	private Date enddate;

	public BigDecimal getRate() {
		return this.rate;
	}

	public void setRate(BigDecimal object) {
		this.rate = object;
	}

	public Date getEnddate() {
		return this.enddate;
	}

	public void setEnddate(Date object) {
		this.enddate = object;
	}

	@Transient
	@ManyToOne(cascade = { CascadeType.REFRESH }, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "fmid", referencedColumnName = "fmid")
	private ForMoney forMoney;

	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}

	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}

	/**
	 * 子表比较
	 * 
	 * @param obj
	 *            比较对象
	 * @return 比较结果
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * 获取子表所有属性
	 * 
	 * @return 子表所有属性
	 */
	@Override
	public String[] getAllProperties() {

		// Entries 0, 1 and 4 are nested paths through the transient entry and forMoney objects,
		// which are filled only when set by hand.
		String[] properties = new String[6];
		properties[0] = "entry.entryid";
		properties[1] = "entry.entryname";
		properties[2] = "rate";
		properties[3] = "enddate";
		properties[4] = "forMoney.fmid";
		properties[5] = "rateid";
		return properties;
	}

	/**
	 * 获取子表新属性
	 * 
	 * @return 子表新属性
	 */
	public String[] getllPropertiesNew() {

		// Flat names matching the mapped columns, with entryid and fmid in place of the nested
		// paths.
		String[] properties = new String[5];
		properties[0] = "entryid";
		properties[1] = "rate";
		properties[2] = "enddate";
		properties[3] = "fmid";
		properties[4] = "rateid";
		return properties;
	}

	/**
	 * 获取子表显示名称
	 * 
	 * @return 显示名称
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * No explicit name, so this maps to a column named entryid, the same column the transient
	 * entry mapping names ENTRYID.
	 */
	@Column
	private Long entryid;

	public void setEntryid(Long object) {
		this.entryid = object;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	/**
	 * Holds the parent ForMoney id that is actually stored, since the forMoney object field is
	 * transient.
	 */
	@Column
	private Long fmid;

	public void setFmid(Long object) {
		this.fmid = object;
	}

	public Long getFmid() {
		return this.fmid;
	}

}
