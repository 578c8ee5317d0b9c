/*
 * Maps one row of bms_goods_feature: a goods class, scatter and whole pick rates with a memo for
 * each, and a general memo, keyed by a sequence-generated featureid. The goods and factory
 * associations are marked @Transient, so JPA persists only the plain goodsid column for the goods
 * link and nothing for the factory. Callers fill those two objects in memory. getAllProperties
 * exposes the field names together with dotted paths into goods and factory, whose values depend
 * on those objects having been set.
 */
package com.meldavan.scm.tr.base.goodsfeature.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
@Table(name = "bms_goods_feature")
public class GoodsFeature extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the database sequence bms_goods_feature_seq, so a new row should leave
	 * featureid null and let the generator assign it.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="bms_goods_feature_seq")
	@SequenceGenerator(name="bms_goods_feature_seq", sequenceName="bms_goods_feature_seq")
	private Long featureid;
	public Long getFeatureid() {
		return featureid;
	}
	public void setFeatureid(Long featureid) {
		this.featureid = featureid;
	}
	
	
	
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	@Column(name = "GOODSCLASS")	
	private Long goodsclass;
	
	@Column(name = "SCATTERPICKRATE")
	private Long scatterpickrate;

	@Column(name = "WHOLEPICKRATE")	
	private Long wholepickrate;

	@Column(name = "GOODSCLASSMEMO")
	private String goodsclassmemo;

	@Column(name = "SCATTERPICKRATEMEMO")	
	private String scatterpickratememo;

	@Column(name = "WHOLEPICKRATEMEMO")
	private String wholepickratememo;

	@Column(name = "MEMO")
	private String memo;


	public GoodsFeature() {
	}

	/**
	 * The EOTDefObj argument is not used; this constructor only starts the entity with status
	 * EOTSTATUS_NULL, whereas the no-arg constructor leaves the status as EOTEntity initialises
	 * it.
	 */
	public GoodsFeature(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Deprecated
	public Goods getGoods() {
		return this.goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Long getGoodsclass() {
		return this.goodsclass;
	}

	public void setGoodsclass(Long goodsclass) {
		this.goodsclass = goodsclass;
	}

	public Long getScatterpickrate() {
		return this.scatterpickrate;
	}

	public void setScatterpickrate(Long scatterpickrate) {
		this.scatterpickrate = scatterpickrate;
	}

	public Long getWholepickrate() {
		return this.wholepickrate;
	}

	public void setWholepickrate(Long wholepickrate) {
		this.wholepickrate = wholepickrate;
	}

	public String getGoodsclassmemo() {
		return this.goodsclassmemo;
	}

	public void setGoodsclassmemo(String goodsclassmemo) {
		this.goodsclassmemo = goodsclassmemo;
	}

	public String getScatterpickratememo() {
		return this.scatterpickratememo;
	}

	public void setScatterpickratememo(String scatterpickratememo) {
		this.scatterpickratememo = scatterpickratememo;
	}

	public String getWholepickratememo() {
		return this.wholepickratememo;
	}

	public void setWholepickratememo(String wholepickratememo) {
		this.wholepickratememo = wholepickratememo;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * Transient like goods, and this class keeps no factoryid value of its own, so the factory is
	 * never written to bms_goods_feature.
	 */
	@Transient
    @ManyToOne
	@JoinColumn(name="factoryid")
	private Factory factory;

	/**
	 * Every pair of instances compares equal, so a stable sort using this keeps the existing
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	public Factory getFactory() {
		return factory;
	}

	public void setFactory(Factory factory) {
		this.factory = factory;
	}
	
	/**
	 * The goods entries read goodsid, goodsname, goodstype and opcode from the in-memory Goods
	 * object, not from the own goodsid field, and factory.factoryname likewise reads the transient
	 * Factory.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"eotstatus",
			 "goods.goodsid",
			 "goods.goodsname",
			 "goods.goodstype",
			 "goods.opcode",
			 "goodsclass",
			 "scatterpickrate",
			 "wholepickrate",
			 "goodsclassmemo",
			 "scatterpickratememo",
			 "wholepickratememo",
			 "memo",
			 "featureid",
			 "factory.factoryname"
 
		};
	}
	
	/**
	 * Stored goods key, in a column named goodsid by default; it is separate from the goods
	 * object, so setting one never updates the other.
	 */
	@Column
	private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

}
