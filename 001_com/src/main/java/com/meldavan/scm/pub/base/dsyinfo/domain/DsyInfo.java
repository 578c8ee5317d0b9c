/*
 * JPA entity mapped to PUB_DSY_INFO. Each row refers to a customer and a goods item by id and
 * holds price and amount figures, who entered and confirmed it and when, and a status. The
 * customer and goods objects are transient companions to customid and goodsid: this mapping never
 * reads them from the table or writes them to it. The string arrays from getAllProperties and
 * getllPropertiesNew name properties by path, with dotted entries that reach into associated
 * objects.
 */
package com.meldavan.scm.pub.base.dsyinfo.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "PUB_DSY_INFO")
public class DsyInfo extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the database sequence PUB_DSY_INFO_seq when the entity is saved, and stays
	 * null on a new instance until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="PUB_DSY_INFO_seq")
	@SequenceGenerator(name="PUB_DSY_INFO_seq", sequenceName="PUB_DSY_INFO_seq")
	private Long dsyinfoid; 
	public void setDsyinfoid(Long dsyinfoid) {
		this.dsyinfoid = dsyinfoid;
	}
	public Long getDsyinfoid() {
		return dsyinfoid;
	}
	/**
	 * No-argument constructor, which JPA needs in order to instantiate rows.
	 */
	public DsyInfo(){
	}
	/**
	 * Starts the entity in the EOTSTATUS_NULL status; the argument is not read.
	 */
	public DsyInfo(EOTDefObj eotDefObj){
		 setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * Stored as a plain id column. This class does not keep the customer field in step with it.
	 */
	@Column(name = "CUSTOMID")
	private Long customid;// 客户
	@Column(name = "CARRYPRICE")
	private BigDecimal carryprice;// 承运价
	@Column(name = "PERCENTAGE")
	private BigDecimal percentage;// 代运份数
	@Column(name = "STATICMONEY")
	private BigDecimal staticmoney;// 固定金额
	@Column(name = "CREDATE")
	private Date credate;// 生成日期
	@Column(name = "INPUTMANID")
	private Long inputmanid;// 录入员
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;// 确认人
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;// 确认日期
	@Column(name = "USESTATUS")
	private Long usestatus;// 状态
	@Column(name = "ENTRYID")
	private Long entryid;// 单位
	@Column(name = "MEMO")
	private String memo;// 备注
	/**
	 * Goods id column, paired with the transient goods field in the same way customid is paired
	 * with customer.
	 */
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "UNIT")
	private Long unit;//计算单位
	@Column(name = "SHGZ")
	private BigDecimal shgz;// 卸货工资
	@Column(name = "EMPLOYEENAME")
	private String employeename;//dsy经办人
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	/**
	 * Transient like goods: never loaded from customid, and null until setCustomer is called.
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}	
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	public Long getCustomid() {
		return customid;
	}
	public void setCarryprice(BigDecimal carryprice) {
		this.carryprice = carryprice;
	}
	public BigDecimal getCarryprice() {
		return carryprice;
	}
	public void setPercentage(BigDecimal percentage) {
		this.percentage = percentage;
	}
	public BigDecimal getPercentage() {
		return percentage;
	}
	public void setStaticmoney(BigDecimal staticmoney) {
		this.staticmoney = staticmoney;
	}
	public BigDecimal getStaticmoney() {
		return staticmoney;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public Long getConfirmmanid() {
		return confirmmanid;
	}
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	public Date getConfirmdate() {
		return confirmdate;
	}
	/**
	 * Overrides the EOTEntity setter, so status changes made through the base type land in the
	 * mapped USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	public Long getUnit() {
		return unit;
	}
	public void setUnit(Long unit) {
		this.unit = unit;
	}
	public String getEmployeename() {
		return employeename;
	}
	public void setEmployeename(String employeename) {
		this.employeename = employeename;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public List<EOTEntity> getChildDataByFormId(String childFormId){
		return null;
	}   
	/**
	 * Returns an empty array, so this entity reports no child forms.
	 */
	public String[] getChildsID(){
		return new String[] {};
	}  
	public int compareTo(Object o) {
		return 0;
	}
	public BigDecimal getShgz() {
		return shgz;
	}
	public void setShgz(BigDecimal shgz) {
		this.shgz = shgz;
	}
	/**
	 * Lists the entity's own columns and id, then dotted paths into customer, goods and
	 * goods.factory. Those dotted paths only lead to values when the transient customer and goods
	 * fields have been set.
	 */
	@Override
	public String[] getAllProperties(){
		return new String[] { "customid", "carryprice", "percentage",
				"staticmoney", "credate", "inputmanid", "confirmmanid",
				"confirmdate", "usestatus", "entryid", "memo","goodsid","dsyinfoid","shgz","customer.customopcode","customer.customname","goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname","unit","employeename"};
	}

	/**
	 * A second property list in a different order. It begins with customer paths and names
	 * inputMan, confirmMan and entry paths along with eotstatus, processinstanceid and wf_status.
	 */
	public String[] getllPropertiesNew(){
		return new String[] {"customer.customopcode","customer.customname","customer.customid", "carryprice", "percentage",
				"staticmoney", "credate", "inputMan.employeeId", "inputMan.employeeName",
				"confirmMan.employeeId",
				"confirmMan.employeeName",
				"confirmdate", "usestatus", "entry.entryname",
				"entry.entryid","memo","goods.goodsid","goods.goodsname","goods.opcode","eotstatus","processinstanceid","wf_status","dsyinfoid"};
	}
	
	public String getDescription() {
		return null;
	}
	
}
