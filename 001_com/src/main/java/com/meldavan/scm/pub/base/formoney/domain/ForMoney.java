/*
 * Persistent currency record mapped to table pub_formoney, with fmid drawn from pub_formoney_seq
 * and columns for usestatus, fmrate, fmunit, fmsign, fmname and fmopcode. It also keeps an
 * in-memory list of ForMoneyDtl details. The platform reaches that list through getChildsID,
 * getChildDataByFormId and distributeChild, always under the child id forMoneyDtl.
 * getAllProperties names the fields in a fixed order for generic handling. Equality and hashing
 * rest on fmid and fmname, and toString shows fmname.
 */
package com.meldavan.scm.pub.base.formoney.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * ORM类 国家地区外币
 */
@Entity
@Table(name = "pub_formoney")
public class ForMoney extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * AUTO strategy with a named sequence generator, so new rows take their id from
	 * pub_formoney_seq on save.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_formoney_seq")
	@SequenceGenerator(name = "pub_formoney_seq", sequenceName = "pub_formoney_seq")
	private java.lang.Long fmid;

	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;
	@Column(name = "FMRATE")
	private java.math.BigDecimal fmrate;
	@Column(name = "FMUNIT")
	private java.lang.String fmunit;
	@Column(name = "FMSIGN")
	private java.lang.String fmsign;
	@Column(name = "FMNAME")
	private java.lang.String fmname;
	@Column(name = "FMOPCODE")
	private java.lang.String fmopcode;

	public void setFmid(Long object) {
		this.fmid = object;
	}

	public Long getFmid() {
		return this.fmid;
	}

	/**
	 * 默认构造函数
	 */
	public ForMoney() {
	}

	/**
	 * Builds an instance carrying only an id, so an existing row can be referred to without
	 * loading it.
	 */
	public ForMoney(Long objId) {
		this.fmid = objId;
	}

	/**
	 * 构造新实体，初始化默认值
	 * 
	 * @param eotDefObj
	 *            用户自定义字段
	 */
	public ForMoney(EOTDefObj eotDefObj) {
		// Defaults for a record created by the platform: id 0 rather than null, a fixed name,
		// fmopcode RMB, and a rate of exactly 1.
		setFmid(0L);
		setFmname("\u4eba\u6c11\u5e01");
		setFmopcode("RMB");
		setFmrate(BigDecimal.ONE);
		// New ForMoney records start in status EOTSTATUS_SAVED, while new ForMoneyDtl rows start
		// at EOTSTATUS_NULL.
		setEotstatus(EOTConstant.EOTSTATUS_SAVED);
	}

	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "forMoney")
	@Fetch(FetchMode.JOIN)
	private List<ForMoneyDtl> forMoneyDtls = new ArrayList<ForMoneyDtl>();

	@Deprecated
	public List<ForMoneyDtl> getForMoneyDtls() {
		return this.forMoneyDtls;
	}

	@Deprecated
	public void setForMoneyDtls(List<ForMoneyDtl> forMoneyDtls) {
		this.forMoneyDtls = forMoneyDtls;
	}

	/**
	 * @return 使用状态
	 */
	public java.lang.Long getUsestatus() {
		return this.usestatus;
	}

	/**
	 * 设置使用状态
	 * 
	 * @param object
	 *            使用状态
	 */
	@Override
	public void setUsestatus(java.lang.Long object) {
		this.usestatus = object;
	}

	/**
	 * @return 汇率
	 */
	public java.math.BigDecimal getFmrate() {
		return this.fmrate;
	}

	/**
	 * 设置汇率
	 * 
	 * @param object
	 *            汇率
	 */
	public void setFmrate(java.math.BigDecimal object) {
		this.fmrate = object;
	}

	/**
	 * @return 外币单位
	 */
	public java.lang.String getFmunit() {
		return this.fmunit;
	}

	/**
	 * 设置外币单位
	 * 
	 * @param object
	 *            外币单位
	 */
	public void setFmunit(java.lang.String object) {
		this.fmunit = object;
	}

	/**
	 * @return 外币符号
	 */
	public java.lang.String getFmsign() {
		return this.fmsign;
	}

	/**
	 * 设置外币符号
	 * 
	 * @param object
	 *            外币符号
	 */
	public void setFmsign(java.lang.String object) {
		this.fmsign = object;
	}

	/**
	 * @return 外币名称
	 */
	public java.lang.String getFmname() {
		return this.fmname;
	}

	/**
	 * 设置外币名称
	 * 
	 * @param object
	 *            外币名称
	 */
	public void setFmname(java.lang.String object) {
		this.fmname = object;
	}

	/**
	 * @return 外币编码
	 */
	public java.lang.String getFmopcode() {
		return this.fmopcode;
	}

	/**
	 * 设置外币编码
	 * 
	 * @param object
	 *            外币编码
	 */
	public void setFmopcode(java.lang.String object) {
		this.fmopcode = object;
	}

	/**
	 * 根据业务子表主键取得相应子表数据集合
	 * 
	 * @param childFormId
	 *            子表主键
	 * @return List 子表数据集合
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns the live detail list, so changes to it change this entity. Any id other than
		// forMoneyDtl gives null, so callers must check.
		if ("forMoneyDtl".equals(childFormId)) {
			List details = this.getForMoneyDtls();
			return details;
		}
		return null;
	}

	/**
	 * 获取当前业务下的所有子表ID，数组类型
	 * 
	 * @return String[] 所有子表录入ID
	 */
	public String[] getChildsID() {
		return new String[] { "forMoneyDtl" };
	}

	/**
	 * 将子表录入的数据分配到明细集合中，已存在的明细以其深拷贝替换；无录入数据时直接返回
	 * 
	 * @param cID
	 *            子表录入ID
	 */
	@Override
	public void distributeChild(String cID) {
		// Reads the entries submitted under cID from getChilds, inherited from EOTEntity; the list
		// may be null.
		List list = (List) this.getChilds().get(cID);
		if ("forMoneyDtl".equals(cID)) {
			List<ForMoneyDtl> detailsData = this.getForMoneyDtls();
			// The detail list is created before the empty-input check, so later reads see an empty
			// list rather than null even when nothing was submitted.
			if (detailsData == null) {
				detailsData = new ArrayList<ForMoneyDtl>();
				this.setForMoneyDtls(detailsData);
			}
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// contains relies on ForMoneyDtl.equals, which that class inherits. A match is
				// removed and a deep clone is appended at the end, so order changes: with details
				// [a, b] and a submitted b2 equal to b, the result is [a, clone of b2].
				if (detailsData.contains(list.get(i))) {
					EOTEntity obj;
					try {
						obj = ((ForMoneyDtl) (list.get(i))).deepClone();
						detailsData.remove((ForMoneyDtl) list.get(i));
						detailsData.add((ForMoneyDtl) obj);
					} catch (Exception e) {
						e.printStackTrace();
						detailsData.add((ForMoneyDtl) list.get(i));
					}
				} else {
					detailsData.add((ForMoneyDtl) list.get(i));
				}
			}
		}
		// The inherited distribution runs for every cID, after the local merge when cID is
		// forMoneyDtl.
		super.distributeChild(cID);
	}

	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Fixed order with fmid last; ForMoneyQuery lists the same names in the same order.
		String[] properties = new String[7];
		properties[0] = "usestatus";
		properties[1] = "fmrate";
		properties[2] = "fmunit";
		properties[3] = "fmsign";
		properties[4] = "fmname";
		properties[5] = "fmopcode";
		properties[6] = "fmid";

		return properties;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Hashes the two fields equals compares, so equal objects hash alike. Saving a new instance
	 * changes fmid from null or 0, and with it the hash, so such instances should not sit in
	 * hash-based sets across a save.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((fmid == null) ? 0 : fmid.hashCode());
		result = prime * result + ((fmname == null) ? 0 : fmname.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// EOTEntity must also judge the two equal, so matching fmid and fmname alone are not
		// enough.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ForMoney other = (ForMoney) obj;
		if (fmid == null) {
			if (other.fmid != null)
				return false;
		} else if (!fmid.equals(other.fmid))
			return false;
		if (fmname == null) {
			if (other.fmname != null)
				return false;
		} else if (!fmname.equals(other.fmname))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Shows fmname, so a record without a name prints as null.
		return fmname;
	}

}
