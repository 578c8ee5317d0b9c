/*
 * JPA entity for table GRESA_GOODS_TIEIN_LST. Each row ties a goods id and an entry id to a tied
 * goods id, with a description. The seqid key comes from a database sequence. The entry and goods
 * objects carry @Transient, which keeps them out of the mapping, so ENTRYID and TIEGOODSID are
 * stored only through the Long fields. The two property lists expose dotted paths into those
 * objects for the platform's generic handling.
 */
package com.meldavan.scm.retail.base.tiedsale.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

@Entity
@Table(name = "GRESA_GOODS_TIEIN_LST")
public class TiedSaleDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * AUTO with a named generator takes keys from the GRESA_GOODS_TIEIN_LST_seq sequence, so ids
	 * follow that sequence rather than the table's contents.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GRESA_GOODS_TIEIN_LST_seq")
	@SequenceGenerator(sequenceName = "GRESA_GOODS_TIEIN_LST_seq", name = "GRESA_GOODS_TIEIN_LST_seq")
	private java.lang.Long seqid;
	/**  
	 * 对应 Goods 的 id属性
	 */
	@Column(name = "GOODSID")
	private Long goodsid;
	/**  
	 * 通过 ENTRYID 关联的 Entry
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="ENTRYID",referencedColumnName="entryid")
	@Transient
	private Entry entry;
	@Column(name = "ENTRYID")
	private Long entryid;
	/**  
	 * 通过 tiegoodsid 关联的 Goods
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="tiegoodsid",referencedColumnName="goodsid")
	@Transient
	private Goods goods;
	@Column(name = "TIEGOODSID")
	private Long tiegoodsid;
	@Column(name = "DESCR")
	private String descr;
	public java.lang.Long getSeqid() {
		return seqid;
	}
	public void setSeqid(java.lang.Long seqid) {
		this.seqid = seqid;
	}
	public TiedSaleDtl(){
		
	}
	/**
	 * Sets only the status to EOTSTATUS_NULL; the argument is not read, and every other field
	 * starts null.
	 */
	public  TiedSaleDtl(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL)  ;		
	}
	public Entry getEntry() {
		return entry;
		
	}
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	public Goods getGoods() {
		return goods;
		
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setTiegoodsid(Long tiegoodsid) {
		this.tiegoodsid = tiegoodsid;
	}
	public Long getTiegoodsid() {
		return tiegoodsid;
	}
	public void setDescr(String descr) {
		this.descr = descr;
	}
	public String getDescr() {
		return descr;
	}
	
	/**
	 * The entity has no child collections, so there is no child data for any form id and no child
	 * ids.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[]{};
	}

	/**
	 * Ranks every pair as equal, so sorting keeps the existing order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists "goodsid" among the plain columns, and the dotted entries read through the goods
		// and entry objects, which must be set by the caller.
		return new String[] { "goods.goodsid","goods.goodsname","goods.opcode","entry.entryname","entry.entryid","goodsid", "descr", "eotstatus","processinstanceid","wf_status","seqid" };
	}
	
	/**
	 * Matches the list above except that it names "tiegoodsid" where that list names "goodsid".
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "goods.goodsid","goods.goodsname","goods.opcode","entry.entryname","entry.entryid","tiegoodsid", "descr", "eotstatus","processinstanceid","wf_status","seqid" };
	}

	public String getDescription() {
		return null;
	}
}
