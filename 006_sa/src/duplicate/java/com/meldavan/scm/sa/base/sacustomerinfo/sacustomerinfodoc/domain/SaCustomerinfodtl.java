/*
 * Maps one row of bms_sacustomerinfo_dtl, a goods line of a customer information registration
 * form, as a JPA entity with a sequence-drawn key. It links to its header through customerinfoid
 * and to a product through goodsid. It reports no child forms of its own. Its property lists add
 * goods paths through a goods field, which JPA never loads because the field is transient.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

/**
 * 
 * <p>Title: 客户资料登记明细表</p>
 * <p>Description: 客户资料登记明细表</p>
 */

@Entity
@Table(name="bms_sacustomerinfo_dtl")
public class SaCustomerinfodtl extends EOTEntity{
	/**
	 * serialVersionUID field
	 */
	private static final long serialVersionUID = 1l;
	//id主键属性
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sacustomerinfo_dtl_seq")
	@SequenceGenerator(name = "bms_sacustomerinfo_dtl_seq", sequenceName = "bms_sacustomerinfo_dtl_seq")
	private java.lang.Long customerinfodtlid;
	
	/**
	 * The key is null until JPA assigns it from bms_sacustomerinfo_dtl_seq at persist, unless it
	 * is set by hand first.
	 */
	public Long getCustomerinfodtlid() {
		return customerinfodtlid;
	}
	public void setCustomerinfodtlid(Long customerinfodtlid) {
		this.customerinfodtlid = customerinfodtlid;
	}
	
	/**
	 * Holds the header's customerinfoid. Nothing in this class checks that such a header row
	 * exists.
	 */
	@Column(name="CUSTOMERINFOID")
	private Long customerinfoid; 
	/**
	 * goodsid is the stored product link. goods holds only what setGoods was given, so the two
	 * must be kept in step by the caller.
	 */
	@Column(name="GOODSID")
	private Long goodsid; 
	@Column(name="CLASSID")
	private Long classid; 
	@Column(name="DTLMEMO")
	private String dtlmemo; 
	
	//constraint
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;                

	

	public Goods getGoods() {
		return goods;
	}
	

	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	

	public void setCustomerinfoid(Long customerinfoid) {
		this.customerinfoid = customerinfoid;
	}
	
	

	public Long getCustomerinfoid() {
		return customerinfoid;
	}
	
	

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	
	

	public Long getGoodsid() {
		return goodsid;
	}
	
	

	public void setClassid(Long classid) {
		this.classid = classid;
	}
	
	

	public Long getClassid() {
		return classid;
	}
	
	

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}
	
	

	public String getDtlmemo() {
		return dtlmemo;
	}
	

	public SaCustomerinfodtl(){}
	/**
	 * The obj argument is never read. The new detail row is only marked EOTSTATUS_NULL, and all of
	 * its fields start null.
	 */
	public SaCustomerinfodtl(EOTDefObj obj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
		

    public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	/** 明细对象件数及明细对象字符串数组名 **/
	public String[] getChildsID() {
		// Returns an empty array rather than null, so a caller looping over child ids runs zero
		// times.
		String[] str = new String[0];
		return str;
	}

	public int compareTo(Object object){		
		return 0;		
	}

	/**
	 * 功能：获取实体类对象的所有属性名
	 * 参数：
	 *  无
	 * 返回值：
	 *  String[]：实体类对象所有的属性名
	 * 抛出异常：
	 *  无
	 */
	public String[] getAllProperties()
	{
		//包含goods这个表的关联属性名字
		String[] str={"customerinfoid","goodsid","classid","dtlmemo","customerinfodtlid",
		"goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname"};
		
		// The list has ten entries: the five own fields, then five goods paths, including
		// goods.factory.factoryname, which reaches two objects deep.
		return str;
	}
	
	/**
	 * 功能：获取实体类对象的现实的属性名
	 * 参数：
	 *	无
	 * 返回值：
	 *  String[]：实体类对象现实的属性名
	 * 抛出异常：
	 *  无
	 */
	public String[] getllPropertiesNew()
	{
		// Uses goods.goodsid here in place of the goodsid field, so the id shown comes from the
		// goods object, not the stored column.
		String[] str={"customerinfoid","goods.goodsid","goods.goodsname","goods.opcode","classid","dtlmemo","customerinfodtlid"};
		return str;
	}
	public String getDescription() {
		return null;
	}
}
