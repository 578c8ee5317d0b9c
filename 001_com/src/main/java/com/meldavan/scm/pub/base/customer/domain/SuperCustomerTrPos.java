/*
 * Base persistent record for a consignment point on a customer's transport route, mapped as a JPA
 * superclass whose subclasses inherit its columns and its sequence-generated key. Apart from the
 * key and the EOTDefObj constructor, which sets the platform status rather than an id, the members
 * are plain accessors over mapped columns such as contact details, address, distance and ordering
 * numbers. getAllProperties lists the property paths that the platform reads from instances, some
 * of them dotted into a related route and customer.
 */
package com.meldavan.scm.pub.base.customer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

/**
 * 客户路线托运部基类
 */
 @MappedSuperclass
 
public class SuperCustomerTrPos extends EOTEntity 
{

	private static final long serialVersionUID = 1L;
	/**
	 * The key is drawn from the database sequence bms_tr_pos_def_seq when generated; no
	 * constructor here assigns it.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator = "bms_tr_pos_def_seq")
	@SequenceGenerator(name = "bms_tr_pos_def_seq", sequenceName = "bms_tr_pos_def_seq") 
	private Long tranposid;//'主键id',

	/**
	 * 主要标志
	 */
	@Column(name="DEFAULTFLAG")
	private Long defaultflag;
	/**
	 * 排序号
	 */
	@Column(name="TRANSORTNO")
	private Long transortno;
	
	/**
	 * 备注说明
	 */
	@Column(name="MEMO")
	private String memo;	
	/**
	 * 使用状态
	 */
	@Column(name="USESTATUS")
	private Long usestatus;	
	/**
	 * 联系人
	 */
	@Column(name="CONTRACTMAN")
	private String contractman;
	/**
	 * 邮政编码
	 */
	@Column(name="POSTCODE")
	private String postcode;
	/**
	 * 传真
	 */
	@Column(name="FAX")
	private String fax;
	/**
	 * 办公电话
	 */
	@Column(name="TELEPHONE")
	private String telephone;
	
	/**
	 * 客户托运部地址
	 */
	@Column(name="ADDRESS")
	private String address;

	/**
	 * 托运部距离
	 */
	@Column(name="DISTANCE")
	private Long distance;
	/**
	 * 托运部类型
	 */
	@Column(name="TRANPOSTYPE")
	private Long tranpostype;
	/**
	 * 排序号码
	 */
	@Column(name="POSORDER")
	private Long posorder;
	/**
	 * 托运部名称
	 */
	@Column(name="TRANPOSNAME")
	private String tranposname;
	/**
	 * 操作码
	 */
	@Column(name="OPCODE")
	private String opcode;
	
	/**
	 * 所属公司id
	 */
	@Column(name="companyid")
	private Long companyid;
	
	/**
	 * 运输路线id
	 */
	@Column(name="translineid")
	private Long translineid;
	
	
	public void setTranposid(Long tranposid) {
		this.tranposid = tranposid;
	}
	/**
	 * 获取托运部id
	 */
	public Long getTranposid() {
		return tranposid;
	}
	/**
	 * Default Constructor 
	 */
	public SuperCustomerTrPos() {
	
	}
	
	/**
	 * 新建对象，状态设为空
	 */
	public SuperCustomerTrPos(EOTDefObj eotDefObj) {
		// Unlike the licence base class, this constructor leaves the key null and only marks the
		// entity status as EOTConstant.EOTSTATUS_NULL through the inherited setter.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * 获取主要标志
	 */	
	public Long getDefaultflag() {
		return this.defaultflag;
	}
	/**
	 * 设置主要标志
	 */		
	public void setDefaultflag(Long defaultflag) {
		this.defaultflag = defaultflag;
	}
	/**
	 * 获取排序号
	 */	
	public Long getTransortno() {
		return this.transortno;
	}
	/**
	 * 设置排序号
	 */		
	public void setTransortno(Long transortno) {
		this.transortno = transortno;
	}	
	/**
	 * 获取备注说明
	 */	
	public String getMemo() {
		return this.memo;
	}
	/**
	 * 设置备注说明
	 */		
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/**
	 * 获取使用状态
	 */	
	public Long getUsestatus() {
		return this.usestatus;
	}
	/**
	 * 设置使用状态
	 */		
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}							
	public String getContractman() {
		return this.contractman;
	}
	/**
	 * 设置联系人
	 */		
	public void setContractman(String contractman) {
		this.contractman = contractman;
	}	
	public String getPostcode() {
		return this.postcode;
	}
	/**
	 * 设置邮政编码
	 */		
	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}	
	public String getFax() {
		return this.fax;
	}
	/**
	 * 设置传真
	 */		
	public void setFax(String fax) {
		this.fax = fax;
	}	
	public String getTelephone() {
		return this.telephone;
	}
	/**
	 * 设置办公电话
	 */		
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}	
	
	public String getAddress() {
		return this.address;
	}
	/**
	 * 设置客户托运部地址
	 */		
	public void setAddress(String address) {
		this.address = address;
	}	
	
	public Long getDistance() {
		return this.distance;
	}
	/**
	 * 设置托运部距离
	 */		
	public void setDistance(Long distance) {
		this.distance = distance;
	}	

	public Long getTranpostype() {
		return this.tranpostype;
	}
	/**
	 * 设置托运部类型
	 */		
	public void setTranpostype(Long tranpostype) {
		this.tranpostype = tranpostype;
	}	

	public Long getPosorder() {
		return this.posorder;
	}
	/**
	 * 设置排序号码
	 */		
	public void setPosorder(Long posorder) {
		this.posorder = posorder;
	}	
	public String getTranposname() {
		return this.tranposname;
	}
	/**
	 * 设置托运部名称
	 */		
	public void setTranposname(String tranposname) {
		this.tranposname = tranposname;
	}		
	
	public String getOpcode() {
		return opcode;
	}
	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}	
	
	public Long getCompanyid() {
		return companyid;
	}
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
	/**
	 * Returns the raw route id column, while getAllProperties exposes the route through the dotted
	 * path transline.translineid.
	 */
	public Long getTranslineid() {
		return this.translineid;
	}
	/**
	 * 设置运输路线id
	 */		
	public void setTranslineid(Long translineid) {
		this.translineid = translineid;
	}		
	/**
	 * Reports every pair as equal, so no ordering is defined here.
	 */
	public int compareTo(Object obj1)	{
		return 0;
	}
	
	/**
	 * Always returns null; there is no description text at this level.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
	 * Mixes plain field names with dotted paths (transline.translineid, transline.translinename,
	 * customer.customid) into objects that are not declared in this class; the mapped companyid
	 * column does not appear in the list.
	 */
	public String[] getAllProperties(){
		String[] result = new String[]{            
			"defaultflag",
			"transortno",
			"transline.translineid",
			"transline.translinename",
			"transline.translineopcode",
			"memo",
			"usestatus",
			"contractman",
			"postcode",
			"fax",
			"telephone",
			"address",
			"distance",
			"tranpostype",
			"posorder",
			"tranposname",
			"customer.customid",
			"opcode",			
			"tranposid"};
		// A new array is built on every call, so changes to the returned array do not carry over
		// to later calls.
		return result;
	}
}
