/*
 * JPA entity for a sales-area record, stored in BMS_AREA_SALER. It links an area person, a
 * customer, a goods item and an entry, and adds memos, an op code and a use status. Each link is
 * stored twice: a plain Long id column that is persisted, and a related object marked @Transient
 * that JPA does not persist. The setters never copy between an object and its id, so the two must
 * be set on their own. The generic property list reads through the related objects with dotted
 * paths.
 */
package com.meldavan.scm.sa.base.areasaler.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.base.areaperson.domain.AreaPerson;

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
 * 销售区域信息
 */
@Entity
@Table(name = "BMS_AREA_SALER")
public class AreaSaler extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the sequence BMS_AREA_SALER_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_AREA_SALER_seq")
	@SequenceGenerator(name = "BMS_AREA_SALER_seq", sequenceName = "BMS_AREA_SALER_seq")
	private Long areasalerid;

	public AreaSaler() {
	}

	/**
	 * The definition object is unused. Only the edit status is set, to EOTSTATUS_NULL.
	 */
	public AreaSaler(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getAreasalerid() {
		return areasalerid;
	}

	public void setAreasalerid(Long areasalerid) {
		this.areasalerid = areasalerid;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salerid", referencedColumnName = "seqid")
	private AreaPerson areaPerson;

	public AreaPerson getAreaPerson() {
		return areaPerson;
	}

	public void setAreaPerson(AreaPerson areaPerson) {
		this.areaPerson = areaPerson;
	}

	/**
	 * This column holds the persisted reference to the area person. Changing areaPerson does not
	 * update it.
	 */
	@Column(name = "SALERID")
	private Long salerid;
	@Column(name = "AREA")
	private Long area;
	@Column(name = "TFMEMO")
	private String tfmemo;
	@Column(name = "INSERTMEMO")
	private String insertmemo;

	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public String getInsertmemo() {
		return insertmemo;
	}

	public void setInsertmemo(String insertmemo) {
		this.insertmemo = insertmemo;
	}

	public String getSaleropcode() {
		return saleropcode;
	}

	public void setSaleropcode(String saleropcode) {
		this.saleropcode = saleropcode;
	}

	/**
	 * The customer object is transient. Its persisted key is customid, which setCustomer does not
	 * touch.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;
	@Column(name = "CUSTOMID")
	private Long customid;
	/**
	 * The goods object is transient in the same way, with goodsid as the stored key.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "SALERNAME")
	private String salername;
	@Column(name = "SALEROPCODE")
	private String saleropcode;
	@Column(name = "USESTATUS")
	private Long usestatus;
	/**
	 * The entry object is transient too, and entryid is the column that is saved.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	@Column(name = "ENTRYID")
	private Long entryid;

	public String getTfmemo() {
		return tfmemo;
	}

	public void setTfmemo(String tfmemo) {
		this.tfmemo = tfmemo;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Customer getCustomer() {
		return this.customer;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Goods getGoods() {
		return this.goods;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Entry getEntry() {
		return this.entry;
	}

	public void setArea(Long area) {
		this.area = area;
	}

	public Long getArea() {
		return area;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setSalername(String salername) {
		this.salername = salername;
	}

	public String getSalername() {
		return salername;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	/**
	 * Null together with the empty child id array means this entity has no child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String id) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Every instance compares equal, so sorting never reorders them.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Most names are dotted paths through the transient objects. For example,
	 * "goods.factory.factoryname" reads goods, then its factory, then the name. So area, saler
	 * name and customer id come from areaPerson and customer, not from this class's own area,
	 * salername and customid columns. The entry id is also read through entry, and the goods id
	 * through goods. Only usestatus, areasalerid, tfmemo, insertmemo and saleropcode are read
	 * directly.
	 */
	public String[] getAllProperties() {
		return new String[] { "areaPerson.area", "customer.customopcode",
				"customer.customname", "customer.customid", "goods.goodsid",
				"goods.goodstype", "goods.factory.factoryname",
				"goods.goodsname", "goods.opcode", "areaPerson.salername",
				"usestatus", "entry.entryname", "entry.entryid", "areasalerid",
				"tfmemo", "insertmemo", "saleropcode", "areaPerson.seqid" };
	}

}
