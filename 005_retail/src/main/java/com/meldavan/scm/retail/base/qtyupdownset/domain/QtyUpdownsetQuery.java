/*
 * Query bean for filtering QtyUpdownset records, holding one HighQuery criterion per entity field.
 * Each criterion is created with the Java type of that field's values: Long, String, BigDecimal or
 * Date. Most criteria take only that type. goodsid, counterid and placepointid are also given a
 * property path through the entity's relation objects, such as goods.goodsid. Every criterion has
 * a plain getter and setter, and getAllProperties lists only the key criteria.
 */
package com.meldavan.scm.retail.base.qtyupdownset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends EOTEntity like the entity it queries, but its fields hold HighQuery criteria rather than
 * values.
 */
public class QtyUpdownsetQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	/**
	 * All criteria are created when the field is initialized, so a new query never returns null
	 * from a getter unless a setter has put null in.
	 */
	private HighQuery seqid = new HighQuery(Long.class);
	/**   
     * @Fields memo : 备注   
     */
	private HighQuery memo = new HighQuery(String.class);
	/**   
     * @Fields placeqty2 : 仓库定置下限数   
     */
	private HighQuery placeqty2 = new HighQuery(BigDecimal.class);
	/**   
     * @Fields goodsqty : 安全库存数 （最高库存数）  
     */  
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	/**   
     * @Fields adgoodsqty : 参考货品数   
     */
	private HighQuery adgoodsqty = new HighQuery(BigDecimal.class);
	/**   
     * @Fields minqty : 仓库定置库存数   
     */
	private HighQuery minqty = new HighQuery(BigDecimal.class); 
	/**   
     * @Fields outqty : 销售数   
     */  
	private HighQuery outqty = new HighQuery(BigDecimal.class);
	/**   
     * @Fields inqty : 进货量   
     */ 
	private HighQuery inqty = new HighQuery(BigDecimal.class);
	/**   
     * @Fields placeqty : 仓库定置上限数   
     */
	private HighQuery placeqty = new HighQuery(BigDecimal.class); 
	/**   
     * @Fields reqqty : 柜台库存   
     */
	private HighQuery reqqty = new HighQuery(BigDecimal.class); 
	/**   
     * @Fields nosaleqty : 非正常销售数量   
     */  
	private HighQuery nosaleqty = new HighQuery(BigDecimal.class); 
	/**   
     * @Fields stqty : 柜台盘点库存   
     */
	private HighQuery stqty = new HighQuery(BigDecimal.class); 
	/**   
     * @Fields refdowndates : 最迟发建议下调天请数   
     */
	private HighQuery refdowndates = new HighQuery(Long.class); 
	/**   
     * @Fields refupdates : 最迟发建议上调天请数   
     */
	private HighQuery refupdates = new HighQuery(Long.class); 
	/**   
     * @Fields inputmanid : 制单人   
     */ 
	private HighQuery inputmanid = new HighQuery(Long.class); 
	/**   
     * @Fields credate : 创建日期   
     */  
	private HighQuery credate = new HighQuery(Date.class); 
	/**   
     * @Fields refdownqty : 建议下调数量   
     */
	private HighQuery refdownqty = new HighQuery(BigDecimal.class); 
	/**   
     * @Fields refupqty : 建议上调数量   
     */
	private HighQuery refupqty = new HighQuery(BigDecimal.class); 
	/**   
     * @Fields downqty : 实际下调数量   
     */
	private HighQuery downqty = new HighQuery(BigDecimal.class); 
	/**   
     * @Fields upqty : 实际上调数量   
     */
	private HighQuery upqty = new HighQuery(BigDecimal.class); 
	/**   
     * @Fields goods.goodsid : 货品   
     */  
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	/**   
     * @Fields retCounter.counterid : 柜台   
     */  
	private HighQuery counterid = new HighQuery(Long.class,"retCounter.counterid");
	/**   
     * @Fields placepointdtl.placepointid : 定置点   
     */  
	private HighQuery placepointid = new HighQuery(Long.class,"placepointdtl.placepointid");
	public HighQuery getSeqid() {
		return seqid;
	}
	/**
	 * Setters replace the whole criterion object; a caller still holding the old HighQuery edits
	 * an instance this query no longer uses.
	 */
	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getPlaceqty2() {
		return placeqty2;
	}
	public void setPlaceqty2(HighQuery placeqty2) {
		this.placeqty2 = placeqty2;
	}
	public HighQuery getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}
	public HighQuery getAdgoodsqty() {
		return adgoodsqty;
	}
	public void setAdgoodsqty(HighQuery adgoodsqty) {
		this.adgoodsqty = adgoodsqty;
	}
	public HighQuery getMinqty() {
		return minqty;
	}
	public void setMinqty(HighQuery minqty) {
		this.minqty = minqty;
	}
	public HighQuery getOutqty() {
		return outqty;
	}
	public void setOutqty(HighQuery outqty) {
		this.outqty = outqty;
	}
	public HighQuery getInqty() {
		return inqty;
	}
	public void setInqty(HighQuery inqty) {
		this.inqty = inqty;
	}
	public HighQuery getPlaceqty() {
		return placeqty;
	}
	public void setPlaceqty(HighQuery placeqty) {
		this.placeqty = placeqty;
	}
	public HighQuery getReqqty() {
		return reqqty;
	}
	public void setReqqty(HighQuery reqqty) {
		this.reqqty = reqqty;
	}
	public HighQuery getNosaleqty() {
		return nosaleqty;
	}
	public void setNosaleqty(HighQuery nosaleqty) {
		this.nosaleqty = nosaleqty;
	}
	public HighQuery getStqty() {
		return stqty;
	}
	public void setStqty(HighQuery stqty) {
		this.stqty = stqty;
	}
	public HighQuery getRefdowndates() {
		return refdowndates;
	}
	public void setRefdowndates(HighQuery refdowndates) {
		this.refdowndates = refdowndates;
	}
	public HighQuery getRefupdates() {
		return refupdates;
	}
	public void setRefupdates(HighQuery refupdates) {
		this.refupdates = refupdates;
	}
	/**
	 * The entity also has a transient inputMan, but this criterion is built on the plain
	 * inputmanid key with no path.
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	/**
	 * Built with Date.class, which matches the entity's credate type.
	 */
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getRefdownqty() {
		return refdownqty;
	}
	public void setRefdownqty(HighQuery refdownqty) {
		this.refdownqty = refdownqty;
	}
	public HighQuery getRefupqty() {
		return refupqty;
	}
	public void setRefupqty(HighQuery refupqty) {
		this.refupqty = refupqty;
	}
	public HighQuery getDownqty() {
		return downqty;
	}
	public void setDownqty(HighQuery downqty) {
		this.downqty = downqty;
	}
	public HighQuery getUpqty() {
		return upqty;
	}
	public void setUpqty(HighQuery upqty) {
		this.upqty = upqty;
	}
	/**
	 * This criterion was built with the path goods.goodsid, through the relation object, rather
	 * than the entity's own goodsid field.
	 */
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	/**
	 * Built with the path retCounter.counterid rather than the entity's plain counterid field.
	 */
	public HighQuery getCounterid() {
		return counterid;
	}
	public void setCounterid(HighQuery counterid) {
		this.counterid = counterid;
	}
	/**
	 * Built with the path placepointdtl.placepointid rather than the entity's plain placepointid
	 * field.
	 */
	public HighQuery getPlacepointid() {
		return placepointid;
	}
	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}
	/**
	 * Always returns 0, as in QtyUpdownset, so all instances compare as equal.
	 */
	public int compareTo(Object o) {
        return 0;
	}
	/**
	 * Lists only four of the many criteria: the three relation keys first and seqid last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"goodsid",
				"counterid",
				"placepointid",
				"seqid"
		};
	}

	/**
	 * Returns null, so this query gives no description text.
	 */
	public String getDescription() {		
		return null;
	}
}
