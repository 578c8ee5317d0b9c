/*
 * Maps a row of pub_goods_detail on top of the fields of SuperGoodsDetail and adds the owning
 * Goods as an object. The constructors either leave the state as it is, mark the row
 * EOTSTATUS_NULL while ignoring the definition object, or set only goodsdtlid.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "pub_goods_detail")
public class GoodsDetail extends SuperGoodsDetail {
	public GoodsDetail() {
	}

	public GoodsDetail(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public GoodsDetail(Long goodsdtlid) {
		this.setGoodsdtlid(goodsdtlid);

	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}

}
