/*
 * Persistent entity for one row of gpcs_updownset, holding quantity limits and suggested and
 * actual adjustment amounts for a goods item, counter and place point. The key seqid comes from
 * the gpcs_updownset_seq sequence. Links to the employee, goods, counter and place point are
 * stored as plain id columns. The matching object fields are marked transient and are not
 * persisted. getAllProperties returns the property paths for the entity, including nested paths
 * through those object fields.
 */
package com.meldavan.scm.retail.base.qtyupdownset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;

import java.math.BigDecimal;
import java.util.Date;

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
 * Mapped by JPA to gpcs_updownset; EOTEntity supplies the eotstatus that the second constructor
 * sets.
 */
@Entity
@Table(name="gpcs_updownset")
public class QtyUpdownset extends EOTEntity  {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Assigned from the gpcs_updownset_seq sequence, so it stays null on a new object until the
	 * persistence provider sets it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_updownset_seq")
	@SequenceGenerator(name = "gpcs_updownset_seq", sequenceName = "gpcs_updownset_seq")
	private Long seqid;
	/**   
     * @Fields memo : 备注   
     */
	@Column(name="MEMO")
	private String memo;
	/**   
     * @Fields placeqty2 : 仓库定置下限数   
     */
	@Column(name="PLACEQTY2")
	private java.math.BigDecimal placeqty2;
	/**   
     * @Fields goodsqty : 安全库存数 （最高库存数）  
     */  
	@Column(name="GOODSQTY")
	private java.math.BigDecimal goodsqty;
	/**   
     * @Fields adgoodsqty : 参考货品数   
     */
	@Column(name="ADGOODSQTY")
	private java.math.BigDecimal adgoodsqty;
	/**   
     * @Fields minqty : 仓库定置库存数   
     */
	@Column(name="MINQTY")
	private java.math.BigDecimal minqty; 
	/**   
     * @Fields outqty : 销售数   
     */  
	@Column(name="OUTQTY")
	private java.math.BigDecimal outqty;
	/**   
     * @Fields inqty : 进货量   
     */ 
	@Column(name="INQTY")
	private java.math.BigDecimal inqty;
	/**   
     * @Fields placeqty : 仓库定置上限数   
     */
	@Column(name="PLACEQTY")
	private java.math.BigDecimal placeqty; 
	/**   
     * @Fields reqqty : 柜台库存   
     */
	@Column(name="REQQTY")
	private java.math.BigDecimal reqqty; 
	/**   
     * @Fields nosaleqty : 非正常销售数量   
     */  
	@Column(name="NOSALEQTY")
	private java.math.BigDecimal nosaleqty; 
	/**   
     * @Fields stqty : 柜台盘点库存   
     */
	@Column(name="STQTY")
	private java.math.BigDecimal stqty; 
	/**   
     * @Fields refdowndates : 最迟发建议下调天请数   
     */
	@Column(name="REFDOWNDATES")
	private Long refdowndates; 
	/**   
     * @Fields refupdates : 最迟发建议上调天请数   
     */
	@Column(name="REFUPDATES")
	private Long refupdates; 
/**   
     * @Fields inputMan : 制单人   
     */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="INPUTMANID",referencedColumnName="employeeId")	
	private Employee inputMan;
	/**   
     * @Fields credate : 创建日期   
     */  
	@Column(name="CREDATE")
	private Date credate; 
	/**   
     * @Fields refdownqty : 建议下调数量   
     */
	@Column(name="REFDOWNQTY")
	private java.math.BigDecimal refdownqty; 
	/**   
     * @Fields refupqty : 建议上调数量   
     */
	@Column(name="REFUPQTY")
	private java.math.BigDecimal refupqty; 
	/**   
     * @Fields downqty : 实际下调数量   
     */
	@Column(name="DOWNQTY")
	private java.math.BigDecimal downqty; 
	/**   
     * @Fields upqty : 实际上调数量   
     */
	@Column(name="UPQTY")
	private java.math.BigDecimal upqty; 
	/**   
     * @Fields goods : 货品   
     */  
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSID",referencedColumnName="goodsid")	
	private Goods goods;
	/**   
     * @Fields retCounter : 柜台   
     */  
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="COUNTERID",referencedColumnName="counterid")	
	private RetCounter retCounter;
	/**   
     * @Fields placepointdtl : 定置点   
     */  
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PLACEPOINTID",referencedColumnName="placepointid")	
	private PlacepointDtl placepointdtl;
	
	@Column
	private Long inputmanid;
	@Column
	private Long goodsid;
	@Column
	private Long counterid;
	@Column
	private Long placepointid;
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	/**
	 * The no-argument constructor is needed by JPA to create instances when loading rows.
	 */
	public QtyUpdownset(){
		
	}
	/**
	 * The argument is not used; the only effect is setting eotstatus to the NULL status constant.
	 */
	public QtyUpdownset(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	

	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public java.math.BigDecimal getPlaceqty2() {
		return placeqty2;
	}
	public void setPlaceqty2(java.math.BigDecimal placeqty2) {
		this.placeqty2 = placeqty2;
	}
	public java.math.BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(java.math.BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public java.math.BigDecimal getAdgoodsqty() {
		return adgoodsqty;
	}
	public void setAdgoodsqty(java.math.BigDecimal adgoodsqty) {
		this.adgoodsqty = adgoodsqty;
	}
	public java.math.BigDecimal getMinqty() {
		return minqty;
	}
	public void setMinqty(java.math.BigDecimal minqty) {
		this.minqty = minqty;
	}
	public java.math.BigDecimal getOutqty() {
		return outqty;
	}
	public void setOutqty(java.math.BigDecimal outqty) {
		this.outqty = outqty;
	}
	public java.math.BigDecimal getInqty() {
		return inqty;
	}
	public void setInqty(java.math.BigDecimal inqty) {
		this.inqty = inqty;
	}
	public java.math.BigDecimal getPlaceqty() {
		return placeqty;
	}
	public void setPlaceqty(java.math.BigDecimal placeqty) {
		this.placeqty = placeqty;
	}
	public java.math.BigDecimal getReqqty() {
		return reqqty;
	}
	public void setReqqty(java.math.BigDecimal reqqty) {
		this.reqqty = reqqty;
	}
	public java.math.BigDecimal getNosaleqty() {
		return nosaleqty;
	}
	public void setNosaleqty(java.math.BigDecimal nosaleqty) {
		this.nosaleqty = nosaleqty;
	}
	public java.math.BigDecimal getStqty() {
		return stqty;
	}
	public void setStqty(java.math.BigDecimal stqty) {
		this.stqty = stqty;
	}
	public Long getRefdowndates() {
		return refdowndates;
	}
	public void setRefdowndates(Long refdowndates) {
		this.refdowndates = refdowndates;
	}
	public Long getRefupdates() {
		return refupdates;
	}
	public void setRefupdates(Long refupdates) {
		this.refupdates = refupdates;
	}
	/**
	 * The employee accessors are deprecated, like those for goods and retCounter; inputmanid holds
	 * the persisted key.
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public java.math.BigDecimal getRefdownqty() {
		return refdownqty;
	}
	public void setRefdownqty(java.math.BigDecimal refdownqty) {
		this.refdownqty = refdownqty;
	}
	public java.math.BigDecimal getRefupqty() {
		return refupqty;
	}
	public void setRefupqty(java.math.BigDecimal refupqty) {
		this.refupqty = refupqty;
	}
	public java.math.BigDecimal getDownqty() {
		return downqty;
	}
	public void setDownqty(java.math.BigDecimal downqty) {
		this.downqty = downqty;
	}
	public java.math.BigDecimal getUpqty() {
		return upqty;
	}
	public void setUpqty(java.math.BigDecimal upqty) {
		this.upqty = upqty;
	}
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	@Deprecated
	public RetCounter getRetCounter() {
		return retCounter;
	}
	@Deprecated
	public void setRetCounter(RetCounter retCounter) {
		this.retCounter = retCounter;
	}

	/**
	 * Unlike the other relation accessors, the place point pair is not deprecated.
	 */
	public PlacepointDtl getPlacepointdtl() {
		return placepointdtl;
	}
	public void setPlacepointdtl(PlacepointDtl placepointdtl) {
		this.placepointdtl = placepointdtl;
	}
	/**
	 * Always returns 0, so any two instances compare as equal when sorted.
	 */
	public int compareTo(Object o) {
        return 0;
	}
	/**
	 * Returns names in a fixed order, with seqid last. Nested entries such as
	 * inputMan.employeeName, goods.opcode and placepointdtl.placepointname read through the
	 * transient objects. The plain id fields inputmanid, goodsid, counterid and placepointid are
	 * not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"memo",
				"placeqty2",
				"goodsqty",
				"adgoodsqty",
				"minqty",
				"outqty",
				"inqty",
				"placeqty",
				"reqqty",
				"nosaleqty",
				"stqty",
				"refdowndates",
				"refupdates",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"refdownqty",
				"refupqty",
				"downqty",
				"upqty",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"retCounter.counterid",
				"placepointdtl.placepointid",
				"placepointdtl.placepointname",
				"placepointdtl.placepointopcode",
				"seqid"
		};
	}

	/**
	 * Returns null, so this entity gives no description text.
	 */
	public String getDescription() {		
		return null;
	}
	/**
	 * Sets only the persisted employee key and leaves inputMan untouched, so the two can disagree.
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	/**
	 * Sets only the persisted goods key; the goods object is not updated.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	/**
	 * Sets only the persisted counter key; retCounter is not updated.
	 */
	public void setCounterid(Long counterid) {
		this.counterid = counterid;
	}
	public Long getCounterid() {
		return counterid;
	}
	/**
	 * Sets only the persisted place point key; placepointdtl is not updated.
	 */
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}
	public Long getPlacepointid() {
		return placepointid;
	}
}
