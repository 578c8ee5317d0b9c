/*
 * A goods record of pub_goods as the goods quality data screen edits it: the goods columns of
 * SupperGoods, without the related objects and child lists of Goods.
 */
package com.meldavan.scm.gsp.base.goodsqualitydatamodify.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.SupperGoods;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "pub_goods")
public class GoodsQualityDataModify extends SupperGoods {
	private static final long serialVersionUID = 1L;

	public GoodsQualityDataModify() {
	}

	public GoodsQualityDataModify(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
}
