/*
 * JPA entity for a row of GSP_COMPANY_GOODS that links a goods id to a company id and a license
 * id, keyed by a sequence-generated seqid. The goods and company objects are transient, so JPA
 * neither loads nor saves them, and whoever builds the entity must set them before the nested
 * property paths can resolve. The property-name arrays tell the EOTEntity layer which flat and
 * nested paths this entity exposes.
 */
package com.meldavan.scm.gsp.entrust.goods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "GSP_COMPANY_GOODS")
public class Etgoods extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * AUTO strategy with the named generator draws keys from the database sequence
	 * GSP_COMPANY_GOODS_seq. Leave seqid null on new rows so that save assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GSP_COMPANY_GOODS_seq")
	@SequenceGenerator(name = "GSP_COMPANY_GOODS_seq", sequenceName = "GSP_COMPANY_GOODS_seq")
	private Long seqid;

	@Column(name = "GOODSID")
	private Long goodsid;

	@Column(name = "GOODSNAME")
	private String goodsname;

	@Column(name = "COMPANYID")
	private Long companyid;

	@Column(name = "LICENSEID")
	private Long licenseid;

	public java.lang.Long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(java.lang.Long seqid) {
		this.seqid = seqid;
	}

	public Etgoods() {
	}

	/**
	 * The argument is ignored; this constructor only marks the new entity's status as
	 * EOTSTATUS_NULL.
	 */
	public Etgoods(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Transient
	@JoinColumn(name = "companyid")
	private Company company;

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodsname() {
		return this.goodsname;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return this.companyid;
	}

	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}

	public Long getLicenseid() {
		return this.licenseid;
	}

	public List<EOTEntity> getChildDataByFormId(String ChildFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Mixes this entity's own columns, names not declared in this class such as eotstatus and
	 * wf_status, and dotted paths through the transient goods and company objects, such as
	 * goods.factory.factoryname.
	 */
	@Override
	public String[] getAllProperties() {
		String[] props = { "goodsid", "goodsname", "eotstatus", "goods.opcode",
				"company.companyname", "company.companyopcode",
				 "goods.goodstype",
				"goods.factory.factoryname", "processinstanceid", "wf_status",
				"company.companyid","licenseid","seqid" };
		return props;
	}
	/**
	 * Variant of getAllProperties that leads with goods.goodsid and goods.goodsname from the
	 * related Goods. It drops goodsid, goods.goodstype and goods.factory.factoryname.
	 */
	public String[] getllPropertiesNew(){
		String[] props={"goods.goodsid","goods.goodsname","goods.opcode","goodsname","eotstatus","processinstanceid","wf_status","company.companyid","company.companyname","company.companyopcode","licenseid","seqid"};
		return props;
	}
	public String getDescription() {
		return null;
	}

}
