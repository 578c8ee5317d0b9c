/*
 * Maps one row of BMS_SU_GOODS_MODIFY_PRICE, which records a goods price change. A row holds the
 * previous and current price, the entry, goods and supplier ids, and who changed the price and
 * when. The id fields are persisted columns. The Entry, Goods, Supplyer and Employee objects are
 * @Transient, so the mapping never loads them and they hold only what callers set.
 * getAllProperties and getllPropertiesNew expose two different sets of property paths, including
 * dotted paths into those objects.
 */
package com.meldavan.scm.su.order.suprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "BMS_SU_GOODS_MODIFY_PRICE")
public class SuModifyPrice extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The primary key comes from the BMS_SU_GOODS_MODIFY_PRICE_seq database sequence on insert.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_SU_GOODS_MODIFY_PRICE_seq")
	@SequenceGenerator(name = "BMS_SU_GOODS_MODIFY_PRICE_seq", sequenceName = "BMS_SU_GOODS_MODIFY_PRICE_seq")
	private Long seqid;
	
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	public Long getSeqid() {
		return seqid;
	}
	
	public SuModifyPrice() {
		super();
	}
	
	/**
	 * The EOTDefObj argument is ignored. This constructor differs from the no-arg one only by
	 * setting eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public SuModifyPrice(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	//************************************************
	//定义字段
	//************************************************
	/** 字段：DTLID **/
	@Column(name = "DTLID")
	private Long dtlid;			
	
	/**
	 * dtlid is a persisted column, but it appears in neither property list below.
	 */
	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}
	
	/** 字段：ENTRYID **/
	@Column(name="ENTRYID")
	private Long entryid;
	/** 字段：GOODSID **/
	@Column(name="GOODSID")
	private Long goodsid;
	/** 字段：SUPPLYID **/
	@Column(name="SUPPLYID")
	private Long supplyid;
	/** 字段：LASTPRICE **/
	@Column(name="LASTPRICE")
	private BigDecimal lastprice;
	/** 字段：CURPRICE **/
	@Column(name="CURPRICE")
	private BigDecimal curprice;
	/** 字段：MODIFYTIME **/
	@Column(name="MODIFYTIME")
	private Date modifytime;
	/** 字段：MODIFYEMPLOYEEID **/
	@Column(name="MODIFYEMPLOYEEID")
	private Long modifyemployeeid;
	/**修改人*/
	@Transient
	@JoinColumn(name= "modifyemployeeid",referencedColumnName = "employeeid")
	private Employee modifyemployee ;
	
	
	public Employee getModifyemployee() {
		return modifyemployee;
	}

	public void setModifyemployee(Employee modifyemployee) {
		this.modifyemployee = modifyemployee;
	}
	
	/** 字段：USERSTATUS **/
	@Column(name="USERSTATUS")
	private Long userstatus;
	
	
	public Long getUserstatus() {
		return userstatus;
	}

	public void setUserstatus(Long userstatus) {
		this.userstatus = userstatus;
	}

	//*************************************************
	//定义外键对象
	//*************************************************
	@Transient
	@JoinColumn(name= "entryid",referencedColumnName = "entryid")
	private Entry entry ;
	
	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	/**
	 * Like entry and supplyer, goods is filled only through its setter. The JoinColumn only
	 * records that it corresponds to goodsid.
	 */
	@Transient
	@JoinColumn(name= "goodsid",referencedColumnName = "goodsid")
	private Goods goods ;

	public Goods getGoods() {
		return goods;
	}

	@Transient
	@JoinColumn(name= "supplyid",referencedColumnName = "supplyid")
	private Supplyer supplyer ;
	
	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
	public void setEntryid(Long entryid){
		this.entryid = entryid;
	}
	
	public Long getEntryid(){
		return entryid;
	}
	
	public void setGoodsid(Long goodsid){
		this.goodsid = goodsid;
	}
	
	public Long getGoodsid(){
		return goodsid;
	}
	
	public void setSupplyid(Long supplyid){
		this.supplyid = supplyid;
	}
	
	public Long getSupplyid(){
		return supplyid;
	}
	
	public void setLastprice(BigDecimal lastprice){
		this.lastprice = lastprice;
	}
	
	public BigDecimal getLastprice(){
		return lastprice;
	}
	
	public void setCurprice(BigDecimal curprice){
		this.curprice = curprice;
	}
	
	public BigDecimal getCurprice(){
		return curprice;
	}
	
	public void setModifytime(Date modifytime){
		this.modifytime = modifytime;
	}
	
	public Date getModifytime(){
		return modifytime;
	}
	
	public void setModifyemployeeid(Long modifyemployeeid){
		this.modifyemployeeid = modifyemployeeid;
	}
	
	public Long getModifyemployeeid(){
		return modifyemployeeid;
	}
	
	/**
	 * This entity has no child forms, so getChildDataByFormId returns null and getChildsID returns
	 * an empty array.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId){
		return null;
	}
	
	public String[] getChildsID()
	{
		return new String[]{};
	}
	
	/**
	 * Every instance compares equal to every other, so a stable sort using this method keeps the
	 * order it was given.
	 */
	public int compareTo(Object obj){
		return 0;
	}
	
	/**
	 * The list mixes the row's own columns with the inherited eotstatus, processinstanceid and
	 * wf_status. It also has dotted paths into the transient objects, which resolve only when
	 * those objects are set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
				"entryid", 
				"goodsid", 
				"supplyid", 
				"lastprice", 
				"curprice", 
				"modifytime", 
				"modifyemployeeid",
				"eotstatus", 
				"processinstanceid", 
				"wf_status",
				"seqid",
				"userstatus",
				"entry.entryname",
				"goods.goodsname",
				"goods.opcode",
				"modifyemployee.employeeName",
				"goods.goodstype",
				"supplyer.supplyname",
				"supplyer.supplyopcode"
		};
	}
	
	/**
	 * Unlike getAllProperties, this takes the ids from the related objects (entry.entryid,
	 * goods.goodsid, supplyer.supplyid) instead of the row's own id columns. It also leaves out
	 * userstatus, goods.goodstype and modifyemployee.employeeName.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
				"entry.entryname",
				"entry.entryid",

				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",

				"supplyer.supplyid",
				"supplyer.supplyname",
				"supplyer.supplyopcode",

				"lastprice",
				"curprice",
				"modifytime",
				"modifyemployeeid",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"seqid"
		};
	}
	
	/**
	 * Returns null as the description for every instance.
	 */
	public String getDescription() {
		return null;
	}
	
}
