/*
 * Holds one HighQuery criterion per searchable FrSalerGoods column, each created with the Java
 * type of that column (Long, BigDecimal, String or Date). getAllProperties names the same nine
 * fields, matching the entity's plain columns without confirmdate, confirmmanid, suconid or the
 * nested goods and invnoEmp paths.
 */
package com.meldavan.scm.pub.fr.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class FrSalerGoodsQuery extends EOTEntity  {

	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion starts non-null, so getters return null only after a setter is given null.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

    public void setSeqid(HighQuery seqid){
		this.seqid = seqid;
 	}

	public HighQuery getSeqid(){
		return seqid;
 	}

	private HighQuery salerid = new HighQuery(Long.class);

	public void setSalerid(HighQuery salerid){
		this.salerid = salerid;
 	}

	public HighQuery getSalerid(){
		return salerid;
 	}

	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid){
		this.goodsid = goodsid;
 	}

	public HighQuery getGoodsid(){
		return goodsid;
 	}

	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
 	}

	public HighQuery getEntryid(){
		return entryid;
 	}

	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty){
		this.goodsqty = goodsqty;
 	}

	public HighQuery getGoodsqty(){
		return goodsqty;
 	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo){
		this.memo = memo;
 	}

	public HighQuery getMemo(){
		return memo;
 	}

	private HighQuery sudate = new HighQuery(java.util.Date.class);

	public void setSudate(HighQuery sudate){
		this.sudate = sudate;
 	}

	public HighQuery getSudate(){
		return sudate;
 	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus){
		this.usestatus = usestatus;
 	}

	public HighQuery getUsestatus(){
		return usestatus;
 	}

	private HighQuery insertdate = new HighQuery(java.util.Date.class);

	public void setInsertdate(HighQuery insertdate){
		this.insertdate = insertdate;
 	}

	public HighQuery getInsertdate(){
		return insertdate;
 	}

	/**
	 * Treats all query objects as equal, so ordering among them carries no meaning.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Uses the same names as the fields above and as the FrSalerGoods properties.
	 */
	public String[] getAllProperties(){

		return	new String[]{
			"salerid","goodsid","entryid","goodsqty","memo","sudate", "usestatus","insertdate", "seqid"
		};
	}

	public String getDescription() {
		return null;
	}
}
