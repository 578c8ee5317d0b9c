/*
 * JPA-mapped row of FR_SALER_GOODS tying a saler, goods item and entry to a quantity, memo,
 * status, dates and confirmation fields, keyed by a sequence-generated seqid. Goods and InvnoEmp
 * sit in @Transient fields, so they are not loaded or stored with the row and carry only what
 * their setters were given. The EOTEntity hooks return fixed values: no child data, a constant
 * comparison, and hard-coded lists of property paths that reach into the goods and invnoEmp
 * objects.
 */
package com.meldavan.scm.pub.fr.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

import java.util.Date;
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
@Table(name = "FR_SALER_GOODS")
public class FrSalerGoods extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from the database sequence FR_SALER_GOODS_seq on save; a null seqid marks a row
	 * not yet saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "FR_SALER_GOODS_seq")
	@SequenceGenerator(name = "FR_SALER_GOODS_seq", sequenceName = "FR_SALER_GOODS_seq")
	private Long seqid;

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

   	public Long getSeqid() {
		return seqid;
	}

	@Column(name="SALERID")
	private Long salerid;
	@Column(name="GOODSID")
	private Long goodsid;
	@Column(name="ENTRYID")
	private Long entryid;
	@Column(name="GOODSQTY")
	private java.math.BigDecimal goodsqty;
	@Column(name="MEMO")
	private String memo;
	@Column(name="SUDATE")
	private java.util.Date sudate;
	@Column(name="USESTATUS")
	private Long usestatus;
	@Column(name="INSERTDATE")
	private java.util.Date insertdate;
	@Column(name = "CONFIRMDATE")
	private java.util.Date confirmdate;
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	@Column(name = "SUCONID")
	private Long suconid;

	/**
	 * GOODSID is read and written only through the goodsid field; this object holds whatever
	 * setGoods was given.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="areamanager",referencedColumnName="invnoempid")
	private InvnoEmp invnoEmp;

	public FrSalerGoods() {
	}

 	/**
 	 * The argument is not read; only the EOT status is set to EOTSTATUS_NULL, leaving every mapped
 	 * field null.
 	 */
 	public FrSalerGoods(EOTDefObj eotDefObj) {
 		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
 	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public InvnoEmp getInvnoEmp() {
		return invnoEmp;
	}

	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
	}

	public void setSalerid(Long salerid){
		this.salerid = salerid;
 	}

	public Long getSalerid(){
		return salerid;
 	}

	public void setGoodsid(Long goodsid){
		this.goodsid = goodsid;
 	}

	public Long getGoodsid(){
		return goodsid;
 	}

	public void setEntryid(Long entryid){
		this.entryid = entryid;
 	}

	public Long getEntryid(){
		return entryid;
 	}

	public void setGoodsqty(java.math.BigDecimal goodsqty){
		this.goodsqty = goodsqty;
 	}

	public java.math.BigDecimal getGoodsqty(){
		return goodsqty;
 	}

	public void setMemo(String memo){
		this.memo = memo;
 	}

	public String getMemo(){
		return memo;
 	}

	public void setSudate(java.util.Date sudate){
		this.sudate = sudate;
 	}

	public java.util.Date getSudate(){
		return sudate;
 	}

	public void setUsestatus(Long usestatus){
		this.usestatus = usestatus;
 	}

	public Long getUsestatus(){
		return usestatus;
 	}

	public void setInsertdate(java.util.Date insertdate){
		this.insertdate = insertdate;
 	}

	public java.util.Date getInsertdate(){
		return insertdate;
 	}

	/**
	 * Returns null, not an empty list, for every form id, so callers must check for null;
	 * getChildsID likewise reports no child ids.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID(){
		return new String[]{};
	}

	/**
	 * Reports every pair as equal, so a stable sort keeps the input order and a sorted set would
	 * keep just one instance.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Property paths in a fixed order; the dotted entries step through nested objects, e.g.
	 * goods.factory.factoryname goes from goods to its factory to factoryname.
	 */
	public String[] getAllProperties(){

		return new String[]{
			"salerid","goodsid","entryid","goodsqty","memo","sudate", "usestatus","insertdate", "seqid", "confirmdate", "confirmmanid",
				"goods.goodsname", "goods.opcode", "goods.goodstype", "goods.goodsunit", "goods.factory.factoryname",
				"invnoEmp.invnoempopcode","invnoEmp.invnoempname",
				"invnoEmp.bigareaid","suconid"};
	}

	/**
	 * A second path list: it adds goods.goodsid, entry.entryid, entry.entryname and saler paths,
	 * and leaves out confirmdate, confirmmanid, suconid and every invnoEmp path.
	 */
	public String[] getllPropertiesNew(){

		return new String[]{
			"saler.employeeName","saler.employeeId","goods.goodsid","goods.goodsname","goods.opcode",
			"entry.entryname","entry.entryid","goodsqty","memo","sudate",
			"usestatus","insertdate","seqid"
		};
	}

	public String getDescription() {
		return null;
	}

	public Long getSuconid() {
		return suconid;
	}

	public void setSuconid(Long suconid) {
		this.suconid = suconid;
	}
}
