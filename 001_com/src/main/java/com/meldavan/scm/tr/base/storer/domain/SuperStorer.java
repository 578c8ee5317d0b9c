/*
 * Mapped superclass holding a storer's shared columns: an id from the pub_storer_seq sequence,
 * owner codes, a department, and Long status and flag columns. It has no table of its own. Values
 * pass through getters and setters with no checks, and getAllProperties and getChildsID return
 * fixed name lists.
 */
package com.meldavan.scm.tr.base.storer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

@MappedSuperclass
public class SuperStorer extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id is assigned from the pub_storer_seq database sequence through the JPA generator.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="pub_storer_seq")
	@SequenceGenerator(name="pub_storer_seq", sequenceName="pub_storer_seq")
	private Long storerid;

	public Long getStorerid() {
		return storerid;
	}

	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}
	
	public SuperStorer(){
		
	}
	
	/**
	 * Sets the id to -1 instead of leaving it null; the eotDefObj argument is not read.
	 */
	public SuperStorer(EOTDefObj eotDefObj) {
		this.setStorerid(-1L);
	}
	@Column
	private Long masterid;
	/*责任单位*/
	@Column(name="deptid")
	private long deptid;
	/*货主标识
	 * 货主标识代码可以由单位名称的大写英文组合而成，
	 * 采用数字和字母的混合形式，货主标识用来在系统登录时辨识货主用户，货主标识必须保证唯一性，不能重复。
	 */
	@Column(name="STOREROPCODE")
	private String storeropcode;
	/*
	 * 货主名称
	 *完整的企业名称或单位名称，本内容会在系统打印时出现。
	 */
	@Column(name="STORERNO")
	private String storerno;
	
	public Long getMasterid() {
		return masterid;
	}

	public void setMasterid(Long masterid) {
		this.masterid = masterid;
	}

	/**
	 * Returns a primitive long, so a department that was never set reads as 0 rather than null,
	 * unlike the Long columns.
	 */
	public long getDeptid() {
		return deptid;
	}

	public void setDeptid(long deptid) {
		this.deptid = deptid;
	}
	
	/*使用状态
  	0为禁用
    1为正常 */
	@Column(name="USESTATUS")
	private Long usestatus;
	/*质检顺序
	质检顺序影响拣货的生成，如质检顺序为“按订单验货”，则拣货作业生成时将以每张订单生成波次，如质检顺序为“按客户验货”，则拣货作业生成时将以每个客户生成波次（同一客户可能有多张出库订单）。*/
	@Column(name="CHECKSEQUNCE")
	private Long checksequnce;
	/*是否拣货完成后生成回单
	若选是，则货主拣货完成后，将生成一批回单，由货主进行争议处理*/
	@Column(name="PICKFINISHFLAG")
	private Long pickfinishflag;
	/*质检完成后重新匹配
	重新批次后重新匹配
	适用于库存不均衡时的操作系统自主判断
 	0：否
 	1：是*/
	@Column(name="REAUTOCHECHFLAG")
	private Long reautochechflag;
	
	public String getStoreropcode() {
		return storeropcode;
	}

	public void setStoreropcode(String storeropcode) {
		this.storeropcode = storeropcode;
	}

	public String getStorerno() {
		return storerno;
	}

	public void setStorerno(String storerno) {
		this.storerno = storerno;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getChecksequnce() {
		return checksequnce;
	}

	public void setChecksequnce(Long checksequnce) {
		this.checksequnce = checksequnce;
	}

	public Long getPickfinishflag() {
		return pickfinishflag;
	}

	public void setPickfinishflag(Long pickfinishflag) {
		this.pickfinishflag = pickfinishflag;
	}

	public Long getReautochechflag() {
		return reautochechflag;
	}

	public void setReautochechflag(Long reautochechflag) {
		this.reautochechflag = reautochechflag;
	}

	public Long getAutoprepareinflag() {
		return autoprepareinflag;
	}

	public void setAutoprepareinflag(Long autoprepareinflag) {
		this.autoprepareinflag = autoprepareinflag;
	}

	public Long getAutoputawayflag() {
		return autoputawayflag;
	}

	public void setAutoputawayflag(Long autoputawayflag) {
		this.autoputawayflag = autoputawayflag;
	}

	public Long getChangeqtyflag() {
		return changeqtyflag;
	}

	public void setChangeqtyflag(Long changeqtyflag) {
		this.changeqtyflag = changeqtyflag;
	}

	/**
	 * Like the other flag columns this is a nullable Long, so an unset flag reads as null rather
	 * than 0.
	 */
	@Column(name="AUTOPREPAREINFLAG")
	private Long autoprepareinflag;
	@Column(name="AUTOPUTAWAYFLAG")
	private Long autoputawayflag;
	/*修改库存*/
	@Column(name="CHANGEQTYFLAG")
	private Long changeqtyflag;
	
	/**
	 * Reports every pair as equal, so a stable sort such as Collections.sort leaves these objects
	 * in their existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Builds a new array on every call, so callers may change it. Besides this class's own columns
	 * it names dotted paths through masterMan and storeDept, which are not fields declared here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"storeropcode",
				"storerno",				
				"masterMan.opcode",
				"masterMan.employeeId",
			    "masterMan.employeeName",
				"usestatus",
				"checksequnce",
				"pickfinishflag",
				"reautochechflag",
				"autoprepareinflag",
				"autoputawayflag",
				"changeqtyflag",
				"storerid",
				"storeDept.opcode",
				"storeDept.deptId",
				"storeDept.deptName",
				};
	}

	/**
	 * Always null; no description text is built.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * The only child form id is stSection; this class keeps no field for it.
	 */
	public String[] getChildsID() {
		return new String[] { "stSection"};
	}
}
