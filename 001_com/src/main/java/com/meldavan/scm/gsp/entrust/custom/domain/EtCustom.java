/*
 * Maps one row of GSP_GOODS_CUSTOM to the platform's EOTEntity model, keyed by a
 * sequence-generated seqid. Links to customer and goods are stored only as the numeric ids
 * customid and goodsid. The Customer and Goods objects live in transient fields that callers fill
 * in themselves. Two property-name arrays describe the entity to the platform: one with the stored
 * columns only, and one with nested customer and goods paths.
 */
package com.meldavan.scm.gsp.entrust.custom.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.util.ArrayList;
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

/**
 * EtCustom entity.
 */
@Entity
@Table(name = "GSP_GOODS_CUSTOM")
public class EtCustom extends EOTEntity {

	private static final long serialVersionUID = 1L;

    /**
     * The id is taken from the database sequence GSP_GOODS_CUSTOM_seq when the entity is saved, so
     * new instances start with a null seqid.
     */
    @Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="GSP_GOODS_CUSTOM_seq")
	@SequenceGenerator(name="GSP_GOODS_CUSTOM_seq",sequenceName="GSP_GOODS_CUSTOM_seq")
	private java.lang.Long seqid;
	 
	 
 	public java.lang.Long getSeqid() {
		return seqid;
	}
	public void setSeqid(java.lang.Long seqid) {
		this.seqid = seqid;
	}

	@Column(name = "CUSTOM")
		private java.lang.String custom;

	@Column(name = "CUSTOMID")
		private java.lang.Long customid;

	@Column(name = "LICENSEID")
		private java.lang.Long licenseid;

	@Column(name = "GOODSID")
		private java.lang.Long goodsid;

	@Transient
	@JoinColumn(name = "goodsid")
		private com.meldavan.scm.pub.base.goods.domain.Goods goods;

	@Transient
	@JoinColumn(name = "customid")
		private com.meldavan.scm.pub.base.customer.domain.Customer customer;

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
	public void setCustom(java.lang.String custom){
	this.custom = custom;
	}
	public java.lang.String getCustom(){
	return custom;
	}
	public void setCustomid(java.lang.Long customid){
	this.customid = customid;
	}
	public java.lang.Long getCustomid(){
	return customid;
	}
	public void setLicenseid(java.lang.Long licenseid){
	this.licenseid = licenseid;
	}
	public java.lang.Long getLicenseid(){
	return licenseid;
	}
	public void setGoodsid(java.lang.Long goodsid){
	this.goodsid = goodsid;
	}
	public java.lang.Long getGoodsid(){
	return goodsid;
	}

	/**
	 * 构造函数
	 */
	public EtCustom() {
	}

	/**
	 * Marks a freshly created instance with status EOTSTATUS_NULL; the no-argument constructor
	 * leaves the status unset.
	 */
	public EtCustom(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		return null;
	}

	public String getDescription() {

		return null;
	}

	public String[] getChildsID() {

		// An empty array, never null, so callers can iterate it without a check; this entity
		// declares no child forms.
		return new String[0];
	} 

	public int compareTo(Object o) {

		return 0;
	}

    @Override
    public String[] getAllProperties() {
		return new String[]{
				"wf_status", "processinstanceid", 
				"eotstatus", 
					"custom",
					"customid",
					"licenseid",
					"goodsid",
					
					
					"seqid" 
  			};
	}

	/**
	 * Unlike getAllProperties, this list reaches into the transient customer and goods objects by
	 * dotted path, such as "goods.goodsname". Those values resolve only after setCustomer and
	 * setGoods have been called.
	 */
	public String[] getllPropertiesNew(){
		List propertieslist=new ArrayList();
		propertieslist.add("wf_status");
		propertieslist.add("processinstanceid");
		propertieslist.add("eotstatus");
		
		 
  		propertieslist.add("custom");
  		propertieslist.add("customer.customopcode");
  		propertieslist.add("customer.customname");
		propertieslist.add("customer.customid");
 		propertieslist.add("licenseid");
 		propertieslist.add("goods.goodsid");
  		propertieslist.add("goods.goodsname");
  	  	propertieslist.add("goods.opcode");
 		propertieslist.add("seqid" );
  		
		String[] properties=new String[propertieslist.size()];
		// Passing a presized array lets toArray fill it in place, giving 11 names in insertion
		// order.
		properties = (String[])propertieslist.toArray(properties);
		return properties;
	}
    
	
}
