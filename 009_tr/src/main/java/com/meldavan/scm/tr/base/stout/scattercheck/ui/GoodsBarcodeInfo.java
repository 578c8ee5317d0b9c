/*
 * Entity pairing a Goods with a barcode for GoodsBarcodeForm. getAllProperties reaches into the
 * Goods object through nested paths for goodsid, goodsname, opcode and goodstype, plus barcode.
 * compareTo ranks all instances equal.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.pub.base.goods.domain.Goods;

public class GoodsBarcodeInfo extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	private Goods goods;
	private String barcode;
	
	
	
	public Goods getGoods() {
		return goods;
	}



	public void setGoods(Goods goods) {
		this.goods = goods;
	}



	public String getBarcode() {
		return barcode;
	}



	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}



	@Override
	public String[] getAllProperties() {
		return new String[] {"goods.goodsid","goods.goodsname","goods.opcode","goods.goodstype","barcode"};
	}

	@Override
	public int compareTo(Object arg0) {
		return 0;
	}


}
